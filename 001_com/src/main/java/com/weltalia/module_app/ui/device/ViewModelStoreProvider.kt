/*
 * Resolves the ViewModelStore lazily: each invoke calls ownerProducer and returns that owner's
 * store.
 */
package com.weltalia.module_app.ui.device

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
