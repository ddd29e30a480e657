package com.weltalia.library_base.ext

import androidx.lifecycle.Observer

class ObserveStateObserve3<T>(
    private val action: (Any?, Any?, Any?) -> Unit
) : Observer<Tuple3<Any?, Any?, Any?>> {
    /**
     * This unpacks the triple into the three-argument action, in property order.
     */
    override fun onChanged(value: Tuple3<Any?, Any?, Any?>) {
        action(value.first, value.second, value.third)
    }
}
