/*
 * Builds a TLS socket factory from an SSLContext initialised with null key and trust managers,
 * which makes the context use the platform defaults. Initialisation errors are printed and
 * rethrown.
 */
package com.weltalia.library_base.common

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

object SslUtil {

    @JvmStatic
    fun createTrustAllSocketFactory(): SSLSocketFactory {
        lateinit var ssfFactory: SSLSocketFactory
        try {
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, null, SecureRandom())
            ssfFactory = sc.socketFactory
        } catch (e: Exception) {
            print("SSL错误：${e.message}")
            throw e
        }
        return ssfFactory
    }
}
