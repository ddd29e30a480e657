/*
 * Exception carrying a message; the code argument is accepted but not stored.
 */
package com.weltalia.library_base.ext

class ApiException(code: Int, message: String) : Exception(message)
