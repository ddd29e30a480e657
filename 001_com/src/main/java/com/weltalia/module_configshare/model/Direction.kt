/*
 * Declares an empty sealed base type, marked @Keep so code shrinking leaves it in place.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class Direction
