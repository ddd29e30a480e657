/*
 * Unpacks the archive at filePath and then sets hasSight only if sightResFile exists. A null file
 * gives false.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.ext.reduce
import com.weltalia.module_recordscreen.helper.AiFileHelper

suspend fun ResourceViewModel.ZipSightCoroutine(filePath: String) {
    AiFileHelper.zipUncompress(filePath)
    _viewStates.reduce {
        copy(hasSight = sightResFile?.exists() ?: false)
    }
}
