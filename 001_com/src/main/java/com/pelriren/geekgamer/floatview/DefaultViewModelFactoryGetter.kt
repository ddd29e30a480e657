/*
 * Wraps a component activity's default ViewModel factory in a no-argument function that reads the
 * property on every call.
 */
package com.pelriren.geekgamer.floatview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
