package com.weltalia.module_configshare.model

import androidx.annotation.Keep

/**
 * Six singleton types. A new subtype forces every exhaustive `when` here to be updated.
 */
@Keep
sealed class SelvaTroType {
    object Key : SelvaTroType() // DockTypeOne

    object SimpleKey : SelvaTroType() // DockTypeTwo

    object ViewAngle : SelvaTroType() // DockTypeThree

    object Joystick : SelvaTroType() // DockTypeFour

    object Wheel : SelvaTroType() // DockTypeFive

    object MiddleMouse : SelvaTroType() // DockTypeSix
}
