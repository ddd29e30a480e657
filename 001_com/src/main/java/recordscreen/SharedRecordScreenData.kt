/*
 * Persists the record-screen feature's settings and saved range data through MMKVUtil, as a
 * singleton of getter and setter pairs that each map to one fixed key and pass a default on read.
 * Range strings are JSON lists of AiRange stored under their own key, with a comma-joined index of
 * those keys kept beside them: GunNameList when GameState.isPubgHdCurrent() is true, and
 * GunNamePubgList, with keys suffixed "-en", otherwise. Every store, clear, collect and delete of
 * range data goes through that index, so the index and the stored values must always be changed
 * together. Sharing works on a whole index: collect reads every listed entry into one JSON array,
 * and import splits such an array by name back into entries.
 */
package recordscreen

import com.dorvanor.library_ai.data.AiRange
import com.dorvanor.library_ai.data.AiState
import com.dorvanor.library_ai.data.AliGunBean
import com.google.gson.Gson
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.common.MMKVUtil
import com.weltalia.library_base.common.anyToJson
import app.keyboard.AppConfig
import com.google.gson.reflect.TypeToken
import app.settings.DeviceSettings

/**
 * Stateless holder: every value lives in MMKV, so reads see whatever any earlier call or process
 * run wrote under the same key.
 */
object SharedRecordScreenData {


    /**
     * 设置录屏开关
     */
    fun setRecordScreen(enable: Boolean) {
        // Only forwards to setRecordScreenFlag, so it writes the same record_screen_flag key that
        // isRecordScreenFlag reads.
        setRecordScreenFlag(enable)
    }

    /**
     * 保存录屏的配置
     */
    fun setRecordScreenDebug(enable: Boolean) {
        // Forwards to setRecordScreenDebugFlag, whose key isRecordScreenDebugFlag reads back with
        // a default of false.
        setRecordScreenDebugFlag(enable)
    }

    /**
     * 保存录屏调试开关
     */
    fun setRecordScreenDebugFlag(enable: Boolean) {
        MMKVUtil.put("record_screen_debug_flag", enable)
    }

    /**
     * 取录屏的配置
     */
    fun isRecordScreenDebugFlag(): Boolean {
        return MMKVUtil.get("record_screen_debug_flag", false)
    }

    /**
     * 设置录制时间
     */
    fun setLogTime(time: Long) {
        // Forwards to setAiLogTime; getAiLogTime reads the same AI_LOG_TIME key with a default of
        // 0.
        setAiLogTime(time)
    }

    /**
     * 保存录制时间
     */
    fun setAiLogTime(time: Long) {
        MMKVUtil.put("AI_LOG_TIME", time)
    }


    /**
     * 启用点击校验
     */
    fun setClicksChecked(checked: Boolean) {
        MMKVUtil.put("ClicksChecked", checked)
    }

    /**
     * 是否启用点击校验
     */
    fun isClicksChecked(): Boolean {
        // The default is true, so the click check counts as enabled until false has been stored.
        return MMKVUtil.get("ClicksChecked", true)
    }

    /**
     * 校验的点击数
     */
    fun setClicksParameter(parameter: Int) {
        MMKVUtil.put("ClicksParameter", parameter)
    }

    /**
     * 获取点击数
     */
    fun getClicksParameter(): Int {
        // Returns 30 when no count has been saved yet.
        return MMKVUtil.get("ClicksParameter", 30)
    }

    /**
     * 点击间隔校验
     */
    fun setFireIntervalCheck(checked: Boolean) {
        MMKVUtil.put("fireIntervalCheck", checked)
    }

    /**
     * 是否启用点击间隔校验
     */
    fun isFireIntervalCheck(): Boolean {
        return MMKVUtil.get("fireIntervalCheck", false)
    }

    /**
     * 瞄准校验是否启用
     */
    fun setSightChecked(checked: Boolean) {
        MMKVUtil.put("SightChecked", checked)
    }

    /**
     * 是否启用瞄准校验
     */
    fun isSightChecked(): Boolean {
        return MMKVUtil.get("SightChecked", false)
    }

    /**
     * 设置终端校验参数
     */
    fun setTerminalParameter(parameter: Int) {
        MMKVUtil.put("TerminalParameter", parameter)
    }

