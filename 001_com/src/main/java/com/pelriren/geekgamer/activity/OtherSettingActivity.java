/*
 * Shows an "other settings" screen for a connected gamepad or keyboard accessory. It loads saved
 * choices from the "ini" preferences store into switches, spinners and labels, and mirrors many of
 * them into static AppConfig fields that other code reads. Some changes are sent to the device
 * over USB or BLE as a mode frame built from AppConfig.bleMode. One shared AlertDialog is reused
 * for several flows, with different inflated views swapped into it; for the reset dialogs,
 * mDialogType selects what the confirm button does. Three broadcast receivers refresh the screen
 * or reopen the dialog, and they are unregistered in onDestroy.
 */
package com.pelriren.geekgamer.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamer.service.USBManagerService;

import files.FileLineReader;
import com.weltalia.library_base.common.LogUtil;

import app.keyboard.AppConfig;
import app.keyboard.BleUuids;
import app.keyboard.FrameCodec;
import app.keyboard.LocaleUtils;
import app.keyboard.GameConstants;
import app.keyboard.PrefsHelper;

import app.overlay.FloatToast;

import recordscreen.SharedRecordScreenData;

import app.settings.ShadowCache;

import app.util.BaseTools;
import app.util.ReceiverRegistrar;
import app.util.TitleBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings screen whose onCreate must run initView before initData and initEvent, because those
 * methods dereference the views, the dialog and the preferences helper created there.
 */
public class OtherSettingActivity extends BaseActivity {

    private static final String TAG = "OtherSettingActivity";
    /**
     * Values stored in mDialogType when a reset or sensitivity dialog opens, and read by the
     * shared confirm button to choose its action.
     */
    private final int DIALOG_RESET_AI_WEAPON_CFG_RESET = 0;
    private final int DIALOG_CLEAR_KEY_MAP_CFG_LOCAL = 1;
    private final int DIALOG_GAME_SENSITIVITY_CHANGE = 2;
    private final int DIALOG_GAME_SHADOW_KEY_RESET = 3;

    private View iv_rotate;

    private TextView mTv_mouse_mode;
    private TextView mTv_mouse;
    private List<String> mEditModeList;
    private View mCfgPageSelectView;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private Switch mSw_huawei;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private Switch mSw_projection;

    /**
     * Set by keyMapCfgReset, AIGunAdjustRangeReset, shadowKeyReset and gameSensitivityChangeClick
     * just before they show the dialog, so it always names the dialog currently on screen.
     */
    private int mDialogType;
    /**
     * Single dialog instance shared by all popups on this screen; each flow shows it and then sets
     * its own content view.
     */
    private AlertDialog mAlertDialog;
    private View mAIWeaponDialog;
    private View rotateseekbar;
    private Animation rotateAnimation;

    private PrefsHelper mSpUtils;

    private View mEnter_dialog;
    private View mRebond_bluetooth;
    private BlueToothManagerService btmservice;
    private USBManagerService USBManagerService;

    private ModeReceiver modeReceiver;
    private RebondBluetoothReceiver rebondbluetooth;
    private BleFirmwareVersionReceiver bleFirmwareVersionReceiver;
    /**
     * True only while a BLE mouse-mode switch is pending, so that a "mode" broadcast arriving
     * meanwhile leaves the progress dialog and mouse labels untouched; initData resets it to false
     * after one refresh.
     */
    private boolean switch_mouse = false;
    private int mTitleClickCount = 0;
    private long mTitleClickLastTime = 0L;
    private Spinner mSpinnerEditMode;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private Switch mSwIdentifyVibration;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private Switch mSwScreenFlip;
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private Switch mSwStraightClickEnable;

    private View mLlProjectionSize;
    private Switch mSwProjectionSize;
    private Spinner mSpinnerScreenSize;
    private List<String> mScreenSizeList;
    private EditText mEtProjectionWidth;
    private EditText mEtProjectionHeight;
    private View mLlProjectionSizeInput;

    /**
     * Only modes 0 and 1 have a tip; any other value leaves the previous tip text in place.
     */
    private void freshCfgModeTips(int mode) {
        TextView tv = findViewById(R.id.tx_cfg_mode_tips);

        int resId = 0;
        if (mode == 0) {
            resId = R.string.full_automatic_mode_tips;
        } else if (mode == 1) {
            resId = R.string.semi_automatic_mode_tips;
        }

        if(resId > 0) {
            tv.setText(resId);
        }
    }

