package com.weltalia.library_base.ext

import androidx.arch.core.util.Function
import kotlin.reflect.KProperty1

class ObserveStateMap2<I, O>(
    private val p1: KProperty1<I, *>,
    private val p2: KProperty1<I, *>
) : Function<I, O> {
    override fun apply(input: I): O {
        // The cast is unchecked. O must be StateTuple2 or a supertype, or a ClassCastException is
        // thrown where the result is used.
        return StateTuple2(p1.get(input), p2.get(input)) as O
    }
}
