/*
 * Tests the float menu's select-config overlay against configs saved in layoutHolder. A row is
 * found by laying the overlay out at 1920 × 1080 and reading each row's tv_name. Clicking a
 * category, then a detail row, then btn_save makes that config active and draws its keys on the
 * canvas. When a device is connected, the keys are also written to it. await and windows are
 * static, and FloatViewManagerServiceTest uses them too.
 */
package com.pelriren.geekgamer.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MyCanvasView;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;
import db.entity.UserConfig;
import device.StandInController;

/** A saved config is chosen in the float menu's select-config overlay; its keys are drawn and written to the device. */
@RunWith(RobolectricTestRunner.class)
public class SelectConfigOverlayTest {

    /**
     * Idles the main looper and then sleeps 10 ms, for up to 300 rounds. The closing assert fails
     * the test if the condition is still false.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the views currently added to the context's WindowManager, read from Robolectric's
     * shadow.
     */
    static List<View> windows(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** The row of a list in the overlay showing this text, laid out first so the list has its rows. */
    private static View row(View overlay, int listId, String text) {
        // Without a measure and layout pass, the list has no child rows to search. The pass is
        // redone on every call, so polling through await sees rows added later.
        overlay.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        overlay.layout(0, 0, 1920, 1080);
        ViewGroup list = overlay.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            // contentEquals is used because getText returns a CharSequence that need not be a
            // String.
            if (text.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** The float menu over the game, then its "select config" button. */
    private static View openSelectOverlay(FloatViewManagerService service) {
        service.refreshFloat();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu window is the one holding select_btn. Clicking it must add the overlay window
        // holding recyclerViewConfigItem; otherwise get() fails the test.
        windows(service).stream().filter(v -> v.findViewById(R.id.select_btn) != null).findFirst().get()
                .findViewById(R.id.select_btn).performClick();
        return windows(service).stream().filter(v -> v.findViewById(R.id.recyclerViewConfigItem) != null).findFirst().get();
    }

    @Test
    public void aSavedConfigIsChosenDrawnAndWrittenToTheDevice() throws Exception {
        GeekGamer app = (GeekGamer) RuntimeEnvironment.getApplication();
        Robolectric.setupService(BlueToothManagerService.class);
        AppConfig.isBleConnected = false;
        AppConfig.usbConnected = false;
        StandInController controller = new StandInController(app, "C0:FF:EE:00:00:01", "GameSir-VX2", "ZJ-XT", JavaParserBLEData.ANDROID_MT_MODE);
        controller.advertise();
        app.getBlueToothManagerService().startBondScan("GameSir-VX2");
        await(() -> AppConfig.isBleConnected);

        FloatViewManagerService service = Robolectric.buildService(FloatViewManagerService.class).create().get();
        AppConfig.gamePackage = "com.example.game";
        AppConfig.screenWidth = 1920;
        AppConfig.screenHeight = 1080;
        AppConfig.overlayEnabled = true;
        String keys = "{\"data_count\":1,\"keyarray\":[{\"keyname_icon\":\"ic_a\",\"pageindex\":0,\"P\":0,\"R\":0,\"X\":300,\"Y\":200,\"D\":0,\"M\":0}]}";
        // Inserted on its own thread and joined, so the row exists before the overlay loads its
        // list.
        Thread insert = new Thread(() -> service.layoutHolder.insert(
                new UserConfig(0, "my keys", "com.example.game", AppConfig.deviceType, 1920, 1080, false, 0, "", keys)));
        insert.start();
        insert.join();

        View overlay = openSelectOverlay(service);
        // The "my config" category must be opened before its detail list shows the saved row.
        row(overlay, R.id.recyclerViewConfigItem, app.getString(R.string.c_my_config)).performClick();
        await(() -> row(overlay, R.id.recyclerViewConfigDetail, "my keys") != null);
        row(overlay, R.id.recyclerViewConfigDetail, "my keys").performClick();
        overlay.findViewById(R.id.btn_save).performClick();

        await(() -> controller.writtenConfig() != null);
        // The columns are key code, M, P, X, Y, R, D, so ic_a at 300, 200 arrives as code 4 with
        // every other field 0.
        assertArrayEquals(new int[]{4, 0, 0, 300, 200, 0, 0}, controller.configKeys().get(0));
        assertEquals("my keys", AppConfig.activeConfig.cfg_name);
        await(() -> windows(app).stream().anyMatch(v -> v instanceof MyCanvasView && ((MyCanvasView) v).getChildCount() == 1));

        // opened again: the config in use is the checked row, and saving takes it as chosen
        View again = openSelectOverlay(service);
        row(again, R.id.recyclerViewConfigItem, app.getString(R.string.c_my_config)).performClick();
        await(() -> row(again, R.id.recyclerViewConfigDetail, "my keys") != null);
        // No detail row is clicked this time: the config already in use counts as chosen, and
        // saving must remove the overlay window.
        again.findViewById(R.id.btn_save).performClick();
        await(() -> !windows(app).contains(again));
    }

    @Test
    public void theKeysOnTheOverlayAreSavedAsMyConfig() throws Exception {
        GeekGamer app = (GeekGamer) RuntimeEnvironment.getApplication();
        FloatViewManagerService service = Robolectric.buildService(FloatViewManagerService.class).create().get();
        AppConfig.gamePackage = "com.example.game";
        AppConfig.currentGameName = "My Game";
        AppConfig.isBleConnected = false;   // no device: the config is only saved and drawn
        AppConfig.usbConnected = false;
        // The key is placed directly on the overlay with updateKeyBtn, so saving has exactly one
        // key to store: ic_a at 300, 200.
        KeyboardBtn key = new KeyboardBtn();
        key.keyNameIcon = "ic_a";
        key.X = 300;
        key.Y = 200;
        service.updateKeyBtn(key);
        shadowOf(Looper.getMainLooper()).idle();

        View overlay = openSelectOverlay(service);
        overlay.findViewById(R.id.tv_add_myconfig).performClick();   // "save current keys as my config"
        View window = windows(app).stream().filter(v -> v.findViewById(R.id.configwindow_layout_btn_save) != null).findFirst().get();
        window.findViewById(R.id.configwindow_layout_btn_save).performClick();

        // The save completes asynchronously. The new active config's name starts with the game
        // name without its space.
        await(() -> AppConfig.activeConfig != null && AppConfig.activeConfig.cfg_name.startsWith("MyGame_"));
        List<UserConfig> saved = new java.util.ArrayList<>();
        // Read on its own thread like the insert, then checked against the active config's name
        // and the key's X.
        Thread read = new Thread(() -> saved.addAll(service.layoutHolder.findByPkgAndDeviceType("com.example.game", AppConfig.deviceType)));
        read.start();
        read.join();
        assertEquals(AppConfig.activeConfig.cfg_name, saved.get(0).getName());
        assertTrue(saved.get(0).getJson().contains("\"X\":300"));
    }
}