    /**
     * 获取终端校验参数
     */
    fun getTerminalParameter(): Int {
        // Returns 1 when nothing has been saved, the same default as SensitivityParameter.
        return MMKVUtil.get("TerminalParameter", 1)
    }

    /**
     * 设置灵敏度参数
     */
    fun setSensitivityParameter(parameter: Int) {
        MMKVUtil.put("SensitivityParameter", parameter)
    }

    /**
     * 获取灵敏度参数，默认1
     */
    fun getSensitivityParameter(): Int {
        return MMKVUtil.get("SensitivityParameter", 1)
    }

    /**
     * 背包设置
     */
    fun setBackpackChecked(checked: Boolean) {
        MMKVUtil.put("BackpackChecked", checked)
    }

    /**
     * 获取 背包 设置，默认不设置
     */
    fun isBackpackChecked(): Boolean {
        return MMKVUtil.get("BackpackChecked", false)
    }

    /**
     * 设置 背包 设置的进度
     */
    fun setBackpackProgress(checked: Int) {
        MMKVUtil.put("backpackProgress", checked)
    }

    /**
     * 获取 背包进度
     */
    fun getBackpackProgress(): Int {
        // Returns 50 when unset, the same default that BoxSetProgress uses.
        return MMKVUtil.get("backpackProgress", 50)
    }

    /**
     * 挂配是否设置
     */
    fun setAccessoryChecked(checked: Boolean) {
        MMKVUtil.put("AccessoryChecked", checked)
    }

    /**
     * 挂配是否设置
     */
    fun isAccessoryChecked(): Boolean {
        return MMKVUtil.get("AccessoryChecked", false)
    }

    /**
     * 镜像是否启用
     */
    fun setMirrorChecked(checked: Boolean) {
        MMKVUtil.put("MirrorChecked", checked)
    }

    /**
     * 录屏功能是否弹出引导界面 ：首次进入为true
     */
    fun isRecordScreenFirstFlag(): Boolean {
        // The default is true, so the guide counts as pending until
        // setRecordScreenFirstFlag(false) has been stored.
        return MMKVUtil.get("record_screen_first_flag", true)
    }

    /**
     * 设置引导界面是否显示
     */
    fun setRecordScreenFirstFlag(enable: Boolean) {
        MMKVUtil.put("record_screen_first_flag", enable)
    }

    fun isVibrationChecked(): Boolean {
        // Vibration, like ProbeChecked below, is on by default.
        return MMKVUtil.get("vibrationChecked", true)
    }

    fun setVibrationChecked(checked: Boolean) {
        MMKVUtil.put("vibrationChecked", checked)
    }

    fun setProbeChecked(checked: Boolean) {
        MMKVUtil.put("ProbeChecked", checked)
    }

    fun isProbeChecked(): Boolean {
        return MMKVUtil.get("ProbeChecked", true)
    }


    /**
     * 是否开启镜像配件
     */
    fun isMirrorChecked(): Boolean {
        // The default is evaluated at read time from the current game state, but once any value
        // has been written the stored value wins and no longer follows GameState.
        return MMKVUtil.get("MirrorChecked", GameState.isPubgHdCurrent())
    }

    /**
     * 设置盒子的进度
     */
    fun setBoxSetProgress(checked: Int) {
        MMKVUtil.put("BoxSetProgress", checked)
    }

    /**
     * 获取盒子的进度
     */
    fun getBoxSetProgress(): Int {
        return MMKVUtil.get("BoxSetProgress", 50)
    }

    /**
     * 设置录制配置界面的显示与隐藏
     */
    fun setRecordScreenFlag(enable: Boolean) {
        MMKVUtil.put("record_screen_flag", enable)
    }

    /**
     * 获取录制配置界面的开关状态
     */
    fun isRecordScreenFlag(): Boolean {
        // When nothing is stored, this is true only when AppConfig.mode is 0.
        return MMKVUtil.get("record_screen_flag", AppConfig.mode == 0)
    }


    /**
     * 盒子的默认缩放 设置
     */
    fun setBoxScale(checked: Double) {
        MMKVUtil.put("boxScale", checked)
    }

    /**
     * 盒子的默认缩放 取值
     */
    fun getBoxScale(): Double {
        // Stored as a Double, with 1.0 when no scale has been saved.
        return MMKVUtil.get("boxScale", 1.0)
    }

