package com.weltalia.module_recordscreen

import app.keyboard.AppConfig
import com.dorvanor.library_ai.api.RecordScreenApi
import com.dorvanor.library_ai.core.IMsgResultListener

class MsgResultForwarder internal constructor(
    private val code: Int,
    private val low: Int,
    private val value: Int
) : IMsgResultListener {
    override fun onMsgResult(byteArray: ByteArray) {
        // Above version 49 the code and low bits are packed into byte 7, some codes also carry a value in byte 8
        if (AppConfig.firmwareVersionCode > 49) {
            byteArray[7] = ((code shl 4) or low).toByte()
            when (code) {
                3, 5, 6, 7, 8 -> byteArray[8] = value.toByte()
            }
        }
        RecordScreenApi.onMsgResult(byteArray)
    }
}
