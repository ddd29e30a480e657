/*
 * Hashes a string with MD5 into lowercase hex of 32 characters, or returns an empty string when
 * MD5 is unavailable.
 */
package com.weltalia.library_base.ext

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun String.md5(): String {
    try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        val digest:ByteArray = instance.digest(this.toByteArray())
        val sb = StringBuffer()
        for (b in digest) {
            // Masking maps a signed byte to 0..255, e.g. -1 becomes 255, "ff"; a padded single
            // digit gives "0a" for 10.
            var i :Int = b.toInt() and 0xff
            var hexString = Integer.toHexString(i)
            if (hexString.length < 2) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        return sb.toString()

    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return ""
}
