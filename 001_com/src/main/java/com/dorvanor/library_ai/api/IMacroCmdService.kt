/*
 * Callback contract for a string command broadcast by RecordScreenApi.onMacroCmd.
 */
package com.dorvanor.library_ai.api

import androidx.annotation.Keep

@Keep
interface IMacroCmdService {
    fun onMacroCmd(cmd: String)
}
