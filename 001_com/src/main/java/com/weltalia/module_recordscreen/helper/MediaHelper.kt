/*
 * Keeps the screen-capture permission result passed to init and turns it into a MediaProjection on
 * request. init must run first, otherwise getMediaProjection returns null.
 */
package com.weltalia.module_recordscreen.helper

import android.content.Intent
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager

import com.weltalia.library_base.common.LogUtil

object MediaHelper {

    private const val TAG = "MediaHelper"

    private var projectionIntent: Intent? = null

    private var resultCode = 0

    private var projectionManager: MediaProjectionManager? = null

    fun getMediaProjection(): MediaProjection? {
        // Yields null when either the stored manager or the stored intent is null.
        val projection = projectionManager?.run {
            projectionIntent?.let { getMediaProjection(resultCode, it) }
        }
        LogUtil.log(TAG, "mediaProjection $projection")
        return projection
    }

    fun init(intent: Intent?, resultCode: Int, projectionManager: MediaProjectionManager?) {
        LogUtil.log(TAG, "init")
        projectionIntent = intent
        // The object name qualifies the field because the parameter of the same name shadows it.
        MediaHelper.resultCode = resultCode
        this.projectionManager = projectionManager
    }
}
