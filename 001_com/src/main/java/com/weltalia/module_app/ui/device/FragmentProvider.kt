/*
 * Wraps a fixed Fragment as a function that returns that same instance.
 */
package com.weltalia.module_app.ui.device

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
