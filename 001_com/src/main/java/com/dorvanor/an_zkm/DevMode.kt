/*
 * Nine integer fields in a data class, which @Keep protects from removal or renaming during
 * shrinking.
 */
package com.dorvanor.an_zkm

import androidx.annotation.Keep

@Keep
data class DevMode(
    val type:Int,
    val dev_mode:Int,
    val dev_sub_mode:Int,
    val mode_bit_L:Int,
    val mode_bit_H:Int,
    val cgp_mode_bt_bit:Int,
    val cgp_mode_rf_bit:Int,
    val cgp_mode_usb_bit:Int,
    val report_rate:Int
)
