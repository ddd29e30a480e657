/*
 * Loads the saved configurations for one package and type from ConfigRepository and builds two
 * lists from them. Every loaded entry becomes a type 0 ConfigItem, and the full item list goes to
 * the listItem callback. An entry becomes a Configs only if its JSON file exists, is readable and
 * parses, and only those are returned. The file path depends on the current country and language,
 * so a locale change reads from a different folder.
 */
package com.weltalia.module_configshare

import android.content.Context
import app.keyboard.AppConfig
import app.keyboard.BleUuids
import app.keyboard.GameConfig
import com.google.gson.Gson
import com.weltalia.library_base.api.configshare.Config
import com.weltalia.library_base.api.configshare.Configs
import com.weltalia.library_base.api.configshare.KeyConfig
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.getCountry2
import com.weltalia.library_base.ext.getLanguage2
import com.weltalia.library_base.ext.getScreenSize
import com.weltalia.module_configshare.model.ConfigItem
import java.io.File
import kotlinx.coroutines.CoroutineScope

class LoadLocalConfigCoroutine2(
    private val appContext: Context,
    private val pkg: String,
    private val type: Byte,
    private val listItem: (List<ConfigItem>) -> Unit,
) {
    suspend fun invoke(scope: CoroutineScope): List<Configs> {
        val listConfigs: List<GameConfig> = ConfigRepository.loadConfigs(appContext, pkg, type.toInt())
        val listKeyConfigItem: MutableList<ConfigItem> = mutableListOf<ConfigItem>()
        val listKeyConfigs: MutableList<Configs> = mutableListOf<Configs>()
        val fileUtil = BleUuids.getFilesPath(appContext)
        // Country, language and screen size are read once before the loop and reused for every
        // entry's path and KeyConfig.
        val country = getCountry2()
        val language = getLanguage2()
        val width = appContext.getScreenSize().width
        val height = appContext.getScreenSize().height
        // 解析每个配置文件的 JSON
        listConfigs.forEach { it ->
            val deviceTypeNameKmApp = when (it.device_type) {
                0 -> "${appContext.getString(R.string.m_km_device)} ${AppConfig.screenWidth}x${AppConfig.screenHeight}"
                1 -> "${appContext.getString(R.string.m_single_handle)} ${AppConfig.screenWidth}x${AppConfig.screenHeight}"
                2 -> "${appContext.getString(R.string.m__bilateral_handle)} ${AppConfig.screenWidth}x${AppConfig.screenHeight}"
                3 -> "${appContext.getString(R.string.m_two_point_handle)} ${AppConfig.screenWidth}x${AppConfig.screenHeight}"
                else -> ""
            }
            // An item is added even when its file is missing or unparseable, so the callback list
            // can be longer than the returned list.
            listKeyConfigItem.add(
                ConfigItem(
                    configType = 0,
                    name = it.cfg_name,
                    configId = it.cfg_id,
                    deviceType = deviceTypeNameKmApp,
                )
            )
            // The file name joins config name, id and device type with single spaces; for example
            // name A, id 5 and device type 1 give "A 5 1".
            val path =
                "${fileUtil}/my_configs/${it.pkg_name}/${country}/${language}/${it.cfg_name} ${it.cfg_id} ${it.device_type}"
            LogUtil.log("读取配置path", path)
            val file = File(path)
            if (file.exists() && file.canRead()) {
                val content = file.readText()
                // A parse failure is printed and yields null, so that entry is skipped without
                // stopping the loop.
                val keyConfig: Config? = try {
                    Gson().fromJson(content, Config::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (keyConfig != null) {
                    // The Configs holds the entry's package, the current language and country, a
                    // fixed 0, and a KeyConfig with the current screen size and the entry's
                    // details.
                    listKeyConfigs.add(
                        Configs(
                            it.pkg_name,
                            language,
                            country,
                            0,
                            KeyConfig(
                                screenX = width, screenY = height,
                                name = it.cfg_name,
                                config_id = it.cfg_id,
                                device_type = it.device_type.toString(),
                                config = keyConfig
                            )
                        )
                    )
                }
            }
        }
        // The callback runs once with a copy of all items, before the parsed configs are returned.
        listItem.invoke(listKeyConfigItem.toList())
        return listKeyConfigs
    }
}
