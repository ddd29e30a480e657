package com.dorvanor.library_ai.data

import androidx.annotation.Keep
import com.google.gson.Gson
import kotlin.math.roundToInt

@Keep
class AiState {
    @Keep
    interface Gun {
        companion object {
            const val none = "无"
            const val reload = "换弹"

            private val singleShot = arrayOf(
                "M16A4", "SKS", "Mini14", "Mk47", "SLR", "QBU",
                "Mk14", "S1897", "Spas-12", "S686", "DBS", "Mk12",
                "S12K", "NS2000", "M1014"
            )
            fun isSingleShot(gun: String): Boolean {
                return singleShot.any { it.equals(gun, ignoreCase = true) }
            }
        }
    }
    @Keep
    interface Zoom {
        companion object {
            const val open = "开镜"
            const val close = "关镜"
        }
    }
    @Keep
    interface Probe {
        companion object {
            const val none = "无"
            const val lprobe = "左探头"
            const val rprobe = "右探头"
        }
    }
    @Keep
    interface Accessory {
        companion object {
            fun getIndex(name: String): Int {
                return when (name) {
                    // 消音
                    "muzzles-bq-xyinq", "muzzles-jjq-xyinq", "muzzles-cfq-xyinq" -> 2
                    // 消焰
                    "muzzles-bq-xyanq", "muzzles-jjq-xyanq", "muzzles-cfq-xyanq" -> 1
                    // 补偿
                    "muzzles-bq-bcq", "muzzles-jjq-bcq", "muzzles-cfq-bcq" -> 0
                    // 鸭嘴
                    "muzzles-yzqk-sdq" -> 6
                    // 枪管
                    "muzzles-ycqg-bq", "muzzles-ycqg-cfq", "muzzles-ycqg-jjq" -> 4
                    // 制退
                    "muzzles-ztq-jjq", "muzzles-ztq-cfq", "muzzles-ztq-bq" -> 3
                    // 收束器
                    "muzzles-sdqssq-sdq" -> 5
                    // 快扩弹匣
                    "clip-kskrdj-cfq", "clip-kskrdj-bq", "clip-kskrdj-jjq" -> 0
                    // 快速弹匣
                    "clip-ksdj-bq" -> 2
                    "clip-ksdj-jjq" -> 1
                    // 扩容弹匣
                    "clip-krdj-cfq", "clip-krdj-bq" -> 1
                    "clip-krdj-jjq" -> 2
                    // 重型
                    "butts-zxqt"  -> 3
                    // 托腮板
                    "butts-tsb" -> 1
                    // 枪托
                    "butts-qt" -> 2
                    // 子弹袋
                    "butts-zdd" -> 4
                    // 直角前
                    "grips-zjqwb" -> 0
                    // 垂直
                    "grips-czwb" -> 1
                    // 拇指
                    "grips-mzwb" -> 4
                    // 轻型
                    "grips-qxwb" -> 2
                    // 半截式
                    "grips-bjswb" -> 3
                    // 工学
                    "grips-rtgxwb" -> 6
                    // 激光
                    "grips-jgmz" -> 5
                    // 箭袋
                    "grips-jd-szn" -> 7
                    // 弹鼓
                    "clip-xxdg-bq" -> 3
                    // 战术
                    "butts-zsqt" -> 0
                    // 挡板
                    "muzzles-jqcdb-qjq" -> 7
                    else -> {
                        -1
                    }
                }
            }
            fun getName(name: String): String {
                return when (name) {
                    // 消音
                    "muzzles-bq-xyinq", "muzzles-jjq-xyinq", "muzzles-cfq-xyinq" -> "消音"
                    // 消焰
                    "muzzles-bq-xyanq", "muzzles-jjq-xyanq", "muzzles-cfq-xyanq" -> "消焰"
                    // 补偿
                    "muzzles-bq-bcq", "muzzles-jjq-bcq", "muzzles-cfq-bcq" -> "补偿"
                    // 鸭嘴
                    "muzzles-yzqk-sdq" -> "鸭嘴"
                    // 枪管
                    "muzzles-ycqg-bq", "muzzles-ycqg-cfq", "muzzles-ycqg-jjq" -> "枪管"
                    // 制退
                    "muzzles-ztq-jjq", "muzzles-ztq-cfq", "muzzles-ztq-bq" -> "制退"
                    // 收束器
                    "muzzles-sdqssq-sdq" -> "收束器"
                    // 快扩弹匣
                    "clip-kskrdj-cfq", "clip-kskrdj-bq", "clip-kskrdj-jjq" -> "快扩"
                    // 快速弹匣
                    "clip-ksdj-bq" -> "快速"
                    "clip-ksdj-jjq" -> "扩容"
                    // 扩容弹匣
                    "clip-krdj-cfq", "clip-krdj-bq" -> "扩容"
                    "clip-krdj-jjq" -> "快速"
                    // 重型
                    "butts-zxqt"  -> "重型"
                    // 托腮板
                    "butts-tsb" -> "托腮板"
                    // 枪托
                    "butts-qt" -> "枪托"
                    // 子弹袋
                    "butts-zdd" -> "子弹袋"
                    // 直角前
                    "grips-zjqwb" -> "直角前"
                    // 垂直
                    "grips-czwb" -> "垂直"
                    // 拇指
                    "grips-mzwb" -> "拇指"
                    // 轻型
                    "grips-qxwb" -> "轻型"
                    // 半截式
                    "grips-bjswb" -> "半截式"
                    // 工学
                    "grips-rtgxwb" -> "工学"
                    // 激光
                    "grips-jgmz" -> "激光"
                    // 箭袋
                    "grips-jd-szn" -> "箭袋"
                    // 弹鼓
                    "clip-xxdg-bq" -> "弹鼓"
                    // 战术
                    "butts-zsqt" -> "战术"
                    // 挡板
                    "muzzles-jqcdb-qjq" -> "挡板"
                    else -> {
                        "无"
                    }
                }
            }
        }
    }
    @Keep
    interface Posture {
        companion object {
            const val stand = "站"
            const val squat = "蹲"
            const val lie = "趴"
        }
    }
    @Keep
    interface Backpack {
        companion object {
            const val open = "开背包"
            const val close = "关背包"
        }
    }

