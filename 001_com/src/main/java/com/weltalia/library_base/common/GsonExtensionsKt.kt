/*
 * Both helpers serialize the receiver to JSON with a newly created Gson on each call.
 */
package com.weltalia.library_base.common

import com.google.gson.Gson
import java.io.Serializable

fun Serializable.serializableToJson(): String {
    return Gson().toJson(this)
}

fun Any.anyToJson(): String {
    return Gson().toJson(this)
}
