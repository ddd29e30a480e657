package com.weltalia.module_recordscreen

import app.keyboard.StateFlags
import com.weltalia.library_base.common.GameState

internal fun aiStartCoroutine(service: SocketService) {
    SocketService.setMacroEnabled(service, true)
    StateFlags.aiStarted = true
    GameState.gunName = ""
    SocketService.setupViewsStatic(service)
    SocketService.registerByteListenerStatic(service)
}
