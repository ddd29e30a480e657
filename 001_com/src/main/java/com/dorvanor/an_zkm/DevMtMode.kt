/*
 * Six boolean mode flags, built by NativeLib.parseMtMode from one mode byte.
 */
package com.dorvanor.an_zkm

import androidx.annotation.Keep

@Keep
data class DevMtMode(
    val btAnMt: Boolean,
    val btAnAc: Boolean,
    val usbAn: Boolean,
    val usbIos: Boolean,
    val usbIosAc: Boolean,
    val usbIos134: Boolean
)
