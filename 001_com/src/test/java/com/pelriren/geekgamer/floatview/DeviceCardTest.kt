package com.pelriren.geekgamer.floatview

import android.os.Looper
import android.view.View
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

/** After a scan connects the stand-in, the home screen's device card shows its model; hand and game mode reach it. */
@RunWith(RobolectricTestRunner::class)
class DeviceCardTest {

    private fun await(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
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
        AppConfig.supportedModes = 0
        val controller = StandInController(app, "C0:FF:EE:00:00:02", "GameSir-VX2", "ZJ-XT", JavaParserBLEData.ANDROID_MT_MODE)
        controller.advertise()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.getBlueToothManagerService().startBondScan("GameSir-VX2")
        await { AppConfig.isBleConnected && AppConfig.deviceModel == "ZJ-XT" && AppConfig.firmwareVersion == "123" }
        await { main.mainViewModel.deviceModelActive.value?.modelName == "ZJ-XT" }

        main.mainViewModel.dispatch(MainEvent.SelectHandModel(2))
        await { controller.handSide == 2 }
        // the card's mode (tv_model) asks for the mode dialog; it offers the modes the device reported
        main.mainViewModel.dispatch(MainEvent.Back)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<View>(com.weltalia.module_app.R.id.group_mapping).isShown)
        dialog.findViewById<View>(com.weltalia.module_app.R.id.rb_game_mapping).performClick()
        dialog.findViewById<View>(com.weltalia.module_app.R.id.tv_confirm).performClick()
        await { controller.mode == JavaParserBLEData.ANDROID_MAPPING_MODE }
    }
}
