/*
 * Shows the dialog so that only code can close it, because back presses, outside touches and
 * dragging are all disabled.
 */
package com.weltalia.library_base.ui

import com.lxj.xpopup.XPopup

fun XBottomDialog.show2(){
    XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .enableDrag(false)
        .asCustom(this)
        .show()
}
