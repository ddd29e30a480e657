/*
 * Converts a ShadowKey<CircleShadow> to and from JSON through one lazily created Gson; the
 * TypeToken keeps the generic argument, and an empty string decodes to null.
 */
package com.weltalia.module_configshare.shadowkey

import com.google.gson.Gson
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

object ShadowKeyCodec {

    private val gson: Gson by lazy { Gson() }

    private val type: Type by lazy { object : TypeToken<ShadowKey<CircleShadow>>() {}.type }

    fun fromJson2(json: String): ShadowKey<CircleShadow>? {
        if (json.isEmpty()) return null
        return gson.fromJson(json, type)
    }

    fun toJson2(shadowKey: ShadowKey<CircleShadow>): String {
        return gson.toJson(shadowKey)
    }
}
