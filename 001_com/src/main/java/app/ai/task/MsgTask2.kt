/*
 * Builds one command packet for the listener. A byte template is chosen by zkmVersion: above 49
 * gives the new template. The template is cloned, so the shared template is never modified. The
 * message switch and value go into bytes 3 and 4, and the click switch and count into bytes 5 and
 * 6. A checksum byte is then appended. The setters only store values, so execute uses whatever was
 * set last.
 */
package app.ai.task

import app.ai.msg.MsgTemplates
import com.dorvanor.library_ai.core.IMsgResultListener
import com.dorvanor.library_ai.core.IMsgTask
import com.dorvanor.library_ai.core.MsgSwitch
import com.dorvanor.library_ai.helper.VariableHelper

class MsgTask2(
) : IMsgTask {
    private var msgSwitch: MsgSwitch? = null
    private var msg: Int? = null
    private var clicksSwitch: MsgSwitch? = null
    private var clicks: Int? = null
    private var listener: IMsgResultListener? = null

    override fun setSwitch(switch: MsgSwitch) {
        this.msgSwitch = switch
    }

    override fun setMsg(msg: Int) {
        this.msg = msg
    }

    override fun setClicksSwitch(switch: MsgSwitch) {
        this.clicksSwitch = switch
    }

    override fun setClicks(clicks: Int) {
        this.clicks = clicks
    }

    override fun setListener(listener: IMsgResultListener) {
        this.listener = listener
    }

    override fun execute() {

        val msgData =
            (if (VariableHelper.zkmVersion > 49)
                MsgTemplates.newTemplate.clone()
            else
                MsgTemplates.oldTemplate.clone())
        // Any switch other than Close, including one never set, writes 1.
        msgData[3] = (if (msgSwitch == MsgSwitch.Close) 0 else 1).toByte()
        // An unset value becomes 0. toByte keeps only the low 8 bits, so 200 is stored as -56 and
        // 300 as 44.
        msgData[4] = (msg ?: 0).toByte()
        // Clicks are written only when the click switch is explicitly Open. Otherwise both bytes
        // are zeroed.
        if (clicksSwitch == MsgSwitch.Open) {
            msgData[5] = 1
            msgData[6] = (clicks ?: 0).toByte()
        } else {
            msgData[5] = 0
            msgData[6] = 0
        }
        // the last byte is a checksum: the low byte of the sum of all bytes
        val unSignedMsg = msgData.map { it.toInt() and 0xff }
        // Bytes are masked to 0..255 before summing, so -56 counts as 200. Example: an unsigned
        // sum of 499 gives 499 and 255 = 243.
        val checkValue = unSignedMsg.sum() and 0xff
        val msgFinal = ByteArray(msgData.size + 1)
        msgData.copyInto(msgFinal)
        msgFinal[msgFinal.size - 1] = checkValue.toByte()
        listener?.onMsgResult(msgFinal)
    }

}
