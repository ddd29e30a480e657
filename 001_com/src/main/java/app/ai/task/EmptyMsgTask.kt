package app.ai.task

import com.dorvanor.library_ai.core.IMsgResultListener
import com.dorvanor.library_ai.core.IMsgTask
import com.dorvanor.library_ai.core.MsgSwitch

/**
 * Every member is a no-op: settings are discarded and execute never calls a listener.
 */
class EmptyMsgTask :IMsgTask{
    override fun setListener(listener: IMsgResultListener) {

    }

    override fun setMsg(msg: Int) {

    }

    override fun setSwitch(ms: MsgSwitch) {
    }

    override fun setClicks(clicks: Int) {
    }

    override fun setClicksSwitch(ms: MsgSwitch) {
    }

    override fun execute() {
    }
}
