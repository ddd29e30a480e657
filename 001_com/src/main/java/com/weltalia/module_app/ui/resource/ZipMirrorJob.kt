/*
 * Unpacks the mirror archive and sets hasMirror from whether the mirror file exists, with null
 * counting as missing. It then refreshes the AI version.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.ext.reduce
import com.weltalia.module_recordscreen.helper.AiFileHelper

// 处理倍镜资源
suspend fun ResourceViewModel.zipMirror(filePath: String) {
    AiFileHelper.zipUncompress(filePath)
    _viewStates.reduce {
        copy(hasMirror = mirrorResFile?.exists() ?: false)
    }
    updateAiVersion()
}
