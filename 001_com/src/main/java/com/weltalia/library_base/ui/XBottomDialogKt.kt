package com.weltalia.library_base.ui

import y1.a_2

/**
 * Passes this dialog into the chain built from its own context.
 */
fun XBottomDialog.show2(){
    a_2.a_3(context)
        .h(true)
        .e(false)
        .f(false)
        .g(false)
        .a(this)
        .show()
}
