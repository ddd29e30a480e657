/*
 * LiveData helpers for read-only exposure, per-item and per-property observing, sending LiveEvents
 * and reducing state in place.
 */
package com.weltalia.library_base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlin.reflect.KProperty1

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

inline fun <T> LiveData<List<T>>.observeEach(
    lifecycleOwner: LifecycleOwner,
    crossinline action: (T) -> Unit
) {
    observe(lifecycleOwner) { list ->
        list.forEach(action)
    }
}

inline fun <T, A> LiveData<T>.observeProp(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<T, A>,
    crossinline action: (A) -> Unit
) {
    // distinctUntilChanged compares each Tuple1 with the previous one using Tuple1's equals, so
    // action runs for the first value and afterwards only on a change.
    map { Tuple1(prop1.get(it)) }
        .distinctUntilChanged()
        .observe(lifecycleOwner) { (value) -> action(value) }
}


fun <T> LiveEvents<T>.setEvents(vararg values: T) {
    setValue(values.toList())
}

/**
 * Several posts made before the main thread runs reach setValue only once, carrying the last list,
 * so only that list is queued.
 */
fun <T> LiveEvents<T>.postEvents(vararg values: T) {
    postValue(values.toList())
}


fun <T> MutableLiveData<T>.reduce(reducer: T.() -> T) {
    value = value?.let(reducer)
}

fun <T> MutableLiveData<T>.postReduce(reducer: T.() -> T) {
    // Reads value on the calling thread, so two postReduce calls made before the first post lands
    // both reduce the same old state.
    postValue(value?.let(reducer))
}
