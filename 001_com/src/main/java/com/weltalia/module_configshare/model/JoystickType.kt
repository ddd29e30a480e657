/*
 * Two singleton options; a when over them needs no else branch.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class JoystickType {
    object JoystickOne : JoystickType()

    object JoystickTwo : JoystickType()
}
