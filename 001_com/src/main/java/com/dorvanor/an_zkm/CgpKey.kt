/*
 * Single integer key in a data class that shrinking leaves intact.
 */
package com.dorvanor.an_zkm

import androidx.annotation.Keep

@Keep
data class CgpKey (
    val key:Int
    )
