package com.pelriren.geekgamer.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.activity.AboutGeekGamerActivity;
import com.pelriren.geekgamer.activity.PrivacyDlgActivity;
import com.pelriren.geekgamer.activity.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The home screen opens after consent, with the device and Me tabs; the notice banner and the Me links open their pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private java.io.File store;
    private server.StandInServer stand;

    @Before
    public void startServer() throws Exception {
        store = java.nio.file.Files.createTempDirectory("stand-in").toFile();
        // Port 0 lets the system pick a free port, and stand.url() reports the address that was
        // actually bound.
        stand = server.StandInServer.start("127.0.0.1", 0, store, null);
        app.server.ServerConfig.setServerUrl(stand.url());
    }

    @After
    public void stopServer() {
        stand.stop();
        // The URL is cleared so that no later test reaches a server that has been stopped.
        app.server.ServerConfig.setServerUrl(null);
    }

    @Test
    public void homeOpensAfterConsentWithBothTabs() throws Exception {
        MainActivity main = opens();
        bannerOpensNotice(main);
        meLinksOpenTheirScreens(main);
    }

    /** The home's app check finds a newer version of this app: it offers it, and About then reads that one is out. */
    @Test
    public void homeOffersANewerAppAndAboutSaysSo() throws Exception {
        // Writing app_upgrade.json into the store makes the app check find version 3.1 with code
        // 310.
        new java.io.File(store, "objects/usbdata/android_v4").mkdirs();
        java.nio.file.Files.writeString(new java.io.File(store, "objects/usbdata/android_v4/app_upgrade.json").toPath(),
                "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":1,\"name\":\"app\",\"desc\":\"Faster connect\",\"url\":\"http://example/app\","
                        + "\"pkg\":\"com.pelriren.geekgamer\",\"versionName\":\"3.1\",\"versionCode\":310,\"isForce\":false}]}");
        opens();
        // The check does not finish within one idle. The loop idles and sleeps 10 ms up to 300
        // times, about three seconds, until a dialog is showing.
        for (int i = 0; i < 300 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The shown text joins "V", the version name and the version code: 3.1 and 310 give
        // V3.1.310.
        assertEquals("V3.1.310", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.weltalia.module_app.R.id.tv_version_name)).getText().toString());
        AboutGeekGamerActivity about = Robolectric.buildActivity(AboutGeekGamerActivity.class).setup().get();
        // A fresh About screen reads the same check result and shows the update text in place of
        // the version state.
        assertEquals(about.getString(R.string.update), ((TextView) about.findViewById(R.id.tv_app_new_version)).getText().toString());
    }

    /** Me, resource manager, PUBG: the sight pack downloads and its progress reads 100%. */
    @Test
    public void resourceManagerDownloadsTheSightPack() throws Exception {
        // One 4096-byte entry in a zip is enough of a sight pack for the download to run to its
        // end.
        java.io.File zip = new java.io.File(store, "objects/ai_res/pubg/sight.zip");
        zip.getParentFile().mkdirs();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip))) {
            out.putNextEntry(new java.util.zip.ZipEntry("sight.png"));
            out.write(new byte[4096]);
        }
        MainActivity main = opens();
        BottomNavigationView tabs = main.findViewById(com.weltalia.module_app.R.id.nav_view);
        // Item 1 of the bottom menu is the Me tab; the fragment switch needs the looper idled
        // before its views can be found.
        tabs.setSelectedItemId(tabs.getMenu().getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        main.findViewById(com.weltalia.module_app.R.id.tv_resmanager).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(com.weltalia.module_app.R.id.tv_cancel).performClick();   // PUBG
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        main.findViewById(com.weltalia.module_app.R.id.tv_download_sight).performClick();
        TextView progress = main.findViewById(com.weltalia.module_app.R.id.tv_procress_sight);
        // The download reports its progress over time, so the text is polled until it reaches 100%
        // or the 300 tries run out.
        for (int i = 0; i < 300 && !"100%".contentEquals(progress.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("100%", progress.getText().toString());
    }

    private void bannerOpensNotice(MainActivity main) {
        main.findViewById(com.weltalia.module_app.R.id.cl_notic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The notice opens as a navigation destination inside the main nav host, not as a new
        // activity, so it is checked on the NavController.
        androidx.navigation.NavController nav = androidx.navigation.Navigation.findNavController(main, com.weltalia.module_app.R.id.nav_host_main_fragment);
        assertEquals(com.weltalia.module_app.R.id.noticeFragment, nav.getCurrentDestination().getId());
        // Popping back returns to the previous destination, so the Me tab clicks that follow act
        // on the home screen.
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void meLinksOpenTheirScreens(MainActivity main) throws InterruptedException {
        BottomNavigationView tabs = main.findViewById(com.weltalia.module_app.R.id.nav_view);
        tabs.setSelectedItemId(tabs.getMenu().getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        main.findViewById(com.weltalia.module_app.R.id.fl_qa).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The FAQ opens as its own activity, recorded by the shadow of MainActivity.
        assertEquals(com.pelriren.geekgamer.activity.CommonQuestionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(600);   // MyFragment's taps are throttled on wall-clock time (GameState.isThrottled)
        main.findViewById(com.weltalia.module_app.R.id.fl_about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(com.pelriren.geekgamer.activity.AboutGeekGamerActivity.class.getName(), about.getComponent().getClassName());
    }

    private MainActivity opens() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(start).getNextStartedActivityForResult();
        PrivacyDlgActivity dlg = Robolectric.buildActivity(PrivacyDlgActivity.class, asked.intent).setup().get();
        dlg.findViewById(R.id.btn_right).performClick();   // details
        dlg.findViewById(R.id.btn_right).performClick();   // agree
        // The dialog's own result code is passed on, so this follows whatever code the agree
        // button sets.
        shadowOf(start).receiveResult(asked.intent, shadowOf(dlg).getResultCode(), null);
        Intent home = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // MainActivity is built from the intent the launcher sent, so it gets the same extras as a
        // real start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView nav = main.findViewById(com.weltalia.module_app.R.id.nav_view);
        assertNotNull(nav);
        Menu tabs = nav.getMenu();
        // Exactly two tabs are expected: the device tab first and the Me tab second.
        assertEquals(2, tabs.size());
        assertEquals(main.getString(com.weltalia.module_app.R.string.m_nav_device), tabs.getItem(0).getTitle().toString());
        assertEquals(main.getString(com.weltalia.module_app.R.string.m_nav_my), tabs.getItem(1).getTitle().toString());
        return main;
    }
}
