/*
 * Tests the BLE path end to end through BlueToothManagerService. Each test starts with a
 * StandInController advertising and a bond scan that finishes once AppConfig.isBleConnected turns
 * true. The app's broadcasts go into one list that the tests search by action, and the static
 * AppConfig fields hold what the service read from the device. The tests then drive the device
 * side (key presses, disconnect, flashing) or the service side (config writes, mode switch) and
 * poll until the expected state appears.
 */
package com.pelriren.geekgamer.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.pelriren.geekgamer.R;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.keyboard.AppConfig;
import com.pelriren.geekgamer.xnew.ota.ChOtaUpdater;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.keyboard.GameConfig;
import app.keyboard.LocaleUtils;
import device.StandInController;

/** The BLE link to the controller stand-in, through the app's BLE service. */
@RunWith(RobolectricTestRunner.class)
public class BlueToothManagerServiceTest {
    private GeekGamer app;
    private BlueToothManagerService service;
    private StandInController controller;
    /**
     * The receiver registered in connect fills this on the main looper, so entries appear only
     * after the looper is idled, as await does.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    /**
     * Polls up to 300 times, idling the main looper so posted work and broadcasts run and then
     * sleeping 10 ms, which is about 3 s of real time. The final assert fails the test if the
     * condition never held.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the first collected intent with this action, or null if none has arrived yet.
     * Callers poll it inside await.
     */
    private Intent received(String action) {
        for (Intent intent : broadcasts) if (action.equals(intent.getAction())) return intent;
        return null;
    }

    @Before
    public void connect() throws Exception {
        app = (GeekGamer) RuntimeEnvironment.getApplication();
        Robolectric.setupService(BlueToothManagerService.class);
        service = app.getBlueToothManagerService();
        IntentFilter filter = new IntentFilter();
        for (String a : new String[]{"BLE_FirmwareVersion", "BLE_Disconnect", "BLE_Data_Reading", "KEY"}) {
            filter.addAction("zikway.geekgamer.action." + a);
        }
        // Registered before the scan starts, so broadcasts sent while connecting, such as
        // BLE_Data_Reading, are already caught.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
        // AppConfig fields are static and outlive a test, so they are reset here. Otherwise the
        // await below could pass on an earlier test's connection.
        AppConfig.isBleConnected = false;
        AppConfig.zkmVersion = 0;
        controller = new StandInController(app, "C0:FF:EE:00:00:01", "GameSir-VX2", "ZJ-XT", JavaParserBLEData.ANDROID_MT_MODE);
        controller.advertise();
        service.startBondScan("GameSir-VX2");
        await(() -> AppConfig.isBleConnected);
    }

    @Test
    public void scanFindsTheControllerAndTheAppConnects() {
        assertTrue(controller.isConnected());
        assertEquals("C0:FF:EE:00:00:01", service.getBleAddress());
        assertTrue(received("zikway.geekgamer.action.BLE_Data_Reading") != null);
    }

    @Test
    public void modelModeAndFirmwareVersionAreRead() throws Exception {
        await(() -> AppConfig.deviceMode == JavaParserBLEData.ANDROID_MT_MODE && AppConfig.modeB7 == JavaParserBLEData.ANDROID_MT_MODE);
        assertEquals("ZJ-XT", AppConfig.deviceModel);
        assertEquals("123", AppConfig.firmwareVersion);
        assertEquals(123, AppConfig.firmwareVersionCode);
        assertEquals("123", AppConfig.bleVersion);
        // zkmVersion was set to 0 in connect, so this waits for the value actually read from the
        // device.
        await(() -> AppConfig.zkmVersion == controller.zkmVersion);
        assertTrue(received("zikway.geekgamer.action.BLE_FirmwareVersion") != null);
        service.switchMode(JavaParserBLEData.ANDROID_MAPPING_MODE, AppConfig.deviceModel);
        await(() -> AppConfig.deviceMode == JavaParserBLEData.ANDROID_MAPPING_MODE);
    }

    @Test
    public void keyMapConfigReachesTheDeviceAndIsAcknowledged() throws Exception {
        AppConfig.activeConfig = new GameConfig("Alpha", "com.game", 5, "");
        File dir = new File(app.getFilesDir(), "my_configs/com.game/" + LocaleUtils.getLanguage() + "/" + LocaleUtils.getCountry());
        dir.mkdirs();
        // The file name joins the config's name, its id and AppConfig.connectMode, inside a folder
        // per package, language and country.
        try (FileWriter w = new FileWriter(new File(dir, "Alpha 5 " + AppConfig.connectMode))) {
            w.write("{\"data_count\":1,\"keyarray\":[{\"keyname_icon\":\"ic_a\",\"pageindex\":0,"
                    + "\"P\":0,\"R\":0,\"X\":300,\"Y\":200,\"D\":0,\"M\":0}]}");
        }
        List<Boolean> results = new ArrayList<>();
        service.writeUseConfig((ok, message) -> results.add(ok), 1);
        await(() -> !results.isEmpty());
        // In the array checked below, X 300 appears as the bytes 1 and 44 (1 × 256 + 44), high
        // byte first, and Y 200 appears as 0 and (byte) 200.
        assertEquals(Boolean.TRUE, results.get(0));
        // direction, boot flag, one key: code 4 (A), M 0, P 0, X 300, Y 200
        assertArrayEquals(new byte[]{4, 0, 0, 1, 44, 0, (byte) 200},
                controller.writtenConfig());
    }

    @Test
    public void noConfigInUseIsReportedAsMissing() {
        AppConfig.activeConfig = null;
        List<String> messages = new ArrayList<>();
        // There is no await here: the message must be delivered before writeUseConfig returns,
        // because the list is checked right after.
        service.writeUseConfig((ok, message) -> messages.add(message), 0);
        assertEquals(List.of(app.getString(R.string.Config_File_No_Exists)), messages);
    }

    @Test
    public void aKeyFromTheDeviceReachesTheOverlaysCallback() throws Exception {
        controller.pressKey(0x04);
        await(() -> received("zikway.geekgamer.action.KEY") != null);
        Intent key = received("zikway.geekgamer.action.KEY");
        assertEquals(4, key.getIntExtra("keycode", 0));
        assertEquals("ic_a", key.getStringExtra("icon"));
    }

    @Test
    public void mcuFirmwareIsFlashedAfterTheDeviceAcknowledgesTheHeader() throws Exception {
        byte[] bin = new byte[300];
        // Holds the values 0 to 299 cast to byte, so every byte value from 0 to 255 occurs in the
        // image being compared.
        for (int i = 0; i < bin.length; i++) bin[i] = (byte) i;
        List<Float> progress = new ArrayList<>();
        // flashMcu is a suspend function, so it runs under runBlocking on its own thread. This
        // leaves the test thread free to idle the main looper in await while the flash proceeds.
        new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                        ChOtaUpdater.INSTANCE.flashMcu(bin, 2, p -> {
                            progress.add(p);
                            return Unit.INSTANCE;
                        }, cont));
            } catch (InterruptedException ignored) {
            }
        }).start();
        // Waiting stops at either 100 or -1, and the next assert then requires 100 as the last
        // reported value.
        await(() -> progress.contains(100f) || progress.contains(-1f));
        assertEquals(100f, progress.get(progress.size() - 1), 0f);
        assertArrayEquals(bin, controller.flashedFirmware());
    }

    @Test
    public void disconnectIsNoticed() throws Exception {
        controller.disconnect();
        await(() -> received("zikway.geekgamer.action.BLE_Disconnect") != null);
        assertFalse(AppConfig.isBleConnected);
        assertEquals("", service.getBleAddress());
    }
}
