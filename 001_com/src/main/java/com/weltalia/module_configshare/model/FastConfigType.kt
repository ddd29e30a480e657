/*
 * Offers five singleton options under one sealed type, letting a when expression cover them all
 * without an else branch.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class FastConfigType {
    object FastTypeOne : FastConfigType()

    object FastTypeTwo : FastConfigType()

    object FastTypeThree : FastConfigType()

    object FastTypeFour : FastConfigType()

    object FastTypeFive : FastConfigType()
}
