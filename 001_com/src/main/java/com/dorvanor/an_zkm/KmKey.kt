/*
 * Wraps a single integer key value; @Keep preserves the class under code shrinking.
 */
package com.dorvanor.an_zkm

import androidx.annotation.Keep

@Keep
data class KmKey(
    // 键值
    val key: Int,
)
