/*
 * Ten singleton items under one sealed type; a when expression over SelvaTroListItem can cover all
 * of them without an else branch.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class SelvaTroListItem {
    /**
     * Being objects, items compare by identity, also inside SelvaTroItemBean equality.
     */
    object DockItemOne : SelvaTroListItem()

    object DockItemTwo : SelvaTroListItem()

    object DockItemThree : SelvaTroListItem()

    object DockItemFour : SelvaTroListItem()

    object DockItemFive : SelvaTroListItem()

    object DockItemSix : SelvaTroListItem()

    object DockItemSeven : SelvaTroListItem()

    object DockItemEight : SelvaTroListItem()

    object DockItemNine : SelvaTroListItem()

    object DockItemTen : SelvaTroListItem()
}