    /**
     * 保存黑影盒子的x坐标
     */
    fun setFvBoxPositionX(x: Int) {
        // Positions are saved one axis at a time as Int, and every position getter in this object
        // passes 0 as its default.
        MMKVUtil.put("fvBoxPositionX", x)
    }

    /**
     * 获取黑影盒子的x坐标
     */
    fun getFvBoxPositionX(): Int {
        return MMKVUtil.get("fvBoxPositionX", 0)
    }

    /**
     * 黑影参数面板x坐标
     */
    fun setFvParameterPositionX(x: Int) {
        MMKVUtil.put("fvParameterPositionX", x)
    }

    /**
     * 获取黑影参数面板x坐标
     */
    fun getFvParameterPositionX(): Int {
        return MMKVUtil.get("fvParameterPositionX", 0)
    }

    /**
     * ai状态值坐标x
     */
    fun setAiStatePositionX(x: Int) {
        MMKVUtil.put("aiStatePositionX", x)
    }


    /**
     * 获取状态坐标x
     */
    fun getAiStatePositionX(): Int {
        return MMKVUtil.get("aiStatePositionX", 0)
    }

    /**
     * ai状态坐标y
     */
    fun setAiStatePositionY(y: Int) {
        MMKVUtil.put("aiStatePositionY", y)
    }

    /**
     * 获取状态坐标y
     */
    fun getAiStatePositionY(): Int {
        return MMKVUtil.get("aiStatePositionY", 0)
    }

    /**
     * 影子键开关坐标x
     */
    fun setShadowKeySwitchPositionX(x: Int) {
        MMKVUtil.put("shadowKeySwitchPositionX", x)
    }

    /**
     * 开关x坐标
     */
    fun getShadowKeySwitchPositionX(): Int {
        return MMKVUtil.get("shadowKeySwitchPositionX", 0)
    }

    /**
     * 开关y坐标
     */
    fun setShadowKeySwitchPositionY(y: Int) {
        MMKVUtil.put("shadowKeySwitchPositionY", y)
    }

    /**
     * 开关y坐标
     */
    fun getShadowKeySwitchPositionY(): Int {
        return MMKVUtil.get("shadowKeySwitchPositionY", 0)
    }

    /**
     * 设置Ai速度
     */
    fun setAiSpeed(speed: Int) {
        MMKVUtil.put("AiSpeed", speed)
    }

    /**
     * 获取Ai速度
     */
    fun getAiSpeed(): Int {
        // Returns 2 when no speed has been saved.
        return MMKVUtil.get("AiSpeed", 2)
    }

    ///////////////////////////////////////////////////////////////////////////
    // vibrator kv 工具
    ///////////////////////////////////////////////////////////////////////////
    fun setVibrator(packageName: String, flag: Int) {
        // One key per package, for example "vibrator_com.example.app", so packages never share a
        // flag; clearVibratorAll finds these keys by the "vibrator_" substring.
        MMKVUtil.put("vibrator_$packageName", flag)
    }

    fun removeVibrator(packageName: String) {
        MMKVUtil.remove("vibrator_$packageName")
    }

