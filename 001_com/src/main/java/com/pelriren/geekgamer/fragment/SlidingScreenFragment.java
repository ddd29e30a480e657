/*
 * Edits a screen-slide mouse setting for one keyboard button through eight modes, each with its
 * own value bar (1 to 127) and delay bar (0 to 33). loadKey takes the button and either fills mode
 * 0 defaults or decodes its R field into a mode and value through loadFromConfig; onBack encodes
 * the selected mode's bars back into M, R and D. switchMode keeps one mode's icon and bars active
 * at a time and records it in selectedMode. The constructor inflates the views and wires the mode
 * buttons, init() sets bar ranges, and onClose() re-posts the overlay and returns to mode 0.
 */
package com.pelriren.geekgamer.fragment;

import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.keyboard.KeyboardBtn;
import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import panel.ConfigPanel;

public class SlidingScreenFragment extends RelativeLayout implements ConfigPanel {

	private View rootView;

	private TextView titleText;

	/***
	 * 鼠标滑屏的几个模式的图片提示
	 */
	private ImageView modeIcon0, modeIcon1, modeIcon2, modeIcon3, modeIcon4, modeIcon5, modeIcon6,
			modeIcon7;

	/**
	 * Each mode N owns a value bar and a delay bar; only the pair of selectedMode is enabled, and
	 * onBack reads only that pair.
	 */
	private MySeekbar mode0Value;
	private MySeekbar mode0Delay;
	private MySeekbar mode1Value;
	private MySeekbar mode1Delay;
	private MySeekbar mode2Value;
	private MySeekbar mode2Delay;
	private MySeekbar mode3Value;
	private MySeekbar mode3Delay;
	private MySeekbar mode4Value;
	private MySeekbar mode4Delay;
	private MySeekbar mode6Value;
	private MySeekbar mode6Delay;
	private MySeekbar mode5Value;
	private MySeekbar mode5Delay;
	private MySeekbar mode7Value;
	private MySeekbar mode7Delay;

	/**
	 * 鼠标当前模式的序号值[0,7]
	 */
	private int selectedMode = 0;
	/**
	 * Button being edited, set by loadKey and written back by onBack, so onBack needs a prior
	 * loadKey or it hits a null reference.
	 */
	private KeyboardBtn pageData;
	/**
	 * Index handed to loadKey, copied into pageData.pageIndex when saving.
	 */
	private int pageIndex;

	private Service service;

