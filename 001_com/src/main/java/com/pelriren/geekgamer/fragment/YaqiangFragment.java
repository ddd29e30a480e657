/*
 * Edits one firing-mode key record (the KeyboardBtn passed to loadKey) together with the stance
 * recoil records held in AppConfig, as a RelativeLayout panel. The constructor inflates the
 * layout, caches its views, applies defaults and wires click handlers. loadKey then copies the
 * record's values into the widgets, and onBack copies the widgets back into the record and into
 * AppConfig. The field mode (0 to 4) picks which of five ConfigJNIParser mode codes is written,
 * and setMode keeps the icons, status text and enabled seekbar in step with it.
 * AppConfig.deviceType and AppConfig.yaqiangVersion choose between one set of three seekbars and
 * three stance slots, each holding a key code and three seekbars.
 */
package com.pelriren.geekgamer.fragment;

import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.CustomSeekbar;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;

import java.util.HashMap;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;
import com.weltalia.library_base.common.LogUtil;
import app.overlay.FloatToast;
import app.overlay.KeyIconMap;
import app.overlay.KeyboardOverlay;
import panel.ConfigPanel;

/**
 * Settings panel for the recoil control device: gun modes, their options and
 * the per-stance key slots.
 */
public class YaqiangFragment extends RelativeLayout implements ConfigPanel {

	/**
	 * Applied to the inflated root in inflateViews so that it fills this panel in both directions.
	 */
	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	// mode index: 0 MGUN1, 1 MGUN2, 2 MGUNON, 3 MGUNOFF, 4 MGUNSHOT
	private  int mode = 0;

	/**
	 * Moves the panel from the current mode to mode t in two passes. The first switch undoes the
	 * old mode: its icon gets the unselected image and its seekbar is disabled. The second switch
	 * applies t: status text, icon and enabled seekbar. intoast is true only for user clicks, so
	 * the empty-shot warning never fires while records are loading.
	 */
	private void setMode(int t, boolean intoast) {
		// Returning early keeps the old mode's icon and seekbar from being reset and then set
		// again. It also means nothing is refreshed when t equals the current mode.
		if (mode == t) return;
		// Uses the field mode before it is overwritten at the end, so this pass always acts on the
		// mode being left.
		switch (mode) {
			case 0:
				stage0Icon.setImageResource(2131624198);
				break;
			case 1:
				stage1Icon.setImageResource(2131624198);
				break;
			case 2:
				stage2Icon.setImageResource(2131624198);
				onDelaySeekbar.setEnable(false);
				break;
			case 3:
				stage3Icon.setImageResource(2131624198);
				offDelaySeekbar.setEnable(false);
				break;
			case 4:
				// Leaving shot mode zeroes its count. Coming back to it by click then always finds
				// 0 and shows the warning toast.
				shotSeekbar.setProgress(0);
				stage4Icon.setImageResource(2131624198);
				shotSeekbar.setEnable(false);
				break;
		}
		// Each case writes the status text, gives the entered mode's icon the selected image and,
		// for modes 2 to 4, enables that mode's seekbar.
		switch (t) {
			case 0:
				// Devices whose type is not 0 get only a single status line. Type 0 gets a
				// mode-specific line followed by three shared lines.
				if(AppConfig.deviceType!=0){
					statusText.setText(service.getString(2131887967) + "\n\n");
				}else {
					statusText.setText(service.getString(2131887981) + "\n\n");
					statusText.append(service.getString(2131886704) + "\n\n");
					statusText.append(service.getString(2131886350) + "\n\n");
					statusText.append(service.getString(2131886081));
				}
				stage0Icon.setImageResource(2131624282);
				break;
			case 1:
				if(AppConfig.deviceType!=0){
					statusText.setText(service.getString(2131887967) + "\n\n");
				}else {
					statusText.setText(service.getString(2131886900) + "\n\n");
					statusText.append(service.getString(2131886704) + "\n\n");
					statusText.append(service.getString(2131886350) + "\n\n");
					statusText.append(service.getString(2131886081));
				}
				stage1Icon.setImageResource(2131624282);
				break;
			case 2:
				if(AppConfig.deviceType!=0){
					statusText.setText(service.getString(2131887967)+ "\n\n");
				}else{
					statusText.setText(service.getString(2131886984) + "\n\n");
					statusText.append(service.getString(2131886704) + "\n\n");
					statusText.append(service.getString(2131886350) + "\n\n");
					statusText.append(service.getString(2131886081));
				}
				stage2Icon.setImageResource(2131624282);
				onDelaySeekbar.setEnable(true);
				break;
			case 3:
				if(AppConfig.deviceType!=0){
					statusText.setText(service.getString(2131887967)+ "\n\n");
				}else{
					statusText.setText(service.getString(2131886941) + "\n\n");
					statusText.append(service.getString(2131886704) + "\n\n");
					statusText.append(service.getString(2131886350) + "\n\n");
					statusText.append(service.getString(2131886081));
				}
				stage3Icon.setImageResource(2131624282);
				offDelaySeekbar.setEnable(true);
				break;
			case 4:
                // Warns only when the user enters shot mode with a shot count of 0. A record
                // loaded with a non-zero count skips this because intoast is false.
                if (shotSeekbar.getProgress() == 0 && intoast) {
                	shotSeekbar.setProgress(0);
                    FloatToast.makeText(service, 2131886881, Toast.LENGTH_LONG).show();
                }
				if(AppConfig.deviceType!=0){
					statusText.setText(service.getString(2131887967)+ "\n\n");
				}else {
					statusText.setText(service.getString(2131886884) + "\n\n");
					statusText.append(service.getString(2131886704) + "\n\n");
					statusText.append(service.getString(2131886350) + "\n\n");
					statusText.append(service.getString(2131886081));
				}
				stage4Icon.setImageResource(2131624282);
				shotSeekbar.setEnable(true);
				break;
		}
		// Stored last because both switches above must see the old value in mode and the new value
		// in t.
		mode = t;
	}

