/*
 * Mutable holder pairing a name, four integers, an Android ID resource and a description.
 */
package com.weltalia.module_recordscreen.ui

import androidx.annotation.IdRes
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class BoxInfo(
    var name: String,
    var x: Int,
    var y: Int,
    var w: Int,
    var h: Int,
    @IdRes var id: Int,
    var desc: String
)
