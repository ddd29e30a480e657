/*
 * Four singleton options under a sealed type, so when expressions over them can be exhaustive.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class MacroTriggerType {
    object MacroOne : MacroTriggerType()

    object MacroTwo : MacroTriggerType()

    object MacroThree : MacroTriggerType()

    object MacroFour : MacroTriggerType()
}
