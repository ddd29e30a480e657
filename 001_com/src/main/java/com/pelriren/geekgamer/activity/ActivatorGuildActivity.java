/*
 * Guides the user through turning on developer options and debugging so the app can be activated,
 * over wired or wireless. A non-swipeable pager holds the step fragments. onCreate runs initView
 * for the dialogs and pager, then initData for the receiver, the manufacturer-specific tip and the
 * fragments, then initEvent for the listeners. Each onResume re-reads the system settings into
 * mCanActivator, which fragments read through isCanActivator, and returns the pager to the last
 * chosen page. startDevelopmentActivity opens the developer settings and may schedule an
 * about-phone dialog through the main-looper handler. A receiver closes the screen on disconnect
 * or on a positive launch status, and shows the pairing window for the wireless method.
 */
package com.pelriren.geekgamer.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelriren.geekgamer.Interface.IAdbStatus;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.fragment.ActivationSelectMethod;
import com.pelriren.geekgamer.fragment.ActivationStepOneFragment;
import com.pelriren.geekgamer.fragment.ActivationStepTwoFragment;
import com.pelriren.geekgamer.widget.NoScrollViewPager;

import app.keyboard.AppConfig;
import app.overlay.PairWindow;
import app.util.ReceiverRegistrar;
import app.util.TitleBarUtil;

