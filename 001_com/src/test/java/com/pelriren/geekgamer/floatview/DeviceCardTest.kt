package com.pelriren.geekgamer.floatview

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.AppConfig
import com.pelriren.geekgamer.application.GeekGamer
import com.pelriren.geekgamer.service.BlueToothManagerService
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData
import com.weltalia.module_app.ui.MainEvent
import device.StandInController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Discover on the home's device card finds the stand-in, tapping its row connects it and the card shows its name and mode; hand and game mode reach it. */
@RunWith(RobolectricTestRunner::class)
class DeviceCardTest {

    private fun await(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun connectedDeviceShowsItsModelAndTakesHandAndGameMode() {
        val stand = server.StandInServer.start("127.0.0.1", 0, java.nio.file.Files.createTempDirectory("stand-in").toFile(), null)
        app.server.ServerConfig.serverUrl = stand.url()
        try {
            connects()
        } finally {
            stand.stop()
            app.server.ServerConfig.serverUrl = null
        }
    }

    private fun connects() {
        val app = RuntimeEnvironment.getApplication() as GeekGamer
        Robolectric.setupService(BlueToothManagerService::class.java)
        AppConfig.isBleConnected = false
        val controller = StandInController(app, "C0:FF:EE:00:00:02", "GameSir-VX2", "ZJ-XT", JavaParserBLEData.ANDROID_MT_MODE)
        controller.advertise()
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(com.weltalia.module_app.R.id.tv_discover_device).performClick()
        // the found-devices dialog lists the advertising stand-in; tapping its row connects it
        var rows: RecyclerView? = null
        await {
            rows = (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById(com.weltalia.module_app.R.id.recyclerView)
            (rows?.childCount ?: 0) > 0
        }
        rows!!.getChildAt(0).performClick()
        await { AppConfig.isBleConnected && AppConfig.deviceModel == "ZJ-XT" && AppConfig.firmwareVersion == "123" }
        await { main.mainViewModel.deviceModelActive.value?.modelName == "ZJ-XT" }
        // the card shows the name the device reports (its model, 0xE2) and its mode
        await { main.findViewById<TextView>(com.weltalia.module_app.R.id.tv_name).text.toString() == "ZJ-XT" }
        val mode = main.findViewById<TextView>(com.weltalia.module_app.R.id.tv_model).text.toString()
        assertTrue(mode.isNotEmpty())
        assertEquals(main.mainViewModel.deviceModelActive.value!!.gameModelTypeName, mode)

        main.mainViewModel.dispatch(MainEvent.SelectHandModel(2))
        await { controller.handSide == 2 }
        main.mainViewModel.dispatch(MainEvent.SelectGameModel(1))
        await { controller.mode == JavaParserBLEData.ANDROID_MAPPING_MODE }
    }
}
