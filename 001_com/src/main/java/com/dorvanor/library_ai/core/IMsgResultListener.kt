/*
 * Callback that receives a message result as raw bytes.
 */
package com.dorvanor.library_ai.core

import androidx.annotation.Keep

@Keep
interface IMsgResultListener {
    fun onMsgResult(byteArray: ByteArray)
}
