/*
 * Mutable point with a radius, kept by @Keep; the overlay reads x and y.
 */
package com.weltalia.module_configshare.shadowkey

import androidx.annotation.Keep

@Keep
data class SkAction(var x: Int, var y: Int, var radius: Int)
