/*
 * Returns the component activity's ViewModelStore as a no-argument function, read on every call.
 */
package com.pelriren.geekgamer.floatview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
