/*
 * Tests the USB link using a USBManagerService built from the start intent the Application queued,
 * with a UsbController plugged in as the HID device. Setup waits until AppConfig.usbConnected is
 * set and usbEngine has a connection. It then lets the controller serve that connection and waits
 * for the device's model to be read. The tests write a config, send a mode command, press keys and
 * run the shared edit flow from FloatViewManagerServiceTest. They also check what the home screen
 * and the screen recognition send. Unlike await, waitFor does not idle the main looper, so a
 * condition that needs main-thread work idles the looper itself.
 */
package com.pelriren.geekgamer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.keyboard.AppConfig;
import com.dorvanor.library_ai.core.AiType;
import com.dorvanor.library_ai.data.RecognitionResult;
import com.weltalia.library_base.common.GameState;
import com.weltalia.module_recordscreen.RecordScreenService;
import app.keyboard.GameConfig;
import app.keyboard.LocaleUtils;
import app.server.ServerConfig;
import usbdevice.UsbController;

/** The app's USB link, as the Application starts it, to the controller stand-in plugged in as a HID device. */
@RunWith(RobolectricTestRunner.class)
public class USBManagerServiceTest {
    private GeekGamer app;
    private USBManagerService usb;
    private UsbController controller;

    @Before
    public void plugIn() {
        // Static AppConfig flags are reset because they survive from earlier tests and could
        // satisfy the waits below too early.
        AppConfig.hostMode = false;
        AppConfig.isBleConnected = false;   // no BLE link left over from a test before
        AppConfig.zkmVersion = 0;
        app = (GeekGamer) RuntimeEnvironment.getApplication();
        // The Application must already have started USBManagerService. Its intent is reused here
        // to build and create the service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(USBManagerService.class.getName(), started.getComponent().getClassName());
        usb = Robolectric.buildService(USBManagerService.class, started).create().get();
        controller = new UsbController("Key Mapper USB", "KM-01", JavaParserBLEData.ANDROID_MT_MODE, 2);
        controller.plugIn(app);
        shadowOf(Looper.getMainLooper()).idle();
        // The controller can only serve once the service has opened a connection to it, so this
        // wait comes first.
        waitFor(() -> AppConfig.usbConnected && usb.usbEngine.usbConnection != null);
        controller.serve(app.getUSBManagerService().usbEngine.usbConnection);
        waitFor(() -> "KM-01".equals(AppConfig.deviceModel));
    }

