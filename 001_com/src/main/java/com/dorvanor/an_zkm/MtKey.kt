package com.dorvanor.an_zkm

import androidx.annotation.Keep

/**
 * Kept unrenamed because mtCfgWrite, mtKeysSum and mtKeysLen take arrays of it into native code.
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
