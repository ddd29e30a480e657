/*
 * Wraps every type's regular Gson adapter so that a value which fails to deserialize becomes null
 * instead of aborting the whole parse. `create` fetches the next adapter in Gson's chain and wraps
 * it in `SkipOnErrorTypeAdapter`. Writes pass straight through to that adapter. Reads catch any
 * `Throwable`, consume the rest of the failed value with `skipValue`, and return null for that
 * field or element.
 */
package com.weltalia.library_base.common

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class GsonTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T> {
        // `getDelegateAdapter` skips this factory when looking up the adapter, which prevents the
        // factory from wrapping itself endlessly.
        val delegate= gson?.getDelegateAdapter(this, type)
        return SkipOnErrorTypeAdapter(delegate as TypeAdapter<T>?)
    }


    class SkipOnErrorTypeAdapter<T>(private val delegate: TypeAdapter<T>?) : TypeAdapter<T>() {

        override fun write(out: JsonWriter?, value: T?) {
            delegate?.write(out, value)
        }

        override fun read(reader: JsonReader): T? {
            return try {
                delegate?.read(reader)
            } catch (e: Throwable) {
                // `skipValue` consumes one token, recursing fully through a nested object or array
                // when one begins at the current position. On an end token it closes the enclosing
                // container instead.
                skipValue(reader)
                null
            }
        }

        private fun skipValue(reader: JsonReader) {
            // At the end of the current object or array, nothing is consumed, which leaves the
            // closing token for the enclosing reader.
            if (!reader.hasNext()) {
                return  // reader.hasNext() 「判断当前标记的存在」方法 ，如果读到json的末尾，则返回false
            }
            val token: JsonToken = reader.peek() // 获取当前标记的类型  /*判断当前标记的类型；获取当前标记所对应的对象类型的值*/
            when (token) {
                JsonToken.END_ARRAY -> reader.endArray() //接受数组 []
                JsonToken.END_OBJECT -> reader.endObject() //接收Java对象 {...}
                JsonToken.STRING -> reader.nextString() //接收String类型的元素
                // `nextString` also accepts numeric tokens, so numbers are consumed without being
                // parsed into a numeric type.
                JsonToken.NUMBER -> reader.nextString()
                JsonToken.BOOLEAN -> reader.nextBoolean()
                JsonToken.NULL -> reader.nextNull() // //接收无效值
                JsonToken.NAME -> { // json成员对象的处理，JsonTokenType.Name包含键和值
                    reader.nextName()
                    skipValue(reader) // 此处递归
                }
                JsonToken.BEGIN_OBJECT -> { // 开始以 {...}
                    reader.beginObject()
                    while (reader.hasNext()) skipValue(reader) // 递归反复读取
                    reader.endObject()
                }
                JsonToken.BEGIN_ARRAY -> { // 开始以 [...]
                    reader.beginArray()
                    while (reader.hasNext()) skipValue(reader) // 递归反复读取
                    reader.endArray()
                }
                else -> {}
            }
        }
    }
}
