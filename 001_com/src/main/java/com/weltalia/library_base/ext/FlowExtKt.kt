/*
 * Reports network failures by toasting the network_err string through GameState's app context.
 * Only unknown-host, timeout and connect errors are reported, and nothing is shown when that
 * context is null. allCatch then passes every caught error, network or not, to the caller's
 * action.
 */
package com.weltalia.library_base.ext

import com.weltalia.library_base.R
import com.weltalia.library_base.common.GameState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun <T> Flow<T>.allCatch(action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> {
   return this.catch { e ->
        if (e is UnknownHostException || e is SocketTimeoutException || e is ConnectException) {
            val errMsg = GameState.getString(R.string.network_err)
            GameState.appContext?.showToast(errMsg)
        }
        action(e)
    }
}

/**
 * 处理网络异常。
 */
fun Throwable.handleNetworkError() {
    if (this is UnknownHostException || this is SocketTimeoutException || this is ConnectException) {
        val errMsg = GameState.getString(R.string.network_err)
        GameState.appContext?.showToast(errMsg)
    }
}
