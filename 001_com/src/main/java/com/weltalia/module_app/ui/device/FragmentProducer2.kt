/*
 * Always returns the same fragment it was built with, on every call.
 */
package com.weltalia.module_app.ui.device

import androidx.fragment.app.Fragment

class FragmentProducer2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
