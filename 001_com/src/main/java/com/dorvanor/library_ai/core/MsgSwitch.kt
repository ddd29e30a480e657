/*
 * Two-state open/close flag built from sealed singletons, compared by identity.
 */
package com.dorvanor.library_ai.core

import androidx.annotation.Keep

@Keep
sealed class MsgSwitch() {
    @Keep
    object Open : MsgSwitch()
    @Keep
    object Close : MsgSwitch()
}
