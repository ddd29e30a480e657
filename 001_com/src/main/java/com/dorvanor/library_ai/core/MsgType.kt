/*
 * Sealed pair of singletons distinguishing touch messages from Ble messages.
 */
package com.dorvanor.library_ai.core

import androidx.annotation.Keep

@Keep
sealed class MsgType {
    @Keep
    object Touch : MsgType()
    @Keep
    object Ble : MsgType()
}
