/*
 * Supplies the given activity's default ViewModel factory as a function, read again on each call.
 */
package com.pelriren.geekgamer.floatview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderA(private val activity: ComponentActivity) :  () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
