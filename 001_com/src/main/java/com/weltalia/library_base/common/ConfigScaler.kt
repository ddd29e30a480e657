/*
 * Rescales a saved key-layout configuration from the screen size recorded in the `ConfigStore` to
 * the current screen size in `AppConfig`, and does so at most once per store. `configStore` must
 * be assigned before `scaleConfigToScreen` runs. The method orders both sizes landscape-first and
 * skips the work when they already match within 50 px. Otherwise it parses the stored JSON with
 * Gson, multiplies every key coordinate by per-axis factors, and writes the JSON back with
 * `isAdapted` set.
 */
package com.weltalia.library_base.common

import com.google.gson.Gson
import com.weltalia.library_base.api.configshare.Config
import app.keyboard.AppConfig
import store.ConfigStore

object ConfigScaler {
    @JvmField
    var adjusted: Boolean = false
    @JvmField
    var configStore: ConfigStore? = null
    @JvmStatic
    fun scaleConfigToScreen() {
        val store = configStore
        if (store == null || store.isAdapted) {
            return
        }

        val screenWidth = store.screenWidth
        val screenHeight = store.screenHeight
        // The larger side is always treated as the width, so a store recording 1080x2400 yields
        // configWidth 2400 and configHeight 1080, whatever the orientation.
        val configWidth=Math.max(screenWidth, screenHeight);
        val configHeight = Math.min(screenWidth, screenHeight);
        LogUtil.log("configAdapter","x:"+configWidth+" yy:"+configHeight);
        LogUtil.log("configAdapter","VariableData.screenWidth:"+AppConfig.screenWidth+" VariableData.screenHeight:"+AppConfig.screenHeight);
        // 判断是否需要缩放
        if (Math.abs(configWidth - AppConfig.screenWidth) < 50 && Math.abs(configHeight - AppConfig.screenHeight) < 50) {
            // This return is reached only when both axes differ by less than 50 px, and it leaves
            // `isAdapted` false, so the check repeats on every call.
            return // 无需调整
        }

        // 计算缩放因子
        val factorX =   AppConfig.screenWidth.toFloat() /configWidth
        val factorY = AppConfig.screenHeight.toFloat() / configHeight

        LogUtil.log("configAdapter","factorX:"+factorX+" factorY:"+factorY);
        // 读取原始配置数据
        val json = store.configJson ?: return
        var config: Config? = null
        try {
            config = Gson().fromJson(json, Config::class.java)
        } catch (e: Exception) {
            // On malformed JSON the store is left untouched and `isAdapted` stays false, so a
            // later call parses it again.
            return // 配置数据格式错误
        }
        if (config == null) return

        // 缩放每个数组元素的坐标
        config.keyarray?.forEach { array ->
            // 缩放array.x和array.y
            array.x = (array.x * factorX).toInt()
            // `toInt` truncates toward zero, so scaled coordinates may round down by up to one
            // pixel.
            array.y = (array.y * factorY).toInt()

            // 缩放lkmouse成员的坐标
            array.lkmouse?.forEach { key ->
                key.x = (key.x * factorX).toInt()
                key.y = (key.y * factorY).toInt()
            }

            // 缩放define成员的坐标
            array.define?.forEach { key ->
                key.x = (key.x * factorX).toInt()
                key.y = (key.y * factorY).toInt()
            }
        }

        // 保存更新后的配置数据
        store.isAdapted = true
        // The flag is set even when `keyarray` is null, so an empty layout is still marked adapted
        // and is never rescaled.
        val updatedConfigJson = Gson().toJson(config)
        store.configJson = updatedConfigJson
    }
}
