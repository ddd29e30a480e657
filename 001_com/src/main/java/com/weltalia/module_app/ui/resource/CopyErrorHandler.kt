/*
 * Coroutine exception handler for the copy step. It logs the exception message, then sets hasGun
 * to false and shows a load-failed status in the view model's state.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.reduce
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CopyErrorHandler(private val model: ResourceViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtil.log(model.TAG, "复制失败 ${exception.message}")
        model._viewStates.reduce {
            copy(hasGun = false, statusMessage = "加载失败2")
        }
    }
}