	/**
	 * Puts every widget back to its starting state: option bits, layout visibility for the device
	 * type and version, seekbar ranges and default positions, and the three default slot keys. It
	 * runs from the constructor and again from init(), and it does not reset the mode field
	 * itself.
	 */
	private void loadDefaults() {
		onOptionBits = 0;
		offOptionBits = 0;
		rootView.findViewById(2131298269).setVisibility(View.VISIBLE);
        //非王座
        if(AppConfig.deviceType!=0){
			LogUtil.log("YaqiangFragment","非王座设备类型为："+ AppConfig.deviceType);
			// Devices whose type is not 0 use only the single rate/balance/recoil set. The stance
			// panels and the two extra rows are hidden.
			oldModeLayout.setVisibility(VISIBLE);
			headerText.setText(2131886983);
			infoText.setText(2131886986);
			upperPanel.setVisibility(View.GONE);
			leftPanel.setVisibility(View.GONE);
			rightPanel.setVisibility(View.GONE);
			deviceNameText.setText(2131887961);
			deviceTypeText.setVisibility(View.GONE);
			// Such devices start in mode 2, which enables the on-delay seekbar. The status line is
			// rewritten straight after with the same single message.
			setMode(2,false);
			statusText.setText(service.getString(2131887967) + "\n\n");
			oldModeView.setVisibility(View.GONE);
			newModeView.setVisibility(View.GONE);
			newModeText.setVisibility(View.GONE);
			newModeLayout.setVisibility(View.GONE);
			rootView.findViewById(2131298267).setVisibility(View.GONE);
			rootView.findViewById(2131298268).setVisibility(View.GONE);
			// Device type 3 also hides the row that every other case leaves visible.
			if (AppConfig.deviceType == 3){
				rootView.findViewById(2131298269).setVisibility(View.GONE);
			}
        }else{//王座
			LogUtil.log("YaqiangFragment","王座此时设备类型为："+ AppConfig.deviceType);
            headerText.setText(2131886982);
            infoText.setText(2131886985);
            upperPanel.setVisibility(View.VISIBLE);
            leftPanel.setVisibility(View.VISIBLE);
            rightPanel.setVisibility(View.VISIBLE);
			// Version 16 shows the single-set layout and versions of 32 or more show the
			// stance-slot layout. Any other version leaves these views with the visibility they
			// already had.
			if (AppConfig.yaqiangVersion == 16) {
				LogUtil.log("YaqiangFragment","old yaqiang is visible");
				oldModeLayout.setVisibility(VISIBLE);
				newModeLayout.setVisibility(View.GONE);
				newModeText.setVisibility(GONE);
				oldModeView.setVisibility(View.VISIBLE);
				newModeView.setVisibility(View.GONE);
			} else if (AppConfig.yaqiangVersion >= 32) {
				LogUtil.log("YaqiangFragment","new yaqiang is visible");
				oldModeLayout.setVisibility(GONE);
				newModeLayout.setVisibility(VISIBLE);
				newModeText.setVisibility(VISIBLE);
				oldModeView.setVisibility(View.GONE);
				newModeView.setVisibility(View.VISIBLE);
			}
			deviceNameText.setText(2131886703);
            deviceTypeText.setVisibility(View.VISIBLE);
            rootView.findViewById(2131298267).setVisibility(View.VISIBLE);
            rootView.findViewById(2131298268).setVisibility(View.VISIBLE);
            // When mode is already 0 this call does nothing, which is why the status lines are
            // written out directly below.
            setMode(0,false);
            statusText.setText(service.getString(2131887981) + "\n\n");
            statusText.append(service.getString(2131886704) + "\n\n");
            statusText.append(service.getString(2131886350) + "\n\n");
            statusText.append(service.getString(2131886081));
        }

		// The shot count runs from 0 to 33 and is stored unscaled in the record's D.
		shotSeekbar.setRange(0,33);
		shotSeekbar.setProgress(0);

		// The single-set seekbars all use 0 to 100. Their defaults are 20, 32 and 40, matching X,
		// Y and R of the stand record in loadGunState and onBack.
		rateSeekbar.setRange(0,100);
		rateSeekbar.setProgress(20);

		balanceSeekbar.setRange(0,100);
		balanceSeekbar.setProgress(32);

		recoilSeekbar.setRange(0,100);
		recoilSeekbar.setProgress(40);

		onOption1Icon.setImageResource(2131624228);
		onOption2Icon.setImageResource(2131624228);
		onOption3Icon.setImageResource(2131624228);
		onOption4Icon.setImageResource(2131624228);
		// Delay steps run from 0 to 33. With a unit of 0.03 and unit name "s", step 33 corresponds
		// to 0.99 s. The step, not the scaled value, is what gets stored.
		onDelaySeekbar.setRange(0,33);
		onDelaySeekbar.setUnit(0.03);
		onDelaySeekbar.setUnitName("s");
		onDelaySeekbar.setProgress(0);

		offOption1Icon.setImageResource(2131624228);
		offOption2Icon.setImageResource(2131624228);
		offOption3Icon.setImageResource(2131624228);
		offOption4Icon.setImageResource(2131624228);
		offDelaySeekbar.setRange(0,33);
		offDelaySeekbar.setUnit(0.03);
		offDelaySeekbar.setUnitName("s");
		offDelaySeekbar.setProgress(0);

		// Slot seekbars are CustomSeekbar and are positioned with setprocess. Each column holds
		// one value per stance: slot 1 is stand, slot 2 crouch and slot 3 prone.
		slot1FirstSeekbar.setRange(0,100);
		slot1FirstSeekbar.setprocess(23);
		slot2FirstSeekbar.setRange(0,100);
		slot2FirstSeekbar.setprocess(15);
		slot3FirstSeekbar.setRange(0,100);
		slot3FirstSeekbar.setprocess(15);

		slot1SecondSeekbar.setRange(0,100);
		slot1SecondSeekbar.setprocess(30);
		slot2SecondSeekbar.setRange(0,100);
		slot2SecondSeekbar.setprocess(22);
		slot3SecondSeekbar.setRange(0,100);
		slot3SecondSeekbar.setprocess(16);

		slot1ThirdSeekbar.setRange(0,100);
		slot1ThirdSeekbar.setprocess(38);
		slot2ThirdSeekbar.setRange(0,100);
		slot2ThirdSeekbar.setprocess(28);
		slot3ThirdSeekbar.setRange(0,100);
		slot3ThirdSeekbar.setprocess(20);

		// Key codes come from a name-to-code map of strings. parseInt throws if the name is
		// absent. The same name is used to fetch the slot's icon.
		slot1Code = Integer.parseInt(JavaParserBLEData.keyCodeByName.get("ic_kongge"));
		slot1Icon.setImageResource(iconResourceMap.get("ic_kongge"));
		slot1Button.setText(2131886780);

		slot2Code = Integer.parseInt(JavaParserBLEData.keyCodeByName.get("ic_c"));
		slot2Icon.setImageResource(iconResourceMap.get("ic_c"));
		slot2Button.setText(2131886780);

		slot3Code = Integer.parseInt(JavaParserBLEData.keyCodeByName.get("ic_z"));
		slot3Icon.setImageResource(iconResourceMap.get("ic_z"));
		slot3Button.setText(2131886780);
	}

