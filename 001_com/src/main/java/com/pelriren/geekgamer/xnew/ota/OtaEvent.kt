/*
 * Events that an OTA run reports to its listener: reconnect address, progress per type, stop,
 * cancel and error.
 */
package com.pelriren.geekgamer.xnew.ota

sealed class OtaEvent {
    data class OnReconnect(val address: String) : OtaEvent()

    data class OnProgress(val type: Int, val progress: Float) : OtaEvent()

    object OnStop : OtaEvent()

    object OnCancel : OtaEvent()

    data class OnError(val message: String?) : OtaEvent()
}