    /**
     * Runs from onCreate and again on each firmware-version broadcast, so it must stay repeatable;
     * it rebuilds the edit-mode adapter every time.
     */
    private void freshUI() {
        View g79Loaction = findViewById(R.id.other_setting_g79_location);
        View g79AI = findViewById(R.id.other_setting_gun79_ai_adjust);
        View mouse = findViewById(R.id.other_setting_mouse_mode);
        // The location and AI-adjust rows exist only for deviceType 0, while the mouse row depends
        // only on whether the device name is in the default list, in either branch.
        if (AppConfig.deviceType == 0) {
            g79Loaction.setVisibility(View.VISIBLE);
            g79AI.setVisibility(View.VISIBLE);
            if (BaseTools.isInDefaultList(AppConfig.deviceName)) {
                mouse.setVisibility(View.VISIBLE);
            } else {
                mouse.setVisibility(View.GONE);
            }
        } else {
            g79Loaction.setVisibility(View.GONE);
            g79AI.setVisibility(View.GONE);
            if (BaseTools.isInDefaultList(AppConfig.deviceName)) {
                mouse.setVisibility(View.VISIBLE);
            } else {
                mouse.setVisibility(View.GONE);
            }
        }

        // SDK_INT above 29 means API level 30 or later; only there is the port-setting row shown,
        // matching the check in initData.
        if(android.os.Build.VERSION.SDK_INT > 29) {
            findViewById(R.id.other_setting_android_10).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.other_setting_android_10).setVisibility(View.GONE);
        }

