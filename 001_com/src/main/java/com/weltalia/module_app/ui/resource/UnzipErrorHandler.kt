/*
 * Coroutine exception handler for unzip failures. It logs the exception message, then sets hasGun
 * to false and shows a load-failed status. That status text differs from the one CopyErrorHandler
 * shows, which tells the two failure points apart.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.reduce
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UnzipErrorHandler(private val model: ResourceViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtil.log(model.TAG, "解压失败 ${exception.message}")
        model._viewStates.reduce {
            copy(hasGun = false, statusMessage = "加载失败")
        }
    }
}
