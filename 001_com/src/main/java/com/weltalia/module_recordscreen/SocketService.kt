/*
 * Runs recognition in a separate process reached by a ReliableUDPClient on the loopback address.
 * startRecording connects on a worker thread, sends "run AI" and waits up to REPLY_TIMEOUT ms for
 * any plain-text reply; the outcome sets the activation state. Incoming text is split in
 * receiveSinglePckString: JSON goes to onResult, everything else goes to the replies queue the
 * start waits on. The companion's helpers each act on the instance passed to them.
 */
package com.weltalia.module_recordscreen

import Interface.IUdpReceiver
import app.keyboard.AppConfig
import app.keyboard.StateFlags
import app.util.BaseTools
import com.dorvanor.library_ai.api.RecordScreenApi
import com.dorvanor.library_ai.helper.VariableHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import recordscreen.SharedRecordScreenData
import reliable.ReliableUDPClient
import java.io.File
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Client of the separate AI process (003_ai AIServer on local UDP port 54545, over the reliable-UDP
 * link of 002_com): asks it to run or stop recognition, sends it the device info, and takes its
 * results. Whether the process answers is the activation: AppConfig.isActivated, the
 * AIProcess.Status broadcast (1 running, 0 not) and RecordScreenApi.onActivate.
 */
class SocketService : RecognitionService(), IUdpReceiver {
    override val launcher get() = Companion

    /**
     * Volatile, because it is read and written from different threads; here it is only ever reset
     * to false.
     */
    @Volatile
    var isCopyReady = false
    private var macroEnabled = false
    private var client: ReliableUDPClient? = null
    /**
     * Filled by the receiving thread and drained by the start thread's poll.
     */
    private val replies = LinkedBlockingQueue<String>()

    private fun send(text: String) {
        // Sends on channel 1; while no link exists (client null) nothing is sent.
        client?.sendData(1, text.toByteArray())
    }

    override fun startRecording() {
        if (isRecording) return
        // Set before the thread starts, so a second call made while connecting returns at the
        // guard above.
        isRecording = true
        thread(name = "SocketService") {
            val running = try {
                // Drops replies left from an earlier link, so only a reply to this "run AI"
                // counts.
                replies.clear()
                val link = ReliableUDPClient(0, this)
                client = link
                link.connect(InetAddress.getLoopbackAddress().hostAddress, AI_PORT)
                send("run AI")
                // A reply within 1500 ms makes running true; if poll times out it returns null,
                // and running is false.
                replies.poll(REPLY_TIMEOUT.toLong(), TimeUnit.MILLISECONDS) != null
            } catch (e: Exception) {
                LogUtil.log(TAG, "AI process not reachable $e")
                false
            }
            // On failure, stopRecording(false) releases the link and clears the flags but keeps
            // the last gun name.
            if (running) aiStartCoroutine(this) else stopRecording(false)
            AppConfig.isActivated = running
            BaseTools.sendAiStatus(this, if (running) 1 else 0)
            RecordScreenApi.onActivate(running)
        }
    }

    override fun receiveSinglePckString(data: ByteArray, pckNum: Short, dataPtl: Byte, slaveid: Short) {
        val text = String(data)
        // Any text beginning with "{" is treated as a result; any other text counts as a reply to
        // a command.
        if (text.startsWith("{")) onResult(text) else replies.offer(text)
    }

    /** Results of the AI process: event 1 carries the recognized gun. */
    private fun onResult(text: String) {
        if (!text.startsWith("{")) return
        val json = JsonParser.parseString(text).asJsonObject
        // A missing event or any value other than 1 is ignored; only event 1 reaches onGun.
        if (json.get("event")?.asInt == 1) {
            onGun(json.getAsJsonObject("eventObj").get("gun_name").asString)
        }
    }

    override fun stopRecording(reset: Boolean) {
        // This override does not call the base stopRecording, so it releases only the UDP link.
        // "stop AI" is sent only when recording and the macro were both on, and a send error does
        // not stop the cleanup.
        if (isRecording && macroEnabled) runCatching { send("stop AI") }
        isRecording = false
        macroEnabled = false
        // Clears aiStarted as well, and that happens even when the start attempt failed.
        StateFlags.aiStarted = false
        client?.release()
        client = null
        if (reset) GameState.gunName = ""
    }

    fun sendDeviceInfo() {
        // Reloads the boxes, so the latest saved layout is what gets sent.
        loadBoxes()
        val info = mapOf(
            "screenWidth" to VariableHelper.screenWidth, "screenHeight" to VariableHelper.screenHeight,
            "sight" to SharedRecordScreenData.isSightChecked(), "boxes" to boxes
        )
        // Sent on a new thread; any exception is swallowed by runCatching.
        thread { runCatching { send(Gson().toJson(info)) } }
    }

    companion object : ServiceLauncher<SocketService>(SocketService::class.java) {
        private const val TAG = "SocketService"
        private const val AI_PORT = 54545
        private const val REPLY_TIMEOUT = 1500

        fun setMacroEnabled(service: SocketService, enabled: Boolean) {
            service.macroEnabled = enabled
        }

        fun setupViewsStatic(service: SocketService) = service.sendDeviceInfo()

        /** Keeps the link to the AI process alive; its replies arrive in receiveSinglePckString. */
        fun registerByteListenerStatic(service: SocketService) {
            thread(name = "SocketService-heart") {
                // With no link (client null), nothing starts; errors from startHeart are
                // swallowed.
                runCatching { service.client?.startHeart(1000) }
            }
        }

        fun toggleSightStatic(service: SocketService) {
            // Flips the stored sight choice, then resends the device info so the other process
            // sees the new value.
            SharedRecordScreenData.setSightChecked(!SharedRecordScreenData.isSightChecked())
            service.sendDeviceInfo()
        }

        fun initResourcePathsStatic(service: SocketService) {
            service.isCopyReady = false
        }

        fun getPicsArchiveNameStatic(service: SocketService) = "pics.zip"
        fun getAttachmentsArchiveNameStatic(service: SocketService) = "peijian.zip"
        fun getSightArchiveNameStatic(service: SocketService) = "sight.zip"
        fun getQsArchiveNameStatic(service: SocketService) = "qs.zip"

        fun writeBytesStatic(service: SocketService, bytes: ByteArray, dir: String, name: String) {
            // Overwrites any existing file of that name; the directory must already exist, or
            // writeBytes throws.
            File(dir, name).writeBytes(bytes)
        }
    }
}
