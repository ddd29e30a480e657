/*
 * Optionally deletes one user config by id, then follows the user config rows for the current game
 * package and device type. Each emission becomes SelectConfigDetailBean rows for the owner's
 * detail list. Mapping runs in the caller's context, and only the view update switches to the main
 * dispatcher.
 */
package com.pelriren.geekgamer.floatview

import app.keyboard.AppConfig
import app.settings.ControlConfig
import com.weltalia.library_base.common.LogUtil
import com.weltalia.module_configshare.model.SelectConfigDetailBean
import com.weltalia.module_configshare.model.SelectConfigTypeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FloatViewSelectConfig.loadUserConfigCoroutine(isDelete: Boolean, configId: Int, typeItem: SelectConfigTypeItem) {
    try {
        if (isDelete) userConfigDao.deleteById(configId)
        // collect suspends until the flow ends or the coroutine is cancelled, and every emission
        // repeats the mapping.
        userConfigDao.observeByPkgAndDeviceType(
            AppConfig.gamePackage,
            AppConfig.deviceType
        )
            .collect { list ->
                val userList = if (list.isNotEmpty()) {
                    list.map { config ->
                        // after a change the selected item is checked, otherwise the config in use
                        val isChecked = if (isConfigChanged) config.id == selectedDetail?.id else config.id == ControlConfig.getConfigUseId()
                        SelectConfigDetailBean(
                            config.id ?: 0,
                            config.name,
                            isChecked,
                            config.pkg,
                            config.desc,
                            config.screenX,
                            config.screenY,
                            typeItem,
                            "",
                            config.json,
                            config.isBasic,
                            config.rank
                        )
                    }
                } else {
                    emptyList()
                }

                withContext(Dispatchers.Main) {
                    LogUtil.log("loadUserConfig", "size ${userList.size}")
                    // The first checked row supplies the description text. If no row is checked,
                    // the text stays as it was.
                    userList.find { it.isCheck }?.let {
                        binding().tvSelectConfigDesc.text = it.desc
                    }
                    detailAdapter?.submitList(userList.toList())
                }
            }

    } catch (e: Exception) {
        // Any exception from the delete, the flow or the UI update ends collection and is only
        // logged.
        LogUtil.log("loadUserConfigJob", "err:${e.message}")
    }
}
