package com.weltalia.module_configshare.shadowkey

import androidx.annotation.Keep

/**
 * The circle of a shadow key: centre, alpha (percent) and radius (px). Kept from shrinking so the
 * property names stay as declared.
 */
@Keep
data class CircleShadow(var x: Int, var y: Int, var alpha: Int, var radius: Int)
