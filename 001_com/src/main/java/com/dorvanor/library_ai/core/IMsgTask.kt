/*
 * Message task configured with clicks, a message code, a listener and MsgSwitch states before
 * execute.
 */
package com.dorvanor.library_ai.core

import androidx.annotation.Keep

@Keep
interface IMsgTask {
    fun setClicks(clicks: Int)
    fun setMsg(msg: Int)
    fun setListener(listener: IMsgResultListener)
    fun setClicksSwitch(clicksSwitch: MsgSwitch)
    fun setSwitch(state: MsgSwitch)
    fun execute()
}
