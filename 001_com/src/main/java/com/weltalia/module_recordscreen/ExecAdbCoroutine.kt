package com.weltalia.module_recordscreen

import app.keyboard.AppConfig
import com.geekgamer.adb.AdbShell

internal fun execAdbCoroutine(command: String): String =
    AdbShell("ADB_PUBLIC_KEY_PLACEHOLDER", "ADB_PRIVATE_KEY_PLACEHOLDER")
        .exec(AppConfig.activatePort, command)
