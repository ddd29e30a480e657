package com.weltalia.module_recordscreen

import app.keyboard.AppConfig
import com.ai.AIServer
import com.dorvanor.library_ai.api.IMsgResultService
import com.dorvanor.library_ai.api.RecordScreenApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The home screen's path: the float menu starts SocketService's recognition; with no AI process
 * answering, the listener the home screen registers hears "not active" and the service stops.
 * With the AI process (003_ai's AIServer) running, it answers "run AI" over the reliable-UDP link
 * and the listener hears "active"; each answer goes out as the activation status (AppConfig.isActivated
 * and the AIProcess.Status broadcast).
 */
@RunWith(RobolectricTestRunner::class)
class SocketServiceTest {
    @Test
    fun recognitionReportsWhetherAiProcessAnswers() {
        val app = RuntimeEnvironment.getApplication()
        val activations = LinkedBlockingQueue<Boolean>()
        RecordScreenApi.addBleListener("test", object : IMsgResultService {
            override fun onMsgResult(byteArray: ByteArray) {}
            override fun onActivate(activate: Boolean) { activations.put(activate) }
        })

        SocketService.start2(app)
        val intent = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(SocketService::class.java, intent).create().startCommand(0, 1)
        assertSame(controller.get(), SocketService.getInstance())

        SocketService.getInstance()!!.startRecording()
        assertEquals(false, activations.poll(5, TimeUnit.SECONDS))
        assertFalse(SocketService.current()!!.isRecording)
        assertEquals(0, aiStatus())
        assertFalse(AppConfig.isActivated)

        thread(isDaemon = true) { AIServer.connectServer() }
        // asked again until the process has bound its port
        var active = false
        for (i in 0 until 10) {
            SocketService.getInstance()!!.startRecording()
            active = activations.poll(5, TimeUnit.SECONDS) == true
            if (active) break
        }
        assertTrue(active)
        assertTrue(SocketService.current()!!.isRecording)
        // the activation wizard and the home screens wait for this broadcast
        assertEquals(1, aiStatus())
        assertTrue(AppConfig.isActivated)

        controller.destroy()
        assertNull(SocketService.getInstance())
        RecordScreenApi.removeBleListener("test")
    }

    private fun aiStatus() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        .last { it.action == "zikway.geekgamer.action.AIProcess.Status" }.getIntExtra("status", -1)
}