    @Keep
    interface Sight {
        companion object {
            fun getSightIndex(name: String): Int {
                return when {
                    name.startsWith("sight-2") -> {
                        2
                    }
                    name.startsWith("sight-3") -> {
                        3
                    }
                    name.startsWith("sight-4") -> {
                        4
                    }
                    name.startsWith("sight-6") -> {
                        6
                    }
                    name.startsWith("sight-8") || name.startsWith("sight-zsj") -> {
                        8
                    }
                    else -> {
                        1
                    }
                }
            }

            fun getSightName(name: String): String {
                return when {
                    name.startsWith("sight-jm") || name.startsWith("sight-hd") || name.startsWith("sight-qx") -> {
                        "(1)"
                    }
                    name.startsWith("sight-2") -> {
                        "(2)"
                    }
                    name.startsWith("sight-3") -> {
                        "(3)"
                    }
                    name.startsWith("sight-4") -> {
                        "(4)"
                    }
                    name.startsWith("sight-6") -> {
                        "(6)"
                    }
                    name.startsWith("sight-8") || name.startsWith("sight-zsj") -> {
                        "(8)"
                    }
                    else -> {
                        ""
                    }
                }
            }

            fun getMirrorIndex(name: String): Int {
                return when {
                    name.startsWith("qs-2") -> {
                        2
                    }
                    name.startsWith("qs-3") -> {
                        3
                    }
                    name.startsWith("qs-4") -> {
                        4
                    }
                    name.startsWith("qs-6") -> {
                        6
                    }
                    name.startsWith("qs-8") || name.startsWith("qs-zsj") -> {
                        8
                    }
                    else -> {
                        1
                    }
                }
            }

            fun getMirrorName(name: String): String {
                return when {
                    name.startsWith("qs-jm") || name.startsWith("qs-hd") || name.startsWith("qs-qx") -> {
                        "(1)"
                    }
                    name.startsWith("qs-2") -> {
                        "(2)"
                    }
                    name.startsWith("qs-3") -> {
                        "(3)"
                    }
                    name.startsWith("qs-4") -> {
                        "(4)"
                    }
                    name.startsWith("qs-6") -> {
                        "(6)"
                    }
                    name.startsWith("qs-8") || name.startsWith("qs-zsj") -> {
                        "(8)"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }
    }

    @Keep
    interface Recoil {
        companion object {
            private var aliGunBean : AliGunBean? = null

            fun getAliGunBean(aiGunCfg: String) : AliGunBean? {
                if (aliGunBean == null) {
                    try {
                        aliGunBean = Gson().fromJson(aiGunCfg, AliGunBean::class.java)
                    } catch (e: Exception) {
                    }
                }
                return aliGunBean
            }
            private fun getType(aiStateBean: AiStateBean): Int {
                return if (aiStateBean.postureIndex > 0 || aiStateBean.muzzleIndex != -1 || aiStateBean.gripIndex != -1 || aiStateBean.buttIndex != -1) {
                    0
                } else {
                    aiStateBean.sightIndex
                }
            }
            private fun getKey(aiStateBean: AiStateBean, type: Int): String {
                return if (type == 0) {
                    "${aiStateBean.sightIndex}-${aiStateBean.postureIndex}-${aiStateBean.muzzleIndex}-${aiStateBean.gripIndex}-${aiStateBean.buttIndex}"
                } else {
                    "${aiStateBean.sightIndex}"
                }
            }
            private fun getIntensity(weapon: AliGunBean.Weapon?, isZoom: Boolean, sensitivity: Int, droidType: Int): Int {
                val knownWeapon = weapon ?: return 0
                return if (isZoom) {
                    if (sensitivity == 0) {
                        if (droidType == 0) knownWeapon.pad_sightsOnIntensity30 else knownWeapon.sightsOnIntensity30
                    } else {
                        if (droidType == 0) knownWeapon.pad_sightsOnIntensity else knownWeapon.sightsOnIntensity
                    }
                } else {
                    if (droidType == 0) knownWeapon.pad_intensity else knownWeapon.intensity
                }
            }

            private fun getFactor(aliGunBean: AliGunBean?, aiStateBean: AiStateBean, isZoom: Boolean, sensitivity: Int, weapon: AliGunBean.Weapon): Float {
                var factor = 1.0f
                aliGunBean ?: return factor
                if (sensitivity == 1 && aiStateBean.sightIndex > 1 && isZoom) {
                    factor *= aliGunBean.sights.firstOrNull { "${aiStateBean.sightIndex}倍镜" == it.name }?.factor ?: 1.0f
                }
                if (aiStateBean.postureIndex > 0) {
                    factor *= aliGunBean.gesture.firstOrNull { aiStateBean.postureIndex == it.id }?.factor ?: 1.0f
                }
                if (weapon.muzzle && aiStateBean.muzzleIndex != -1) {
                    factor *= aliGunBean.muzzles.firstOrNull { aiStateBean.muzzleIndex == it.id }?.factor ?: 1.0f
                }
                if (weapon.grip && aiStateBean.gripIndex != -1) {
                    factor *= aliGunBean.grips.firstOrNull { aiStateBean.gripIndex == it.id }?.factor ?: 1.0f
                }
                if (weapon.butt && aiStateBean.buttIndex != -1) {
                    factor *= aliGunBean.butts.firstOrNull { aiStateBean.buttIndex == it.id }?.factor ?: 1.0f
                }
                return factor
            }

            fun getBaseRange(aiStateBean: AiStateBean, zoom: Boolean, sensitivity: Int, listAiRange: List<AiRange>?) : AiRange? {
                val type = getType(aiStateBean)
                var aiRange: AiRange? = null
                // 获取枪械倍镜配置
                aiRange =
                    listAiRange?.filter { rang -> rang.sensitivity == sensitivity && rang.zoom == (if (zoom) 1 else 0) && rang.type == type }
                        ?.firstOrNull { item -> item.key == aiStateBean.sightIndex.toString() }
                // 获取枪械基础配置
                if (aiRange == null) {
                    aiRange =
                        listAiRange?.filter { rang -> rang.sensitivity == sensitivity && rang.zoom == (if (zoom) 1 else 0) && rang.type == aiStateBean.sightIndex }
                            ?.firstOrNull { item -> item.key == aiStateBean.sightIndex.toString() }
                }
                // 获取模型基础配置
                if (aiRange == null) {
                    aiRange =
                        listAiRange?.filter { rang -> rang.sensitivity == sensitivity && rang.zoom == (if (zoom) 1 else 0) && rang.type == 1 }
                            ?.firstOrNull { item -> item.key == "1" }
                }
                return aiRange
            }
            fun getCurRange(aiStateBean: AiStateBean, zoom: Boolean, sensitivity: Int, listAiRange: List<AiRange>?): AiRange? {
                val type = getType(aiStateBean)
                val key = getKey(aiStateBean, type)
                return listAiRange
                    ?.filter { rang -> rang.sensitivity == sensitivity && rang.zoom == (if (zoom) 1 else 0) && rang.type == type }
                    ?.firstOrNull { item -> item.key == key }
            }

            fun getRange(aiGunCfg: String, aiStateBean: AiStateBean, zoom: Boolean, range: Float, sensitivity: Int, droidType: Int) : Int {
                val aliGunBean = getAliGunBean(aiGunCfg) ?: return 0
                val weapon = aliGunBean.weapons.firstOrNull { aiStateBean.gun == it.name } ?: return 0
                return ((getIntensity(weapon, zoom, sensitivity, droidType) + range) * getFactor(aliGunBean, aiStateBean, zoom, sensitivity, weapon)).roundToInt()
            }

            fun saveLocalRange(aiGunCfg: String, aiStateBean: AiStateBean,  isZoom: Boolean, sensitivity: Int, droidType: Int, json: String, range: Int, saveRange: (String, String) -> Unit) {
                val type = getType(aiStateBean)
                var finalRange =
                    if (type == 0) {
                        range * 1.0f
                    } else {
                        val aliGunBean = getAliGunBean(aiGunCfg)
                        val weapon =
                            aliGunBean?.weapons?.firstOrNull { aiStateBean.gun == it.name }
                        if (weapon != null) {
                            val factor =
                                getFactor(aliGunBean, aiStateBean, isZoom, sensitivity, weapon)
                            (range / if (factor == 0.0f) 1.0f else factor) - getIntensity(
                                weapon,
                                isZoom,
                                sensitivity,
                                droidType
                            ).toFloat()
                        } else {
                            0.0f
                        }
                    }
                val key = getKey(aiStateBean, type)
                var list: MutableList<AiRange>? = null
                try {
                    list = Gson().fromJson<ArrayList<AiRange>>(json, AiRangeListToken().type)?.toMutableList()
                } catch (e: Exception) {
                }
                var listCache = list ?: mutableListOf()
                val aiRange = AiRange(aiStateBean.gun, sensitivity, if (isZoom) 1 else 0, type, key, finalRange)
                var index = -1
                if (listCache.isNotEmpty()
                    ) {
                    listCache.forEachIndexed { i, s ->
                        if (s.sensitivity == sensitivity && s.zoom == (if (isZoom) 1 else 0) && s.type == type && s.key == key) {
                            index = i
                        }
                    }
                    if (index != -1) {
                        listCache[index] = aiRange
                    } else {
                        listCache.add(aiRange)
                    }
                } else {
                    listCache.add(aiRange)
                }

                saveRange(aiStateBean.gun, Gson().toJson(listCache))
            }
        }
    }
}
