/*
 * Settings hub whose rows open device information, phone information, other settings, about, the
 * beginner guide, common questions and the two agreement pages. The "setting" row is shown or
 * hidden from AppConfig flags when the screen is created. It is checked again against the device
 * model whenever a firmware-version broadcast arrives. The receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.pelriren.geekgamer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.fragment.MobileInfoFragment;

import app.overlay.FloatToast;
import app.util.ReceiverRegistrar;
import app.util.TitleBarUtil;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.AppConfig;

import config.AppRouter;

public class SettingActivity extends BaseActivity {

    private static final String TAG = "SettingActivity";
    private FirmwareVersionReceiver bleFirmwareVersionReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(this, R.layout.activity_setting, null));
        TitleBarUtil.setupTitleBar(this, getString(R.string.app_setting), true);
        initBroadcast();
        initView();
        initEvent();
    }

    /**
     * 初始化 view
     */
    private void initView() {
        // The row is hidden only when other settings are neither enabled nor supported; either
        // flag alone keeps it visible.
        if (!AppConfig.otherSettingEnabled && !AppConfig.otherSettingSupported) {
            findViewById(R.id.setting).setVisibility(View.GONE);
        } else {
            findViewById(R.id.setting).setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        View textView = findViewById(R.id.setting2);
        // The commit log row is made visible only when running under this package name; otherwise
        // it keeps the layout's visibility and has no click handler.
        if (getPackageName().equals("com.pelriren.geekgamer.commitlog")) {
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, CommitLogActivity.class)));
        }
        findViewById(R.id.tv_device_information).setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, DeviceInfoActivity.class)));
        findViewById(R.id.mobileInfoTV).setOnClickListener(v -> {
            MobileInfoFragment bottomSheetDialogFragment = new MobileInfoFragment();
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "Permission_Dialog");
        });
        findViewById(R.id.setting).setOnClickListener(v -> {
            // An empty device model is treated as no device connected, so the user gets a toast
            // instead of the other settings screen.
            if (!TextUtils.isEmpty(AppConfig.deviceModel)) {
                startActivity(new Intent(SettingActivity.this, OtherSettingActivity.class));
            } else {
                FloatToast.makeText(this, R.string.app_not_connected_device, 1).show();
            }
        });
        findViewById(R.id.about).setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, AboutGeekGamerActivity.class)));
        findViewById(R.id.xinshouzhidao).setOnClickListener(v -> startActivity(new Intent(this, Xinshouzhiyin.class)));
        findViewById(R.id.commonQuestion).setOnClickListener(v -> startActivity(new Intent(this, CommonQuestionActivity.class)));
        findViewById(R.id.private_statement).setOnClickListener(v -> {
            Intent intent = new Intent();
            // The privacy agreement opens in whatever app handles a VIEW intent for AppRouter's
            // second URL; the user agreement below works the same way with the first URL.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(AppRouter.INSTANCE.secondAgreementUrl()));
            intent.setAction("android.intent.action.VIEW");
            startActivity(intent);
        });
        findViewById(R.id.user_statement).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(AppRouter.INSTANCE.firstAgreementUrl()));
            intent.setAction("android.intent.action.VIEW");
            startActivity(intent);
        });


    }

    /**
     * Paired with the unregisterReceiver call in onDestroy, which throws if the receiver was never
     * registered.
     */
    private void initBroadcast() {
        bleFirmwareVersionReceiver = new FirmwareVersionReceiver();
        IntentFilter filter = new IntentFilter("zikway.geekgamer.action.BLE_FirmwareVersion");
        ReceiverRegistrar.registerReceiverCompat(this, bleFirmwareVersionReceiver, filter);
    }

    @Override
    public void LoadDataFinish() {
    }

    @Override
    public void notifyDataSetChanged(BaseAdapter baseAdapter) {
    }

    @Override
    public void exception(int nID) {
        // Posts the toast through runOnUiThread so this callback can be invoked from any thread;
        // nID is passed to FloatToast as the message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FloatToast.makeText(SettingActivity.this, nID, 1).show();
            }
        });
    }

    @Override
    public void setListViewAdapter(BaseAdapter baseAdapter) {
    }

    public void onBack(View view) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(bleFirmwareVersionReceiver);
    }

    /**
     * Chooses by model name only: "ZN-MG2" hides the row and any other model shows it, replacing
     * the flag-based choice made in initView.
     */
    class FirmwareVersionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(AppConfig.deviceModel, "ZN-MG2")) {
                findViewById(R.id.setting).setVisibility(View.GONE);
            } else {
                findViewById(R.id.setting).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log(TAG, "onResume: modelName-> " + AppConfig.deviceModel);
    }
}
