/*
 * Shows a setup screen that guides the user to turn on USB debugging and then start a mode through
 * the application's Bluetooth manager service. onCreate binds the views and registers a receiver
 * for the app's ADB state-change broadcast. onResume picks localized animated guides and refreshes
 * both buttons from the system ADB_ENABLED setting and the service's adbNetworkPortOpen flag. The
 * receiver repeats the activation-button refresh whenever that broadcast arrives. The receiver
 * registered in onCreate is unregistered in onDestroy, so the two calls must stay paired.
 */
package com.pelriren.geekgamer.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.cutils.utils.CUtils;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.GIFView;
import app.keyboard.LocaleUtils;

public class OpenActiveActivity extends AppCompatActivity {
    private GIFView mIvdevelopergif;
    private GIFView mIvusblinegif;
    private Button mBt_opendeceloper;
    private Button mBt_active;
    private GeekGamer geekGamer;
    private ADBStateReceiver adbStateReceiver;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startdeveloperoption);
        mIvdevelopergif = (GIFView) findViewById(R.id.iv_developer_gif);
        mIvusblinegif = (GIFView) findViewById(R.id.iv_usb_line_gif);
        mBt_opendeceloper = (Button) findViewById(R.id.bt_opendeceloper);
        mBt_active = (Button) findViewById(R.id.bt_active);
        // The cast requires the manifest's application class to be GeekGamer; any other class
        // throws ClassCastException here.
        geekGamer = (GeekGamer) getApplication();
        // The receiver is registered for the whole activity lifetime, not only while it is
        // visible, so state changes arriving in the background still update the button.
        adbStateReceiver = new OpenActiveActivity.ADBStateReceiver();
        IntentFilter intentFilter = new IntentFilter("zikway.geekgamer.action.ADB_state_change");
        registerReceiver(adbStateReceiver,intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String LanguageEnvironmentCountry = LocaleUtils.getCountry();
        String LanguageEnvironmentLanguage = LocaleUtils.getLanguage();
        // Both values must match: language "zh" with country "TW" fails the check and gets the
        // English guides.
        boolean isZhCN = CUtils.strcmp(LanguageEnvironmentCountry,"CN") && CUtils.strcmp(LanguageEnvironmentLanguage,"zh");
        if (isZhCN){
            mIvdevelopergif.setSource(R.mipmap.developer_zh);
            mIvusblinegif.setSource(R.mipmap.usb_line_zh);
        }else {
            mIvdevelopergif.setSource(R.mipmap.developer_en);
            mIvusblinegif.setSource(R.mipmap.usb_line_en);
        }
        // A missing setting defaults to 0, and any positive value counts as enabled.
        boolean ADB_Enabled =
                Settings.Secure.getInt(getContentResolver(), Settings.Secure.ADB_ENABLED, 0)
                        > 0;
        // Once debugging is on, the button is disabled and relabeled, so it is clickable only
        // while debugging is off.
        if (ADB_Enabled){
            mBt_opendeceloper.setBackgroundResource(R.drawable.bt_drak_bg);
            mBt_opendeceloper.setEnabled(false);
            mBt_opendeceloper.setText(R.string.usb_debugging_is_open);
        }else {
            mBt_opendeceloper.setBackgroundResource(R.mipmap.bt_normal);
            mBt_opendeceloper.setEnabled(true);
            mBt_opendeceloper.setText(R.string.start_developer_activity);
        }
        // This block is the same as the receiver's, so a change to one must be repeated in the
        // other.
        if (geekGamer.getBlueToothManagerService().adbNetworkPortOpen){
            mBt_active.setBackgroundResource(R.drawable.bt_drak_bg);
            mBt_active.setText(R.string.mode_is_active);
            mBt_active.setEnabled(false);
        }else {
            mBt_active.setText(R.string.mode_is_not_active);
            mBt_active.setBackgroundResource(R.mipmap.bt_normal);
            mBt_active.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call the receiver registered in onCreate would outlive the activity and
        // leak it.
        unregisterReceiver(adbStateReceiver);
    }

    /**
     * The public signature with a View parameter is the form an android:onClick handler needs.
     */
    public void StartDeveloperOptions(View view) {
        startDevelopmentActivity();
    }
    /**
     * 直接跳转到开发者模式
     */
    //ComponentName 第一个参数：包名 第二个参数：包名+类名
    private void startDevelopmentActivity() {
        // Three ways to open developer settings are tried in turn: the standard settings action,
        // then an explicit settings component, then a legacy action string. Each failure is only
        // logged, so if all three fail the click does nothing visible.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
            startActivity(intent);
        } catch (Exception e1) {
            e1.printStackTrace();
            try {
                ComponentName componentName = new ComponentName(
                        "com.android.settings",
                        "com.android.settings.DevelopmentSettings");
                Intent intent = new Intent();
                intent.setComponent(componentName);
                intent.setAction("android.intent.action.View");
                startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
                try {
                    Intent intent = new Intent(
                            "com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                    startActivity(intent);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }

            }
        }
    }

    public void onBack(View view) {
        finish();
    }

    /**
     * Opens an external help web page in a browser as a new task; an ActivityNotFoundException is
     * not caught here.
     */
    public void OpenDeceloper(View view) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(
                "https://jingyan.baidu.com/article/f25ef2548d7941482c1b82f4.html"));
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
    }

    /**
     * The service is asked to start only when debugging is already on; otherwise the click does
     * nothing.
     */
    public void StartActive(View view) {
        boolean ADB_Enabled =
                Settings.Secure.getInt(getContentResolver(), Settings.Secure.ADB_ENABLED, 0)
                        > 0;
        if (ADB_Enabled) {
            geekGamer.getBlueToothManagerService().TryRunningWisegaProcess(true);
        }
    }
    /**
     * The inner class reads the outer activity's fields. A receiver registered without a Handler
     * runs onReceive on the main thread, so the view updates happen on the UI thread. The intent's
     * contents are ignored, and the service flag is re-read instead.
     */
    class ADBStateReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            if (geekGamer.getBlueToothManagerService().adbNetworkPortOpen){
                mBt_active.setBackgroundResource(R.drawable.bt_drak_bg);
                mBt_active.setText(R.string.mode_is_active);
                mBt_active.setEnabled(false);
            }else {
                mBt_active.setText(R.string.mode_is_not_active);
                mBt_active.setBackgroundResource(R.mipmap.bt_normal);
                mBt_active.setEnabled(true);
            }
        }
    }


}
