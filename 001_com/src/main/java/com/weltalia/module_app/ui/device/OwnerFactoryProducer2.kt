/*
 * Chooses a ViewModel factory on each call, preferring the produced owner's default factory and
 * falling back to the fragment's own.
 */
package com.weltalia.module_app.ui.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class OwnerFactoryProducer2(
    private val ownerProducer: Function0<*>,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast gives null when the owner has no default factory, which selects the
        // fallback.
        val owner = ownerProducer() as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