        mEditModeList = new ArrayList<String>();
        mEditModeList.add(getString(R.string.full_automatic_mode));
        mEditModeList.add(getString(R.string.semi_automatic_mode));
        ArrayAdapter<String> adapterEditMode = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, mEditModeList);
        mSpinnerEditMode.setAdapter(adapterEditMode);

        // cfgPageMode is used directly as the spinner index, so it must be 0 or 1 to match the two
        // entries added above.
        mSpinnerEditMode.setSelection(AppConfig.cfgPageMode);

        freshCfgModeTips(AppConfig.cfgPageMode);
    }

    /**
     * Receivers are kept in fields so onDestroy can unregister the same instances; this must run
     * once per onCreate, or onDestroy's unregister calls would have nothing to remove.
     */
    private void initBroadcaseReceiver() {
        IntentFilter filter1 = new IntentFilter("mode");
        modeReceiver = new ModeReceiver();
        ReceiverRegistrar.registerReceiverCompat(this, modeReceiver, filter1);
        IntentFilter filter2 = new IntentFilter("zikway.geekgamer.action.BT_REBOND");
        rebondbluetooth = new RebondBluetoothReceiver();
        ReceiverRegistrar.registerReceiverCompat(this, rebondbluetooth, filter2);
        IntentFilter filter3 = new IntentFilter("zikway.geekgamer.action.BLE_FirmwareVersion");
        bleFirmwareVersionReceiver = new BleFirmwareVersionReceiver();
        ReceiverRegistrar.registerReceiverCompat(this, bleFirmwareVersionReceiver, filter3);
    }


    @SuppressLint("SetTextI18n")
    private void initData() {
        // Reads saved switch states with their defaults, for example vibration and straight-click
        // default to on and screen flip to off, and copies three of them into AppConfig so other
        // code sees the same values.
        boolean huawei_phone_headset_mode = mSpUtils.getBooleanOr("suitable_huawei_phone_headset", false);
        mSw_huawei.setChecked(huawei_phone_headset_mode);

        boolean identifyVibrationEnable = mSpUtils.getBooleanOr("AiSightsVibration", true);
        mSwIdentifyVibration.setChecked(identifyVibrationEnable);
        AppConfig.aiSightsVibration = identifyVibrationEnable;

        boolean straightClickEnable = mSpUtils.getBooleanOr("straightClickEnabled", true);
        mSwStraightClickEnable.setChecked(straightClickEnable);
        AppConfig.straightClickEnabled = straightClickEnable;
        boolean screenFlipMode = mSpUtils.getBooleanOr("ScreenFlipMode", false);
        AppConfig.screenFlipMode = screenFlipMode;
        mSwScreenFlip.setChecked(screenFlipMode);

        // Called again by ModeReceiver after listeners exist; checking for a change first keeps an
        // unchanged value from triggering the projection listener, which would send a mode frame.
        boolean isSuitableProjection = mSpUtils.getBooleanOr("suitable_projection", false);
        if(mSw_projection.isChecked() != isSuitableProjection) {
            mSw_projection.setChecked(isSuitableProjection);
        }

        // For deviceType 0 the label shows the current mouse mode and the other text shows the
        // mode a switch would move to, decided by bit 0 of bleMode; for example bleMode 0x10 has
        // bit 0 clear, so it reads official mode with compatible mode offered.
        if (AppConfig.deviceType == 0) {
            if (!switch_mouse) {
                // Closes the progress dialog left open by a USB mode switch once the device
                // reports its new mode; skipped while a BLE switch is still pending.
                mAlertDialog.dismiss();
                mTv_mouse_mode.setText(getString(R.string.mouse_mode));
            }
            if ((AppConfig.bleMode & 0x01) == 0) {
                if (!switch_mouse) {
                    mTv_mouse_mode.append(getString(R.string.official_mode));
                    mTv_mouse.setText(getString(R.string.compatible_mode));
                }
            } else {
                if (!switch_mouse) {
                    mTv_mouse_mode.append(getString(R.string.compatible_mode));
                    mTv_mouse.setText(getString(R.string.official_mode));
                }
            }
            // Clears the pending flag so the next mode broadcast refreshes labels and closes the
            // dialog normally.
            switch_mouse = false;
        }
        Button btn_sensitivity = (Button) findViewById(R.id.btn_sensitivity);
        TextView tv_Sensitivity = (TextView) findViewById(R.id.level_Sensitivity);

        // Stored sensitivity 0 means low; any other value, including the default 1 when nothing is
        // saved, shows high.
        if (mSpUtils.getInt("GameSensitivity", 1) == 0) {
            btn_sensitivity.setText(R.string.sensitivity_low);
            tv_Sensitivity.setText(R.string.sensitivity_low_dec);
        } else {
            btn_sensitivity.setText(R.string.sensitivity_high);
            tv_Sensitivity.setText(R.string.sensitivity_high_dec);
        }

        // Service references are taken from the application object here, so the background writes
        // in initEvent depend on initData having run first.
        GeekGamer app = (GeekGamer) getApplication();
        btmservice = app.getBlueToothManagerService();
        USBManagerService = app.getUSBManagerService();

        if(android.os.Build.VERSION.SDK_INT > 29) {
            // The saved port falls back to the current AppConfig.activatePort when none is stored.
            int port = mSpUtils.getInt("ActivatePort", AppConfig.activatePort);
            EditText etPort = (EditText)findViewById(R.id.et_port);
            etPort.setText(""+port);
            etPort.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        Switch floatview = (Switch)findViewById(R.id.sw_floatview);
        floatview.setChecked(AppConfig.hideFloatView);

    }

    /**
     * Attaches every listener; it runs after initData so the first setChecked calls there happen
     * with no listener attached and send no frames or broadcasts.
     */
    private void initEvent() {
        mSwProjectionSize.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mSpUtils.putBoolean2("ProjectionSizeEnableTag", isChecked);
            AppConfig.projectionSizeEnabled = isChecked;
            mLlProjectionSize.setVisibility(isChecked?View.VISIBLE:View.GONE);
            // Turning the size option off zeroes the stored width and height in AppConfig; turning
            // it on keeps whatever values were there.
            if(!isChecked) {
                AppConfig.projectionWidth = 0;
                AppConfig.projectionHeight = 0;
            }
        });

        mSpinnerScreenSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.log(TAG, "onItemSelected: " + mScreenSizeList.get(position));
                // Index 3 is the custom entry added last in initProjectionSetting, the only one
                // that needs manual width and height fields.
                if(position == 3) {
                    mLlProjectionSizeInput.setVisibility(View.VISIBLE);
                }else {
                    mLlProjectionSizeInput.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                LogUtil.log(TAG, "onNothingSelected.");
            }
        });

        mSw_projection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mSpUtils.putBoolean2("suitable_projection", isChecked);

            // Byte 3 of the mode frame carries the BLE mode flags; bit 0x10 is the projection
            // flag, so bleMode 0x01 becomes 0x11 when checked and 0x11 becomes 0x01 when
            // unchecked.
            byte[] data = FrameCodec.SET_BLE_MODE;
            if (isChecked) {
                data[3] = (byte) (AppConfig.bleMode | 0x10);
            } else {
                data[3] = (byte) (AppConfig.bleMode & 0xEF);
            }
            // The checksum is appended after byte 3 is set so it covers the new mode value.
            byte[] SetBleModeData = FrameCodec.appendChecksum(data);
            // Sending runs off the UI thread; USB takes priority when both links report connected,
            // and nothing is sent when neither is.
            new Thread() {
                @Override
                public void run() {
                    if (AppConfig.usbConnected) {
                        USBManagerService.writeData(SetBleModeData);
                    } else if (AppConfig.isBleConnected) {
                        btmservice.sendBleData(SetBleModeData);
                    }
                }
            }.start();

        });

        // These switches only persist their state, some also mirroring it into AppConfig; screen
        // flip additionally broadcasts the rotate action so listeners pick up the new flag.
        mSw_huawei.setOnCheckedChangeListener((buttonView, isChecked) -> mSpUtils.putBoolean2( "suitable_huawei_phone_headset", isChecked));

        mSwIdentifyVibration.setOnCheckedChangeListener((buttonView, isChecked) -> { mSpUtils.putBoolean2("AiSightsVibration", isChecked); AppConfig.aiSightsVibration = isChecked; });

        mSwStraightClickEnable.setOnCheckedChangeListener((buttonView, isChecked) -> { mSpUtils.putBoolean2("straightClickEnabled", isChecked); AppConfig.straightClickEnabled = isChecked; });

        mSwScreenFlip.setOnCheckedChangeListener((buttonView, isChecked) -> { mSpUtils.putBoolean2("ScreenFlipMode", isChecked); AppConfig.screenFlipMode = isChecked; sendScreenFlipMsg(); });

        // Confirming the mouse-mode dialog stops the spinner animation and closes the dialog
        // before the worker thread decides whether to reopen it as a progress view.
        mEnter_dialog.findViewById(R.id.tv_determine_update).setOnClickListener(v -> {
			iv_rotate.clearAnimation();
			mAlertDialog.dismiss();

			new Thread() {
                // Posted to the UI thread from the worker below, because the dialog and animation
                // must be touched on the main thread.
                private void b() {
                    mAlertDialog.show();
                    mAlertDialog.setContentView(rotateseekbar);
                    iv_rotate.startAnimation(rotateAnimation);
                }

                @Override
				public void run() {
					byte[] data = FrameCodec.SET_BLE_MODE;
					// Flips bit 0 of bleMode, the mouse-mode flag: 0x10 becomes 0x11 and 0x11
					// becomes 0x10, leaving the other flags as they are.
					if ((AppConfig.bleMode & 0x01) == 0) {
						data[3] = (byte) (AppConfig.bleMode | 0x01);
					} else {
						data[3] = (byte) (AppConfig.bleMode & 0xFE);
					}
					byte[] writeData = FrameCodec.appendChecksum(data);

					// Over USB no progress dialog is opened here; the label refresh comes from the
					// next mode broadcast via initData.
					if (AppConfig.usbConnected) {
                        switch_mouse = false;
                        USBManagerService.writeData(writeData);
					} else if (AppConfig.isBleConnected) {
                        // The BLE path marks the switch as pending before showing the rotating
                        // progress view, so an early mode broadcast will not close it.
                        switch_mouse = true;
                        runOnUiThread(this::b);

						// The address is split into colon-separated hex fields and the fourth
						// field is shifted by plus or minus 2 depending on the current mode,
						// wrapping through a byte cast.
						String Addr = btmservice.getBleAddress();
						String str[] = Addr.split(":");
						if ((AppConfig.bleMode & 0x01) == 0) {
							str[3] = String.format("%02X", (byte) (Integer.parseInt(str[3], 16) + 2));
						} else {
							str[3] = String.format("%02X", (byte) (Integer.parseInt(str[3], 16) - 2));
						}


                        // Sends the new mode, then the close frame, then starts a bonding scan for
                        // the same device name; the progress dialog stays up until a rebond
                        // broadcast replaces it.
                        String bleName = AppConfig.deviceName;
                        btmservice.sendBleData(writeData);
                        btmservice.sendBleData(FrameCodec.SET_BLE_MODE_CLOSE);
                        btmservice.startBondScan(bleName);
                    }
				}
			}.start();
		});

        // Confirm handler shared by the reset and sensitivity dialogs;
        // DIALOG_GAME_SENSITIVITY_CHANGE has no case here, so that dialog only closes, since its
        // change was already saved when it opened.
        mAIWeaponDialog.findViewById(R.id.tv_determine_update).setOnClickListener(v -> {
            mAlertDialog.dismiss();
            switch (mDialogType) {
                case DIALOG_RESET_AI_WEAPON_CFG_RESET:
                    SharedRecordScreenData.INSTANCE.clearAllShareGun();
                    FloatToast.makeText(this, R.string.op_success, Toast.LENGTH_SHORT).show();
                    break;
                case DIALOG_CLEAR_KEY_MAP_CFG_LOCAL:
                    // The config directory is deleted on a worker thread, while the success toast
                    // below shows at once, before deletion finishes and even when the directory
                    // does not exist.
                    new Thread() {
                        // Runs on the UI thread only after a successful delete, resetting the
                        // stored game-list version to -1 and the language key to empty.
                        private void b() {
                            mSpUtils.putInt2(GameConstants.GAME_LIST_VERSION_KEY, -1);
                            mSpUtils.putString2(GameConstants.GAME_LANGUAGE_KEY, "");
                        }

                        @Override
                        public void run() {
                            // Only the android_official_config_v2 folder under the files path is
                            // removed, and only if it exists as a directory.
                            String key_map_vept_path = BleUuids.getFilesPath(OtherSettingActivity.this) + "/android_official_config_v2";
                            File cfgRootDir = new File(key_map_vept_path);
                            if (cfgRootDir.exists() && cfgRootDir.isDirectory()) {
                                if (FileLineReader.deleteDir(cfgRootDir)) {
                                    runOnUiThread(this::b);
                                } else {
                                    LogUtil.log(TAG, "Clear key map cfg dir failed !!!");
                                }
                            }
                        }
                    }.start();
                    FloatToast.makeText(this, R.string.op_success, Toast.LENGTH_SHORT).show();
                    break;
                case DIALOG_GAME_SHADOW_KEY_RESET:
                    ShadowCache.INSTANCE.clearShadowCache();
                    break;
            }
        });

        mEnter_dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mAlertDialog.dismiss());

        mAIWeaponDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mAlertDialog.dismiss());

        // Opens the system Bluetooth settings so the user can re-pair the device;
        // FLAG_ACTIVITY_NEW_TASK starts it as its own task.
        mRebond_bluetooth.findViewById(R.id.ok).setOnClickListener(view -> {
            mAlertDialog.dismiss();

			final Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		});

		mRebond_bluetooth.findViewById(R.id.cancel).setOnClickListener(view -> mAlertDialog.dismiss());

        // An empty or non-numeric port makes parseInt throw, and the handler then returns without
        // saving or vibrating; the vibration confirms a saved port.
        findViewById(R.id.btn_set_port).setOnClickListener(view -> {
            int port;
            try {
                port = Integer.parseInt(((EditText)findViewById(R.id.et_port)).getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            AppConfig.activatePort = port;
            mSpUtils.putInt2("ActivatePort", port);

            BaseTools.vibrateDevice(OtherSettingActivity.this);
        });

        mSpinnerEditMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				LogUtil.log(TAG, "onItemSelected: " + mEditModeList.get(position));
				// The spinner position is stored directly as the mode, 0 for full automatic and 1
				// for semi automatic, matching the list order in freshUI.
				mSpUtils.putInt2( "cfgPageMode", position);
				AppConfig.cfgPageMode = position;
				freshCfgModeTips(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				LogUtil.log(TAG, "onNothingSelected.");
			}
		});

        // The hide-floating-view switch is initialised in initData from AppConfig.hideFloatView
        // and saved under hideFloatViewTag here.
        Switch floatview = (Switch)findViewById(R.id.sw_floatview);
        floatview.setOnCheckedChangeListener((buttonView, isChecked) -> {
			AppConfig.hideFloatView = isChecked;
            mSpUtils.putBoolean2( "hideFloatViewTag", isChecked);
		});

    }

    /**
     * Maps the saved width and height back to a spinner index; any pair that is not one of the
     * three presets, including 0 by 0, selects custom and fills the text fields, for example 1440
     * by 2560 gives index 2.
     */
    private void initProjectionSetting() {
        mSwProjectionSize.setChecked(AppConfig.projectionSizeEnabled);

        // The order of these entries fixes the index mapping used here, in the selection listener
        // and in saveProjectionSetting; the custom entry must stay at index 3.
        mScreenSizeList = new ArrayList<String>();
        mScreenSizeList.add("1080*1920");
        mScreenSizeList.add("1020*1280");
        mScreenSizeList.add("1440*2560");
        mScreenSizeList.add(getString(R.string.custom));
        ArrayAdapter<String> adapterScreenSize = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, mScreenSizeList);
        mSpinnerScreenSize.setAdapter(adapterScreenSize);

        mLlProjectionSize.setVisibility(AppConfig.projectionSizeEnabled?View.VISIBLE:View.GONE);

        if(AppConfig.projectionSizeEnabled) {
            int selecPos = 0;
            if(AppConfig.projectionWidth == 1080 && AppConfig.projectionHeight == 1920) {
                selecPos = 0;
            }else if(AppConfig.projectionWidth == 1020 && AppConfig.projectionHeight == 1280) {
                selecPos = 1;
            }else if(AppConfig.projectionWidth == 1440 && AppConfig.projectionHeight == 2560) {
                selecPos = 2;
            }else {
                selecPos = 3;
            }

            mSpinnerScreenSize.setSelection(selecPos);

            if(selecPos == 3) {
                mLlProjectionSizeInput.setVisibility(View.VISIBLE);
                mEtProjectionWidth.setText(""+AppConfig.projectionWidth);
                mEtProjectionHeight.setText(""+AppConfig.projectionHeight);
            }else {
                mLlProjectionSizeInput.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates all dialog views up front so the same instances can be reused each time the shared
     * dialog is shown.
     */
    private void initView() {

        mTv_mouse_mode = (TextView) findViewById(R.id.tv_mouse_mode);
        mTv_mouse = (TextView) findViewById(R.id.tv_mouse);
        mSw_huawei = (Switch) findViewById(R.id.sw_huawei);
        mSw_projection = (Switch) findViewById(R.id.sw_projection);
        mSwIdentifyVibration = (Switch) findViewById(R.id.sw_identify_vibration);
        mSwStraightClickEnable = (Switch) findViewById(R.id.sw_straight_click_enable);
        mSwScreenFlip = (Switch) findViewById(R.id.sw_screen_flip);

        // Both views use the same layout; mEnter_dialog serves the mouse-mode prompt and
        // mAIWeaponDialog is retitled per reset or sensitivity flow.
        mEnter_dialog  = View.inflate(this,R.layout.dialog_alert_select,null);
        mAIWeaponDialog  = View.inflate(this,R.layout.dialog_alert_select,null);


        rotateseekbar = View.inflate(this, R.layout.layout_rotate_seekbar,null);
        iv_rotate = rotateseekbar.findViewById(R.id.iv_img);

        TextView title = (TextView) rotateseekbar.findViewById(R.id.dialog_title);
        title.setText(R.string.rotation_sensor_calibration_setting);
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotating);

        TextView alerttitle = (TextView) mEnter_dialog.findViewById(R.id.tv_title);
        alerttitle.setText(R.string.enter_aimgun_title);

        mRebond_bluetooth  = View.inflate(this,R.layout.layout_rebond_bluetooth_dialog,null);


        // The dialog cannot be cancelled by back or outside touch, so every flow must close it
        // through a button or broadcast handler.
        mAlertDialog = new AlertDialog.Builder(this, R.style.BackDialog).create();
        // The window attributes are edited before first show so the dim amount of 0.2 applies to
        // every use.
        WindowManager.LayoutParams lp = mAlertDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        mAlertDialog.getWindow().setAttributes(lp);
        mAlertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mAlertDialog.setCancelable(false);

        mCfgPageSelectView = findViewById(R.id.ll_ap_edit_mode);
        mSpinnerEditMode = (Spinner) findViewById(R.id.spinner_edit_mode);

        mSpinnerScreenSize = (Spinner) findViewById(R.id.spinner_screen_size);
        mLlProjectionSize = findViewById(R.id.ll_project_size);
        mSwProjectionSize = (Switch) findViewById(R.id.sw_projection_size);

        mEtProjectionWidth = (EditText)findViewById(R.id.et_projection_width);
        mEtProjectionHeight = (EditText)findViewById(R.id.et_projection_height);
        mLlProjectionSizeInput = findViewById(R.id.ll_project_size_input);

        TitleBarUtil.setupTitleBar(this, getString(R.string.other_settings), true);
    }

    /**
     * Called from onStop, so the size is captured each time the screen leaves view; nothing is
     * written while the size option is off.
     */
    private void saveProjectionSetting() {
        LogUtil.log(TAG, "enable = " + AppConfig.projectionSizeEnabled);
        if(AppConfig.projectionSizeEnabled) {

            // Positions 0 to 2 use fixed presets; position 3 reads the custom fields.
            int selectPos = mSpinnerScreenSize.getSelectedItemPosition();

            if(selectPos == 0) {
                AppConfig.projectionWidth = 1080;
                AppConfig.projectionHeight = 1920;
            }else if(selectPos == 1) {
                AppConfig.projectionWidth = 1020;
                AppConfig.projectionHeight = 1280;
            }else if(selectPos == 2) {
                AppConfig.projectionWidth = 1440;
                AppConfig.projectionHeight = 2560;
            }else if(selectPos == 3){

                String sWidth = mEtProjectionWidth.getText().toString();
                // An empty field stores 0 for that dimension.
                AppConfig.projectionWidth = !TextUtils.isEmpty(sWidth)?Integer.parseInt(sWidth):0;

                String sHeight = mEtProjectionHeight.getText().toString();
                AppConfig.projectionHeight = !TextUtils.isEmpty(sHeight)?Integer.parseInt(sHeight):0;

            }
            // Saved as width and height joined by a dash, for example 1080-1920.
            mSpUtils.putString2("ProjectionSizeTag",""+AppConfig.projectionWidth+"-"+AppConfig.projectionHeight);
            LogUtil.log(TAG, "projection size "+AppConfig.projectionWidth+"-"+AppConfig.projectionHeight);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_setting);
        // Preferences are opened on the application context under the name "ini", and every read
        // and write on this screen goes through this helper.
        mSpUtils = PrefsHelper.getNamed("ini", GeekGamer.appContext);

        // Order matters: views first, then saved values, then listeners so the initial values
        // trigger nothing, then visibility and spinners, then projection settings.
        initView();
        initData();
        initEvent();
        freshUI();
        initProjectionSetting();

        initBroadcaseReceiver();

    }

    @Override
    protected void onResume() {
        super.onResume();

        String strCountry = LocaleUtils.getCountry();
        String strLanguage = LocaleUtils.getLanguage();
        // The localized rebond image is used only when both country and language report zh-CN;
        // every other locale gets the default image.
        if (TextUtils.equals(strCountry, "CN") && TextUtils.equals(strLanguage, "zh")) {
            ((ImageView) mRebond_bluetooth.findViewById(R.id.image)).setImageResource(R.drawable.rebond_bluetooth_cn);
        }else {
            ((ImageView) mRebond_bluetooth.findViewById(R.id.image)).setImageResource(R.drawable.rebond_bluetooth);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the three receivers registered in initBroadcaseReceiver and drops the
        // references.
        unregisterReceiver(rebondbluetooth);
        rebondbluetooth = null;
        unregisterReceiver(modeReceiver);
        modeReceiver = null;
        unregisterReceiver(bleFirmwareVersionReceiver);
        bleFirmwareVersionReceiver = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving here, not in onDestroy, stores the projection size even when the screen is only
        // sent to the background.
        saveProjectionSetting();
    }

    /**
     * On a firmware-version broadcast one specific device name closes this screen; freshUI still
     * runs afterwards in every case.
     */
    class BleFirmwareVersionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(TextUtils.equals(AppConfig.deviceName, "ZN-MG2")){
                OtherSettingActivity.this.finish();
            }
            freshUI();
        }
    }

    /**
     * A "mode" broadcast reloads all saved values and mouse labels through initData, including the
     * pending-switch handling.
     */
    class ModeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
            clearAbortBroadcast();
        }
    }

    /**
     * A rebond broadcast replaces whatever the shared dialog shows, such as the rotating progress
     * view, with the re-pair prompt.
     */
    private class RebondBluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            mAlertDialog.dismiss();
            mAlertDialog.show();
            mAlertDialog.setContentView(mRebond_bluetooth);
        }

    }

    @Override
    public void LoadDataFinish() {
    }

    @Override
    public void exception(int errorType) {
    }

    @Override
    public void setListViewAdapter(BaseAdapter adapter) {
    }

    @Override
    public void notifyDataSetChanged(BaseAdapter adapter) {
    }

    /**
     * Opens the mouse-mode prompt only when USB or BLE is connected; otherwise a disconnected
     * toast is shown.
     */
    public void SwitchMouse(View view) {
        if (AppConfig.isBleConnected || AppConfig.usbConnected) {
            mAlertDialog.show();
            mAlertDialog.setContentView(mEnter_dialog);
        } else {
            FloatToast.makeText(this, R.string.disconnect,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Broadcasts the screen-rotate action with no extras; receivers are expected to read
     * AppConfig.screenFlipMode themselves.
     */
    public void sendScreenFlipMsg() {
        Intent intent = new Intent("zikway.geekgamer.action.ScreenRotateSet");
        sendBroadcast(intent);
    }

    /**
     * Sends the same rotate broadcast as sendScreenFlipMsg, then shows a confirmation toast.
     */
    public void rotateSet(View v) {
        Intent intent = new Intent("zikway.geekgamer.action.ScreenRotateSet");
        sendBroadcast(intent);
        FloatToast.makeTextWithDuration(this, "设置完成",1).show();
    }

    /**
     * Prepares the shared dialog for clearing the local key-map config, with cancel visible and a
     * warning message.
     */
    public void keyMapCfgReset(View view) {
        mDialogType = DIALOG_CLEAR_KEY_MAP_CFG_LOCAL;
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_cancel)).setVisibility(View.VISIBLE);
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_title)).setText(R.string.reset_key_map_cfg);
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_hind_msg)).setText(R.string.reset_key_map_content);
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_hind_msg)).setVisibility(View.VISIBLE);
        mAlertDialog.show();
        mAlertDialog.setContentView(mAIWeaponDialog);
    }

    /**
     * Prepares the shared dialog for resetting AI weapon data; the message line is hidden for this
     * flow.
     */
    public void AIGunAdjustRangeReset(View view) {
        mDialogType = DIALOG_RESET_AI_WEAPON_CFG_RESET;
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_cancel)).setVisibility(View.VISIBLE);
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_title)).setText(R.string.aim_gun_edit_auto_adjust_reset_tips);
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_hind_msg)).setVisibility(View.GONE);
        mAlertDialog.show();
        mAlertDialog.setContentView(mAIWeaponDialog);
    }

    /**
     * Prepares the shared dialog for clearing the shadow-key cache.
     */
    public void shadowKeyReset(View view) {
        mDialogType = DIALOG_GAME_SHADOW_KEY_RESET;
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_cancel)).setVisibility(View.VISIBLE);
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_title)).setText(getString(R.string.reset_op_title));
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_hind_msg)).setText(getString(R.string.reset_op_tips));
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_hind_msg)).setVisibility(View.VISIBLE);
        mAlertDialog.show();
        mAlertDialog.setContentView(mAIWeaponDialog);
    }

    /**
     * Toggles sensitivity at once and then shows an info-only dialog with cancel hidden; the
     * preference is written and the broadcast sent before the user presses confirm.
     */
    public void gameSensitivityChangeClick(View view) {
        mDialogType = DIALOG_GAME_SENSITIVITY_CHANGE;
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_cancel)).setVisibility(View.GONE);
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_title)).setText(R.string.game_sensitivity_change_title);
        ((TextView) mAIWeaponDialog.findViewById(R.id.tv_hind_msg)).setVisibility(View.VISIBLE);
        Button btn = (Button) view;
        int gameSensitivity;
        TextView tv_Sensitivity = (TextView) findViewById(R.id.level_Sensitivity);
        // The current level is read from the button text: if it shows low, the new value is 1
        // (high); otherwise it is 0 (low), and both labels are updated to match.
        if (btn.getText().toString().equals(getString(R.string.sensitivity_low))) {
            gameSensitivity = 1;
            btn.setText(R.string.sensitivity_high);
            ((TextView) mAIWeaponDialog.findViewById(R.id.tv_hind_msg)).setText(R.string.sensitivity_high_dec);
            tv_Sensitivity.setText(R.string.sensitivity_high_dec);
        } else {
            gameSensitivity = 0;
            btn.setText(R.string.sensitivity_low);
            ((TextView) mAIWeaponDialog.findViewById(R.id.tv_hind_msg)).setText(R.string.sensitivity_low_dec);
            tv_Sensitivity.setText(R.string.sensitivity_low_dec);
        }
        mAlertDialog.show();
        mAlertDialog.setContentView(mAIWeaponDialog);
        // Writes the same GameSensitivity key that initData reads, so the button text agrees with
        // storage after a restart.
        mSpUtils.putInt2("GameSensitivity", gameSensitivity);
        sendBroadcast(new Intent("zikway.geekgamer.action.AIGun.gameSensitivityChanged"));
    }

    /**
     * Target of a view's click in the layout; it simply closes the screen, and onStop then saves
     * the projection size.
     */
    public void onBack(View view) {
        finish();
    }

}
