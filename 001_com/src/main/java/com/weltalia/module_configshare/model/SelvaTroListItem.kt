package com.weltalia.module_configshare.model

import androidx.annotation.Keep

/**
 * Ten singleton options. Each object has one instance, so identity comparison is enough. Adding
 * one makes every exhaustive `when` over this class fail to compile.
 */
@Keep
sealed class SelvaTroListItem {
    object ClickButton : SelvaTroListItem() // DockItemOne

    object SlideButton : SelvaTroListItem() // DockItemTwo

    object FireKey : SelvaTroListItem() // DockItemThree

    object Macro : SelvaTroListItem() // DockItemFour

    object NormalClick : SelvaTroListItem() // DockItemFive

    object SlideMode : SelvaTroListItem() // DockItemSix

    object ViewMode : SelvaTroListItem() // DockItemSeven

    object VirtualJoystick : SelvaTroListItem() // DockItemEight

    object WheelKey : SelvaTroListItem() // DockItemNine

    object MouseMiddleClick : SelvaTroListItem() // DockItemTen
}
