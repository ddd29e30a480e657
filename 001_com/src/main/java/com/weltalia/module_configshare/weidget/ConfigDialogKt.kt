/*
 * Shows a ConfigDialog as an XPopup that ignores taps outside it and is destroyed when dismissed.
 */
package com.weltalia.module_configshare.weidget

import com.lxj.xpopup.XPopup
import com.weltalia.library_base.ext.PopupCallback

fun showConfigDialog(dialog: ConfigDialog) {
    XPopup.Builder(dialog.context).setPopupCallback(PopupCallback()).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asCustom(dialog).show()
}