	/**
	 * Makes the inflated root fill this layout, since inflating with a null parent drops the
	 * layout params from the XML root.
	 */
	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.MATCH_PARENT);

	public SlidingScreenFragment(Context context) {
		this(context, null);
	}

	public SlidingScreenFragment(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The context must be a Service, or this cast throws ClassCastException. onClose() later
		// uses it to reach the application.
		this.service = (Service) context;

		// Must run before bindClickListeners, which looks up the mode buttons inside rootView.
		inflateLayout(context);
		bindClickListeners();
	}

	/**
	 * 切换当前滑屏鼠标的模式: 更新对应图标、标题以及滑条是否可用
	 * 
	 * @param toMode     [0,7]
	 * @param needSetPro 是否在滑条仍为初始值时填入默认值
	 */
	private void switchMode(int toMode, boolean needSetPro) {
		// Re-selecting the current mode does nothing, so bar values, enabled state and title stay
		// as they are.
		if (selectedMode == toMode) {
			return;
		}
		// Turns off the outgoing mode: its icon gets the image every outgoing mode gets here, and
		// both of its bars are disabled.
		switch (selectedMode) {
		case 0:
			modeIcon0.setImageResource(2131624198);
			mode0Value.setEnable(false);
			mode0Delay.setEnable(false);
			break;
		case 1:
			modeIcon1.setImageResource(2131624198);
			mode1Value.setEnable(false);
			mode1Delay.setEnable(false);
			break;
		case 2:
			modeIcon2.setImageResource(2131624198);
			mode2Value.setEnable(false);
			mode2Delay.setEnable(false);
			break;
		case 3:
			modeIcon3.setImageResource(2131624198);
			mode3Value.setEnable(false);
			mode3Delay.setEnable(false);
			break;
		case 4:
			modeIcon4.setImageResource(2131624198);
			mode4Value.setEnable(false);
			mode4Delay.setEnable(false);
			break;
		case 5:
			modeIcon5.setImageResource(2131624198);
			mode5Value.setEnable(false);
			mode5Delay.setEnable(false);
			break;
		case 6:
			modeIcon6.setImageResource(2131624198);
			mode6Value.setEnable(false);
			mode6Delay.setEnable(false);
			break;
		case 7:
			modeIcon7.setImageResource(2131624198);
			mode7Value.setEnable(false);
			mode7Delay.setEnable(false);
			break;
		default:
			break;
		}

		// Turns on the incoming mode with its title and the other icon image. With needSetPro
		// true, a value bar still at its minimum 1 becomes 25 and a delay bar at 0 becomes 5, so a
		// fresh click starts from usable numbers; loaded values pass false to keep them. A toMode
		// outside [0,7] enables nothing but is still stored in selectedMode.
		switch (toMode) {
		case 0:
			titleText.setText(2131887849);
			modeIcon0.setImageResource(2131624282);
			if (mode0Value.getProgress() == 1 && needSetPro) {
				mode0Value.setProgress(25);
			}
			if (mode0Delay.getProgress() == 0 && needSetPro) {
				mode0Delay.setProgress(5);
			}
			mode0Value.setEnable(true);
			mode0Delay.setEnable(true);
			break;
		case 1:
			titleText.setText(2131886833);
			modeIcon1.setImageResource(2131624282);
			if (mode1Value.getProgress() == 1 && needSetPro) {
				mode1Value.setProgress(25);
			}
			if (mode1Delay.getProgress() == 0 && needSetPro) {
				mode1Delay.setProgress(5);
			}
			mode1Value.setEnable(true);
			mode1Delay.setEnable(true);
			break;
		case 2:
			titleText.setText(2131887068);
			modeIcon2.setImageResource(2131624282);
			if (mode2Value.getProgress() == 1 && needSetPro) {
				mode2Value.setProgress(25);
			}
			if (mode2Delay.getProgress() == 0 && needSetPro) {
				mode2Delay.setProgress(5);
			}
			mode2Value.setEnable(true);
			mode2Delay.setEnable(true);
			break;
		case 3:
			titleText.setText(2131887578);
			modeIcon3.setImageResource(2131624282);
			if (mode3Value.getProgress() == 1 && needSetPro) {
				mode3Value.setProgress(25);
			}
			if (mode3Delay.getProgress() == 0 && needSetPro) {
				mode3Delay.setProgress(5);
			}
			mode3Value.setEnable(true);
			mode3Delay.setEnable(true);
			break;
		case 4:
			titleText.setText(2131887070);
			modeIcon4.setImageResource(2131624282);
			if (mode4Value.getProgress() == 1 && needSetPro) {
				mode4Value.setProgress(25);
			}
			if (mode4Delay.getProgress() == 0 && needSetPro) {
				mode4Delay.setProgress(5);
			}
			mode4Value.setEnable(true);
			mode4Delay.setEnable(true);
			break;
		case 5:
			titleText.setText(2131887580);
			modeIcon5.setImageResource(2131624282);
			if (mode5Value.getProgress() == 1 && needSetPro) {
				mode5Value.setProgress(25);
			}
			if (mode5Delay.getProgress() == 0 && needSetPro) {
				mode5Delay.setProgress(5);
			}
			mode5Value.setEnable(true);
			mode5Delay.setEnable(true);
			break;
		case 6:
			titleText.setText(2131887061);
			modeIcon6.setImageResource(2131624282);
			if (mode6Value.getProgress() == 1 && needSetPro) {
				mode6Value.setProgress(25);
			}
			if (mode6Delay.getProgress() == 0 && needSetPro) {
				mode6Delay.setProgress(5);
			}
			mode6Value.setEnable(true);
			mode6Delay.setEnable(true);
			break;
		case 7:
			titleText.setText(2131887572);
			modeIcon7.setImageResource(2131624282);
			if (mode7Value.getProgress() == 1 && needSetPro) {
				mode7Value.setProgress(25);
			}
			if (mode7Delay.getProgress() == 0 && needSetPro) {
				mode7Delay.setProgress(5);
			}
			mode7Value.setEnable(true);
			mode7Delay.setEnable(true);
			break;
		default:
			break;
		}
		selectedMode = toMode;
	}

	/**
	 * Value bars span 1 to 127 so each value, or its negation, fits a signed byte of R; delay bars
	 * span 0 to 33 steps of 0.03 s, which come to 0.99 s. Every bar starts at its minimum, which
	 * switchMode reads as not yet set.
	 */
	private void configureSeekbars() {
		mode0Value.setRange(1, 127);
		mode0Value.setProgress(1);
		mode1Value.setRange(1, 127);
		mode1Value.setProgress(1);
		mode2Value.setRange(1, 127);
		mode2Value.setProgress(1);
		mode3Value.setRange(1, 127);
		mode3Value.setProgress(1);
		mode4Value.setRange(1, 127);
		mode4Value.setProgress(1);
		mode6Value.setRange(1, 127);
		mode6Value.setProgress(1);
		mode5Value.setRange(1, 127);
		mode5Value.setProgress(1);
		mode7Value.setRange(1, 127);
		mode7Value.setProgress(1);

		mode0Delay.setRange(0, 33);
		mode0Delay.setUnit(0.03D);
		mode0Delay.setUnitName("s");
		mode0Delay.setProgress(0);
		mode1Delay.setRange(0, 33);
		mode1Delay.setUnit(0.03D);
		mode1Delay.setUnitName("s");
		mode1Delay.setProgress(0);
		mode2Delay.setRange(0, 33);
		mode2Delay.setUnit(0.03D);
		mode2Delay.setUnitName("s");
		mode2Delay.setProgress(0);
		mode3Delay.setRange(0, 33);
		mode3Delay.setUnit(0.03D);
		mode3Delay.setUnitName("s");
		mode3Delay.setProgress(0);
		mode4Delay.setRange(0, 33);
		mode4Delay.setUnit(0.03D);
		mode4Delay.setUnitName("s");
		mode4Delay.setProgress(0);
		mode6Delay.setRange(0, 33);
		mode6Delay.setUnit(0.03D);
		mode6Delay.setUnitName("s");
		mode6Delay.setProgress(0);
		mode5Delay.setRange(0, 33);
		mode5Delay.setUnit(0.03D);
		mode5Delay.setUnitName("s");
		mode5Delay.setProgress(0);
		mode7Delay.setRange(0, 33);
		mode7Delay.setUnit(0.03D);
		mode7Delay.setUnitName("s");
		mode7Delay.setProgress(0);
	}

	private void bindClickListeners() {
		// Clicks pass true so a mode the user has not touched gets default values.
		rootView.findViewById(R.id.mode0).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				switchMode(0, true);
			}
		});
		rootView.findViewById(R.id.mode1).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				switchMode(1, true);
			}
		});
		rootView.findViewById(R.id.mode2).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				switchMode(2, true);
			}
		});
		rootView.findViewById(R.id.mode3).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				switchMode(3, true);
			}
		});
		rootView.findViewById(R.id.mode4).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				switchMode(4, true);
			}
		});
		rootView.findViewById(R.id.mode5).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				switchMode(5, true);
			}
		});
		rootView.findViewById(R.id.mode6).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				switchMode(6, true);
			}
		});
		rootView.findViewById(R.id.mode7).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				switchMode(7, true);
			}
		});
	}

	private void inflateLayout(Context context) {
		// Inflated without a parent, then attached as the only child of this layout.
		rootView = inflate(context, 2131493106, null);
		rootView.setLayoutParams(layoutParams);
		addView(rootView);
		titleText = rootView.findViewById(R.id.titleText);

		modeIcon0 = rootView.findViewById(R.id.keyNameIcon0);
		modeIcon1 = rootView.findViewById(R.id.keyNameIcon1);
		modeIcon2 = rootView.findViewById(R.id.keyNameIcon2);
		modeIcon3 = rootView.findViewById(R.id.keyNameIcon3);
		modeIcon4 = rootView.findViewById(R.id.keyNameIcon4);
		modeIcon6 = rootView.findViewById(R.id.keyNameIcon6);
		modeIcon5 = rootView.findViewById(R.id.keyNameIcon5);
		modeIcon7 = rootView.findViewById(R.id.keyNameIcon7);
		mode0Value = rootView.findViewById(R.id.slidingScreenKeyValueSeekbar0);
		mode0Delay = rootView.findViewById(R.id.slidingScreenDelaySeekbar0);
		mode1Value = rootView.findViewById(R.id.slidingScreenKeyValueSeekbar1);
		mode1Delay = rootView.findViewById(R.id.slidingScreenDelaySeekbar1);
		mode2Value = rootView.findViewById(R.id.slidingScreenKeyValueSeekbar2);
		mode2Delay = rootView.findViewById(R.id.slidingScreenDelaySeekbar2);
		mode3Value = rootView.findViewById(R.id.slidingScreenKeyValueSeekbar3);
		mode3Delay = rootView.findViewById(R.id.slidingScreenDelaySeekbar3);
		mode4Value = rootView.findViewById(R.id.slidingScreenKeyValueSeekbar4);
		mode4Delay = rootView.findViewById(R.id.slidingScreenDelaySeekbar4);
		mode6Value = rootView.findViewById(R.id.slidingScreenKeyValueSeekbar6);
		mode6Delay = rootView.findViewById(R.id.slidingScreenDelaySeekbar6);
		mode5Value = rootView.findViewById(R.id.slidingScreenKeyValueSeekbar5);
		mode5Delay = rootView.findViewById(R.id.slidingScreenDelaySeekbar5);
		mode7Value = rootView.findViewById(R.id.slidingScreenKeyValueSeekbar7);
		mode7Delay = rootView.findViewById(R.id.slidingScreenDelaySeekbar7);
	}

	/**
	 * 加载该页面的滑屏鼠标配置的数据
	 */
	private void loadFromConfig() {
		// R packs two signed bytes, the high byte R_v and the low byte R_kv. Their signs pick the
		// mode and the nonzero magnitude becomes the bar value, while D goes straight to the delay
		// bar. Example: R = 0xE719 gives R_v = -25 and R_kv = 25, which selects mode 4 with value
		// 25.
		int _r = pageData.R;
		byte R_v = (byte) (_r >> 8);
		byte R_kv = (byte) _r;
		int mode;
		// With a zero high byte, the low byte's sign alone chooses between mode 0 and mode 1.
		if (R_v == 0) {
			if (R_kv >= 0) {
				mode0Value.setProgress(R_kv);
				mode0Delay.setProgress(pageData.D);
				mode = 0;
			} else {
				mode1Value.setProgress(-R_kv);
				mode1Delay.setProgress(pageData.D);
				mode = 1;
			}
		} else if (R_v < 0) {
			if (R_kv == 0) {
				mode2Value.setProgress(-R_v);
				mode2Delay.setProgress(pageData.D);
				mode = 2;
			} else if (R_kv < 0) {
				mode6Value.setProgress(-R_v);
				mode6Delay.setProgress(pageData.D);
				mode = 6;
			} else {
				mode4Value.setProgress(-R_v);
				mode4Delay.setProgress(pageData.D);
				mode = 4;
			}
		} else {
			if (R_kv == 0) {
				mode3Value.setProgress(R_v);
				mode3Delay.setProgress(pageData.D);
				mode = 3;
			} else if (R_kv < 0) {
				mode7Value.setProgress(R_v);
				mode7Delay.setProgress(pageData.D);
				mode = 7;
			} else {
				mode5Value.setProgress(R_v);
				mode5Delay.setProgress(pageData.D);
				mode = 5;
			}
		}
		// false keeps the just-loaded values from being replaced by the defaults 25 and 5.
		switchMode(mode, false);
	}

	@Override
	public void loadKey(KeyboardBtn keyboardBtnInfo, int index) {
		this.pageIndex = index;
		this.pageData = keyboardBtnInfo;

		// A button not yet set as a slide skips decoding and gets mode 0 defaults 25 and 5;
		// selectedMode and the enabled bars are not changed here.
		if (keyboardBtnInfo.M != ConfigJNIParser.MSLIDE()) {
			mode0Value.setProgress(25);
			mode0Delay.setProgress(5);
		} else {
			loadFromConfig();
		}
	}

	@Override
	public void onBack() {// 在保存数据前,把本页面所有的配置数据保存到对应的pageData中
		pageData.pageIndex = pageIndex;
		pageData.clear();
		pageData.M = ConfigJNIParser.MSLIDE();

		// Inverse of loadFromConfig: a negative value is stored as its two's-complement byte, e.g.
		// value 25 gives -25 & 0xFF = 231 = 0xE7. Mode 2 puts it in the high byte (0xE700), mode 6
		// in both bytes (0xE7E7), mode 7 puts -25 low and 25 high (0x19E7). A selectedMode outside
		// [0,7] writes only M after clear().
		switch (selectedMode) {
		case 0:
			// A mode 0 value of 1 to 127 stays below 0x80, so the low byte reads back as positive
			// with a zero high byte.
			pageData.R = mode0Value.getProgress();
			pageData.D = mode0Delay.getProgress();
			break;
		case 1:
			pageData.R = (-mode1Value.getProgress()) & 0xFF;
			pageData.D = mode1Delay.getProgress();
			break;
		case 2:
			pageData.R = (-mode2Value.getProgress() << 8) & 0xFF00;
			pageData.D = mode2Delay.getProgress();
			break;
		case 3:
			pageData.R = (mode3Value.getProgress() << 8) & 0xFF00;
			pageData.D = mode3Delay.getProgress();
			break;
		case 4:
			pageData.R = mode4Value.getProgress();
			pageData.R = pageData.R | ((-mode4Value.getProgress() << 8) & 0xFF00);
			pageData.D = mode4Delay.getProgress();
			break;
		case 5:
			pageData.R = mode5Value.getProgress();
			pageData.R = pageData.R | ((mode5Value.getProgress() << 8) & 0xFF00);
			pageData.D = mode5Delay.getProgress();
			break;
		case 6:
			pageData.R = (-mode6Value.getProgress()) & 0xFF;
			pageData.R = pageData.R | ((-mode6Value.getProgress() << 8) & 0xFF00);
			pageData.D = mode6Delay.getProgress();
			break;
		case 7:
			pageData.R = (-mode7Value.getProgress()) & 0xFF;
			pageData.R = pageData.R | ((mode7Value.getProgress() << 8) & 0xFF00);
			pageData.D = mode7Delay.getProgress();
			break;
		default:
			break;
		}

	}

	@Override
	public void onClose() {
		// Hides the keyboard overlay and posts a request to show it again, reached through the
		// application of the hosting service.
		final KeyboardOverlay overlay = ((GeekGamer) service.getApplication()).getFloatViewManagerService().getKeyboardOverlay();
		overlay.hideOverlay();
		overlay.postShowOverlay(true, true);

		// With false no defaults are filled in; if mode 0 is already selected this call does
		// nothing.
		switchMode(0, false);// 恢复为默认的模式0
	}

	@Override
	public void init() {
		// Sets ranges and resets every bar to its minimum, which the constructor leaves undone;
		// calling it after loadKey would overwrite the loaded values.
		configureSeekbars();
	}
}
