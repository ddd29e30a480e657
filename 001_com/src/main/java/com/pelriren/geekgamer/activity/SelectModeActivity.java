/*
 * Lets the user pick one of three modes, each tied to a row: direct play sends ANDROID_MT_MODE,
 * mapping sends ANDROID_MAPPING_MODE and the Bluetooth cab row sends ANDROID_MCU_MT_MODE. The rows
 * shown follow the bits of AppConfig.supportedModes. The row for AppConfig.currentMode is disabled
 * and marked as used. Tapping another row moves those marks and asks the Bluetooth service held by
 * the application to switch mode and scan with the current device model. The screen then closes.
 */
package com.pelriren.geekgamer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;

import app.keyboard.AppConfig;

public class SelectModeActivity extends BaseActivity {

    private ImageView mIv_direct_play, mIv_mapping;
    private ImageView mIv_bluetooth_mt_mode;

    private View mRl_direct_play_mode;
    private View mRl_mapping_mode;
    private View mRl_bluetooth_cab_mode;

    private View ll_1, ll_2, ll_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mode);
        mIv_direct_play = findViewById(R.id.iv_direct_play);
        mIv_mapping = findViewById(R.id.iv_mapping);
        mIv_bluetooth_mt_mode = findViewById(R.id.iv_bluetooth_mt_mode);

        mRl_direct_play_mode = findViewById(R.id.rl_direct_play);
        mRl_mapping_mode = findViewById(R.id.rl_mapping_mode);
        mRl_bluetooth_cab_mode = findViewById(R.id.rl_bluetooth_cab_mode);
        ll_1 = findViewById(R.id.ll_1);
        ll_2 = findViewById(R.id.ll_2);
        ll_3 = findViewById(R.id.ll_3);
        initData();
        initEvent();
    }


    /**
     * Closes the screen without sending any mode change.
     */
    public void onBack(View view) {
        finish();
    }

    /**
     * Taken from the application in initData. The handlers from initEvent call it, so initData
     * must run first, as onCreate does.
     */
    private BlueToothManagerService btmservice;

    private void initData() {
        GeekGamer app = (GeekGamer) getApplication();
        btmservice = app.getBlueToothManagerService();

        initModeView();

        // Only the current mode's row is disabled and gets the used image. If currentMode matches
        // none of the three constants, the rows keep the state from the layout.
        if (AppConfig.currentMode == JavaParserBLEData.ANDROID_MAPPING_MODE) {
            mRl_bluetooth_cab_mode.setEnabled(true);
            mRl_direct_play_mode.setEnabled(true);
            mRl_mapping_mode.setEnabled(false);
            mIv_bluetooth_mt_mode.setImageResource(R.drawable.drawable_mode_used_false);
            mIv_direct_play.setImageResource(R.drawable.drawable_mode_used_false);
            mIv_mapping.setImageResource(R.drawable.drawable_mode_used_true);
        } else if (AppConfig.currentMode == JavaParserBLEData.ANDROID_MT_MODE) {
            mRl_bluetooth_cab_mode.setEnabled(true);
            mRl_direct_play_mode.setEnabled(false);
            mRl_mapping_mode.setEnabled(true);
            mIv_bluetooth_mt_mode.setImageResource(R.drawable.drawable_mode_used_false);
            mIv_direct_play.setImageResource(R.drawable.drawable_mode_used_true);
            mIv_mapping.setImageResource(R.drawable.drawable_mode_used_false);
        } else if (AppConfig.currentMode == JavaParserBLEData.ANDROID_MCU_MT_MODE) {
            mRl_bluetooth_cab_mode.setEnabled(false);
            mRl_direct_play_mode.setEnabled(true);
            mRl_mapping_mode.setEnabled(true);
            mIv_bluetooth_mt_mode.setImageResource(R.drawable.drawable_mode_used_true);
            mIv_direct_play.setImageResource(R.drawable.drawable_mode_used_false);
            mIv_mapping.setImageResource(R.drawable.drawable_mode_used_false);
        }
    }

    /**
     * Hides every container, then shows one for each set bit. For supportedModes 5 (binary 101),
     * bits 0x01 and 0x04 are set, so ll_1 and ll_3 are shown and ll_2 stays hidden.
     */
    private void initModeView() {
        ll_1.setVisibility(View.GONE);
        ll_2.setVisibility(View.GONE);
        ll_3.setVisibility(View.GONE);

        if ((AppConfig.supportedModes & 0x01) == 1) {
            ll_1.setVisibility(View.VISIBLE);
        }
        if (((AppConfig.supportedModes & 0x02) == 2)) {
            ll_2.setVisibility(View.VISIBLE);
        }
        if ((AppConfig.supportedModes & 0x04) == 4) {
            ll_3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each handler disables its own row, re-enables the other two and moves the used image before
     * sending the switch command. A disabled row does not respond to taps, so the mode already
     * marked as used is not sent again.
     */
    private void initEvent() {

        mRl_direct_play_mode.setOnClickListener(v -> {
            mRl_bluetooth_cab_mode.setEnabled(true);
            mRl_direct_play_mode.setEnabled(false);
            mRl_mapping_mode.setEnabled(true);

            mIv_bluetooth_mt_mode.setImageResource(R.drawable.drawable_mode_used_false);
            mIv_direct_play.setImageResource(R.drawable.drawable_mode_used_true);
            mIv_mapping.setImageResource(R.drawable.drawable_mode_used_false);

            // The screen finishes right after the command and does not wait for the device to
            // confirm the new mode.
            btmservice.sendSwitchModeAndScan(JavaParserBLEData.ANDROID_MT_MODE, AppConfig.deviceModel);
            finish();
        });

        mRl_mapping_mode.setOnClickListener(v -> {
            mRl_bluetooth_cab_mode.setEnabled(true);
            mRl_direct_play_mode.setEnabled(true);
            mRl_mapping_mode.setEnabled(false);

            mIv_bluetooth_mt_mode.setImageResource(R.drawable.drawable_mode_used_false);
            mIv_direct_play.setImageResource(R.drawable.drawable_mode_used_false);
            mIv_mapping.setImageResource(R.drawable.drawable_mode_used_true);

            btmservice.sendSwitchModeAndScan(JavaParserBLEData.ANDROID_MAPPING_MODE, AppConfig.deviceModel);
            finish();
        });
        mRl_bluetooth_cab_mode.setOnClickListener(v -> {
            mRl_bluetooth_cab_mode.setEnabled(false);
            mRl_direct_play_mode.setEnabled(true);
            mRl_mapping_mode.setEnabled(true);

            mIv_bluetooth_mt_mode.setImageResource(R.drawable.drawable_mode_used_true);
            mIv_direct_play.setImageResource(R.drawable.drawable_mode_used_false);
            mIv_mapping.setImageResource(R.drawable.drawable_mode_used_false);

            btmservice.sendSwitchModeAndScan(JavaParserBLEData.ANDROID_MCU_MT_MODE, AppConfig.deviceModel);
            finish();
        });
    }

    /**
     * These BaseActivity callbacks are empty: this screen loads no list, and ids passed to
     * exception are ignored.
     */
    @Override
    public void LoadDataFinish() {

    }

    @Override
    public void notifyDataSetChanged(BaseAdapter baseAdapter) {

    }

    @Override
    public void exception(int nID) {

    }

    @Override
    public void setListViewAdapter(BaseAdapter baseAdapter) {

    }
}
