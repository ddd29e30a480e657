/*
 * Observer that spreads each StateTuple2 into the two Any? arguments of action.
 */
package com.weltalia.library_base.ext

import androidx.lifecycle.Observer

class ObserveStateObserve2<T>(
    private val action: (Any?, Any?) -> Unit
) : Observer<StateTuple2<Any?, Any?>> {
    override fun onChanged(value: StateTuple2<Any?, Any?>) {
        action(value.a, value.b)
    }
}
