/*
 * Supplies the given activity's ViewModelStore as a function, read again on each call.
 */
package com.pelriren.geekgamer.floatview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderC(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
