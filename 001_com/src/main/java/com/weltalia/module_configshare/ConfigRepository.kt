/*
 * Builds the list of game configs for a package by scanning files in a folder chosen by package,
 * country and language under the app's files path. Each file name must split on spaces into
 * exactly three parts: name, numeric id and device type. Any other file is removed. Whether a
 * config is in use is read from the "ini" preferences. A separate check tells whether a package
 * name matches one of several fixed PUBG package patterns.
 */
package com.weltalia.module_configshare

import android.content.Context
import app.keyboard.BleUuids
import app.keyboard.GameConfig
import app.keyboard.PrefsHelper
import com.weltalia.library_base.ext.getCountry2
import com.weltalia.library_base.ext.getLanguage2
import java.io.File

/**
 * 配置仓库，负责从本地加载游戏方案。
 */
object ConfigRepository {

    fun loadConfigs(context: Context, pkg: String, deviceType: Int): List<GameConfig> {
        // The folder is files path, then my_configs, then package, country and language, with a
        // trailing slash; for package p, country CN and language zh this ends in
        // "/my_configs/p/CN/zh/".
        val path = "${"" +BleUuids.getFilesPath(context)}/my_configs/${pkg}/" +
                "${getCountry2()}/${getLanguage2()}/"
        val dir = File(path)
        val sp = PrefsHelper.getNamed("ini", context)
        val configs = arrayListOf<GameConfig>()
        if (dir.exists() && dir.isDirectory && dir.canRead()) {
            // maxDepth(1) with the isFile filter keeps only files directly inside the folder;
            // subfolders and their contents are never read.
            dir.walkTopDown().maxDepth(1).filter { it.isFile }.forEach { file ->
                // 文件名格式: "名称 编号 设备类型"
                val args = file.name.split(" ")
                // A name like "Main 3" has two parts, so that file is deleted rather than loaded.
                if (args.size != 3) {
                    file.setExecutable(true)
                    file.delete()
                } else {
                    // The id and device type parts go through toInt, so a non-numeric part such as
                    // "Main x 1" throws NumberFormatException.
                    val configId = args[1].toInt()
                    val configName = args[0]
                    val deviceType = args[2].toInt()
                    val e = GameConfig()
                    e.pkg_name = pkg
                    e.cfg_id = configId
                    e.cfg_name = configName
                    // The key joins package, "_configid:" and id; for package p and id 3 it is
                    // "p_configid:3".
                    e.is_using = sp.getBoolean(pkg + "_configid:" + configId)
                    e.device_type = deviceType
                    configs.add(e)
                }
            }
        }
        // Returns an empty list when the folder is missing, not a directory or not readable.
        return configs
    }

    fun isPubgPackage(pkg: String): Boolean {
        return pkg.contains("pubgmhd") || pkg.contains("pubg.krmobile") ||
            pkg == "com.tencent.ig" || pkg == "com.vng.pubgmobile"
    }
}
