package com.weltalia.module_recordscreen

import com.dorvanor.library_ai.api.RecordScreenApi
import com.dorvanor.library_ai.core.IMsgResultListener
import com.dorvanor.library_ai.helper.VariableHelper

class MsgResultForwarder internal constructor(
    private val code: Int,
    private val low: Int,
    private val value: Int
) : IMsgResultListener {
    override fun onMsgResult(byteArray: ByteArray) {
        // In the long frame (MsgTask2's above zkm version 49) the code and low bits are packed into byte 7, some codes
        // also carry a value in byte 8; the checksum in the last byte is then summed again
        if (VariableHelper.zkmVersion > 49) {
            byteArray[7] = ((code shl 4) or low).toByte()
            when (code) {
                3, 5, 6, 7, 8 -> byteArray[8] = value.toByte()
            }
            byteArray[byteArray.size - 1] = byteArray.dropLast(1).sumOf { it.toInt() and 0xff }.toByte()
        }
        RecordScreenApi.onMsgResult(byteArray)
    }
}
