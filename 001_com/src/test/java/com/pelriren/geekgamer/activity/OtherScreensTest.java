/*
 * Robolectric tests for the app's secondary screens: the FAQ tabs, the beginner guide, the
 * recommendation switch, the activation wizard and About. Each test builds an activity with
 * setup(), which runs it through create, start and resume, then clicks its views and checks what
 * it shows, which intents it starts and which shared state it changes. The tests write to static
 * AppConfig fields and to system Settings values directly, and the wizard test puts chipType and
 * deviceModel back at its end. Started activities and broadcasts are only recorded by
 * Robolectric's shadows, never run, so each step reads them back from there.
 */
package com.pelriren.geekgamer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelriren.geekgamer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.keyboard.AppConfig;
import com.pelriren.geekgamer.service.FloatViewManagerService;
import app.keyboard.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void faqSwitchesTabs() {
        CommonQuestionActivity a = Robolectric.buildActivity(CommonQuestionActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.question_vp);
        TabLayout tabs = a.findViewById(R.id.question_tab);
        assertEquals(2, tabs.getTabCount());
        assertNotNull(a.findViewById(R.id.show1));                 // keyboard & mouse page
        tabs.getTabAt(1).select();
        // Selecting a tab changes the pager through the main looper, so it must be idled before
        // getCurrentItem reports page 1.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        TextView q1 = a.findViewById(R.id.handle_question_one);    // gamepad page
        // The gamepad page only counts as loaded when its first question has text.
        assertFalse(q1.getText().toString().isEmpty());
    }

    @Test
    public void guideShowsImagesAndOpensWebPage() {
        Xinshouzhiyin a = Robolectric.buildActivity(Xinshouzhiyin.class).setup().get();
        assertNotNull(((ImageView) a.findViewById(R.id.iv_geekgamer)).getDrawable());
        // MoreSetting takes a View but is called here with null. The intent it starts is recorded
        // by the shadow activity and not launched.
        a.MoreSetting(null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // Only the prefix is checked, so the value of the lang parameter is not pinned by this
        // test.
        assertTrue(web.getDataString().startsWith("https://guide.example/beginner-guide?lang="));
    }

    @Test
    public void adSwitchIsKept() {
        // The flag starts off so that one click has to turn it on, and the preference write can
        // then be seen.
        AppConfig.recommendEnabled = false;
        RecommendManage a = Robolectric.buildActivity(RecommendManage.class).setup().get();
        Switch s = a.findViewById(R.id.recommend_switch);
        assertFalse(s.isChecked());
        s.performClick();
        assertTrue(AppConfig.recommendEnabled);
        // The choice is also stored in the named preferences "ini" under recommendEnableTag, so it
        // can outlast the static flag.
        assertTrue(PrefsHelper.getNamed("ini", a).getBooleanOr("recommendEnableTag", false));
        // the app starts again: the switch as it was left
        AppConfig.recommendEnabled = false;
        // The static flag is cleared and Application.onCreate runs again. The switch can only read
        // checked if startup reloads the value from the preference.
        RuntimeEnvironment.getApplication().onCreate();
        Switch again = Robolectric.buildActivity(RecommendManage.class).setup().get().findViewById(R.id.recommend_switch);
        assertTrue(again.isChecked());
    }

    @Test
    public void activationWizardWalksWiredSteps() {
        // These two statics pick the model whose guide picture step two shows, as the drawable
        // check further down confirms.
        AppConfig.chipType = 1;
        AppConfig.deviceModel = "ZJ-S1";
        ActivityController<ActivatorGuildActivity> c = Robolectric.buildActivity(ActivatorGuildActivity.class).setup();
        ActivatorGuildActivity a = c.get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());                   // method choice (above Android 10)
        // Choosing wired sets activatePort to 3035 and moves the pager from page 0 to page 1.
        a.findViewById(R.id.method_wire).performClick();
        assertEquals(3035, AppConfig.activatePort);
        assertEquals(1, pager.getCurrentItem());                   // step one: switches are off
        // Developer options and USB debugging are still off in Settings, so the wizard may not go
        // on yet.
        assertFalse(a.isCanActivator());
        a.findViewById(R.id.cb_go_to_activator).performClick();
        // While activation is not allowed, the go-to-activator click leaves the pager on page 1.
        assertEquals(1, pager.getCurrentItem());
        a.findViewById(R.id.cb_go_to_development).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // The tip dialog is posted with a delay, so the clock is moved 500 ms forward before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));   // the "about phone" tip
        TextView tip = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.open_about_phone_tip);
        assertFalse(tip.getText().toString().isEmpty());

        // the user turns on developer options and USB debugging, then comes back
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ADB_ENABLED, 1);
        // The wizard only takes in the new Settings values after pause and resume. Without that
        // cycle, isCanActivator stays false.
        c.pause().resume();
        assertTrue(a.isCanActivator());
        a.findViewById(R.id.cb_go_to_activator).performClick();
        assertEquals(2, pager.getCurrentItem());                   // step two: connect the device
        ImageView guide = a.findViewById(R.id.iv_activator_step_two);   // the model's guide, in English here
        // Comparing constant states checks that both images come from the same drawable resource,
        // without comparing pixels.
        assertSame(a.getDrawable(R.drawable.pic_activator_ch_zj_s1_step_one_en).getConstantState(), guide.getDrawable().getConstantState());
        // A height above zero shows that the guide image was laid out with a real size and not
        // left collapsed.
        assertTrue(guide.getHeight() > 0);
        // These statics are reset so that later tests do not inherit this chip type and model.
        AppConfig.chipType = 0;
        AppConfig.deviceModel = "";
    }

    @Test
    public void aboutShowsVersionAndOpensLinks() {
        AboutGeekGamerActivity a = Robolectric.buildActivity(AboutGeekGamerActivity.class).setup().get();
        assertEquals("1.0.1", ((TextView) a.findViewById(R.id.tv_app_version)).getText().toString());
        a.toUserAgreement(null);
        assertEquals("http://policy.example/policy/app/agreement.php", shadowOf(a).getNextStartedActivity().getDataString());
        a.toPrivacyPolicy(null);
        assertEquals("http://policy.example/policy/app/privacypolicy.php", shadowOf(a).getNextStartedActivity().getDataString());
        a.toRecommendManage(null);
        assertEquals(RecommendManage.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After six direct calls, the next started activity is DebugActivity.
        for (int i = 0; i < 6; i++) a.debugClick(null);           // the hidden debug screen
        assertEquals(DebugActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wiredActivationShowsTheUsbDebuggingGuideOverTheSettings() {
        // The overlay service is set up first, since the guide is looked for in the window manager
        // and not in the activity.
        Robolectric.setupService(FloatViewManagerService.class);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        ActivityController<ActivatorGuildActivity> c = Robolectric.buildActivity(ActivatorGuildActivity.class).setup();
        c.get().findViewById(R.id.method_wire).performClick();
        c.get().findViewById(R.id.cb_go_to_development).performClick();
        // Stopping the activity plays the part of the system settings page covering it.
        c.pause().stop();                                          // the settings page is in front
        shadowOf(Looper.getMainLooper()).idle();
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // This searches every view the shadow window manager holds for one containing help_text,
        // which means the guide was added as a window over other apps.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().stream().anyMatch(v -> v.findViewById(R.id.help_text) != null));
    }

    @Test
    public void activationWizardWirelessAsksForPairing() {
        // Both switches are on before the wizard is built, so the wireless path is not stopped at
        // step one.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ADB_ENABLED, 1);
        ActivatorGuildActivity a = Robolectric.buildActivity(ActivatorGuildActivity.class).setup().get();
        a.findViewById(R.id.method_wireless).performClick();
        assertEquals(ActivatorGuildActivity.ACTIVATION_METHOD_WIRELESS, a.getActivationMethod());
        a.findViewById(R.id.cb_go_to_activator).performClick();
        // Robolectric records sent broadcasts on the application shadow instead of delivering
        // them, so the pairing request is found in that list.
        java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertTrue(sent.stream().anyMatch(i -> "zikway.geekgamer.action.showActivePairDlg".equals(i.getAction())));
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }
}