import com.weltalia.library_base.common.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public class ActivatorGuildActivity extends BaseActivity {
	/**
	 * All three attempts to open the developer settings use this request code, and
	 * onActivityResult matches it.
	 */
	private final int DEVELOPMENT_SETTINGS_REQUEST_CODE = 10000;
	/**
	 * The activation method values; setActivationMethod fixes the port only for the wired value.
	 */
	public static final int ACTIVATION_METHOD_WIRE = 0;
	public static final int ACTIVATION_METHOD_WIRELESS = 1;
	private static final String TAG = "ActGuide";
	private NoScrollViewPager mViewPager = null;
	private AlertDialog mAlertDialog;
	private View mActivatorDlg;
	private View mDlgOpenAboutPhone;
	private boolean mIsDeveloperOptionPageOpen = false;
	/**
	 * Set when the wired method opens the developer settings with developer options already on;
	 * onStop then sends the option-guide broadcast once and clears the flag.
	 */
	private boolean mNeedShowDebugOptionGuide = false;
	/**
	 * Starts true in each onResume and stays true only if every check there passes.
	 */
	private boolean mCanActivator;
	private boolean mUsbDebugOpened;
	private boolean mDebugOptionOpened;

	private BleDisconnectReceiver mBleDisReceiver;
	private final int OPEN_ABOUT_PHONE_DIALOG_MSG = 1;

	/**
	 * The last page passed to selectFragment; onResume restores it so the pager shows the same
	 * page after returning from the system settings.
	 */
	private int mFragmentIndex = 0;
	private long mStartDeveloperOptionPageTime;

	/**
	 * Defaults to 0, the wired value, until setActivationMethod is called.
	 */
	private int mActivationMethod;
	private ContentResolver contentResolver;

	private void initData() {
		// One receiver covers three actions: disconnect, launch status and the request to show the
		// pairing dialog.
		IntentFilter filter = new IntentFilter("zikway.geekgamer.action.BLE_Disconnect");
		filter.addAction("zikway.geekgamer.action.AIProcess.Status");
		filter.addAction("zikway.geekgamer.action.showActivePairDlg");
		ReceiverRegistrar.registerReceiverCompat(this, mBleDisReceiver = new BleDisconnectReceiver(), filter);

		// Known manufacturer strings each get their own HTML tip, two of them share one, and any
		// other value gets the generic text.
		switch (Build.MANUFACTURER) {
			case "Xiaomi":
				mOpen_about_phone_tip.setText(Html.fromHtml(getString(R.string.open_about_phone_tip_xiaomi)));
				break;
			case "blackshark":
				mOpen_about_phone_tip.setText(Html.fromHtml(getString(R.string.open_about_phone_tip_blackshark)));
				break;
			case "samsung":
				mOpen_about_phone_tip.setText(Html.fromHtml(getString(R.string.open_about_phone_tip_samsung)));
				break;
			case "LGE":
				mOpen_about_phone_tip.setText(Html.fromHtml(getString(R.string.open_about_phone_tip_lg)));
				break;
			case "vivo":
			case "smartisan":
				mOpen_about_phone_tip.setText(Html.fromHtml(getString(R.string.open_about_phone_tip_vivo)));
				break;
			default:
				mOpen_about_phone_tip.setText(Html.fromHtml(getString(R.string.open_about_phone_tip_other)));
				break;
		}

		contentResolver = getContentResolver();

		Vector<Fragment> fragments = new Vector<>();
		// The method-choice page exists only above Android 10, so the pager has three pages there
		// and two below, and page indices shift with the API level.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
			fragments.add(new ActivationSelectMethod());
		}
		mFragmentOne = new ActivationStepOneFragment();
		// After the activity is recreated, the fragment manager may already hold a restored
		// step-one fragment, and the pager adapter reuses it. Adopting it keeps mFragmentOne on
		// the fragment that is actually shown, which matters because setActivationMethod calls its
		// initView.
		for (Fragment restored : getSupportFragmentManager().getFragments()) {
			if (restored instanceof ActivationStepOneFragment) {
				mFragmentOne = (ActivationStepOneFragment) restored;
			}
		}
		fragments.add(mFragmentOne);
		fragments.add(new ActivationStepTwoFragment());

		mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return fragments.size();
			}

			@Override
			public Fragment getItem(int i) {
				return fragments.get(i);
			}
		});
	}

	private void initEvent() {
		// Closing the tip opens the general settings screen for two manufacturer strings and the
		// device-info screen for all others.
		mDlgOpenAboutPhone.findViewById(R.id.btnClose).setOnClickListener(v -> {
			mAlertDialog.dismiss();

			switch (Build.MANUFACTURER) {
				case "Xiaomi":
				case "blackshark":
					Intent settings = new Intent(Settings.ACTION_SETTINGS);
					settings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(settings);
					break;
				default:
					Intent intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					break;
			}

		});
		// 监听 ADB 激活状态
		if (GeekGamer.instance.getAdbHelper() != null) {
			// The listener comes from the helper provided by the application; onDestroy sets it
			// back to null.
			GeekGamer.instance.requireAdbHelper().setAdbStatusListener(new IAdbStatus() {
				@Override
				public void active_successed() {
					try {
						// Dismissing and then showing brings the shared dialog back to the front.
						// Its content is replaced after show, since the dialog installs its own
						// layout when it is first shown.
						mAlertDialog.dismiss();
						mAlertDialog.show();
						mAlertDialog.setContentView(mActivatorDlg);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void activing() {

				}
			});
		}
		mActivatorDlg.findViewById(R.id.btnOK).setOnClickListener(v -> {
			mAlertDialog.dismiss();
			finish();
		});

		// The back icon steps back one page, and on the first page it finishes the screen.
		findViewById(R.id.icon_back).setOnClickListener(v -> {
			int currentIndex = mViewPager.getCurrentItem();
			if (currentIndex <= 0) {
				finish();
			} else {
				selectFragment(currentIndex - 1);
			}
		});
	}

	private void initView() {
		mActivatorDlg = View.inflate(this, R.layout.dialog_lianwu4, null);
		mViewPager = this.findViewById(R.id.viewPager);

		mDlgOpenAboutPhone = View.inflate(this, R.layout.dialog_open_about_phone, null);
		mOpen_about_phone_tip = mDlgOpenAboutPhone.findViewById(R.id.open_about_phone_tip);

		// A single non-cancelable dialog is shared by the about-phone tip and the success view, so
		// only their buttons close it.
		mAlertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialog).create();
		WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
		params.dimAmount = 0.2f;
		mAlertDialog.getWindow().setAttributes(params);
		mAlertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		mAlertDialog.setCancelable(false);

		TitleBarUtil.setupTitleBar(this, getString(R.string.activator), true);
	}

	@Override
	public void setListViewAdapter(BaseAdapter adapter) {

	}

	@Override
	public void notifyDataSetChanged(BaseAdapter adapter) {

	}

	@Override
	public void LoadDataFinish() {

	}

	@Override
	public void exception(int messageRes) {

	}

	/**
	 * Registered in initData and unregistered in onDestroy; it runs on the main thread, where it
	 * closes this screen or shows the pairing window.
	 */
	class BleDisconnectReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				LogUtil.log(TAG, "BleDisconnectReceiver: intent == null !!!");
				return;
			}
			String action = intent.getAction();
			if (action.equals("zikway.geekgamer.action.AIProcess.Status")) {
				// A missing status extra defaults to 1 and so counts as success; zero or negative
				// values are ignored.
				int status = intent.getIntExtra("status", 1);
				if (status <= 0)
					return;

				Toast.makeText(context, getString(R.string.launch_success), Toast.LENGTH_LONG).show();
				// The Toast is already queued, and the screen finishes 2 s later. The finish is
				// posted to the main looper, so the receiving thread is not blocked.
				mHandler.postDelayed(() -> finish(), 2000);
			}
			else if (action.equals("zikway.geekgamer.action.BLE_Disconnect")) {
				finish();
			}
			// Wireless method: the pairing window stays over the developer settings opened next
			else if (action.equals("zikway.geekgamer.action.showActivePairDlg")) {
				new PairWindow(getApplicationContext()).show();
			}
		}
	}

	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// This uses the same dismiss, show, then set-content order as the success
				// callback, so the tip layout replaces the dialog's default one.
				case OPEN_ABOUT_PHONE_DIALOG_MSG:
					try {
						mAlertDialog.dismiss();
						mAlertDialog.show();
						mAlertDialog.setContentView(mDlgOpenAboutPhone);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
			}
		}
	};
	private ActivationStepOneFragment mFragmentOne;
	private TextView mOpen_about_phone_tip;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activator_guild);

		initView();
		initData();
		initEvent();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.log(TAG, "onActivityResult: requestCode = " + requestCode + ", resultCode = " + resultCode);
		if (requestCode == DEVELOPMENT_SETTINGS_REQUEST_CODE) {
			// The flag is cleared only when the result arrives more than 100 ms after the settings
			// page was opened.
			if (System.currentTimeMillis() - mStartDeveloperOptionPageTime > 100) {
				mIsDeveloperOptionPageOpen = false;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// When the flag is set, the about-phone dialog is posted at once and the settings checks
		// are skipped for this resume.
		if (mIsDeveloperOptionPageOpen) {
			mHandler.removeMessages(OPEN_ABOUT_PHONE_DIALOG_MSG);
			mIsDeveloperOptionPageOpen = false;
			mHandler.obtainMessage(OPEN_ABOUT_PHONE_DIALOG_MSG).sendToTarget();
			return;
		}

		// All three flags start optimistic, and each failing check below clears the ones it
		// concerns.
		mCanActivator = true;
		mDebugOptionOpened = true;
		mUsbDebugOpened = true;
		// For one manufacturer string the developer-options check is skipped, so
		// mDebugOptionOpened stays true there; a missing setting reads as 0, which means off.
		if (!Build.MANUFACTURER.equals("smartisan")) {
			int enabled = Settings.Secure.getInt(contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
			if (enabled <= 0) {
				mCanActivator = false;
				mDebugOptionOpened = false;
			}
		}

		if (Build.MANUFACTURER.equals("HUAWEI")) {
			try {
				// For this manufacturer the state of the adbd service is read through getprop, and
				// any value other than "running" means debugging is off.
				Process process = Runtime.getRuntime().exec("getprop init.svc.adbd");
				BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
				String symbol = reader.readLine();
				if (!symbol.equals("running")) {
					mCanActivator = false;
					mUsbDebugOpened = false;
				}
				reader.close();
				process.destroy();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				// Without a default value, a missing ADB setting throws, which leaves the flags
				// unchanged.
				int adbValue = Settings.Secure.getInt(contentResolver, Settings.Secure.ADB_ENABLED);
				LogUtil.log(TAG, "adbValue = " + adbValue);
				if (adbValue <= 0) {
					mCanActivator = false;
					mUsbDebugOpened = false;
				}
			} catch (Settings.SettingNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (Build.MANUFACTURER.equals("Xiaomi") || Build.MANUFACTURER.equals("blackshark")) {
			try {
				// Two manufacturer strings also need this property to read "1"; otherwise
				// activation is refused.
				Process process = Runtime.getRuntime().exec("getprop persist.security.adbinput");
				BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
				String symbol = reader.readLine();
				if (!symbol.equals("1")) {
					mCanActivator = false;
					mUsbDebugOpened = false;
				}
				reader.close();
				process.destroy();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		LogUtil.log(TAG, "mCanActivator = " + mCanActivator);
		// Reapplies the stored page so the pager shows the step the user was on.
		selectFragment(mFragmentIndex);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key steps back through the pages like the icon does; on the first page
		// it falls through to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			int currentIndex = mViewPager.getCurrentItem();
			if (currentIndex > 0) {
				selectFragment(currentIndex - 1);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			// The dialog is closed whenever the screen stops being visible, so it is not left
			// showing over the system settings.
			mAlertDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (mNeedShowDebugOptionGuide) {
			mNeedShowDebugOptionGuide = false;
			sendBroadcast(new Intent("zikway.geekgamer.action.showOptionGuide"));
		}
	}

	public boolean isCanActivator() {
		return mCanActivator;
	}

	public void selectFragment(int position) {
		mViewPager.setCurrentItem(position);
		mFragmentIndex = position;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The receiver and the ADB listener are both released here, so neither calls back into
		// this destroyed screen.
		unregisterReceiver(mBleDisReceiver);
		if (GeekGamer.instance.getAdbHelper() != null) {
			GeekGamer.instance.getAdbHelper().setAdbStatusListener(null);
		}
	}

	public int getActivationMethod() {
		return mActivationMethod;
	}

	public void setActivationMethod(int method) {
		// The wired method fixes the port at 3035, while the wireless one keeps the current port.
		// Step one then refreshes through initView to match the chosen method.
		if (method == ACTIVATION_METHOD_WIRE) {
			AppConfig.activatePort = 3035;
		}
		mActivationMethod = method;
		mFragmentOne.initView();
	}

	public void startDevelopmentActivity() {
		LogUtil.log(TAG, "startDevelopmentActivity: Enter.");
		// For the wired method with developer options off, the about-phone dialog is scheduled 400
		// ms later, after the settings launch below. Removing earlier messages first keeps at most
		// one pending.
		if (getActivationMethod() != ACTIVATION_METHOD_WIRELESS && !mDebugOptionOpened) {
			mStartDeveloperOptionPageTime = System.currentTimeMillis();
			mHandler.removeMessages(OPEN_ABOUT_PHONE_DIALOG_MSG);
			mHandler.sendEmptyMessageDelayed(OPEN_ABOUT_PHONE_DIALOG_MSG, 400);
		} else if (getActivationMethod() != ACTIVATION_METHOD_WIRELESS) { // 有线状态下才需要弹出提示框的
			mNeedShowDebugOptionGuide = true;
		}

		// Three launches are tried in turn: the standard action, the settings component, then a
		// legacy action string. Each failure is logged, and if all three fail the screen simply
		// stays.
		try {
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
			startActivityForResult(intent, DEVELOPMENT_SETTINGS_REQUEST_CODE);
		} catch (Exception e) {
			LogUtil.log(TAG, "startDevelopmentActivity: Exception, msg-> " + e.getMessage());
			e.printStackTrace();
			try {
				LogUtil.log(TAG, "startDevelopmentActivity: Try again.");
				ComponentName componentName = new ComponentName("com.android.settings", "com.android.settings.DevelopmentSettings");
				Intent intent = new Intent();
				intent.setComponent(componentName);
				intent.setAction("android.intent.action.View");
				startActivityForResult(intent, DEVELOPMENT_SETTINGS_REQUEST_CODE);
			} catch (Exception evt) {
				LogUtil.log(TAG, "startDevelopmentActivity: Exception1, msg-> " + evt.getMessage());
				evt.printStackTrace();
				try {
					LogUtil.log(TAG, "startDevelopmentActivity: Try third time.");
					startActivityForResult(new Intent("com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), DEVELOPMENT_SETTINGS_REQUEST_CODE);
				} catch (Exception evt2) {
					evt2.printStackTrace();
				}
			}
		}
		LogUtil.log(TAG, "startDevelopmentActivity: Exit.");
	}

}
