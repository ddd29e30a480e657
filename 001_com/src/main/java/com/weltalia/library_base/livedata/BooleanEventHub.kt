/*
 * Global holder of one SingleLiveEvent<Boolean>: postFlag posts a value, and observers read it
 * through sharedEvent.
 */
package com.weltalia.library_base.livedata

object BooleanEventHub {
    private val event = SingleLiveEvent<Boolean>()


    fun postFlag(flag: Boolean) {
        event.postValue(flag)
    }

    val sharedEvent: SingleLiveEvent<Boolean>
        get() = event
}
