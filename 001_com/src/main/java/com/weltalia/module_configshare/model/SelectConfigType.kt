/*
 * Three top-level selection kinds, Config, Macro and ComboKey, declared as sealed singletons.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class SelectConfigType {
    object Config : SelectConfigType()
    object Macro : SelectConfigType()
    object ComboKey : SelectConfigType()
}
