package com.weltalia.module_recordscreen

import android.os.Looper
import android.widget.TextView
import app.keyboard.AppConfig
import app.server.ServerConfig
import com.ai.AIServer
import com.pelriren.geekgamer.application.GeekGamer
import com.pelriren.geekgamer.floatview.MainActivity
import com.pelriren.geekgamer.service.BlueToothManagerService
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData
import device.StandInController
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
 * and the AIProcess.Status broadcast), and the home, its controller connected over BLE, reads activated.
 */
@RunWith(RobolectricTestRunner::class)
class SocketServiceTest {
    @Test
    fun recognitionReportsWhetherAiProcessAnswers() {
        val app = RuntimeEnvironment.getApplication()
        val stand = server.StandInServer.start("127.0.0.1", 0, java.nio.file.Files.createTempDirectory("stand-in").toFile(), null)
        ServerConfig.serverUrl = stand.url()
        Robolectric.setupService(BlueToothManagerService::class.java)
        AppConfig.isBleConnected = false
        StandInController(app, "C0:FF:EE:00:00:03", "GameSir-VX2", "ZJ-XT", JavaParserBLEData.ANDROID_MAPPING_MODE).advertise()
        (app as GeekGamer).getBlueToothManagerService().startBondScan("GameSir-VX2")
        await { AppConfig.isBleConnected }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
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
        val activated = app.getString(com.weltalia.module_app.R.string.m_activated)
        await { home.findViewById<TextView>(com.weltalia.module_app.R.id.tv_active_go).text.toString() == activated }

        controller.destroy()
        assertNull(SocketService.getInstance())
        RecordScreenApi.removeBleListener("test")
        stand.stop()
        ServerConfig.serverUrl = null
    }

    private fun await(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun aiStatus() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        .last { it.action == "zikway.geekgamer.action.AIProcess.Status" }.getIntExtra("status", -1)
}
