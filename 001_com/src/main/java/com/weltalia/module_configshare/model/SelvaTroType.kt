/*
 * Six singleton options under one sealed type of their own, so a when over SelvaTroType can be
 * exhaustive without else.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class SelvaTroType {
    object DockTypeOne : SelvaTroType()

    object DockTypeTwo : SelvaTroType()

    object DockTypeThree : SelvaTroType()

    object DockTypeFour : SelvaTroType()

    object DockTypeFive : SelvaTroType()

    object DockTypeSix : SelvaTroType()
}
