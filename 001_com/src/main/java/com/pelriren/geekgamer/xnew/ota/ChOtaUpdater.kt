/*
 * Sends a firmware image to the device over Bluetooth in two phases. flashMcu first sends a header
 * frame with the version, a 16-bit checksum and a 16-bit size. It then waits for setAckReceived to
 * set the shared ackReceived flag, and only after that does sendChunks stream the image. Progress
 * is reported from 0 up to 100, or as -1 when no ACK arrives.
 */
package com.pelriren.geekgamer.xnew.ota

import com.pelriren.geekgamer.application.GeekGamer
import com.weltalia.library_base.common.LogUtil
import app.keyboard.AppConfig
import app.keyboard.FrameCodec
import kotlinx.coroutines.delay

/**
 * 固件 OTA 升级器。
 *
 * 分块帧格式（3-byte 头）：
 *   [0]=0xA5 帧头  [1]=长度  [2]=命令字
 *
 * 流程：
 *   1. 把 [mcuVersion, checksum_h, checksum_l, size_h, size_l] 发到设备
 *   2. 等待设备 ACK（由 [setAckReceived] 置位，最多 ~6 秒）
 *   3. ACK 之后分块发送 BIN
 */
object ChOtaUpdater {

    /**
     * flashMcu clears this flag first, so an ACK left over from an earlier run does not count.
     */
    private var ackReceived = false

    /**
     * 固件升级入口。进度通过 [progress] 回调：0-100 正常，-1 超时。
     */
    suspend fun flashMcu(mcubin: ByteArray, serverMcuVersion: Int, progress: (Float) -> Unit) {
        ackReceived = false
        val cs = checksum(mcubin)
        val sendFirmwareBin = FrameCodec.frame86.also {
            it[3] = serverMcuVersion.toByte()
            // Only the low 16 bits of the checksum and size are sent, high byte first; a checksum
            // of 4660 becomes bytes 18 and 52.
            it[4] = (cs shr 8).toByte()
            it[5] = cs.toByte()
            it[6] = (mcubin.size shr 8).toByte()
            it[7] = mcubin.size.toByte()
        }
        val btService = GeekGamer.getInstance().getBlueToothManagerService()
        btService.sendBleData(FrameCodec.appendChecksum(sendFirmwareBin))

        // 等待设备 ACK，最多 ~6 秒
        run {
            // The flag is checked up to 6 times with 1 s between checks, and once more after the
            // loop.
            for (i in 0 until 6) {
                LogUtil.log("CHHelper", "i:$i")
                if (ackReceived) {
                    sendChunks(mcubin, progress)
                    return
                }
                delay(1000)
            }
        }
        // 未收到 ACK → 通知调用方
        if (ackReceived) sendChunks(mcubin, progress) else progress(-1f)
    }

    /** 发送分块包。 */
    private suspend fun sendChunks(bin: ByteArray, progress: (Float) -> Unit) {
        val length = AppConfig.packetSize - 4
        // Rounds up. Example: with packetSize 20, each chunk holds 16 bytes, so a 40-byte image
        // gives 3 chunks of 16, 16 and 8 bytes.
        val blockCount: Int = if (bin.size % length == 0) bin.size / length else bin.size / length + 1
        for (i in 0 until blockCount) {
            progress(i * 100f / blockCount)
            val offset = i * length
            val blockLen = if (blockCount - i > 1) length else bin.size - offset
            val sendCmd = ByteArray(blockLen + 3)
            sendCmd[0] = -91
            // Byte 1 holds one more than the length of this array.
            sendCmd[1] = (sendCmd.size + 1).toByte()
            sendCmd[2] = -120
            bin.copyInto(sendCmd, 3, offset, offset + blockLen)
            GeekGamer.getInstance().getBlueToothManagerService().sendBleData(FrameCodec.appendChecksum(sendCmd))
            // Waits 30 ms between writes.
            delay(30L)
        }

        // 结束帧
        GeekGamer.getInstance().getBlueToothManagerService().sendBleData(FrameCodec.frame88)
        progress(100f)
        // This flag is cleared only here, after the end frame has been sent.
        AppConfig.isOtaUpgrading = false
    }

    /** 校验和：累加所有字节（无符号）。 */
    private fun checksum(data: ByteArray): Int =
        data.sumOf { if (it >= 0) it.toInt() else it + 256 }

    fun setAckReceived(value: Boolean) { ackReceived = value }
}
