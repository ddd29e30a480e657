/*
 * Drives the settings screens, the mode chooser, phone info and the add-game picker under
 * Robolectric, checking what each screen stores, sends to the controller or starts. Tests that
 * need a device call connect first: it starts BlueToothManagerService, clears the static AppConfig
 * link flags and waits until a StandInController's BLE link is up and its model is known. await
 * pumps the main looper between short sleeps because replies come from other threads and from work
 * posted to the main thread. The add-game test points the static ServerConfig at its own local
 * StandInServer and clears it in finally.
 */
package com.pelriren.geekgamer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.fragment.MobileInfoFragment;
import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.keyboard.AppConfig;
import app.keyboard.PrefsHelper;
import app.server.ServerConfig;
import device.StandInController;
import server.StandInServer;

/** Settings, other settings, the mode chooser, phone info (the controller stand-in on BLE), and the older home's game picker. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingScreensTest {

    /**
     * Runs up to 300 rounds, each idling the main looper and sleeping 10 ms, so about three
     * seconds at most. The condition is checked again after the loop, so a timeout ends as an
     * assertion failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns only after the app has the link and AppConfig.deviceModel matches the controller.
     * The static flags are cleared first, so the wait cannot pass on a connection an earlier test
     * left marked as up.
     */
    private static StandInController connect(byte mode) throws Exception {
        GeekGamer app = (GeekGamer) RuntimeEnvironment.getApplication();
        // The service exists before the bond scan, which is started through the application's
        // getBlueToothManagerService.
        Robolectric.setupService(BlueToothManagerService.class);
        AppConfig.isBleConnected = false;
        AppConfig.usbConnected = false;
        StandInController controller = new StandInController(app, "C0:FF:EE:00:00:01", "GameSir-VX2", "ZJ-XT", mode);
        // The controller advertises before the scan starts, so a scan by name has a device to
        // find.
        controller.advertise();
        app.getBlueToothManagerService().startBondScan("GameSir-VX2");
        // Waiting for the model as well as the link lets later checks rely on values the device
        // reported.
        await(() -> AppConfig.isBleConnected && "ZJ-XT".equals(AppConfig.deviceModel));
        return controller;
    }

    @Test
    public void otherSettingIsStoredAndSentToTheDevice() throws Exception {
        StandInController controller = connect(JavaParserBLEData.ANDROID_MT_MODE);
        OtherSettingActivity a = Robolectric.buildActivity(OtherSettingActivity.class).setup().get();
        Switch projection = a.findViewById(R.id.sw_projection);
        projection.performClick();
        // The preference is read straight away, with no wait, while the value sent to the device
        // is only awaited on the next line.
        assertTrue(PrefsHelper.getNamed("ini", a).getBooleanOr("suitable_projection", false));
        await(() -> controller.bleMode == 0x10);                  // projection bit reached the device
    }

    @Test
    public void modeChooserSwitchesTheDeviceAndCloses() throws Exception {
        // Cleared before connecting, so the mode rows shown can only come from the device's report
        // during connect.
        AppConfig.supportedModes = 0;
        StandInController controller = connect(JavaParserBLEData.ANDROID_MT_MODE);
        // Set by hand so the chooser opens with ANDROID_MT_MODE as the current mode, and the click
        // then picks a different one.
        AppConfig.currentMode = JavaParserBLEData.ANDROID_MT_MODE;
        SelectModeActivity a = Robolectric.buildActivity(SelectModeActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_2).getVisibility());   // the modes the device reported
        a.findViewById(R.id.rl_mapping_mode).performClick();
        // The activity finishes on the click itself, while the switch on the device happens later,
        // so the controller's mode and AppConfig.deviceMode are both awaited.
        assertTrue(a.isFinishing());
        await(() -> controller.mode == JavaParserBLEData.ANDROID_MAPPING_MODE);
        await(() -> AppConfig.deviceMode == JavaParserBLEData.ANDROID_MAPPING_MODE);
    }

    @Test
    public void phoneInfoCopiesItsReport() throws Exception {
        connect(JavaParserBLEData.ANDROID_MT_MODE);
        MobileInfoActivity a = Robolectric.buildActivity(MobileInfoActivity.class).setup().get();
        a.findViewById(R.id.mobile_info_copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the report in the first item of the primary clip. Passing the
        // report as the assert message shows what was copied when a field is missing.
        String report = cm.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(report, report.contains("Phone model : " + Build.MODEL + " ; ") && report.contains("App version : 1.0 ; ")
                && report.contains("Device model : ZJ-XT ; ") && report.contains("Device name : GameSir-VX2 ; ")
                && report.contains("Device firmware : 123 ; "));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none does. It finds rows that are located by their text instead of by an id.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void otherSettingResetsAndDialogsOpenFromTheirViews() throws Exception {
        connect(JavaParserBLEData.ANDROID_MT_MODE);
        OtherSettingActivity a = Robolectric.buildActivity(OtherSettingActivity.class).setup().get();
        View root = a.findViewById(android.R.id.content);
        // views and titles run in parallel: clicking the view at index i must open a dialog whose
        // tv_title holds the string at the same index.
        View[] views = {a.findViewById(R.id.other_setting_mouse_mode), a.findViewById(R.id.other_setting_gun79_ai_adjust),
                withText(root, a.getString(R.string.reset_key_map_cfg)), withText(root, a.getString(R.string.reset_op_title)),
                a.findViewById(R.id.btn_sensitivity)};
        int[] titles = {R.string.enter_aimgun_title, R.string.aim_gun_edit_auto_adjust_reset_tips, R.string.reset_key_map_cfg,
                R.string.reset_op_title, R.string.game_sensitivity_change_title};
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertEquals(a.getString(titles[i]), ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
            // Cancelling each dialog before the next click means getLatestDialog refers to the
            // dialog that the current click opened.
            d.findViewById(R.id.tv_cancel).performClick();
        }
        // A default of 1 means a missing key fails the check, so 0 must really have been written
        // during the clicks above.
        assertEquals(0, PrefsHelper.getNamed("ini", a).getInt("GameSensitivity", 1));   // high, switched to low
    }

    @Test
    public void settingsOpensItsSubScreens() {
        // Only the model is needed here, not a live link. getNextStartedActivity takes each
        // started intent off the queue, so the checks follow the click order.
        AppConfig.deviceModel = "ZJ-XT";
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.setting).performClick();
        assertEquals(OtherSettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.about).performClick();
        assertEquals(AboutGeekGamerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.mobileInfoTV).performClick();
        // Phone info first shows a dialog fragment. Idling lets its transaction commit, so
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = a.getSupportFragmentManager().findFragmentByTag("Permission_Dialog");
        assertTrue(dialog instanceof MobileInfoFragment);
        dialog.getView().findViewById(R.id.mobile_permission_enter).performClick();
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(MobileInfoActivity.class.getName(), info.getComponent().getClassName());
    }

    /**
     * Registers a launcher entry with Robolectric's package manager, so a query for ACTION_MAIN
     * plus CATEGORY_LAUNCHER returns it. The label is a nonLocalizedLabel, so it loads without any
     * resources.
     */
    private static void install(String pkg, String label) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = pkg;
        app.activityInfo.name = pkg + ".Main";
        app.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = pkg;
        app.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
    }

    @Test
    public void addGameListsGamesFirstAndReturnsThePick() throws Exception {
        File store = Files.createTempDirectory("stand-in").toFile();
        // The server serves this file as the game list. It names only one of the two apps
        // installed below.
        File list = new File(store, "objects/usbdata/android_v4/game_type.json");
        list.getParentFile().mkdirs();
        Files.write(list.toPath(), "{\"version\":\"1\",\"games_config\":[{\"packagename\":\"com.tencent.ig\"}]}".getBytes());
        StandInServer server = StandInServer.start("127.0.0.1", 0, store, null);
        ServerConfig.setServerUrl(server.url());
        try {
            // The unlisted app is installed first, so row 0 being the listed game shows that the
            // list ordered the rows, not install order.
            install("com.tool.notes", "Notes");
            install("com.tencent.ig", "Game");
            AddGameActivity a = Robolectric.buildActivity(AddGameActivity.class).setup().get();
            ListView view = a.findViewById(R.id.lv);
            // Both installed apps must be in the adapter and iv_rotate must be hidden before a row
            // is clicked.
            await(() -> view.getAdapter() != null && view.getAdapter().getCount() == 2
                    && a.findViewById(R.id.iv_rotate).getVisibility() == android.view.View.GONE);
            view.getAdapter().getView(0, null, view).performClick();     // the game of the cloud list comes first
            // The pick comes back through the result code and a "ResolveInfo" extra holding the
            // chosen app, and the activity finishes.
            assertEquals(6666, shadowOf(a).getResultCode());
            ResolveInfo picked = shadowOf(a).getResultIntent().getParcelableExtra("ResolveInfo");
            assertEquals("com.tencent.ig", picked.activityInfo.packageName);
            assertTrue(a.isFinishing());
        } finally {
            // ServerConfig is static, so the URL is cleared and the server stopped even when an
            // assertion fails.
            ServerConfig.setServerUrl(null);
            server.stop();
        }
    }
}
