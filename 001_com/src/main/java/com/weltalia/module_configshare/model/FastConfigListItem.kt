/*
 * Gathers twenty-one singleton items under one sealed type, so a when expression over
 * FastConfigListItem can cover every case without an else branch.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class FastConfigListItem {
    /**
     * Each item is an object, so items compare by identity, including inside FastConfigItemBean
     * equality. Adding another object makes any when expression that lists every case without else
     * fail to compile until the new case is handled.
     */
    object FastItemOne : FastConfigListItem()

    object FastItemTwo : FastConfigListItem()

    object FastItemThree : FastConfigListItem()

    object FastItemFour : FastConfigListItem()

    object FastItemFive : FastConfigListItem()

    object FastItemSix : FastConfigListItem()

    object FastItemSeven : FastConfigListItem()

    object FastItemEight : FastConfigListItem()

    object FastItemNine : FastConfigListItem()

    object FastItemTen : FastConfigListItem()

    object FastItemEleven : FastConfigListItem()

    object FastItemTwelve : FastConfigListItem()

    object FastItemThirteen : FastConfigListItem()

    object FastItemFourteen : FastConfigListItem()

    object FastItemFifteen : FastConfigListItem()

    object FastItemSixteen : FastConfigListItem()

    object FastItemSeventeen : FastConfigListItem()

    object FastItemEighteen : FastConfigListItem()

    object FastItemNineteen : FastConfigListItem()

    object FastItemTwenty : FastConfigListItem()

    object FastItemTwentyOne : FastConfigListItem()
}
