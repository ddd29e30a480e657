package com.pelriren.geekgamer.floatview

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltalia.library_base.api.aliyun.OTABean
import java.io.File
import java.time.Duration
import app.keyboard.AppConfig
import com.pelriren.geekgamer.application.GeekGamer
import com.pelriren.geekgamer.service.BlueToothManagerService
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData
import com.weltalia.module_app.ui.MainEvent
import device.StandInController
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Discover on the home's device card finds the stand-in, tapping its row connects it and the card shows its name and mode (the server's notice for it comes up); hand and game mode reach it. */
@RunWith(RobolectricTestRunner::class)
class DeviceCardTest {

    /** With [clock], the main looper's clock moves on as well (for the coroutine delays of the upgrade). */
    private fun await(clock: Boolean = false, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun connectedDeviceShowsItsModelAndNoticeAndTakesHandAndGameMode() {
        val store = java.nio.file.Files.createTempDirectory("stand-in").toFile()
        File(store, "objects/usbdata/android_IM").mkdirs()
        File(store, "objects/usbdata/android_IM/IM.json").writeText("""{"txtlist":[{"versionCode":0,"model":"ZJ-XT",""" +
            """"FirmwareVersion":"","en":"Firmware 1.24 is out","zh":"Firmware 1.24 is out","Im_time":"2026-03-01"}]}""")
        val stand = server.StandInServer.start("127.0.0.1", 0, store, null)
        app.server.ServerConfig.serverUrl = stand.url()
        try {
            val (main, controller) = connect()
            // the server's notice for the model connected over BLE (android_IM/IM.json)
            await(clock = true) { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() } == "Firmware 1.24 is out" }
            ShadowAlertDialog.getLatestAlertDialog().dismiss()
            assertTrue(main.findViewById<TextView>(com.weltalia.module_app.R.id.tv_model).text.isNotEmpty())
            main.mainViewModel.dispatch(MainEvent.SelectHandModel(2))
            await { controller.handSide == 2 }
            // the card's mode (tv_model) asks for the mode dialog; it offers the modes the device reported
            val mode = main.findViewById<TextView>(com.weltalia.module_app.R.id.tv_model)
            fun choose(choice: Int?) {
                mode.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                val dialog = ShadowDialog.getLatestDialog()
                assertTrue(dialog.findViewById<View>(com.weltalia.module_app.R.id.group_mapping).isShown)
                if (choice != null) dialog.findViewById<View>(choice).performClick()
                dialog.findViewById<View>(com.weltalia.module_app.R.id.tv_confirm).performClick()
            }
            choose(com.weltalia.module_app.R.id.rb_game_mapping)
            await { controller.mode == JavaParserBLEData.ANDROID_MAPPING_MODE }
            // the card reads the mode the device reports, so switching back is no repeat
            await { mode.text.toString() == main.getString(com.pelriren.geekgamer.R.string.mut_contorl_mode) }
            choose(null)   // confirmed with no other choice: the device keeps its mode
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
            assertEquals(JavaParserBLEData.ANDROID_MAPPING_MODE, controller.mode)
            choose(com.weltalia.module_app.R.id.rb_game_direct)
            await { controller.mode == JavaParserBLEData.ANDROID_MT_MODE }
        } finally {
            stand.stop()
            app.server.ServerConfig.serverUrl = null
        }
    }

    /** A single handle (type 3 with attribute 0x20 in its device info) reads on the card as the hand it is held in. */
    @Test
    fun singleHandleShowsTheHandItIsHeldIn() {
        val stand = server.StandInServer.start("127.0.0.1", 0, java.nio.file.Files.createTempDirectory("stand-in").toFile(), null)
        app.server.ServerConfig.serverUrl = stand.url()
        try {
            val (main, controller) = connect(type = 3, attribute = 0x20)
            main.mainViewModel.dispatch(MainEvent.SelectHandModel(1))
            await { controller.handSide == 1 }
            assertEquals(main.getString(com.pelriren.geekgamer.R.string.left_handle),
                main.findViewById<TextView>(com.weltalia.module_app.R.id.tv_model).text.toString())
        } finally {
            stand.stop()
            app.server.ServerConfig.serverUrl = null
        }
    }

    private fun connect(type: Int = 2, attribute: Int = 0): Pair<MainActivity, StandInController> {
        val app = RuntimeEnvironment.getApplication() as GeekGamer
        Robolectric.setupService(BlueToothManagerService::class.java)
        AppConfig.isBleConnected = false
        AppConfig.supportedModes = 0
        val controller = StandInController(app, "C0:FF:EE:00:00:02", "GameSir-VX2", "ZJ-XT", JavaParserBLEData.ANDROID_MT_MODE)
        controller.deviceType = type
        controller.deviceAttribute = attribute
        controller.advertise()
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(com.weltalia.module_app.R.id.tv_discover_device).performClick()
        // the found-devices dialog lists the advertising stand-in; tapping its row connects it
        var rows: RecyclerView? = null
        await(clock = true) {
            rows = (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById(com.weltalia.module_app.R.id.recyclerView)
            (rows?.childCount ?: 0) > 0
        }
        rows!!.getChildAt(0).performClick()
        await(clock = true) { AppConfig.isBleConnected && AppConfig.deviceModel == "ZJ-XT" && AppConfig.firmwareVersion == "123" }
        await { main.mainViewModel.deviceModelActive.value?.modelName == "ZJ-XT" }
        // the card shows the name the device reports (its model, 0xE2) and its mode
        await { main.findViewById<TextView>(com.weltalia.module_app.R.id.tv_name).text.toString() == "ZJ-XT" }
        val mode = main.findViewById<TextView>(com.weltalia.module_app.R.id.tv_model).text.toString()
        assertEquals(main.mainViewModel.deviceModelActive.value!!.gameModelTypeName, mode)

        return Pair(main, controller)
    }

    /** The home's firmware update (MainActivity): the MCU image in MCU frames, then the BLE image goes to the BLE flasher, not to the MCU. */
    @Test
    fun homeUpdateFlashesTheMcuThenLeavesTheBleImageToTheBleFlasher() {
        val store = java.nio.file.Files.createTempDirectory("stand-in").toFile()
        val mcu = ByteArray(300) { (it * 3).toByte() }
        File(store, "objects/beta-ota/ZJ-XT/v24").mkdirs()
        File(store, "objects/beta-ota/ZJ-XT/v24/mcu.bin").writeBytes(mcu)
        File(store, "objects/beta-ota/ZJ-XT/v2").mkdirs()
        File(store, "objects/beta-ota/ZJ-XT/v2/ble.bin").writeBytes(ByteArray(50) { 1 })
        val stand = server.StandInServer.start("127.0.0.1", 0, store, null)
        app.server.ServerConfig.serverUrl = stand.url()
        try {
            val (main, controller) = connect()
            // version 224 against the device's 123: the MCU (24) and the BLE part (2) are both newer
            main.mainViewModel.dispatch(MainEvent.ToOTA(OTABean(224, "v2/ble.bin", "", "v24/mcu.bin", "", "")))
            val ble = File(main.getExternalFilesDir(""), "ble.bin")
            await(clock = true) { ble.length() == 50L }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertArrayEquals(mcu, controller.flashedFirmware())
            assertFalse(AppConfig.mcuUpgrading)
        } finally {
            stand.stop()
            app.server.ServerConfig.serverUrl = null
        }
    }
}
