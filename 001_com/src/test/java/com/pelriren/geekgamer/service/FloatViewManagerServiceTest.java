/*
 * Drives FloatViewManagerService under Robolectric and checks the windows it adds to the
 * WindowManager, read back through ShadowWindowManagerImpl. A test starts the service, places a
 * key-map file for AppConfig.activeConfig, calls refreshFloat and idles the main looper. It then
 * clicks views in those windows and inspects the key-map canvas and the windows that remain. Some
 * tests first connect a StandInController over BLE, so that key presses and written configs pass
 * through the real link. The USB test also runs editSaveAndWrite with its own controller. Shared
 * state lives in static AppConfig and GameState fields, so each test sets what it relies on.
 */
package com.pelriren.geekgamer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.pelriren.geekgamer.service.SelectConfigOverlayTest.await;
import static com.pelriren.geekgamer.service.SelectConfigOverlayTest.windows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MyCanvasView;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;
import com.weltalia.library_base.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import app.overlay.KeyIconMap;
import device.StandInController;

import app.keyboard.AppConfig;
import app.keyboard.GameConfig;
import app.keyboard.LocaleUtils;
import com.weltalia.library_base.common.GameState;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import db.entity.MacroConfig;
import di.provider.AddressDaoProvider;
import di.provider.CartDaoProvider;
import di.provider.CommentDaoProvider;
import di.provider.CouponDaoProvider;
import di.provider.DatabaseFactory;
import di.provider.FavoriteDaoProvider;
import di.provider.OrderDaoProvider;
import di.provider.ProductDaoProvider;

@RunWith(RobolectricTestRunner.class)
public class FloatViewManagerServiceTest {

    /**
     * Only create is run. The assertSame requires the created instance to be the one the
     * application returns from getFloatViewManagerService.
     */
    private static FloatViewManagerService start() {
        FloatViewManagerService service = Robolectric.buildService(FloatViewManagerService.class).create().get();
        assertSame(service, GeekGamer.getInstance().getFloatViewManagerService());
        return service;
    }

