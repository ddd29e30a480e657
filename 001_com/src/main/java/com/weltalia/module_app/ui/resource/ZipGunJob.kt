/*
 * Unpacks the gun archive and sets hasGun from whether the gun file exists, with null counting as
 * missing. It marks loading finished, then refreshes the AI version.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.ext.reduce
import com.weltalia.module_recordscreen.helper.AiFileHelper

// 处理枪械资源
suspend fun ResourceViewModel.zipGun(filePath: String) {
    AiFileHelper.zipUncompress(filePath)
    _viewStates.reduce {
        copy(hasGun = gunResFile?.exists() ?: false, statusMessage = "加载完成")
    }
    updateAiVersion()
}
