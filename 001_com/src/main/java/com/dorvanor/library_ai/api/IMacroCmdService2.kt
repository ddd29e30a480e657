/*
 * Callback contract for a raw byte-array command broadcast by RecordScreenApi.onMacroCmd2.
 */
package com.dorvanor.library_ai.api

import androidx.annotation.Keep

@Keep
interface IMacroCmdService2 {
    fun onMacroCmd2(byteArray: ByteArray)
}
