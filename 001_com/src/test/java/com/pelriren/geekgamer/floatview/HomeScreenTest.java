package com.pelriren.geekgamer.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.activity.PrivacyDlgActivity;
import com.pelriren.geekgamer.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The home screen opens after consent, with the device and Me tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void homeOpensAfterConsentWithBothTabs() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(start).getNextStartedActivityForResult();
        PrivacyDlgActivity dlg = Robolectric.buildActivity(PrivacyDlgActivity.class, asked.intent).setup().get();
        dlg.findViewById(R.id.btn_right).performClick();   // details
        dlg.findViewById(R.id.btn_right).performClick();   // agree
        shadowOf(start).receiveResult(asked.intent, shadowOf(dlg).getResultCode(), null);
        Intent home = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView nav = main.findViewById(com.weltalia.module_app.R.id.nav_view);
        assertNotNull(nav);
        Menu tabs = nav.getMenu();
        assertEquals(2, tabs.size());
        assertEquals(main.getString(com.weltalia.module_app.R.string.m_nav_device), tabs.getItem(0).getTitle().toString());
        assertEquals(main.getString(com.weltalia.module_app.R.string.m_nav_my), tabs.getItem(1).getTitle().toString());
    }
}
