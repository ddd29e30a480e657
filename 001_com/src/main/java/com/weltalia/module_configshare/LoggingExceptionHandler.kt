/*
 * Coroutine exception handler registered under the standard handler key. It ignores the context
 * and passes every uncaught exception to handleNetworkError.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.ext.handleNetworkError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.handleNetworkError()
    }
}
