/*
 * Holds a user name and password as mutable strings; @Keep stops shrinkers from renaming or
 * removing these fields.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class CloseAccRequest(
    var userName: String,
    var userPass: String
)
