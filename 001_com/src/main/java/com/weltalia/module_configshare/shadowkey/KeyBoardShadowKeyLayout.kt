/*
 * Places one centred marker view per KeyInfo and passes drag coordinates from the parent drag
 * layout on to a callback supplied by the caller. showKeys stores the bound and the callback,
 * clears old children, and then adds one TextView for each key with its centre at the key's x and
 * y. onCoordinateCallback passes on only x and y and drops dragLeft and dragTop.
 */
package com.weltalia.module_configshare.shadowkey

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.weltalia.module_configshare.R
import com.weltalia.module_configshare.combo.KeyInfo
import com.weltalia.module_configshare.weidget.ViewDragLayout

class KeyBoardShadowKeyLayout(context: Context, attrs: AttributeSet?) :
    ViewDragLayout(context, attrs) {

    private lateinit var viewList: List<KeyInfo>
    private var callback: ((Int, Int) -> Unit)? = null

    override fun onCoordinateCallback(dragLeft: Int, x: Int, y: Int, dragTop: Int) {
        callback?.invoke(x, y)
    }

    fun showKeys(list: List<KeyInfo>, bound: Int, callback: (Int, Int) -> Unit) {
        this.bound = bound
        this.callback = callback
        // Clearing first means repeated calls replace the markers instead of stacking new ones on
        // top.
        removeAllViews()
        this.viewList = list
        list.forEach { keyInfo ->
            FrameLayout.LayoutParams(-2, -2).also {
                // Offsets by half the size to centre the view: x=100 and w=64 give leftMargin 68,
                // so the view spans 68 to 132.
                it.leftMargin = keyInfo.x - keyInfo.w / 2
                it.topMargin = keyInfo.y - keyInfo.h / 2
                it.width = keyInfo.w
                it.height = keyInfo.h
            }.also { layoutParams ->
                val iv =
                    TextView(context).also { textView -> textView.gravity = Gravity.CENTER }
                iv.setBackgroundResource(R.drawable.ic_shadow_key_coordinate)
                iv.layoutParams = layoutParams
                this.addView(iv)
            }
        }
    }

}
