package com.weltalia.module_configshare.shadowkey

import com.google.gson.Gson
import java.lang.reflect.Type
import v1.a_2

object ShadowKeyCodec {

    private val gson: Gson by lazy { Gson() }

    private val type: Type by lazy { object : a_2<ShadowKey<CircleShadow>>() {}.e() }

    /**
     * An empty string returns null instead of being parsed.
     */
    fun fromJson2(json: String): ShadowKey<CircleShadow>? {
        if (json.isEmpty()) return null
        return gson.fromJson(json, type)
    }

    fun toJson2(shadowKey: ShadowKey<CircleShadow>): String {
        return gson.toJson(shadowKey)
    }
}
