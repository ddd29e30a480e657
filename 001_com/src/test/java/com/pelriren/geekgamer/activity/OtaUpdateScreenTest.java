/*
 * Checks OTAUpdateActivity in two ways. The first reads a release list set directly in the static
 * OtaListLoader.releaseList. The second runs end to end: the list and an MCU image come from a
 * local StandInServer, and the update is flashed to a StandInController over BLE. That test clears
 * releaseList so the screen must fetch it, and its await allows about 15 seconds for the download
 * and the flash.
 */
package com.pelriren.geekgamer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.pelriren.geekgamer.R;
import com.weltalia.library_base.api.aliyun.OTAListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;
import device.StandInController;
import server.StandInServer;
import app.server.ServerConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import java.util.Arrays;
import java.util.Collections;

import app.keyboard.AppConfig;
import app.util.OtaListLoader;

@RunWith(RobolectricTestRunner.class)
public class OtaUpdateScreenTest {

    @Test
    public void showsNewVersionAndNoFirmwareState() {
        AppConfig.firmwareVersion = "105";
        // With 105 installed and an empty ota_list, the screen is expected to show 107 as the new
        // version and no_firmware as the update content.
        OtaListLoader.releaseList = new OTAListBean(Collections.emptyList(), Arrays.asList(107, 106), Collections.emptyList());
        OTAUpdateActivity a = Robolectric.buildActivity(OTAUpdateActivity.class).setup().get();
        assertEquals("105", ((TextView) a.findViewById(R.id.tv_current_version)).getText().toString());
        assertEquals("107", ((TextView) a.findViewById(R.id.tv_new_version)).getText().toString());
        assertEquals(a.getString(R.string.no_firmware), ((TextView) a.findViewById(R.id.tv_update_content)).getText().toString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // 1500 rounds of idling and a 10 ms sleep, about 15 seconds, five times the wait the other
        // screen tests use.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void updateNowFlashesTheDeviceWithTheServersFirmware() throws Exception {
        File store = Files.createTempDirectory("stand-in").toFile();
        File dir = new File(store, "objects/ota-public/release-ota/ZJ-XT");
        dir.mkdirs();
        byte[] mcu = new byte[100];
        // Each byte is i * 7 cut to a byte (0, 7, 14, ..., 252, then 259 wraps to 3), so a flash
        // that drops or reorders bytes fails the final comparison.
        for (int i = 0; i < mcu.length; i++) mcu[i] = (byte) (i * 7);
        Files.write(new File(dir, "mcu.bin").toPath(), mcu);
        // The entry names the image by file name under mcu_bin in the same model folder. Its
        // version 124 is above the controller's 123.
        Files.write(new File(dir, "release_ota_update_android.json").toPath(), ("{\"ota_list\":[{\"version\":124,\"OTA_A\":\"\","
                + "\"OTA_B\":\"\",\"mcu_bin\":\"mcu.bin\",\"journal_cn\":\"\",\"journal_en\":\"MCU 24\"}],"
                + "\"version_list\":[124],\"unsupported_version_list\":[]}").getBytes());
        StandInServer server = StandInServer.start("127.0.0.1", 0, store, null);
        ServerConfig.setServerUrl(server.url());
        try {
            GeekGamer app = (GeekGamer) RuntimeEnvironment.getApplication();
            Robolectric.setupService(BlueToothManagerService.class);
            AppConfig.isBleConnected = false;
            StandInController controller = new StandInController(app, "C0:FF:EE:00:00:03", "GameSir-VX2", "ZJ-XT", JavaParserBLEData.ANDROID_MT_MODE);
            controller.advertise();
            app.getBlueToothManagerService().startBondScan("GameSir-VX2");
            // Waits for the controller's firmware, 123, to be read over the link.
            await(() -> AppConfig.isBleConnected && "123".equals(AppConfig.firmwareVersion));
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            // Cleared so the value awaited below can only come from the fetch that the click
            // starts.
            OtaListLoader.releaseList = null;
            OTAUpdateActivity a = Robolectric.buildActivity(OTAUpdateActivity.class).setup().get();
            a.findViewById(R.id.tv_view_historyVersion).performClick();     // the device's firmware list from the server
            await(() -> OtaListLoader.releaseList != null);
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(a.getWindow().getDecorView().getWidth(), ShadowDialog.getLatestDialog().getWindow().getDecorView().getWidth());   // the list spans the screen
            a.findViewById(R.id.bt_now_update).performClick();
            // Passes only when the controller holds exactly the bytes the server served.
            await(() -> java.util.Arrays.equals(mcu, controller.flashedFirmware()));
        } finally {
            // The static URL is cleared and the server stopped even when the test fails.
            ServerConfig.setServerUrl(null);
            server.stop();
        }
    }
}
