package com.dorvanor.an_zkm

import androidx.annotation.Keep

/**
 * Field names are read by native code (mtCfgWrite, mtKeysSum, mtKeysLen); do not rename.
 */
@Keep
data class MtKey(
    val k: Int,
    val m: Int,
    val p: Int,
    val a: Int,
    // 位置 X
    val x: Int,
    // 位置 Y
    val y: Int,
    val r: Int,
    val d: Int
)
