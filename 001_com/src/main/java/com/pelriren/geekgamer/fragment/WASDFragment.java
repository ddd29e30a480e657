/*
 * Edits a WASD-type setting for one keyboard button with a value bar (0 to 127) and a delay bar (0
 * to 33). loadKey copies the button's R and D into the bars, and onBack writes them back with M
 * set to the WASD type. The constructor and init() both reset the bars and title to defaults, and
 * onClose() hides and re-posts the keyboard overlay.
 */
package com.pelriren.geekgamer.fragment;

import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.keyboard.KeyboardBtn;
import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import panel.ConfigPanel;

import com.weltalia.library_base.common.LogUtil;

public class WASDFragment extends RelativeLayout implements ConfigPanel {

	private View rootView;

	private TextView titleText;

	private MySeekbar keyValueSeekbar;
	private MySeekbar delaySeekbar;
	private KeyboardBtn pageData;
	private int pageIndex;

	private Service service;

	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.MATCH_PARENT);

	public WASDFragment(Context context) {
		this(context, null);
	}

	public WASDFragment(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The context must be a Service, or this cast throws ClassCastException. onClose() uses it
		// to reach the application.
		this.service = (Service) context;

		// inflateLayout must come first, since resetDefaults uses the bars and title it looks up.
		inflateLayout(context);
		resetDefaults();
	}

	/**
	 * Both bars restart at 0; the 33 delay steps of 0.03 s come to 0.99 s.
	 */
	private void resetDefaults() {
		// 恢复默认值
		keyValueSeekbar.setRange(0, 127);
		keyValueSeekbar.setProgress(0);

		delaySeekbar.setUnit(0.03D);
		delaySeekbar.setUnitName("s");
		delaySeekbar.setRange(0, 33);
		delaySeekbar.setProgress(0);
		titleText.setText(2131886775);
	}

	private void inflateLayout(Context context) {
		// Inflated without a parent, so the MATCH_PARENT params are set before the view is added.
		rootView = inflate(context, 2131493104, null);
		rootView.setLayoutParams(layoutParams);
		TextView hintTv = rootView.findViewById(R.id.hintTv);
		hintTv.setText(2131886118);
		addView(rootView);
		titleText = rootView.findViewById(R.id.titleText);

		keyValueSeekbar = rootView.findViewById(R.id.keyValueSeekbar);
		delaySeekbar = rootView.findViewById(R.id.delaySeekbar);
	}

	/**
	 * 加载该wasd button的配置数据
	 */
	private void loadWasdData() {
		LogUtil.log("WASDFragment", "loadWasdData: KeyName-> " + pageData.keyNameIcon + ", R = " + pageData.R);
		// R and D are copied unchanged without checking M, so a button of another type shows its
		// stored values here.
		keyValueSeekbar.setProgress(pageData.R);
		delaySeekbar.setProgress(pageData.D);
	}

	@Override
	public void loadKey(KeyboardBtn keyboardBtnInfo, int index) {
		this.pageIndex = index;
		this.pageData = keyboardBtnInfo;

		loadWasdData();
	}

	@Override
	public void onBack() {
		pageData.pageIndex = pageIndex;
		pageData.clear();
		pageData.M = ConfigJNIParser.MWASD();
		// Saves the progress values directly, the inverse of loadWasdData, after clear() and the
		// type tag.
		pageData.R = keyValueSeekbar.getProgress();
		pageData.D = delaySeekbar.getProgress();
	}

	@Override
	public void onClose() {
		final KeyboardOverlay overlay = ((GeekGamer) service.getApplication()).getFloatViewManagerService().getKeyboardOverlay();
		overlay.hideOverlay();
		overlay.postShowOverlay(true, true);
	}

	@Override
	public void init() {
		resetDefaults();
	}
}
