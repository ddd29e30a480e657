/*
 * Launches the privacy dialog for a result and reads only its code. 1001 closes every activity of
 * the task, 1002 opens MainActivity and closes this launcher, and any other code leaves this
 * screen showing.
 */
package com.pelriren.geekgamer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.floatview.MainActivity;

/**
 * The launcher: asks for the privacy consent, then opens the home screen. Disagreeing ends the app.
 */
public class StartActivity extends Activity {
    static final int REQUEST_PRIVACY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Only on a fresh start, because after recreation the dialog is still above this screen
        // and launching it again would stack a second one.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, PrivacyDlgActivity.class), REQUEST_PRIVACY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PRIVACY) return;
        if (resultCode == 1001) {
            finishAffinity();
        } else if (resultCode == 1002) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
