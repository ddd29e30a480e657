/*
 * Receives either a RecognitionResult on success or an error message string.
 */
package com.dorvanor.library_ai.core

import androidx.annotation.Keep

import com.dorvanor.library_ai.data.RecognitionResult

@Keep
interface IResultListener {
    fun onSuccess(result: RecognitionResult)
    fun onFailure(error: String)
}
