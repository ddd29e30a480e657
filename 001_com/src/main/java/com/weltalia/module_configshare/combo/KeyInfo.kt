package com.weltalia.module_configshare.combo

import androidx.annotation.IdRes

/**
 * One combo key on screen: x and y are its centre, w and h its size in px. skill is the combo
 * character it stands for ("1"-"4", "F", "A"). Stored as JSON through Gson.
 */
data class KeyInfo(
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int,
    @IdRes val id: Int,
    val name: String,
    val skill: String
)
