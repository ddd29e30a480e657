/*
 * Listener for byte-array message results and activation changes, dispatched by RecordScreenApi.
 */
package com.dorvanor.library_ai.api

import androidx.annotation.Keep

@Keep
interface IMsgResultService {
    fun onMsgResult(byteArray: ByteArray)

    fun onActivate(activate: Boolean)
}
