/*
 * Shows the about screen: the version label, screen size, an update or latest-version label, links
 * to the agreement and privacy pages and to a recommend-management screen, plus two hidden tap
 * triggers. onCreate fills the views and shows rows that depend on the package name. It then calls
 * initData to choose the version label and initEvent to wire the update button. Tapping the debug
 * target more than five times opens the debug screen. Tapping the resolution target more than
 * eight times blanks stored game versions, the list version and the language, and deletes a cached
 * config file. Both tap counters are static, so every instance shares them, and onResume resets
 * them.
 */
package com.pelriren.geekgamer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelriren.geekgamer.R;

import com.pelriren.geekgamer.application.GeekGamer;

import app.keyboard.AppConfig;
import app.keyboard.GameConstants;
import app.keyboard.PrefsHelper;
import app.settings.DeviceSettings;
import files.FileLineReader;
import com.weltalia.library_base.common.LogUtil;
import app.util.TitleBarUtil;

import java.io.File;

public class AboutGeekGamerActivity extends BaseActivity {
	private final static String TAG = "AboutGeekGamer";
	/**
	 * Static, so the count carries over between instances of this screen; it is cleared in
	 * onResume and after each trigger.
	 */
	private static int mDbgClickCount = 0;
	private static int mAIVersionSetClickCount = 0;

	private void initData() {
		TextView tv_app_new_version = findViewById(R.id.tv_app_new_version);
		View divLine = findViewById(R.id.div_line);
		// The update label and divider show only when the newest known code is strictly greater;
		// equal codes, e.g. 42 and 42, count as latest.
		if (AppConfig.newVersionCode > AppConfig.versionCode) {
			tv_app_new_version.setText(R.string.update);
			divLine.setVisibility(View.VISIBLE);
		} else {
			tv_app_new_version.setText(R.string.latest_version);
			divLine.setVisibility(View.GONE);
		}
	}

	private void initEvent() {
		// Under the package name checked here the update button gets no listener, so tapping it
		// does nothing.
		if (!getPackageName().equals("com.pelriren.geekgamer.global")) {
			findViewById(R.id.bt_updateVersion).setOnClickListener(v -> ((GeekGamer) getApplication()).updateChecker.checkUpdate(this));
		}
	}

	@Override
	public void exception(int messageRes) {}

	public void debugClick(View view) {
		mDbgClickCount++;
		LogUtil.log(TAG, "debugClick: mDbgClickCount = " + mDbgClickCount);
		// Counts 1 to 5 only log; the sixth tap since the last reset makes the count 6, opens the
		// debug screen and sets the count back to 0.
		if (mDbgClickCount > 5) {
			mDbgClickCount = 0;
			Intent intent = new Intent(this, DebugActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	public void screenResolutionClick(View view) {
		mAIVersionSetClickCount++;
		LogUtil.log(TAG, "screenResolutionClick: mDbgClickCount = " + mAIVersionSetClickCount);
		// Needs nine taps, since 9 is the first count above 8; one visit must hold all nine
		// because onResume clears the count.
		if (mAIVersionSetClickCount > 8) {
			mAIVersionSetClickCount = 0;
			PrefsHelper ini = PrefsHelper.getNamed("ini", this);
			DeviceSettings settings = DeviceSettings.INSTANCE;
			settings.savePubgmhdVersion("");
			settings.savePubgVersion("");
			// The list version becomes -1 and the language empty, alongside the two blanked
			// version strings above.
			ini.putInt2(GameConstants.GAME_LIST_VERSION_KEY, -1);
			ini.putString2(GameConstants.GAME_LANGUAGE_KEY, "");
			String path = getFilesDir().getAbsolutePath() + "/android_official_config_v2";
			File file = new File(path);
			// Deletion runs only if the cached config file exists under the app's private files
			// directory, so a missing file is not an error.
			if (file.exists()) {
				FileLineReader.delete(file);
			}
			Toast.makeText(this, R.string.success, Toast.LENGTH_LONG).show();
		}
	}

	public void onBack(View view) {
		finish();
	}

	public void toUserAgreement(View view) {
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The page opens in whatever app handles ACTION_VIEW for this URI; startActivity throws if
		// no such app exists.
		intent.setData(Uri.parse("http://policy.example/policy/app/agreement.php"));
		intent.setAction(Intent.ACTION_VIEW);
		startActivity(intent);
	}

	public void toPrivacyPolicy(View view) {
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse("http://policy.example/policy/app/privacypolicy.php"));
		intent.setAction(Intent.ACTION_VIEW);
		startActivity(intent);
	}

	public void toRecommendManage(View view) {
		startActivity(new Intent(this, RecommendManage.class));
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_geekgamer);
		TextView app_version = (TextView) findViewById(R.id.tv_app_version);
		((TextView) findViewById(R.id.tv_screenResolution)).setText(AppConfig.screenWidth + "*" + AppConfig.screenHeight);
		app_version.setText(AppConfig.appVersion + "." + AppConfig.versionCode);
		String packageName = getPackageName();
		// This package name also contains "com.pelriren.geekgamer", so it gets both blocks below.
		if (packageName.equals("com.pelriren.geekgamer.commitconfig")) {
			findViewById(R.id.ll_recommend_app).setVisibility(View.VISIBLE);
			int minInitVal = Math.min(AppConfig.screenWidth, AppConfig.screenHeight);
			// The two sides are sorted so the tip always reads short*long whatever the
			// orientation, e.g. 2400 and 1080 give 1080*2400.
			int maxInitVal = Math.max(AppConfig.screenWidth, AppConfig.screenHeight);
			((TextView) findViewById(R.id.tv_developer_mode_screen_tip)).setText("手机分辨率" + minInitVal + "*" + maxInitVal);
		}
		if (packageName.contains("com.pelriren.geekgamer")) {
			findViewById(R.id.bt_recommendManage).setVisibility(View.VISIBLE);
		}
		TitleBarUtil.setupTitleBar(this, getString(R.string.about_geekgamer), true);
		// Runs after setContentView, because initData and initEvent look up views in this layout
		// and would get null before it.
		initData();
		initEvent();
	}

	@Override
	public void setListViewAdapter(BaseAdapter adapter) {}
	
	@Override
	public void notifyDataSetChanged(BaseAdapter adapter) {
	}

	@Override
	public void LoadDataFinish() {
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Leaving and coming back clears both hidden counters, so the taps for either trigger must
		// happen in one visit.
		mDbgClickCount = 0;
		mAIVersionSetClickCount = 0;
	}
}
