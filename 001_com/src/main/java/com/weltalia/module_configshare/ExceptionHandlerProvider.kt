/*
 * Each call builds a new LoggingExceptionHandler registered under the standard coroutine exception
 * handler key.
 */
package com.weltalia.module_configshare

import kotlinx.coroutines.CoroutineExceptionHandler

object ExceptionHandlerProvider :
    () -> CoroutineExceptionHandler by { LoggingExceptionHandler(CoroutineExceptionHandler.Key) }
