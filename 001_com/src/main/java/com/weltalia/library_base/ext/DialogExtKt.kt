package com.weltalia.library_base.ext

import com.weltalia.library_base.ui.XDialog

fun XDialog.showDialog(){
    // Hands the builder this dialog's context and the dialog itself before showing.
    y1.a_2.a_3(context).h(true).e(false).f(false)
        .g(false).a(this).show()

}
