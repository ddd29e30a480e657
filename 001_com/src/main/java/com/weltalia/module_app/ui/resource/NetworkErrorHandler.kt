/*
 * Coroutine exception handler for network failures. It logs a network error without the exception
 * details, then sets hasGun to false and shows a network-error status.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.reduce
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NetworkErrorHandler(private val model: ResourceViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtil.log(model.TAG, "网络错误")
        model._viewStates.reduce {
            copy(hasGun = false, statusMessage = "网络错误")
        }
    }
}