    /** Puts the config "Layout" (id 7) of com.example.game in use, its file holding this JSON. */
    private static void useConfig(Context context, String json) throws Exception {
        AppConfig.activeConfig = new GameConfig("Layout", "com.example.game", 7, "");
        // Uses the same layout as the other tests: my_configs, then package, language and country
        // folders, then a file named by config name, id and AppConfig.connectMode.
        File dir = new File(context.getFilesDir(), "my_configs/com.example.game/" + LocaleUtils.getLanguage() + "/" + LocaleUtils.getCountry());
        dir.mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, "Layout 7 " + AppConfig.connectMode))) {
            w.write(json);
        }
    }

    @Test
    public void overlaysAreShownAndClearedThroughTheService() {
        FloatViewManagerService service = start();
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        service.getFloatViewActivingConfigManager().show();
        service.getFloatViewVirtualPointerManager().moveWindowView(0, 100, 200);
        List<WindowManager.LayoutParams> shown = new ArrayList<>();
        ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().forEach(v -> shown.add((WindowManager.LayoutParams) v.getLayoutParams()));
        // Expects exactly two windows: one from show() and one from moveWindowView.
        assertEquals(2, shown.size());
        assertTrue(shown.stream().anyMatch(p -> p.x == 105 && p.y == 200));   // the pointer, 5 px right

        service.setDeviceConnected(false);   // the device left: every overlay is taken down
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
    }

    @Test
    public void refreshShowsTheKeyMapOfTheActiveConfigAndTheMenu() throws Exception {
        FloatViewManagerService service = start();
        useConfig(service, "{\"data_count\":2,\"keyarray\":["
                + "{\"keyname_icon\":\"ic_a\",\"pageindex\":0,\"P\":0,\"R\":0,\"X\":300,\"Y\":400,\"D\":0,\"M\":0},"
                + "{\"keyname_icon\":\"ic_b\",\"pageindex\":0,\"P\":0,\"R\":0,\"X\":1500,\"Y\":800,\"D\":0,\"M\":5}]}");
        // The looper is idled after refreshFloat so that any work it posted has added its windows
        // before they are read.
        service.refreshFloat();
        shadowOf(Looper.getMainLooper()).idle();

        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<android.view.View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        // The canvas must have two children, one for each keyarray entry in the config above.
        assertTrue(views.stream().anyMatch(v -> v instanceof MyCanvasView && ((MyCanvasView) v).getChildCount() == 2));
        assertTrue(views.stream().anyMatch(v -> v.findViewById(R.id.menu_button) != null));

        // Taking the device away must also remove the key-map canvas and the menu, leaving no
        // window at all.
        service.setDeviceConnected(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
    }

    private static View window(Context context, int id) {
        // get() throws when no window holds the id, so the test fails at that step instead of
        // receiving null.
        return windows(context).stream().filter(v -> v.findViewById(id) != null).findFirst().get();
    }

    /** The key on the key-map canvas drawn with this key's icon, or null. */
    private static View key(Context context, String icon) {
        MyCanvasView canvas = (MyCanvasView) windows(context).stream().filter(v -> v instanceof MyCanvasView).findFirst().get();
        for (int i = 0; i < canvas.getChildCount(); i++) {
            // Every canvas child is cast to ImageView. A key matches when its drawable was created
            // from the resource id that KeyIconMap lists for the icon.
            View k = canvas.getChildAt(i);
            if (shadowOf(((ImageView) k).getDrawable()).getCreatedFromResId() == KeyIconMap.getKeyIconsByName().get(icon)) return k;
        }
        return null;
    }

    /**
     * Over a game, the device connected: a tap on the ball opens the menu row; edit shows every key
     * of the config in use; two keys pressed on the device name two marks, one is moved, the other
     * deleted; saved as my config, the keys are written to the device; a mouse move shows the pointer.
     */
    static void editSaveAndWrite(StandInController controller) throws Exception {
        FloatViewManagerService service = start();
        AppConfig.gamePackage = "com.example.game";
        AppConfig.currentGameName = "My Game";
        // The screen size is fixed because the pointer check at the end uses 1920 in its expected
        // x.
        AppConfig.screenWidth = 1920;
        AppConfig.screenHeight = 1080;
        // Uses four keys: two plain ones, plus ic_fangxiangjian and ic_mouse with their own R, D
        // and M values. Edit mode must draw all of them.
        useConfig(service, "{\"data_count\":4,\"keyarray\":["
                + "{\"keyname_icon\":\"ic_q\",\"pageindex\":0,\"P\":0,\"R\":0,\"X\":300,\"Y\":400,\"D\":0,\"M\":0},"
                + "{\"keyname_icon\":\"ic_e\",\"pageindex\":0,\"P\":0,\"R\":0,\"X\":500,\"Y\":400,\"D\":0,\"M\":0},"
                + "{\"keyname_icon\":\"ic_fangxiangjian\",\"pageindex\":0,\"P\":0,\"R\":62,\"X\":300,\"Y\":800,\"D\":0,\"M\":8},"
                + "{\"keyname_icon\":\"ic_mouse\",\"pageindex\":0,\"P\":0,\"R\":255,\"X\":1500,\"Y\":600,\"D\":8,\"M\":51,\"lkmouse\":[]}]}");
        service.refreshFloat();
        shadowOf(Looper.getMainLooper()).idle();
        View menu = window(service, R.id.menu_button);
        // Clicking the ball must open the menu row (slide_lay) before its edit and select buttons
        // are used.
        menu.findViewById(R.id.menu_button).performClick();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.slide_lay).getVisibility());

        menu.findViewById(R.id.edit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(key(service, "ic_q") != null && key(service, "ic_e") != null
                && key(service, "ic_fangxiangjian") != null && key(service, "ic_mouse") != null);
        View panel = window(service, R.id.ivPointer);
        panel.findViewById(R.id.ivPointer).performClick();   // a mark, named by the next key
        // The looper is idled before the press so the mark is in place when the device key arrives
        // to name it. The await then waits for the ic_f key to be drawn.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pressKey(0x09);   // F
        await(() -> key(service, "ic_f") != null);
        panel.findViewById(R.id.ivPointer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pressKey(0x15);   // R
        await(() -> key(service, "ic_r") != null);
        // Clicking a key selects it for the panel: tvRight then acts on ic_f, and ivDelete acts on
        // ic_r.
        key(service, "ic_f").performClick();
        panel.findViewById(R.id.tvRight).performClick();
        key(service, "ic_r").performClick();
        panel.findViewById(R.id.ivDelete).performClick();
        assertTrue(key(service, "ic_r") == null);

        menu.findViewById(R.id.select_btn).performClick();   // "save current keys as my config"
        window(service, R.id.tv_add_myconfig).findViewById(R.id.tv_add_myconfig).performClick();
        window(service, R.id.configwindow_layout_btn_save).findViewById(R.id.configwindow_layout_btn_save).performClick();
        // Saving writes over the connected link. The wait ends once the controller has received a
        // config.
        await(() -> controller.writtenConfig() != null);
        List<String> written = new ArrayList<>();
        // The USB test's expected rows show the columns as code, M, P, X, Y, R, D, so k[0] is the
        // key code and k[3] is X. "9@945" is F (0x09) at its moved X, and "21@" would be the
        // deleted R (0x15).
        controller.configKeys().forEach(k -> written.add(k[0] + "@" + k[3]));
        assertTrue(written.toString(), written.contains("20@300") && written.contains("8@500") && written.contains("9@945"));
        assertTrue(written.toString(), written.stream().noneMatch(k -> k.startsWith("21@")));
        // The saved name must start with the game name "My Game" without its space, followed by an
        // underscore.
        assertTrue(AppConfig.activeConfig.cfg_name.startsWith("MyGame_"));

        // The expected x is 2148 * 1920 / 4096 + 5 in integer arithmetic: 4124160 / 4096 rounds
        // down to 1006, and adding 5 gives 1011. The expected y is 540.
        controller.moveMouse(100, 0);
        await(() -> windows(service).stream().anyMatch(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) v.getLayoutParams()).x == 2148 * 1920 / 4096 + 5
                && ((WindowManager.LayoutParams) v.getLayoutParams()).y == 540));
    }

    /** The controller stand-in at this address, found and connected over BLE. */
    private static StandInController connectOverBle(String address) throws Exception {
        GeekGamer app = GeekGamer.getInstance();
        Robolectric.setupService(BlueToothManagerService.class);
        // Both link flags are cleared, so the await below can only pass once this scan has
        // connected.
        AppConfig.isBleConnected = false;
        AppConfig.usbConnected = false;
        StandInController controller = new StandInController(app, address, "GameSir-VX2", "ZJ-XT", JavaParserBLEData.ANDROID_MT_MODE);
        controller.advertise();
        app.getBlueToothManagerService().startBondScan("GameSir-VX2");
        await(() -> AppConfig.isBleConnected);
        return controller;
    }

    @Test
    public void keysAreNamedFromTheDeviceSavedAndWrittenOverBle() throws Exception {
        editSaveAndWrite(connectOverBle("C0:FF:EE:00:00:01"));
    }

    /** Edit mode left by its exit without saving: a key named on the device goes, a deleted one is back. */
    @Test
    public void leavingEditModeWithoutSavingShowsTheConfigInUse() throws Exception {
        StandInController controller = connectOverBle("C0:FF:EE:00:00:02");
        FloatViewManagerService service = start();
        useConfig(service, "{\"data_count\":1,\"keyarray\":[{\"keyname_icon\":\"ic_q\",\"pageindex\":0,\"P\":0,\"R\":0,\"X\":300,\"Y\":400,\"D\":0,\"M\":0}]}");
        service.refreshFloat();
        shadowOf(Looper.getMainLooper()).idle();
        View menu = window(service, R.id.menu_button);
        menu.findViewById(R.id.menu_button).performClick();
        menu.findViewById(R.id.edit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View panel = window(service, R.id.ivPointer);
        // A mark is added and named F while the config still holds only ic_q.
        panel.findViewById(R.id.ivPointer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pressKey(0x09);   // F
        await(() -> key(service, "ic_f") != null);
        // ic_q is deleted in edit mode. After tvExit, the config file must be drawn again instead
        // of the edited canvas.
        key(service, "ic_q").performClick();
        panel.findViewById(R.id.ivDelete).performClick();

        panel.findViewById(R.id.tvExit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(key(service, "ic_q") != null);
        assertTrue(key(service, "ic_f") == null);
    }

    /**
     * Over a game with recognition (the float menu's record row), the device connected: the row
     * shows when the home has fetched the server's supported devices and they list the device's model.
     */
    @Test
    public void recordRowShowsForAModelTheServerLists() throws Exception {
        // A temporary folder holds the support-device list that the StandInServer serves. Its
        // single entry has the model ZW-JYVR, which matches the controller built below.
        File store = java.nio.file.Files.createTempDirectory("stand-in").toFile();
        new File(store, "objects/usbdata/android_v4").mkdirs();
        java.nio.file.Files.writeString(new File(store, "objects/usbdata/android_v4/support_device.json").toPath(),
                "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":4,\"model\":\"ZW-JYVR\",\"bleName\":\"ZW\",\"image\":\"\"}]}");
        // Port 0 lets the system pick a free port. The server's URL is then handed to ServerConfig
        // so the app's requests reach it.
        server.StandInServer stand = server.StandInServer.start("127.0.0.1", 0, store, null);
        app.server.ServerConfig.setServerUrl(stand.url());
        try {
            GeekGamer app = GeekGamer.getInstance();
            Robolectric.setupService(BlueToothManagerService.class);
            AppConfig.isBleConnected = false;
            new StandInController(app, "C0:FF:EE:00:00:04", "ZW-Pad", "ZW-JYVR", JavaParserBLEData.ANDROID_MAPPING_MODE).advertise();
            app.getBlueToothManagerService().startBondScan("ZW-Pad");
            await(() -> AppConfig.isBleConnected && "ZW-JYVR".equals(AppConfig.deviceModel));
            // Cleared before the home activity starts, so the await below waits for this fetch and
            // not for a list left by an earlier test.
            GameState.INSTANCE.setSupportDevices(null);
            Robolectric.buildActivity(com.pelriren.geekgamer.floatview.MainActivity.class).setup();
            await(() -> GameState.INSTANCE.getSupportDevices() != null);

            FloatViewManagerService service = start();
            AppConfig.gamePackage = "com.tencent.ig";
            service.refreshFloat();
            shadowOf(Looper.getMainLooper()).idle();
            View menu = window(service, R.id.menu_button);
            menu.findViewById(R.id.menu_button).performClick();
            assertEquals(View.VISIBLE, menu.findViewById(R.id.record_state).getVisibility());
        } finally {
            // Stopped, and the URL cleared, even when the test fails, so later tests do not send
            // requests to a stopped server.
            stand.stop();
            app.server.ServerConfig.setServerUrl(null);
        }
    }

    @Test
    public void savedMacrosOfTheGameComeFromTheDatabase() throws Exception {
        FloatViewManagerService service = start();
        AppConfig.gamePackage = "com.example.game";
        // The insert runs on its own thread and is joined, so both rows are stored before loading
        // starts.
        Thread insert = new Thread(() -> {
            service.stateListener.insertConfigs(
                    new MacroConfig(null, "com.example.game", "burst", "1", "", "", 1920, 1080, "[]"),
                    new MacroConfig(null, "com.other.game", "other", "1", "", "", 1920, 1080, "[]"));
        });
        insert.start();
        insert.join();

        List<String> names = new ArrayList<>();
        boolean[] done = {false};
        // Only the macro whose package matches AppConfig.gamePackage is expected back. The row for
        // the other game must be left out.
        service.loadMacroConfigs(configs -> {
            configs.forEach(c -> names.add(c.getName()));
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        // Polls up to 100 rounds of 20 ms, idling the main looper each time so a callback posted
        // there can run.
        for (int i = 0; i < 100 && !done[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("burst"), names);
    }
}
