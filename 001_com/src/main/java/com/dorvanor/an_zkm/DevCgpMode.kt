/*
 * Seven Boolean flags in a data class, kept from shrinking and renaming.
 */
package com.dorvanor.an_zkm

import androidx.annotation.Keep

@Keep
data class DevCgpMode (
    val switch:Boolean,
    val ps4:Boolean,
    val xbox:Boolean,
    val ps5:Boolean,
    val ps3:Boolean,
    val x360:Boolean,
    val dInput:Boolean
)
