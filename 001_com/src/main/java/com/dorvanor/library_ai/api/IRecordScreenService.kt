/*
 * Receives named bitmaps that RecordScreenApi.showBitmap forwards to every registered listener.
 */
package com.dorvanor.library_ai.api

import android.graphics.Bitmap

import androidx.annotation.Keep

@Keep
interface IRecordScreenService {
    fun showBitmap(name: String, bitmap: Bitmap)
}
