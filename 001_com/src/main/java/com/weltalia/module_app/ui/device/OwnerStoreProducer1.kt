/*
 * Calls the owner producer each time and returns its ViewModelStore; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.weltalia.module_app.ui.device

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer1(private val ownerProducer: Function0<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
