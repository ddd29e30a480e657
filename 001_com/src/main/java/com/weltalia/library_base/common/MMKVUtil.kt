/*
 * Wraps one multi-process MMKV store for typed reads, writes and key removal. init must run first;
 * until then reads return the default, and writes and removals do nothing.
 */
package com.weltalia.library_base.common

import android.content.Context
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MMKVUtil {
    private var mmkv: MMKV? = null
    private var gson: Gson? = null


    @JvmStatic
    fun init(context: Context) {
        val rootPath = MMKV.initialize(context)
        LogUtil.log("MMKVUtil", "init mmkv root:$rootPath")
        mmkv = MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE)
        gson = Gson()
    }

    fun <T> get(key: String, default: T): T {
        // The branch follows the runtime type of the default, so get("n", 0) reads an Int and
        // get("n", 0L) reads a Long. A default of any other type, or null, is returned without
        // reading.
        return when (default) {
            is Int -> mmkv?.decodeInt(key, default) as T ?: default
            is Boolean -> mmkv?.decodeBool(key, default) as T ?: default
            is Long -> mmkv?.decodeLong(key, default) as T ?: default
            is Float -> mmkv?.decodeFloat(key, default) as T ?: default
            is Double -> mmkv?.decodeDouble(key, default) as T ?: default
            is String -> mmkv?.decodeString(key, default) as T ?: default
            is ByteArray -> mmkv?.decodeBytes(key, default) as T ?: default
            else -> default
        }
    }

    fun put(key: String, value: Any) {
        // Values of any other type are ignored without error.
        when (value) {
            is Int -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            is String -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
        }
    }

    fun removeKeysContaining(str: String) {
        // Keys match by substring anywhere, so "user" removes both "user_id" and "last_user".
        mmkv?.allKeys()?.filter {
            it.contains(str)
        }?.forEach {
            remove(it)
        }
    }

    fun remove(key: String) {
        mmkv?.removeValueForKey(key)
    }
}
