/*
 * Exercises the older HomeActivity and the screens and windows it reaches. These cover the
 * launcher-app list filtered by the saved game list, the firmware check against an OTA list on a
 * local StandInServer, and the wireless pairing overlay fed over a local socket and NSD callbacks.
 * They also cover the FloatViewManagerService overlays and the re-pair dialog after a failed GATT
 * connection. startServer gives every test a fresh folder and server, points the static
 * ServerConfig at it and resets the static AppConfig connection fields; stopServer clears the URL
 * again. await pumps the main looper between sleeps, and overlays reads the windows added through
 * the WindowManager, where the floating views live.
 */
package com.pelriren.geekgamer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamer.service.FloatViewManagerService;
import com.pelriren.geekgamer.xnew.helper.AppLifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.keyboard.AppConfig;
import app.keyboard.GameListStore;
import app.keyboard.PrefsHelper;
import app.keyboard.StringSet;
import app.server.ServerConfig;
import server.StandInServer;

/** The older home screen (activity.HomeActivity), its firmware check, the pairing window, the background overlays. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeScreenTest {
    /**
     * Folder the server serves from; tests write the files the app fetches under it.
     */
    private File store;
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        store = Files.createTempDirectory("stand-in").toFile();
        server = StandInServer.start("127.0.0.1", 0, store, null);
        ServerConfig.setServerUrl(server.url());
        // These statics survive from one test to the next, so each test starts with no device
        // connected.
        AppConfig.isBleConnected = false;
        AppConfig.usbConnected = false;
        AppConfig.deviceType = 0;
    }

    @After
    public void stopServer() {
        ServerConfig.setServerUrl(null);
        server.stop();
    }

    /**
     * Up to 300 rounds of idling the main looper and sleeping 10 ms, about three seconds, then a
     * final assert.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Robolectric records every view added through the WindowManager. Floating windows are looked
     * up here, because they are not part of any activity's view tree.
     */
    private static List<View> overlays() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    @Test
    public void homeListsTheGamesAndStartsOne() throws Exception {
        // Three launcher apps: the game, a beta whose package name starts with the game's, and an
        // unrelated app.
        for (String[] app : new String[][]{{"com.tencent.ig.beta", "Beta"}, {"com.tencent.ig", "Game"}, {"com.tool.notes", "Notes"}}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app[0];
            info.activityInfo.name = app[0] + ".Main";
            info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = app[0];
            info.nonLocalizedLabel = app[1];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
        // Only the exact game package is saved, so the home must match package names exactly, not
        // by prefix.
        StringSet<String> games = new StringSet<>();
        games.add("com.tencent.ig");
        GameListStore.saveGameArray(RuntimeEnvironment.getApplication(), games);

        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_show_my_game);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());             // the game, then the add-game row
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Game", ((TextView) row.findViewById(R.id.tv_game_label)).getText().toString());
        row.findViewById(R.id.bt_game_start).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.ig", started.getComponent().getPackageName());
        assertEquals("com.tencent.ig.Main", started.getComponent().getClassName());   // not the beta's, whose name holds it
    }

    @Test
    public void firmwareCheckOffersOnlyANewerVersion() throws Exception {
        // The OTA list for the model is served from this path. Its version_list holds only 105,
        // the same as the firmware set below.
        File list = new File(store, "objects/ota-public/release-ota/ZJ-XT/release_ota_update_android.json");
        list.getParentFile().mkdirs();
        Files.write(list.toPath(), "{\"ota_list\":[],\"version_list\":[105],\"unsupported_version_list\":[]}".getBytes());
        AppConfig.deviceModel = "ZJ-XT";
        AppConfig.firmwareVersion = "105";
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();

        a.sendBroadcast(new Intent("zikway.geekgamer.action.BLE_FirmwareVersion"));   // the device told its firmware
        // The app broadcasts OTAListBeandownloadSuccess once it has fetched the list. Waiting for
        // it makes sure the check has run before the no-prompt assertion.
        await(() -> sent.stream().anyMatch(i -> "zikway.geekgamer.action.OTAListBeandownloadSuccess".equals(i.getAction())));
        // An extra idle lets any dialog the check posted be shown before it is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Either no dialog or one without update_text passes; only a dialog with update_text
        // counts as the update prompt.
        assertTrue(shown == null || shown.findViewById(R.id.update_text) == null);   // same version: no prompt

        // Rewriting the file adds 107. The second broadcast makes the home read the list again and
        // now find a newer version.
        Files.write(list.toPath(), "{\"ota_list\":[],\"version_list\":[107,105],\"unsupported_version_list\":[]}".getBytes());
        a.sendBroadcast(new Intent("zikway.geekgamer.action.BLE_FirmwareVersion"));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.update_text) != null);
        assertEquals(a.getString(R.string.is_ota_update),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.update_text)).getText().toString());
    }

    /**
     * Focuses the field, then presses the overlay's digit keys. Each char c picks the key at index
     * c - '0', so only the digits 0 to 9 may be passed; for "123456" the keys 1 to 6 are pressed
     * in that order.
     */
    private static void type(View window, int input, String digits) {
        window.findViewById(input).requestFocus();
        for (char c : digits.toCharArray()) {
            window.findViewById(new int[]{R.id.btn_key0, R.id.btn_key1, R.id.btn_key2, R.id.btn_key3, R.id.btn_key4,
                    R.id.btn_key5, R.id.btn_key6, R.id.btn_key7, R.id.btn_key8, R.id.btn_key9}[c - '0']).performClick();
        }
    }

    @Test
    public void pairingWindowPairsAsFarAsThePhoneLets() throws Exception {
        try (ServerSocket phonePairing = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            phonePairing.setSoTimeout(5000);
            AppConfig.screenWidth = 2340;    // the display, as the Application stores it
            AppConfig.screenHeight = 1080;
            android.content.ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
            // Developer settings and ADB are turned on before the wizard is built.
            Settings.Secure.putInt(settings, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
            Settings.Secure.putInt(settings, Settings.Secure.ADB_ENABLED, 1);
            ActivatorGuildActivity a = Robolectric.buildActivity(ActivatorGuildActivity.class).setup().get();
            a.findViewById(R.id.method_wireless).performClick();                // the wizard's wireless method
            a.findViewById(R.id.cb_go_to_activator).performClick();
            // The idle lets the pairing overlay be added before it is looked up by its
            // pair_port_code field.
            shadowOf(Looper.getMainLooper()).idle();
            View window = overlays().stream().filter(v -> v.findViewById(R.id.pair_port_code) != null).findFirst().get();

            type(window, R.id.pair_port_code, "123456");
            // The socket's real port is typed, so accept below succeeds only if the app connects
            // to the port that was typed.
            type(window, R.id.pair_port_number, String.valueOf(phonePairing.getLocalPort()));
            window.findViewById(R.id.btn_ok).performClick();
            try (Socket pairing = phonePairing.accept()) {                       // it paired on the typed port
                assertTrue(pairing.isConnected());
            }

            NsdManager nsd = (NsdManager) RuntimeEnvironment.getApplication().getSystemService(Context.NSD_SERVICE);
            ShadowNsdManager shadowNsd = Shadow.extract(nsd);
            NsdServiceInfo other = new NsdServiceInfo();
            other.setServiceName("adb-other-phone");
            other.setServiceType("_adb-tls-connect._tcp");
            other.setHost(InetAddress.getByName("192.0.2.7"));                  // another phone on the network
            other.setPort(41234);
            // Plays the platform's NSD discovery: the app's registered discovery listener is told
            // about a service, then the resolve listener registered for that service gets the
            // result.
            shadowNsd.getDiscoveryListeners("_adb-tls-connect._tcp").get(0).onServiceFound(other);
            shadowNsd.getResolveListeners(other).get(0).onServiceResolved(other);
            shadowOf(Looper.getMainLooper()).idle();
            // A service resolved with another host's address leaves the connect port empty.
            assertEquals("", ((TextView) window.findViewById(R.id.conn_port_number)).getText().toString());

            // This service has no host set, only a port, and its port fills conn_port_number.
            NsdServiceInfo connect = new NsdServiceInfo();
            connect.setServiceName("adb-phone");
            connect.setServiceType("_adb-tls-connect._tcp");
            connect.setPort(37123);
            shadowNsd.getDiscoveryListeners("_adb-tls-connect._tcp").get(0).onServiceFound(connect);
            shadowNsd.getResolveListeners(connect).get(0).onServiceResolved(connect);   // the phone announces its debug port
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("37123", ((TextView) window.findViewById(R.id.conn_port_number)).getText().toString());

            window.findViewById(R.id.btn_ok).performClick();
            // The second OK saves the connect port as ActivatePort in the "ini" preferences and
            // removes the overlay window.
            assertEquals(37123, PrefsHelper.getNamed("ini", a).getInt("ActivatePort", 0));
            assertFalse(overlays().contains(window));
        }
    }

    @Test
    public void overlaysComeBackWhenTheAppGoesToTheBackground() throws Exception {
        java.lang.reflect.Field count = AppLifecycle.class.getDeclaredField("count");
        count.setAccessible(true);
        // AppLifecycle keeps its count in a static field, so reflection resets it before this test
        // counts started activities.
        count.setInt(null, 0);          // activities of earlier tests in this sandbox never stopped
        FloatViewManagerService service = Robolectric.setupService(FloatViewManagerService.class);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        service.setVisibleState(false);   // the app's own screen is in front
        shadowOf(Looper.getMainLooper()).idle();
        // While the home is in front, no window with menu_button is shown.
        assertTrue(overlays().stream().noneMatch(v -> v.findViewById(R.id.menu_button) != null));

        home.pause().stop();              // the user went back to the game
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and stopping the only started activity is what brings the menu_button overlay
        // back.
        assertTrue(overlays().stream().anyMatch(v -> v.findViewById(R.id.menu_button) != null));
    }

    /** A controller whose link drops before it is up (status 5, as a bond the device lost gives): the home asks to pair it again. */
    @Test
    public void aLinkThatFailsBeforeItIsUpLeavesTheRePairDialogUp() throws Exception {
        GeekGamer app = (GeekGamer) RuntimeEnvironment.getApplication();
        Robolectric.setupService(BlueToothManagerService.class);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The adapter is set to on before a device is fetched from it and connected.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        BluetoothDevice device = adapter.getRemoteDevice("C0:FF:EE:00:00:06");
        // Any GATT connect to this device is answered by a posted onConnectionStateChange with
        // status 5 and STATE_DISCONNECTED. The callback arrives on the main looper after
        // connectDevice returns.
        shadowOf(device).setGattConnectionInterceptor(g -> new android.os.Handler(Looper.getMainLooper()).post(() ->
                shadowOf(g).getGattCallback().onConnectionStateChange(g, 5, BluetoothProfile.STATE_DISCONNECTED)));
        // The home is started before the connection attempt, so it is there to show the re-pair
        // dialog.
        Robolectric.buildActivity(HomeActivity.class).setup();

        app.getBlueToothManagerService().connectDevice(new ble.BluetoothDeviceWrapper(device));
        // The dialog is recognised by its bt_cancle_rebond button. The extra idle and the
        // isShowing check confirm it is still up afterwards.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancle_rebond) != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