	/**
	 * Wires the stage rows to setMode and the icons and buttons to their toggles. The on-icons
	 * call handlers that change onOptionBits only in mode 2. The off-icons call handlers that
	 * change offOptionBits only in mode 3, whatever the handler names say.
	 */
	private void bindListeners() {
		YaqiangFragment yaqiangFragment = this;
		// Copied into a local so that the lambdas and the inner class below refer to this panel
		// explicitly.
		rootView.findViewById(2131298362).setOnClickListener(v -> yaqiangFragment.onStage0Click(v));
		rootView.findViewById(2131298287).setOnClickListener(v -> yaqiangFragment.onStage1Click(v));
		rootView.findViewById(2131298295).setOnClickListener(v -> yaqiangFragment.onStage2Click(v));
		rootView.findViewById(2131298290).setOnClickListener(v -> yaqiangFragment.onStage3Click(v));
		rootView.findViewById(2131298284).setOnClickListener(v -> yaqiangFragment.onStage4Click(v));

		onOption1Icon.setOnClickListener(v -> yaqiangFragment.onOffOption1Click(v));
		onOption2Icon.setOnClickListener(v -> yaqiangFragment.onOption2Click(v));
		onOption3Icon.setOnClickListener(v -> yaqiangFragment.onOption3Click(v));
		onOption4Icon.setOnClickListener(v -> yaqiangFragment.onOption4Click(v));

		offOption1Icon.setOnClickListener(v -> yaqiangFragment.onOption1Click(v));
		offOption2Icon.setOnClickListener(v -> yaqiangFragment.onOffOption2Click(v));
		offOption3Icon.setOnClickListener(v -> yaqiangFragment.onOffOption3Click(v));
		offOption4Icon.setOnClickListener(v -> yaqiangFragment.onOffOption4Click(v));

		slot1Button.setOnClickListener(v -> yaqiangFragment.onSlot1Click(v));
		slot2Button.setOnClickListener(v -> yaqiangFragment.onSlot2Click(v));
		// Slot 3 follows the same three-way cycle as onSlot1Click, using fixed code 6 and
		// resetting to initialValue (0) in the last branch.
		slot3Button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				slot1Active = false;
				slot2Active = false;
				if (!ready) {
					FloatToast.makeTextWithDuration(getContext(), "请不要同时操作两个按钮", Toast.LENGTH_LONG).show();
					return;
				}

				if (slot3Code == 0||slot3Code == 255) {
					slot3Active = true;
					slot3Icon.setVisibility(View.VISIBLE);
					slot3Icon.setImageResource(2131624304);
					slot3Code = 6;
					slot3Button.setText(2131886780);
				} else if ( slot3Code == clearValue) {
					slot3Active = false;
					slot3Icon.setImageResource(0);
					slot3Button.setText(2131886240);
					slot3Code = 0;
				} else {
					slot3Active = true;
					slot3Icon.setImageResource(2131624216);
					slot3Button.setText(2131886240);
					slot3Code = initialValue;
				}
			}
		});
	}

	/**
	 * Inflates the layout and caches every view the other methods touch. It must run before
	 * loadDefaults or bindListeners, because all view fields are null until it does.
	 */
	private void inflateViews(Context context) {
		// Inflated without a parent so that the params above can be set before the view is added
		// to this panel.
		rootView=inflate(context, 2131493107, null);
		rootView.setLayoutParams(layoutParams);
		addView(rootView);
		headerText = rootView.findViewById(2131299111);
		infoText = rootView.findViewById(2131299112);
		upperPanel = rootView.findViewById(2131297944);

		triggerView = rootView.findViewById(2131298290);
		leftPanel = rootView.findViewById(2131298273);
		rightPanel = rootView.findViewById(2131298270);

		deviceNameText = rootView.findViewById(2131299020);
		deviceTypeText = rootView.findViewById(2131299013);
		statusText = rootView.findViewById(2131299510);

		stage0Icon = rootView.findViewById(2131297281);
		stage1Icon = rootView.findViewById(2131297086);
		stage2Icon = rootView.findViewById(2131297110);
		stage3Icon = rootView.findViewById(2131297100);
		stage4Icon = rootView.findViewById(2131297079);
		shotSeekbar = rootView.findViewById(2131298443);
		rateSeekbar = rootView.findViewById(2131296569);
		balanceSeekbar = rootView.findViewById(2131296511);
		recoilSeekbar = rootView.findViewById(2131296420);
		onOption1Icon = rootView.findViewById(2131297168);
		onOption2Icon = rootView.findViewById(2131297118);
		onOption3Icon = rootView.findViewById(2131297191);
		onOption4Icon = rootView.findViewById(2131297187);
		onDelaySeekbar = rootView.findViewById(2131298228);
		offOption1Icon = rootView.findViewById(2131297169);
		offOption2Icon = rootView.findViewById(2131297119);
		offOption3Icon = rootView.findViewById(2131297192);
		offOption4Icon = rootView.findViewById(2131297188);
		offDelaySeekbar = rootView.findViewById(2131298229);

		oldModeView = rootView.findViewById(2131297935);
		newModeView = rootView.findViewById(2131297934);
		newModeText = rootView.findViewById(2131298122);
		newModeLayout = rootView.findViewById(2131298121);
		oldModeLayout = rootView.findViewById(2131298139);
		slot1Icon = rootView.findViewById(2131296556);
		slot1Button = rootView.findViewById(2131296559);
		slot1FirstSeekbar = rootView.findViewById(2131296560);
		slot2FirstSeekbar = rootView.findViewById(2131296557);
		slot3FirstSeekbar = rootView.findViewById(2131296558);
		slot2Icon = rootView.findViewById(2131298242);
		slot2Button = rootView.findViewById(2131298245);
		slot1SecondSeekbar = rootView.findViewById(2131298246);
		slot2SecondSeekbar = rootView.findViewById(2131298243);
		slot3SecondSeekbar = rootView.findViewById(2131298244);
		slot3Icon = rootView.findViewById(2131296416);
		slot3Button = rootView.findViewById(2131296419);
		slot1ThirdSeekbar = rootView.findViewById(2131296421);
		slot2ThirdSeekbar = rootView.findViewById(2131296417);
		slot3ThirdSeekbar = rootView.findViewById(2131296418);
	}

	/**
	 * Constructor that inflates and populates the panel with its layout and
	 * data.
	 * 
	 * @param context service hosting the panel
	 */
	public YaqiangFragment(Context context) {
		this(context, null);
	}

	/**
	 * The order matters: views first, then defaults that write into them, then listeners, so no
	 * click handler can run against a half-filled panel. context must be a Service, because the
	 * cast throws otherwise.
	 */
	public YaqiangFragment(Context context, AttributeSet attrs) {
		super(context, attrs);
		service = (Service) context;
		inflateViews(context);
		loadDefaults();
		bindListeners();

	}

	/**
	 * Field initializers run after super() and before the rest of the constructor body. So this
	 * map is already filled when loadDefaults uses it, even though it is declared below the
	 * constructor.
	 */
	private HashMap<String, Integer> iconResourceMap = KeyIconMap.getKeyIconsByName();

	private Service service;

	// marks a slot key that has been cleared
	private final int clearValue = 1000000;

	/**
	 * Both are set only by loadKey and read by onBack, so onBack must follow a loadKey call.
	 */
	private int pageIndex;
	private KeyboardBtn gunState;

	/**
	 * Each slot click clears the other two flags before deciding its own.
	 */
	private boolean slot1Active = false;
	private boolean slot2Active = false;
	private boolean slot3Active = false;
	/**
	 * Slot clicks show a floating toast and do nothing else while this is false.
	 */
	private boolean ready = true;

	/**
	 * Hides the keyboard overlay and posts it to show again, then zeroes the six MySeekbars. The
	 * stance CustomSeekbars and the option bits keep their values.
	 */
	@Override
	@RequiresApi(api = Build.VERSION_CODES.M)
	public void onClose() {
		KeyboardOverlay keyboardOverlay = ((GeekGamer) service.getApplication()).getFloatViewManagerService().getKeyboardOverlay();
			keyboardOverlay.hideOverlay();
			keyboardOverlay.postShowOverlay(true, true);
			recoilSeekbar.setProgress(0);
			balanceSeekbar.setProgress(0);
			rateSeekbar.setProgress(0);
			onDelaySeekbar.setProgress(0);
			offDelaySeekbar.setProgress(0);
			shotSeekbar.setProgress(0);
	}

	@Override
	public void loadKey(final KeyboardBtn gunState, int page) {
		this.pageIndex = page;
		this.gunState = gunState;
		this.loadGunState();
	}

	@Override
	public void init() {
		loadDefaults();
	}

	/**
	 * Fills the widgets from the AppConfig stance records and from gunState. The stance part
	 * follows the same version and device test as onBack. The mode part sets the option icons and
	 * delay or shot values for the stored mode, then selects it without a toast.
	 */
	private void loadGunState() {
		// Single-set layout: the stand record's X, Y and R go to rate, balance and recoil. A null
		// record leaves the defaults in place.
		if (AppConfig.yaqiangVersion == 16 || AppConfig.deviceType!=0) {
			if (AppConfig.standGunBtn != null) {
				rateSeekbar.setProgress(AppConfig.standGunBtn.X);
				balanceSeekbar.setProgress(AppConfig.standGunBtn.Y);
				recoilSeekbar.setProgress(AppConfig.standGunBtn.R);
			}
		}else if (AppConfig.yaqiangVersion >= 32) {
			if (AppConfig.standGunBtn != null) {
				// Only the low byte of D holds the key code; onBack puts a fixed value in the high
				// byte. For example, D of 0x1F2C gives 0x2C, which is 44.
				int i = AppConfig.standGunBtn.D & 0xff;
				// 0 and 255 mean no key was stored, so the slot falls back to its default key.
				if (i == 0||i == 255) {
					slot1Code = Integer.parseInt(JavaParserBLEData.keyCodeByName.get("ic_kongge"));
					slot1Icon.setImageResource(iconResourceMap.get("ic_kongge"));
					slot1Button.setText(2131886780);
				} else if (JavaParserBLEData.keyCodeByName.containsValue(String.valueOf(i))) {
					slot1Code = i;
					String name = JavaParserBLEData.keyNameByCode.get("" + i);
					Integer integer = iconResourceMap.get(name);
					slot1Icon.setImageResource(integer);
					slot1Button.setText(2131886780);
				} else {
					slot1Code = Integer.parseInt(JavaParserBLEData.keyCodeByName.get("ic_kongge"));
					slot1Icon.setImageResource(iconResourceMap.get("ic_kongge"));
					slot1Button.setText(2131886780);
				}

				// X, Y and R fill the three columns for this stance.
				slot1FirstSeekbar.setprocess(AppConfig.standGunBtn.X);
				slot1SecondSeekbar.setprocess(AppConfig.standGunBtn.Y);
				slot1ThirdSeekbar.setprocess(AppConfig.standGunBtn.R);
			}
			if (AppConfig.crouchGunBtn != null) {
				int i = AppConfig.crouchGunBtn.D & 0xff;
				if (i == 0||i == 255) {
					slot2Code = Integer.parseInt(JavaParserBLEData.keyCodeByName.get("ic_c"));
					slot2Icon.setImageResource(iconResourceMap.get("ic_c"));
					slot2Button.setText(2131886780);
				} else if (JavaParserBLEData.keyCodeByName.containsValue(String.valueOf(i))) {
					slot2Code = i;
					String name = JavaParserBLEData.keyNameByCode.get("" + i);
					Integer integer = iconResourceMap.get(name);
					slot2Icon.setImageResource(integer);
					slot2Button.setText(2131886780);
				} else {
					slot2Code = Integer.parseInt(JavaParserBLEData.keyCodeByName.get("ic_c"));
					slot2Icon.setImageResource(iconResourceMap.get("ic_c"));
					slot2Button.setText(2131886780);
				}
				slot2FirstSeekbar.setprocess(AppConfig.crouchGunBtn.X);
				slot2SecondSeekbar.setprocess(AppConfig.crouchGunBtn.Y);
				slot2ThirdSeekbar.setprocess(AppConfig.crouchGunBtn.R);
			}
			if (AppConfig.proneGunBtn != null) {
				int i = AppConfig.proneGunBtn.D & 0xff;
				if (i == 0||i == 255) {
					slot3Code = Integer.parseInt(JavaParserBLEData.keyCodeByName.get("ic_z"));
					slot3Icon.setImageResource(iconResourceMap.get("ic_z"));
					slot3Button.setText(2131886780);
				} else if (JavaParserBLEData.keyCodeByName.containsValue(String.valueOf(i))) {
					slot3Code = i;
					String name = JavaParserBLEData.keyNameByCode.get("" + i);
					Integer integer = iconResourceMap.get(name);
					slot3Icon.setImageResource(integer);
					slot3Button.setText(2131886780);
				} else {
					slot3Code = Integer.parseInt(JavaParserBLEData.keyCodeByName.get("ic_z"));
					slot3Icon.setImageResource(iconResourceMap.get("ic_z"));
					slot3Button.setText(2131886780);
				}
				slot3FirstSeekbar.setprocess(AppConfig.proneGunBtn.X);
				slot3SecondSeekbar.setprocess(AppConfig.proneGunBtn.Y);
				slot3ThirdSeekbar.setprocess(AppConfig.proneGunBtn.R);
			}

		}

		// This local shadows the field. setMode compares against the field, so the old mode's
		// widgets are reset correctly.
		int mode;
		if (gunState.M == ConfigJNIParser.MGUN1()) {
			mode = 0;
		} else if (gunState.M == ConfigJNIParser.MGUN2()) {
			mode = 1;
		} else if (gunState.M == ConfigJNIParser.MGUNON()) {
			mode = 2;
			// Bits 8, 16, 64 and 32 belong to on-icons 1 to 4 in that order, the same mapping the
			// click handlers use. Icons are only set to the set-state image here, never cleared.
			onOptionBits = gunState.P;
			if ((onOptionBits & 8) == 8) {
				onOption1Icon.setImageResource(2131624278);
			}
			if ((onOptionBits & 16) == 16) {
				onOption2Icon.setImageResource(2131624278);
			}
			if ((onOptionBits & 64) == 64) {
				onOption3Icon.setImageResource(2131624278);
			}
			if ((onOptionBits & 32) == 32) {
				onOption4Icon.setImageResource(2131624278);
			}
			// The delay step sits in the second byte of D. For example, D of 2560 gives 2560 >> 8
			// = 10, the inverse of onBack's shift.
			onDelaySeekbar.setProgress(gunState.D>>8);
		} else if (gunState.M == ConfigJNIParser.MGUNOFF()) {
			mode = 3;
			offOptionBits = gunState.P;
			if ((offOptionBits & 8) == 8) {
				offOption1Icon.setImageResource(2131624278);
			}
			if ((offOptionBits & 16) == 16) {
				offOption2Icon.setImageResource(2131624278);
			}
			if ((offOptionBits & 64) == 64) {
				offOption3Icon.setImageResource(2131624278);
			}
			if ((offOptionBits & 32) == 32) {
				offOption4Icon.setImageResource(2131624278);
			}
			offDelaySeekbar.setProgress(gunState.D>>8);
		} else if (gunState.M == ConfigJNIParser.MGUNSHOT()) {
			mode = 4;
			// Shot mode stores its count directly in D, with no shift.
			shotSeekbar.setProgress(gunState.D);
		} else {
			// An unknown mode code leaves the panel in whatever mode it was already in, with no
			// icon or seekbar changes.
			return;
		}
		setMode(mode, false);
	}

	/**
	 * Hold only the bits 8, 16, 32 and 64, which are toggled by the option icons and written to
	 * the record's P for modes 2 and 3.
	 */
	private int onOptionBits = 0;
	private int offOptionBits = 0;
	/**
	 * Hold the key code for each stance slot. 0 and 255 mean no key, and clearValue marks a
	 * cleared slot.
	 */
	private int slot1Code;
	private int slot2Code ;
	private int slot3Code;
	/**
	 * The code slot 3 is given in the final branch of its click cycle.
	 */
	private final int initialValue=0;

	@Override
	public void onBack() {
		gunState.pageIndex = pageIndex;
		gunState.clear();
		LogUtil.log("YaqiangFragment", "此时压枪版本为：" + AppConfig.yaqiangVersion);
		// Same test as loadGunState, so a record saved here is read back into the same widgets.
		if (AppConfig.yaqiangVersion == 16||AppConfig.deviceType!=0) {
			if (AppConfig.standGunBtn == null) {
				AppConfig.standGunBtn = new KeyboardBtn();
				AppConfig.standGunBtn.M = 0x19;
			}
			AppConfig.standGunBtn.X = rateSeekbar.getProgress();
			AppConfig.standGunBtn.Y = balanceSeekbar.getProgress();
			AppConfig.standGunBtn.R = recoilSeekbar.getProgress();
		}else if (AppConfig.yaqiangVersion >= 32) {//王座
			if (AppConfig.standGunBtn == null) {
				AppConfig.standGunBtn = new KeyboardBtn();
				AppConfig.standGunBtn.M = 0x19;
			}
			AppConfig.standGunBtn.X = slot1FirstSeekbar.getProgress();
			AppConfig.standGunBtn.Y = slot1SecondSeekbar.getProgress();
			AppConfig.standGunBtn.R = slot1ThirdSeekbar.getProgress();
			// The key code goes in the low byte and a fixed per-stance value in the high byte. For
			// example, 44 | 0x1F00 gives 0x1F2C, and loadGunState recovers 44 from it.
			AppConfig.standGunBtn.D = slot1Code|0x1F00;
			LogUtil.log("YaqiangFragment","冲锋枪站立：" + slot1FirstSeekbar.getProgress());
			LogUtil.log("YaqiangFragment","步枪站立：" + slot1SecondSeekbar.getProgress());
			LogUtil.log("YaqiangFragment","AK站立：" + slot1ThirdSeekbar.getProgress());
			if (AppConfig.crouchGunBtn == null) {
				AppConfig.crouchGunBtn = new KeyboardBtn();
				AppConfig.crouchGunBtn.M = 0x1A;
			}
			AppConfig.crouchGunBtn.X = slot2FirstSeekbar.getProgress();
			AppConfig.crouchGunBtn.Y = slot2SecondSeekbar.getProgress();
			AppConfig.crouchGunBtn.R = slot2ThirdSeekbar.getProgress();
			AppConfig.crouchGunBtn.D = slot2Code|0x0D00;
			LogUtil.log("YaqiangFragment","冲锋枪蹲下：" + slot2FirstSeekbar.getProgress());
			LogUtil.log("YaqiangFragment","步枪蹲下：" + slot2SecondSeekbar.getProgress());
			LogUtil.log("YaqiangFragment","AK蹲下：" + slot2ThirdSeekbar.getProgress());
			if (AppConfig.proneGunBtn == null) {
				AppConfig.proneGunBtn = new KeyboardBtn();
				AppConfig.proneGunBtn.M = 0x1B;
			}
			AppConfig.proneGunBtn.X = slot3FirstSeekbar.getProgress();
			AppConfig.proneGunBtn.Y = slot3SecondSeekbar.getProgress();
			AppConfig.proneGunBtn.R = slot3ThirdSeekbar.getProgress();
			AppConfig.proneGunBtn.D = slot3Code|0x1B00;
			LogUtil.log("YaqiangFragment","冲锋枪趴下：" + slot3FirstSeekbar.getProgress());
			LogUtil.log("YaqiangFragment","步枪趴下：" + slot3SecondSeekbar.getProgress());
			LogUtil.log("YaqiangFragment","AK趴下：" + slot3ThirdSeekbar.getProgress());
		}
		// Uses the field mode. Modes 0 and 1 set only M, so P and D keep whatever clear() left.
		// Mode 4 sets M and D but not P.
		switch (mode) {
			case 0:
				gunState.M = ConfigJNIParser.MGUN1();
				break;
			case 1:
				gunState.M = ConfigJNIParser.MGUN2();
				break;
			case 2:
				gunState.M = ConfigJNIParser.MGUNON();
				gunState.P = onOptionBits;
				gunState.D = onDelaySeekbar.getProgress() << 8;
				break;
			case 3:
				gunState.M = ConfigJNIParser.MGUNOFF();
				gunState.P = offOptionBits;
				gunState.D = offDelaySeekbar.getProgress() << 8;
				break;
			case 4:
				gunState.M = ConfigJNIParser.MGUNSHOT();
				gunState.D = shotSeekbar.getProgress();
				break;
		}
	}

	/**
	 * Bound to off-icon 1. It toggles bit 8 of offOptionBits, and only while mode 3 is selected.
	 */
	private void onOption1Click(View view) {
		if (mode != 3) return;
		// 3&31 is 3 and << binds tighter than &, so this tests offOptionBits & 8. For example,
		// bits 24 test as set, and subtracting 8 leaves 16.
		if ((offOptionBits &  1<< (3&31)) == 8) {
			offOption1Icon.setImageResource(2131624228);
			// Subtraction runs only when the bit is set and addition only when it is clear.
			// Together they act as a toggle that never carries into another bit.
			offOptionBits -= 8;
		} else {
			offOption1Icon.setImageResource(2131624278);
			offOptionBits += 8;
		}
	}

	/**
	 * Bound to on-icon 1. It toggles bit 8 of onOptionBits, and only while mode 2 is selected.
	 */
	private void onOffOption1Click(View view) {
		if (mode != 2) return;
		if ((onOptionBits &  1<< (3&31)) == 8) {
			onOption1Icon.setImageResource(2131624228);
			onOptionBits -= 8;
		} else {
			onOption1Icon.setImageResource(2131624278);
			onOptionBits += 8;
		}
	}

	/**
	 * On-icon 2: toggles bit 16 of onOptionBits in mode 2.
	 */
	private void onOption2Click(View view) {
		if (mode != 2) return;
		if ((onOptionBits &  1<< (4&31))  == 16) {
			onOption2Icon.setImageResource(2131624228);
			onOptionBits -= 16;
		} else {
			onOption2Icon.setImageResource(2131624278);
			onOptionBits += 16;
		}
	}

	/**
	 * On-icon 3: toggles bit 64, matching the bit loadGunState checks for this icon.
	 */
	private void onOption3Click(View view) {
		if (mode != 2) return;
		if ((onOptionBits &  1<< (6&31)) == 64) {
			onOption3Icon.setImageResource(2131624228);
			onOptionBits -= 64;
		} else {
			onOption3Icon.setImageResource(2131624278);
			onOptionBits += 64;
		}
	}

	/**
	 * On-icon 4: toggles bit 32 of onOptionBits in mode 2.
	 */
	private void onOption4Click(View view) {
		if (mode != 2) return;
		if ((onOptionBits &  1<< (5&31)) == 32) {
			onOption4Icon.setImageResource(2131624228);
			onOptionBits -= 32;
		} else {
			onOption4Icon.setImageResource(2131624278);
			onOptionBits += 32;
		}
	}

	/**
	 * Off-icon 2: toggles bit 16 of offOptionBits in mode 3.
	 */
	private void onOffOption2Click(View view) {
		if (mode != 3) return;
		if ((offOptionBits &  1<< (4&31))  == 16) {
			offOption2Icon.setImageResource(2131624228);
			offOptionBits -= 16;
		} else {
			offOption2Icon.setImageResource(2131624278);
			offOptionBits += 16;
		}
	}

	/**
	 * Off-icon 3: toggles bit 64 of offOptionBits in mode 3.
	 */
	private void onOffOption3Click(View view) {
		if (mode != 3) return;
		if ((offOptionBits &  1<< (6&31)) == 64) {
			offOption3Icon.setImageResource(2131624228);
			offOptionBits -= 64;
		} else {
			offOption3Icon.setImageResource(2131624278);
			offOptionBits += 64;
		}
	}

	/**
	 * Off-icon 4: toggles bit 32 of offOptionBits in mode 3.
	 */
	private void onOffOption4Click(View view) {
		if (mode != 3) return;
		if ((offOptionBits &  1<< (5&31)) == 32) {
			offOption4Icon.setImageResource(2131624228);
			offOptionBits -= 32;
		} else {
			offOption4Icon.setImageResource(2131624278);
			offOptionBits += 32;
		}
	}

	/**
	 * Cycles the stand slot's key code. A set code goes to 0, and 0 or 255 goes to the fixed code
	 * 44. So starting from 44, clicks give 0, then 44 again. The code chosen here is what onBack
	 * packs into the stand record's D.
	 */
	private void onSlot1Click(View view) {
		slot2Active = false;
		slot3Active = false;
		if (!ready) {
			FloatToast.makeTextWithDuration(getContext(), "请不要同时操作两个按钮", Toast.LENGTH_LONG).show();
			return;
		}
		// An empty slot gets the fixed code and icon and becomes active.
		if (slot1Code == 0||slot1Code == 255) {
			slot1Active = true;
			slot1Icon.setVisibility(View.VISIBLE);
			slot1Icon.setImageResource(2131624197);
			slot1Code = 44;
			slot1Button.setText(2131886780);
		} else if (slot1Code == clearValue) {
			slot1Active = false;
			slot1Icon.setImageResource(0);
			slot1Button.setText(2131886240);
			slot1Code = 0;
		} else {
			// Any other code is dropped to 0 but the slot stays active, so the next click restores
			// the fixed code.
			slot1Active = true;
			slot1Icon.setVisibility(View.VISIBLE);
			slot1Icon.setImageResource(2131624216);
			slot1Button.setText(2131886240);
			slot1Code = 0;
		}

	}

	/**
	 * Same cycle as onSlot1Click for the crouch slot, using fixed code 3.
	 */
	private void onSlot2Click(View view) {
		slot1Active = false;
		slot3Active = false;
		if (!ready) {
			FloatToast.makeTextWithDuration(getContext(), "请不要同时操作两个按钮", Toast.LENGTH_LONG).show();
			return;
		}
		if (slot2Code == 0||slot2Code == 255) {
			slot2Active = true;
			slot2Icon.setVisibility(View.VISIBLE);
			slot2Icon.setImageResource(2131624101);
			slot2Code = 3;
			slot2Button.setText(2131886780);
		} else if (slot2Code == clearValue) {
			slot2Active = false;
			slot2Icon.setImageResource(0);
			slot2Button.setText(2131886240);
			slot2Code = 0;
		} else {
			slot2Active = true;
			slot2Icon.setImageResource(2131624216);
			slot2Button.setText(2131886240);
			slot2Code = 0;
		}
	}

	/**
	 * Stage clicks pass true, so entering shot mode with a zero count warns the user.
	 */
	private void onStage0Click(View view) {
		setMode(0, true);
	}

	private void onStage1Click(View view) {
		setMode(1, true);
	}

	private void onStage2Click(View view) {
		setMode(2, true);
	}

	private void onStage3Click(View view) {
		setMode(3, true);
	}

	private void onStage4Click(View view) {
		setMode(4, true);
	}

	/**
	 * MySeekbar widgets are driven with setRange and setProgress. The CustomSeekbar widgets below
	 * use setprocess instead.
	 */
	private MySeekbar shotSeekbar;
	private MySeekbar rateSeekbar;
	private MySeekbar onDelaySeekbar;
	private MySeekbar offDelaySeekbar;
	private ImageView onOption1Icon;
	private ImageView onOption2Icon;
	private ImageView onOption3Icon;
	private ImageView onOption4Icon;
	private ImageView offOption1Icon;
	private ImageView offOption2Icon;
	private ImageView offOption3Icon;
	private ImageView offOption4Icon;
	private CustomSeekbar slot1FirstSeekbar;
	private CustomSeekbar slot2FirstSeekbar;
	private CustomSeekbar slot3FirstSeekbar;
	private CustomSeekbar slot1SecondSeekbar;
	private CustomSeekbar slot2SecondSeekbar;
	private CustomSeekbar slot3SecondSeekbar;
	private CustomSeekbar slot1ThirdSeekbar;
	private CustomSeekbar slot2ThirdSeekbar;
	private CustomSeekbar slot3ThirdSeekbar;
	private ImageView stage0Icon;
	private ImageView stage3Icon;
	private ImageView stage1Icon;
	private ImageView stage2Icon;
	private ImageView stage4Icon;
	private ImageView slot1Icon;
	private Button slot1Button;
	private ImageView slot2Icon;
	private Button slot2Button;
	private ImageView slot3Icon;
	private Button slot3Button;

	private TextView deviceNameText;
	private TextView deviceTypeText;
	private TextView headerText;
	private TextView infoText;
	private TextView statusText;
	private TextView newModeText;
	private View upperPanel;
	private View triggerView;
	private View leftPanel;
	private View rightPanel;
	private LinearLayout newModeLayout;
	private LinearLayout oldModeLayout;
	private MySeekbar recoilSeekbar;
	private MySeekbar balanceSeekbar;
	private View oldModeView;
	private View newModeView;
	/**
	 * The inflated layout, which is the only child added to this panel and the root for every
	 * findViewById lookup.
	 */
	private View rootView;
}
