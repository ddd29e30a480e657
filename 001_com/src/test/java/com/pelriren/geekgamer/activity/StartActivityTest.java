/*
 * Tests the consent gate at launch. StartActivity starts PrivacyDlgActivity for a result. The
 * helper plays through the dialog with either exit or details then agree, and returns the recorded
 * request. Each test then hands the matching result code back to StartActivity, then checks
 * whether it finishes or starts the home screen.
 */
package com.pelriren.geekgamer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pelriren.geekgamer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** Starts the launcher and the consent it asks for; returns the consent's result. */
    private static ShadowActivity.IntentForResult showConsent(StartActivity start, boolean agree) {
        // The launcher asks for consent during setup(), so the request is already recorded when
        // this helper runs.
        ShadowActivity.IntentForResult asked = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(PrivacyDlgActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The dialog is built with the launcher's own intent, so it sees whatever extras the
        // launcher passed.
        PrivacyDlgActivity dlg = Robolectric.buildActivity(PrivacyDlgActivity.class, asked.intent).setup().get();
        TextView title = dlg.findViewById(R.id.title);
        assertEquals(dlg.getString(R.string.app_pri_statement_short_title), title.getText().toString());
        if (agree) {
            dlg.findViewById(R.id.btn_right).performClick();   // view the details
            assertEquals(dlg.getString(R.string.app_pri_statement_long_title), title.getText().toString());
            dlg.findViewById(R.id.btn_right).performClick();   // agree
            // On agreement the dialog sets 1002; on exit it sets 1001. Both paths end with the
            // dialog finishing.
            assertEquals(1002, shadowOf(dlg).getResultCode());
        } else {
            dlg.findViewById(R.id.btn_left).performClick();    // exit
            assertEquals(1001, shadowOf(dlg).getResultCode());
        }
        assertTrue(dlg.isFinishing());
        return asked;
    }

    @Test
    public void disagreeEndsTheApp() {
        ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class).setup();
        ShadowActivity.IntentForResult asked = showConsent(c.get(), false);
        // Robolectric does not route a finished activity's result back to its caller, so the code
        // is delivered by hand.
        shadowOf(c.get()).receiveResult(asked.intent, 1001, null);
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void agreeGoesOn() {
        ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class).setup();
        ShadowActivity.IntentForResult asked = showConsent(c.get(), true);
        shadowOf(c.get()).receiveResult(asked.intent, 1002, null);
        // On agreement the next started activity is the home screen's MainActivity in the
        // floatview package.
        assertEquals("com.pelriren.geekgamer.floatview.MainActivity",
                shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
