/*
 * Shows an XDialog through XPopup that back press, outside touch and drag cannot dismiss.
 */
package com.weltalia.library_base.ext

import com.lxj.xpopup.XPopup
import com.weltalia.library_base.ui.XDialog

fun XDialog.showDialog(){
    XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        .enableDrag(false).asCustom(this).show()

}

/**
 * Does nothing when dialog is null.
 */
fun showDialog(dialog: XDialog?) = dialog?.showDialog()
