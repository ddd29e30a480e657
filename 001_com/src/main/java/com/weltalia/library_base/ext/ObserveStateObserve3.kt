/*
 * Observer that spreads each StateTuple3 into the three Any? arguments of action.
 */
package com.weltalia.library_base.ext

import androidx.lifecycle.Observer

class ObserveStateObserve3<T>(
    private val action: (Any?, Any?, Any?) -> Unit
) : Observer<StateTuple3<Any?, Any?, Any?>> {
    override fun onChanged(value: StateTuple3<Any?, Any?, Any?>) {
        action(value.a, value.b, value.c)
    }
}
