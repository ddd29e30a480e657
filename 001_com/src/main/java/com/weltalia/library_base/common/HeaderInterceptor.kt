/*
 * Adds the stored app token and device UUID as request headers for calls to the configured API
 * host.
 */
package com.weltalia.library_base.common

import app.settings.UserSession
import di.provider.ApiConfig
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val headerToken = UserSession.getUserToken() //token
        val headerDevice = UserSession.getUserUuid() //device_uuid
        var request = chain.request()
        val token = headerToken
        // The host check is a substring match, and each header is set only when its value is
        // non-empty. header() replaces any existing value of that name.
        if (token.isNotEmpty() && request.url.host.contains(ApiConfig.host)) {
            request = request.newBuilder().header("app_token", token).build()
        }
        val uuid = headerDevice
        if (uuid.isNotEmpty() && request.url.host.contains(ApiConfig.host)) {
            request = request.newBuilder().header("device_uuid", uuid).build()
        }
        return chain.proceed(request)
    }
}
