/*
 * Callback contract receiving a key code and action pair from RecordScreenApi.onMacroKey.
 */
package com.dorvanor.library_ai.api

import androidx.annotation.Keep

@Keep
interface IMacroKeyService {
    fun onMacroKey(key: Int, action: Int)
}
