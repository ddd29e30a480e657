/*
 * Holds a reply's type byte, length and buffer, with unsigned views of the bytes.
 */
package com.dorvanor.an_zkm

import androidx.annotation.Keep

@Keep
data class Result(
    public var type: Byte = 0,
    public var len: Int = 0,
    public var buf: ByteArray = byteArrayOf(),
) {
    val uType: Int
        get() {
            // Byte -1 becomes 255, not -1.
            return type.toUByte().toInt()
        }

    // 转换为无符号值列表
    val uBuf: List<Int>
        get() {
            return buf.map { it.toUByte().toInt() }
        }
}
