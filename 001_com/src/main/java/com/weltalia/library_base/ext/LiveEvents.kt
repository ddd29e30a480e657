/*
 * LiveData of event lists where each observer receives, in one call, every list set since its last
 * delivery, flattened in order. setValue queues the list in each observer's wrapper before
 * LiveData dispatches, and a wrapper holding queued events forwards the merged list and then
 * empties its buffer.
 */
package com.weltalia.library_base.ext

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class LiveEvents<T> : MutableLiveData<List<T>>() {


    private val observers = HashSet<ObserverWrapper<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in List<T>>) {
        // An observer that is already registered is ignored, whatever owner it was added with.
        val existing = observers.find { it.getObserver() === observer }
        if (existing != null) return

        // A new wrapper starts with nothing pending, so LiveData's initial delivery of the current
        // value is swallowed and only later events arrive.
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in List<T>>) {
        val existing = observers.find { it.getObserver() === observer }
        if (existing != null) return

        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in List<T>>) {
        // LiveData itself calls this with the wrapper when an owner is destroyed, and this branch
        // handles that case.
        if (observer is ObserverWrapper<*>) {
            if (observers.remove(observer)) {
                super.removeObserver(observer)
                return
            }
        }

        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.getObserver() == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }


    /**
     * Example: an observer that is inactive while [a] and then [b, c] are set receives [a, b, c]
     * once when it becomes active.
     */
    @MainThread
    override fun setValue(value: List<T>?) {
        observers.forEach { it.enqueue(value) }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(
        private val observer: Observer<in List<T>>
    ) : Observer<List<T>> {
        private val pending = AtomicBoolean(false)
        private val buffer = mutableListOf<List<T>>()

        fun getObserver(): Observer<in List<T>> = observer

        fun enqueue(value: List<T>?) {
            pending.set(true)
            value?.let { buffer.add(it) }
        }

        override fun onChanged(t: List<T>) {
            if (pending.compareAndSet(true, false)) {
                // 合并所有待处理的列表
                val merged = buffer.flatten()
                observer.onChanged(merged)
                buffer.clear()
            }
        }
    }

}