    @Test
    public void keyMapConfigWrittenOverUsbReachesTheDeviceAndIsAcknowledged() throws Exception {
        AppConfig.activeConfig = new GameConfig("Layout", "com.example.game", 7, "");
        File dir = new File(app.getFilesDir(), "my_configs/com.example.game/" + LocaleUtils.getLanguage() + "/" + LocaleUtils.getCountry());
        dir.mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, "Layout 7 " + AppConfig.connectMode))) {
            w.write("{\"data_count\":2,\"keyarray\":["
                    + "{\"keyname_icon\":\"ic_a\",\"pageindex\":0,\"P\":0,\"R\":0,\"X\":300,\"Y\":400,\"D\":0,\"M\":0},"
                    + "{\"keyname_icon\":\"ic_b\",\"pageindex\":0,\"P\":1,\"R\":120,\"X\":1500,\"Y\":800,\"D\":3,\"M\":5}]}");
        }
        BlockingQueue<Boolean> result = new ArrayBlockingQueue<>(1);
        // The result is taken with a 10 s poll. The poll returns null on timeout, which fails the
        // assert.
        app.getUSBManagerService().writeUseConfig((ok, message) -> result.add(ok), 0);

        assertEquals(Boolean.TRUE, result.poll(10, TimeUnit.SECONDS));
        // The columns are key code, M, P, X, Y, R, D. ic_b, with P 1, R 120, D 3 and M 5,
        // therefore becomes [5, 5, 1, 1500, 800, 120, 3], where its key code is also 5.
        List<int[]> keys = controller.configKeys();
        assertEquals(2, keys.size());
        assertEquals("[4, 0, 0, 300, 400, 0, 0]", java.util.Arrays.toString(keys.get(0)));
        assertEquals("[5, 5, 1, 1500, 800, 120, 3]", java.util.Arrays.toString(keys.get(1)));
    }

    @Test
    public void modeCommandReachesTheDevice() {
        app.getUSBManagerService().sendModeCommandAsync(JavaParserBLEData.ANDROID_MAPPING_MODE);
        waitFor(() -> controller.mode == JavaParserBLEData.ANDROID_MAPPING_MODE);
        // the device's answer, its device info, is read back
        waitFor(() -> AppConfig.deviceMode == JavaParserBLEData.ANDROID_MAPPING_MODE);
    }

    @Test
    public void aKeyFromTheDeviceReachesTheOverlaysCallback() {
        List<Intent> keys = new java.util.ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                keys.add(intent);
            }
        }, new IntentFilter("zikway.geekgamer.action.KEY"), Context.RECEIVER_NOT_EXPORTED);
        controller.pressKey(0x04);
        // waitFor does not idle the main looper, so the condition does it, letting the receiver
        // get the broadcast.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return !keys.isEmpty();
        });
        assertEquals(4, keys.get(0).getIntExtra("keycode", 0));
    }

    @Test
    public void keysAreNamedFromTheDeviceSavedAndWrittenOverUsb() throws Exception {
        waitFor(() -> AppConfig.deviceMode == JavaParserBLEData.ANDROID_MT_MODE);   // not the mapping mode of a test before
        FloatViewManagerServiceTest.editSaveAndWrite(controller);
    }

    /** The home's device card names the device plugged in over USB by its USB product name. */
    @Test
    public void theHomeCardNamesTheUsbDevice() throws Exception {
        server.StandInServer stand = server.StandInServer.start("127.0.0.1", 0, java.nio.file.Files.createTempDirectory("stand-in").toFile(), null);
        ServerConfig.setServerUrl(stand.url());
        try {
            Robolectric.setupService(BlueToothManagerService.class);
            // The card's tv_name must show "Key Mapper USB", the first argument the UsbController
            // was built with, and not the model KM-01.
            com.pelriren.geekgamer.floatview.MainActivity home = Robolectric.buildActivity(com.pelriren.geekgamer.floatview.MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Key Mapper USB", ((android.widget.TextView) home.findViewById(com.weltalia.module_app.R.id.tv_name)).getText().toString());
        } finally {
            stand.stop();
            ServerConfig.setServerUrl(null);
        }
    }

    /**
     * The home screen forwards the screen recognition's results to the link in use: a recognised
     * sniper rifle (with the float menu's gun switch on) reaches the device as the AI command 0xB8
     * with type 1 and a checksum that holds, in the long frame (code in byte 7) as the device's zkm
     * version, asked when it connected, is above 49.
     */
    @Test
    public void aRecognisedGunReachesTheDeviceThroughTheHome() throws Exception {
        server.StandInServer stand = server.StandInServer.start("127.0.0.1", 0, java.nio.file.Files.createTempDirectory("stand-in").toFile(), null);
        ServerConfig.setServerUrl(stand.url());
        try {
            // Waits until the zkm version has been read from the device, because that version
            // decides which frame form is checked below.
            waitFor(() -> AppConfig.zkmVersion == controller.zkmVersion);
            Robolectric.buildActivity(com.pelriren.geekgamer.floatview.MainActivity.class).setup();
            GameState.INSTANCE.setGunEnabled(true);
            GameState.gunName = "";
            RecordScreenService service = Robolectric.buildService(RecordScreenService.class).create().get();
            // onSuccess is called directly with a gun result for M24, in the same way a
            // recognition result would arrive.
            service.onSuccess(new RecognitionResult(AiType.Gun.INSTANCE, "M24", 90, 0, ""));
            waitFor(() -> controller.aiCommand != null);
            byte[] frame = controller.aiCommand;
            assertEquals(0xB8, frame[2] & 0xFF);
            assertEquals(1, frame[4]);
            assertEquals(34, frame.length);
            assertEquals(0x10, frame[7]);
            int sum = 0;
            // The checksum is the unsigned sum of every byte except the last, kept to its low 8
            // bits. For example, a sum of 0x1A3 must end the frame with 0xA3.
            for (int i = 0; i < frame.length - 1; i++) sum += frame[i] & 0xFF;
            assertEquals("checksum", (byte) sum, frame[frame.length - 1]);
        } finally {
            // Reset in finally so that the gun switch, the server and its URL do not carry over
            // into later tests.
            GameState.INSTANCE.setGunEnabled(false);
            stand.stop();
            ServerConfig.setServerUrl(null);
        }
    }

    /** Waits up to 10 s of real time (the Robolectric clock moves with the app's sleeps). */
    private static void waitFor(BooleanSupplier condition) {
        // Checks up to 500 times, 20 ms apart, which is about 10 s. The check runs before each
        // sleep, so a condition that is already true returns at once.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that callers such as plugIn, which declares no exception,
                // can use it.
                throw new RuntimeException(e);
            }
        }
    }
}
