/*
 * Unpacks the accessory archive and sets hasAccessories from whether the accessory file now
 * exists, with a null file counting as missing. It then refreshes the AI version.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.ext.reduce
import com.weltalia.module_recordscreen.helper.AiFileHelper

// 处理配件资源
suspend fun ResourceViewModel.zipAccessory(filePath: String) {
    AiFileHelper.zipUncompress(filePath)
    _viewStates.reduce {
        copy(hasAccessories = accessoriesResFile?.exists() ?: false)
    }
    updateAiVersion()
}
