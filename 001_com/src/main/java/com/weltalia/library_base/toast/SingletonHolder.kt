/*
 * Builds one instance per holder lazily, using double-checked locking on the volatile field, and
 * is meant to serve as a companion object base.
 */
package com.weltalia.library_base.toast

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T){
    private var creator : ((A) -> T)? = creator
    @Volatile private var value: T? = null

    fun getInstance(arg: A): T {
        val i = value
        if (i != null) {
            return i
        }
        synchronized(this) {
            val i2 = value
            if (i2 != null) {
                return i2
            }
            val created = creator!!(arg)
            value = created
            // Dropping the creator releases it, so later calls return the stored instance and
            // ignore their argument.
            creator = null
            return created
        }
    }
}
