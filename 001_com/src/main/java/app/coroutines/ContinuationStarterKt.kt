/*
 * Starts a suspending block, or resumes a Unit continuation, through its dispatcher with
 * cancellable resumption. If that throws, the failure goes to a continuation and is also rethrown
 * to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

public fun <R, T> (suspend R.() -> T).startCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        // The coroutine is created without running. intercepted wraps it with the context's
        // dispatcher, and resuming it with Unit starts the body. onCancellation is passed through
        // for a resumption dropped by cancellation.
        val intercepted = createCoroutineUnintercepted(receiver, completion).intercepted()
        intercepted.resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithExceptionDirect(e)
    }
}

public fun Continuation<Unit>.resumeCoroutineCancellable(caller: Continuation<*>) {
    try {
        val intercepted = this.intercepted()
        intercepted.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // The failure completes caller, not the receiver continuation, unlike startCancellable.
        caller.resumeWithExceptionDirect(e)
    }
}

// Fails the continuation with the exception and rethrows it to the caller.
private fun Continuation<*>.resumeWithExceptionDirect(exception: Throwable) {
    resumeWith(Result.failure(exception))
    throw exception
}
