/*
 * Closed set of five singleton push-gun button kinds, so a when over PushGunButtonType needs no
 * else branch.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class PushGunButtonType {
    object Delta : PushGunButtonType()
    object Echo : PushGunButtonType()
    object Alpha : PushGunButtonType()
    object Bravo : PushGunButtonType()
    object Charlie : PushGunButtonType()
}
