/*
 * Task contract in which setters supply a bitmap, a nullable box list and a threshold point, plus
 * an AiListener; execute and reset then act on the task.
 */
package com.dorvanor.library_ai.core

import app.ai.task.AiListener

import android.graphics.Bitmap
import android.graphics.Point

import androidx.annotation.Keep

import com.dorvanor.library_ai.data.BoxInfo

@Keep
interface IAiTask {
    fun setBitmap(bitmap: Bitmap)
    fun setBoxInfo(boxInfo: List<BoxInfo>?)
    fun setThresh(thresh: Point?)
    fun setAiCallBack(callback: AiListener)
    fun execute()
    fun reset()
}
