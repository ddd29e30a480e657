/*
 * Carries an id, nickname, password and check code for a user update.
 */
package com.weltalia.library_base.api.login

import androidx.annotation.Keep

@Keep
data class UpdateUserInfoRequest(
    var id: String,
    var nickName: String,
    var userPass: String,
    var checkCode: String,
)
