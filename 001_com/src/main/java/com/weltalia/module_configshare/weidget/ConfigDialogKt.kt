package com.weltalia.module_configshare.weidget

import com.weltalia.library_base.ext.PopupCallback

fun ConfigDialog.showConfigDialog() {
    // Shows this dialog through the popup builder and attaches a PopupCallback.
    y1.a_2.a_3(context).d(PopupCallback()).f(false).h(true).a(this@showConfigDialog).show()
}