    fun getVibrator(packageName: String): Int {
        // Callers get -1 for a package with no entry, including after removeVibrator.
        return MMKVUtil.get("vibrator_$packageName", -1)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 读取相关
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 取识别的参数
     */
    fun getRangeStr(key: String): String {
        // Chooses the stored key the same way saveRangeStr does: for key "gunA" it reads "gunA"
        // when GameState.isPubgHdCurrent() is true and "gunA-en" otherwise.
        val value = if (GameState.isPubgHdCurrent()) {
            readRangeStr1(key)
        } else {
            readRangeStr2("$key-en")
        }

        return value
    }

    fun getAiLogTime(): Long {
        return MMKVUtil.get("AI_LOG_TIME", 0L)
    }

    private fun readRangeStr1(key: String): String {
        // An absent key yields the empty string, which collectShareGun1 treats as an entry to
        // skip.
        val value = MMKVUtil.get(key, "")

        LogUtil.log("SharedRecordScreenDataApi", "getRangeStr1 key:$key value:$value")
        return value
    }

    private fun readRangeStr2(key: String): String {
        val value = MMKVUtil.get(key, "")

        LogUtil.log("SharedRecordScreenDataApi", "getRangeStr2 key:$key value:$value")
        return value
    }

    private fun saveGunNameList(gunNameList: String) {
        // The index is a single comma-joined string of stored keys, for example "gunA,gunB", with
        // the empty string meaning no entries.
        MMKVUtil.put("GunNameList", gunNameList)
    }

    private fun saveGunNamePubgList(gunNameList: String) {
        MMKVUtil.put("GunNamePubgList", gunNameList)
    }

    private fun readGunNameList(): String {
        return MMKVUtil.get("GunNameList", "")
    }

    private fun readGunNamePubgList(): String {
        return MMKVUtil.get("GunNamePubgList", "")
    }

    ///////////////////////////////////////////////////////////////////////////
    // 保存识别的压枪数据相关
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 保存识别到的压枪曲线
     * @param key 名称
     * @param rangeStr json 数据
     */
    fun saveRangeStr(key: String, rangeStr: String) {
        // The set is chosen by the current GameState here, while the share, import and delete
        // functions choose it by package name.
        if (GameState.isPubgHdCurrent()) {
            storeRangeStr1(key, rangeStr)
        } else {
            // The key is passed without a suffix; storeRangeStr2 adds "-en" itself, so callers of
            // saveRangeStr and clearRangeStr never add it.
            storeRangeStr2("$key", rangeStr)
        }
    }

    private fun storeRangeStr1(key: String, rangeStr: String) {
        // key 不能重复，保存列表
        if (readGunNameList() == "") {
            saveGunNameList(key)
        } else if (!readGunNameList().split(",").contains(key)) {
            val nameList = readGunNameList()
            saveGunNameList("$nameList,$key")
        }
        LogUtil.log("SharedRecordScreenDataApi", "saveRangeStr1 key:$key value:$rangeStr")
        LogUtil.log("SharedRecordScreenDataApi", "saveRangeStr1 gunNameList:${readGunNameList()}")
        // The value is written after the index is updated, and it replaces any range string
        // already stored under the same key.
        MMKVUtil.put(key, rangeStr)
    }

    private fun storeRangeStr2(key: String, rangeStr: String) {
        // key 不能重复，保存列表
        val key2 = "$key-en"
        if (readGunNamePubgList() == "") {
            saveGunNamePubgList(key2)
        } else if (!readGunNamePubgList().split(",").contains(key2)) {
            val nameList = readGunNamePubgList()
            saveGunNamePubgList("$nameList,$key2")
        }
        LogUtil.log("SharedRecordScreenDataApi", "saveRangeStr2 key:$key2 value:$rangeStr")
        LogUtil.log("SharedRecordScreenDataApi", "saveRangeStr2 gunNamePubgList:${readGunNamePubgList()}")
        MMKVUtil.put(key2, rangeStr)
    }

    /**
     * 清除识别的压枪曲线
     * @param key 名称
     */
    fun clearRangeStr(key: String) {
        if (GameState.isPubgHdCurrent()) {
            clearRangeStr1(key)
        } else {
            clearRangeStr2(key)
        }
    }

    private fun clearRangeStr1(key: String) {
        // 先保存列表，然后把 key 从列表中移除。最后把 key 对应的值移除
        val gunNames = readGunNameList().split(",")
        val remainingGunNames = gunNames.filter { it != key }
        // This branch is taken only when the index held exactly one entry and it equalled key.
        if (remainingGunNames.isEmpty()) {
            saveGunNameList("")
        } else {
            var gunNameList = ""
            remainingGunNames.forEach {
                gunNameList += ("$it,")
            }
            // Drops the trailing comma left by the loop: remaining [gunB, gunC] builds
            // "gunB,gunC," and is saved as "gunB,gunC".
            gunNameList = gunNameList.dropLast(1)
            saveGunNameList(gunNameList)
        }
        LogUtil.log("SharedRecordScreenDataApi", "clearRangeStr1 key:$key")
        LogUtil.log("SharedRecordScreenDataApi", "clearRangeStr1 gunNameList:${readGunNameList()}")
        // The value is removed even when the key was not in the index.
        MMKVUtil.remove(key)
    }

    private fun clearRangeStr2(key: String) {
        // The same suffix as storeRangeStr2 is added, so the raw key passed to clearRangeStr
        // matches the entry that saveRangeStr created.
        val key2 = "$key-en"
        // 先保存列表，然后把 key 从列表中移除。最后把 key 对应的值移除
        val gunNames = readGunNamePubgList().split(",")
        val remainingGunNames = gunNames.filter { it != key2 }
        if (remainingGunNames.isEmpty()) {
            saveGunNamePubgList("")
        } else {
            var gunNameList = ""
            remainingGunNames.forEach {
                gunNameList += ("$it,")
            }
            gunNameList = gunNameList.dropLast(1)
            saveGunNamePubgList(gunNameList)
        }
        LogUtil.log("SharedRecordScreenDataApi", "clearRangeStr2 key:$key2")
        LogUtil.log("SharedRecordScreenDataApi", "clearRangeStr2 gunNamePubgList:${readGunNamePubgList()}")
        MMKVUtil.remove(key2)
    }

    /**
     * 分享 “全部枪械`”压枪曲线
     * @param pkg 包名
     */
    fun getShareGun(pkg: String): String? {
        // The choice rests on the package name containing "pubgmhd", not on the current GameState,
        // so a caller can export either set at any time.
        if (pkg.contains("pubgmhd")) {
            return collectShareGun1()
        } else {
            return collectShareGun2()
        }
    }

    /**
     * 保存共享的压枪曲线
     * @param pkg 包名
     * @param rangeStr json 数据
     */
    fun importShareGun(pkg: String, rangeStr: String) {
        if (pkg.contains("pubgmhd")) {
            importShareGun1(rangeStr)
        } else {
            importShareGun2(rangeStr)
        }
    }

    /**
     * 清除全部的压枪曲线
     */
    fun clearAllShareGun() {
        // Clears both range sets and every vibrator_ key, whatever the current game state.
        deleteShareGun1()
        deleteShareGun2()
        clearVibratorAll()
    }

    /**
     * 清除全部的震动设置
     */
    private fun clearVibratorAll() {
        // Removes any key that contains the substring, not only keys that start with it.
        MMKVUtil.removeKeysContaining("vibrator_")
    }


    /**
     * 清除全部的压枪曲线
     * @param pkg 包名
     */
    fun deleteShareGun(pkg: String) {
        if (pkg.contains("pubgmhd")) {
            deleteShareGun1()
        } else {
            deleteShareGun2()
        }
    }

    /**
     * 清除全部的压枪曲线
     */
    private fun deleteShareGun1() {
        // Each index entry is a stored key, so removing all of them drops the whole set before the
        // index is reset to the empty string.
        val gunNames = readGunNameList().split(",")
        for (name in gunNames) {
            MMKVUtil.remove(name)
        }
        saveGunNameList("")
        LogUtil.log("SharedRecordScreenDataApi", "deleteShareGun1")
    }

    /**
     * 清除全部的压枪曲线
     */
    private fun deleteShareGun2() {
        val gunNames = readGunNamePubgList().split(",")
        for (name in gunNames) {
            MMKVUtil.remove(name)
        }
        saveGunNamePubgList("")
        LogUtil.log("SharedRecordScreenDataApi", "deleteShareGun2")
    }

    /**
     * 导入共享的压枪曲线
     */
    private fun importShareGun1(rangeStr: String) {
        try {
            // The input must be a JSON array of AiRange; a parse failure reaches the catch below
            // and is rethrown.
            val aiRangeList: MutableList<AiRange> = Gson().fromJson(rangeStr, AiRangeListType().type)

            // 根据 AiRange 的 name 字段对数据进行分组
            val groupedData = aiRangeList.groupBy { it.name }

            for ((t, list) in groupedData) {
                LogUtil.log("SharedRecordScreenDataApi", "setShareGun groupBy t:$t")
                val aiRangeListJson = list.anyToJson()
                // Goes through storeRangeStr1, so a new name joins the index and an existing entry
                // with that name is replaced rather than merged.
                storeRangeStr1(t, aiRangeListJson)
                for (aiRange in list) {
                    LogUtil.log("SharedRecordScreenDataApi", "setShareGun groupBy aiRange:$aiRange")
                }
            }

        } catch (e: Exception) {
            LogUtil.log("SharedRecordScreenDataApi", "setShareGun ${e.message}")
            // The exception is rethrown after logging, so the caller sees the failure; groups
            // stored before a failure inside the loop stay stored.
            throw e
        }

    }

    /**
     * 导入共享的压枪曲线
     */
    private fun importShareGun2(rangeStr: String) {
        try {
            val aiRangeList: MutableList<AiRange> = Gson().fromJson(rangeStr, AiRangePubgListType().type)

            // 根据 AiRange 的 name 字段对数据进行分组
            val groupedData = aiRangeList.groupBy { it.name }

            for ((t, list) in groupedData) {
                LogUtil.log("SharedRecordScreenDataApi", "setShareGun groupBy t:$t")
                val aiRangeListJson = list.anyToJson()
                // storeRangeStr2 appends "-en" to each group name, so imported entries land in the
                // GunNamePubgList set.
                storeRangeStr2(t, aiRangeListJson)
                for (aiRange in list) {
                    LogUtil.log("SharedRecordScreenDataApi", "setShareGun groupBy aiRange:$aiRange")
                }
            }

        } catch (e: Exception) {
            LogUtil.log("SharedRecordScreenDataApi", "setShareGun ${e.message}")
            throw e
        }

    }

    /**
     * 汇总全部已保存的压枪曲线为 json，没有数据时返回 null
     */
    private fun collectShareGun1(): String? {
        // Reads every entry listed in the index and concatenates their AiRange lists, in index
        // order, into one array.
        val gunNames = readGunNameList().split(",")
        var allRanges = ArrayList<AiRange>()
        try {
            for (name in gunNames) {
                val aiRangeListJson = readRangeStr1(name)
                // Empty values, such as missing keys or the single empty item from an empty index,
                // are skipped instead of parsed.
                if (aiRangeListJson.isNotEmpty()) {
                    val aiRangeListGson: MutableList<AiRange> = Gson().fromJson(aiRangeListJson, ShareGunListType().type)
                    allRanges.addAll(aiRangeListGson)
                }
            }
            if (allRanges.size == 0) {
                // Returning null rather than "[]" lets the caller tell that there was nothing to
                // share.
                return null
            }
            val rangesJson = Gson().toJson(allRanges)
            LogUtil.log("SharedRecordScreenDataApi", "getShareGun1: $rangesJson")
            return rangesJson
        } catch (e: Exception) {
            // A parse error in any entry is logged and swallowed, so the result is null rather
            // than a partial array; this differs from import, which rethrows.
            LogUtil.log("SharedRecordScreenDataApi", "getShareGun1 ${e.message}")
        }
        return null
    }

    /**
     * 汇总全部已保存的压枪曲线为 json，没有数据时返回 null
     */
    private fun collectShareGun2(): String? {
        val gunNames = readGunNamePubgList().split(",")
        var allRanges = ArrayList<AiRange>()
        try {
            for (name in gunNames) {
                val aiRangeListJson = readRangeStr2(name)
                if (aiRangeListJson.isNotEmpty()) {
                    val aiRangeListGson: MutableList<AiRange> = Gson().fromJson(aiRangeListJson, SharePubgGunListType().type)
                    allRanges.addAll(aiRangeListGson)
                }
            }
            if (allRanges.size == 0) {
                return null
            }
            val rangesJson = Gson().toJson(allRanges)
            LogUtil.log("SharedRecordScreenDataApi", "getShareGun2: $rangesJson")
            return rangesJson
        } catch (e: Exception) {
            LogUtil.log("SharedRecordScreenDataApi", "getShareGun2 ${e.message}")
        }
        return null
    }

    /**
     * 获取枪械信息
     * @param gun 枪名
     */
    fun getWeapon(gun: String): AliGunBean.Weapon? {
        // Looks up the AliGunBean for the active AI gun config and returns the first weapon whose
        // name exactly equals gun.
        val config = DeviceSettings.getActiveAiGunConfig()
        // Returns null when no bean is found, when it has no weapons list, or when no weapon name
        // matches.
        return AiState.Recoil.getAliGunBean(config)?.weapons?.find { gun == it.name }
    }

    /**
     * These TypeToken subclasses keep the generic ArrayList<AiRange> type for Gson despite
     * erasure; all four capture the same type.
     */
    class ShareGunListType : TypeToken<ArrayList<AiRange>>()
    class SharePubgGunListType : TypeToken<ArrayList<AiRange>>()
    class AiRangeListType : TypeToken<ArrayList<AiRange>>()
    class AiRangePubgListType : TypeToken<ArrayList<AiRange>>()
}
