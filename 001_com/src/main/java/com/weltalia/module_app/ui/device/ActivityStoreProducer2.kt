/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws while the
 * fragment is detached.
 */
package com.weltalia.module_app.ui.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
