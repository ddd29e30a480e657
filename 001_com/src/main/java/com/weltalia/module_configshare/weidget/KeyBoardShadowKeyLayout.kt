/*
 * Drag layout that relays each coordinate callback to an optional listener with only the y
 * position and width; x and height are dropped.
 */
package com.weltalia.module_configshare.weidget

import android.content.Context
import android.util.AttributeSet

class KeyBoardShadowKeyLayout(context: Context, attributeSet: AttributeSet?) :
    ViewDragLayout(context, attributeSet) {

    private var sizeChangeListener: ((Int, Int) -> Unit)? = null
    override fun onCoordinateCallback(x: Int, y: Int, w: Int, h: Int) {
        sizeChangeListener?.invoke(y, w)
    }
}
