/*
 * Lets the user edit a mouse-related keyboard button whose M is 51: two seekbars set R and D, and
 * when AppConfig.zkmVersion is at least 34 two more seekbars supply a high byte shifted into bits
 * 8 to 15 of each. Child buttons named "ic_bolang" and "ic_mouse_zhong" are toggled by checkboxes,
 * each with a radio pair that saves as ATTUP or ATTHOLD, and a child with M 51 holds a switch key
 * code in its R. That code arrives through a broadcast receiver registered by init and
 * unregistered by onBack or onClose. init resets the views, loadKey reads the button into them,
 * and onBack rebuilds R, D and the child list from the views.
 */
package com.pelriren.geekgamer.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.overlay.KeyIconMap;
import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;

import panel.ConfigPanel;

import app.util.ReceiverRegistrar;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;

import java.util.HashMap;

public class MouseWeightFragment extends RelativeLayout implements ConfigPanel {
    private static final String TAG = "MouseWeightFragment";
    private View rootView;
    private Context context;
    private MySeekbar primarySeekbar;
    private MySeekbar secondarySeekbar;
    private MySeekbar primaryHighSeekbar;
    private MySeekbar secondaryHighSeekbar;
    private ImageView waveIcon;
    private ImageView middleIcon;
    private ImageView waveZeroIcon;
    private ImageView waveOneIcon;
    private ImageView middleZeroIcon;
    private ImageView middleOneIcon;
    private View placeholderView;
    private ImageView switchKeyIcon;
    private TextView switchKeyAddText;
    private TextView switchKeyDeleteText;
    private View highByteRowA;
    private View highByteRowB;
    /**
     * Bit set of enabled children, built from waveFlag and middleFlag; resetDefaults zeroes it and
     * the load and toggle code add or subtract single flags.
     */
    private int buttonFlags;
    private int pageIndex;
    private KeyboardBtn keyButton;
    /**
     * Key code from the last key broadcast or from the loaded child with M 51; 0 means no switch
     * key and onBack then adds no such child.
     */
    private int switchKeyCode = 0;
    /**
     * Records whether keyReceiver is registered so that unregisterKeyReceiver runs its unregister
     * only once.
     */
    private boolean receiverRegistered;
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
    /**
     * Radio choice for the wave child: 0 saves as ATTUP, 1 as ATTHOLD; middleState below works the
     * same for the middle child.
     */
    private int waveState = 0;
    // bits in buttonFlags
    private final int waveFlag = 1;
    private final int middleFlag = 2;
    private int middleState = 0;

    private boolean modified;

    /**
     * Icon resources looked up by the broadcast's icon name; the map below looks them up by key
     * code when a saved code is loaded.
     */
    private final HashMap<String, Integer> keyIconsByName = KeyIconMap.getKeyIconsByName();
    private final HashMap<Integer, Integer> keyIconsByCode = KeyIconMap.getKeyIconsByCode();

    /**
     * Takes the chosen key from a broadcast's "keycode" and "icon" extras, shows that icon and
     * stores the code for onBack.
     */
    private final BroadcastReceiver keyReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            String stringExtra = intent.getStringExtra("icon");
            int intExtra = intent.getIntExtra("keycode", 0);
            LogUtil.log(MouseWeightFragment.TAG, "keyCode = " + intExtra + ", icon-> " + stringExtra);
            // A missing or zero key code leaves the current switch key as it is.
            if (intExtra != 0) {
                int intValue = (Integer) MouseWeightFragment.this.keyIconsByName.get(stringExtra);
                MouseWeightFragment.this.switchKeyIcon.setImageResource(intValue);
                MouseWeightFragment.this.switchKeyCode = intExtra;
                // Shows the delete action once a key is chosen, so the user can clear it.
                if (!MouseWeightFragment.this.switchKeyDeleteText.isShown()) {
                    MouseWeightFragment.this.switchKeyDeleteText.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public MouseWeightFragment(Context context) {
        // The context field is assigned only here, after the delegated constructor has run; init,
        // onBack and onClose pass it to receiver registration.
        this(context, null);
        this.context = context;
    }

    /**
     * The radio choices act only while the wave checkbox is on, so a disabled child cannot change
     * its saved state.
     */
    private void onWaveOneClicked(View view) {
        if ((this.buttonFlags & this.waveFlag) == this.waveFlag) {
            this.setWaveState(1);
        }
    }

    private void onMiddleToggleClicked(View view) {
        this.toggleMiddleButton();
    }

    private void onMiddleZeroClicked(View view) {
        if ((this.buttonFlags & this.middleFlag) == this.middleFlag) {
            this.setMiddleState(0);
        }
    }

    private void onMiddleOneClicked(View view) {
        if ((this.buttonFlags & this.middleFlag) == this.middleFlag) {
            this.setMiddleState(1);
        }
    }

    /**
     * Hides the add action and shows the icon and delete action, so the key can then be picked
     * through the key broadcast.
     */
    private void onSwitchKeyAddClicked(View view) {
        LogUtil.log(TAG, "mTvSwitchKeyAdd clicked.");
        view.setVisibility(View.GONE);
        this.switchKeyIcon.setVisibility(View.VISIBLE);
        this.switchKeyDeleteText.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the code so onBack drops the switch-key child, and shows the empty icon in its place.
     */
    private void onSwitchKeyDeleteClicked(View view) {
        LogUtil.log(TAG, "mTvSwitchKeyDelete clicked.");
        view.setVisibility(View.GONE);
        this.switchKeyCode = 0;
        this.switchKeyIcon.setImageResource(R.mipmap.none_nor);
        this.switchKeyIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the button into the views; buttonFlags is only added to here, so it relies on
     * resetDefaults having set it to 0.
     */
    private void loadFromKeyButton() {
        LogUtil.log(TAG, "loadMouseVisualData: R = " + this.keyButton.R + ", D = " + this.keyButton.D);
        // from version 34 on, the low byte holds the base value and the high byte a second one
        if (AppConfig.zkmVersion >= 34) {
            // The shift pair sign-extends the low byte. Example: R = 0x0A37 gives 0x37 for the
            // primary seekbar and, below, 0x0A (10) for its high byte; a low byte of 0x80 or more
            // comes out negative.
            this.primarySeekbar.setProgress(JavaParserBLEData.bcdToInt((byte) (this.keyButton.R << 24 >> 24)));
            this.secondarySeekbar.setProgress(this.keyButton.D << 24 >> 24);
        } else {
            this.primarySeekbar.setProgress(this.keyButton.R);
            this.secondarySeekbar.setProgress(this.keyButton.D);
        }

        // Each recognised child enables its checkbox and, when its P is ATTHOLD, selects radio 1;
        // otherwise radio 0 from resetDefaults stays selected.
        for (KeyboardBtn keyboardBtn : this.keyButton.childKbtns) {
            if (TextUtils.equals(keyboardBtn.keyNameIcon, "ic_mouse_zhong")) {
                this.buttonFlags += this.middleFlag;
                this.middleIcon.setImageResource(R.mipmap.icon_checked);
                if (keyboardBtn.P == ConfigJNIParser.ATTHOLD()) {
                    this.setMiddleState(1);
                }
            } else if (TextUtils.equals(keyboardBtn.keyNameIcon, "ic_bolang")) {
                this.buttonFlags += this.waveFlag;
                this.waveIcon.setImageResource(R.mipmap.icon_checked);
                if (keyboardBtn.P == ConfigJNIParser.ATTHOLD()) {
                    this.setWaveState(1);
                }
            } else if (keyboardBtn.M == 51) {
                this.switchKeyCode = keyboardBtn.R;
            }
        }
        LogUtil.log(TAG, "loadMouseVisualData: mSwitchKeyCode = " + this.switchKeyCode);
        int i = this.switchKeyCode;
        // The code must be a key of keyIconsByCode. A zero primary high byte keeps its default of 5.
        this.primaryHighSeekbar.setProgress(this.keyButton.R >> 8 == 0 ? 5 : this.keyButton.R >> 8);
        // A code from the button shows its icon with the delete action; no code shows the empty
        // icon with the add action.
        if (i > 0) {
            this.switchKeyIcon.setImageResource(this.keyIconsByCode.get(i));
            this.switchKeyAddText.setVisibility(View.GONE);
            this.switchKeyDeleteText.setVisibility(View.VISIBLE);
        } else {
            this.switchKeyIcon.setImageResource(R.mipmap.none_nor);
            this.switchKeyAddText.setVisibility(View.VISIBLE);
            this.switchKeyDeleteText.setVisibility(View.GONE);
        }
        // Same rule as the primary high byte, with a default of 10. Example: D = 0x0C14 gives 20
        // for the secondary seekbar and 12 here.
        this.secondaryHighSeekbar.setProgress(this.keyButton.D >> 8 == 0 ? 10 : this.keyButton.D >> 8);
    }

    /**
     * Android's unregisterReceiver throws for a receiver that is not registered, so the flag keeps
     * a second onBack or onClose call from reaching it.
     */
    private void unregisterKeyReceiver(Context context) {
        if (this.receiverRegistered) {
            context.unregisterReceiver(this.keyReceiver);
            this.receiverRegistered = false;
        }
    }

    /**
     * Moves the middle radio selection from the current state to newState; an equal state returns
     * with no change, and values other than 0 and 1 are stored without showing any selection.
     */
    private void setMiddleState(int newState) {
        if (this.middleState == newState) {
            return;
        }
        switch (this.middleState) {
            case 0:
                this.middleZeroIcon.setImageResource(R.mipmap.icon_radio_un);
                break;
            case 1:
                this.middleOneIcon.setImageResource(R.mipmap.icon_radio_un);
                break;
        }
        switch (newState) {
            case 0:
                this.middleZeroIcon.setImageResource(R.mipmap.icon_radio_selected);
                break;
            case 1:
                this.middleOneIcon.setImageResource(R.mipmap.icon_radio_selected);
                break;
        }
        this.middleState = newState;
    }

    /**
     * Flips the middle bit in buttonFlags and its checkbox icon; toggleWaveButton below does the
     * same for the wave bit.
     */
    private void toggleMiddleButton() {
        if ((this.buttonFlags & this.middleFlag) == this.middleFlag) {
            this.buttonFlags -= this.middleFlag;
            this.middleIcon.setImageResource(R.mipmap.icon_check);
        } else {
            this.buttonFlags += this.middleFlag;
            this.middleIcon.setImageResource(R.mipmap.icon_checked);
        }
    }

    private void setWaveState(int newState) {
        if (this.waveState == newState) {
            return;
        }
        switch (this.waveState) {
            case 0:
                this.waveZeroIcon.setImageResource(R.mipmap.icon_radio_un);
                break;
            case 1:
                this.waveOneIcon.setImageResource(R.mipmap.icon_radio_un);
                break;
        }
        switch (newState) {
            case 0:
                this.waveZeroIcon.setImageResource(R.mipmap.icon_radio_selected);
                break;
            case 1:
                this.waveOneIcon.setImageResource(R.mipmap.icon_radio_selected);
                break;
        }
        this.waveState = newState;
    }

    private void toggleWaveButton() {
        if ((this.buttonFlags & this.waveFlag) == this.waveFlag) {
            this.buttonFlags -= this.waveFlag;
            this.waveIcon.setImageResource(R.mipmap.icon_check);
        } else {
            this.buttonFlags += this.waveFlag;
            this.waveIcon.setImageResource(R.mipmap.icon_checked);
        }
    }

    /**
     * Listens for the key action broadcast through the project's compat registrar and marks the
     * receiver as registered.
     */
    private void registerKeyReceiver(Context context) {
        LogUtil.log(TAG, "initBroadCastReceiver.");
        IntentFilter filter = new IntentFilter("zikway.geekgamer.action.KEY");
        ReceiverRegistrar.registerReceiverCompat(context, this.keyReceiver, filter);
        this.receiverRegistered = true;
    }

    /**
     * Sets seekbar ranges and defaults (primary 1 to 255, the others 1 to 30, high bytes 5 and
     * 10), both checkboxes off and both radio pairs on 0.
     */
    private void resetDefaults() {
        this.primarySeekbar.setRange(1, 255);
        this.primarySeekbar.setProgress(1);
        this.secondarySeekbar.setRange(1, 30);
        this.secondarySeekbar.setProgress(0);
        this.primaryHighSeekbar.setRange(1, 30);
        this.primaryHighSeekbar.setProgress(5);
        this.secondaryHighSeekbar.setRange(1, 30);
        this.secondaryHighSeekbar.setProgress(10);
        this.waveIcon.setImageResource(R.mipmap.icon_check);
        this.middleIcon.setImageResource(R.mipmap.icon_check);
        this.waveZeroIcon.setImageResource(R.mipmap.icon_radio_selected);
        this.waveOneIcon.setImageResource(R.mipmap.icon_radio_un);
        this.middleZeroIcon.setImageResource(R.mipmap.icon_radio_selected);
        this.middleOneIcon.setImageResource(R.mipmap.icon_radio_un);
        this.buttonFlags = 0;
        this.waveState = 0;
        this.middleState = 0;
        this.modified = false;
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void bindClickListeners() {
        this.rootView.findViewById(R.id.layout_wave).setOnClickListener(this::onWaveToggleClicked);
        this.rootView.findViewById(R.id.layout_wave_zero).setOnClickListener(this::onWaveZeroClicked);
        this.rootView.findViewById(R.id.layout_wave_one).setOnClickListener(this::onWaveOneClicked);
        this.rootView.findViewById(R.id.layout_middle).setOnClickListener(this::onMiddleToggleClicked);
        this.rootView.findViewById(R.id.layout_middle_zero).setOnClickListener(this::onMiddleZeroClicked);
        this.rootView.findViewById(R.id.layout_middle_one).setOnClickListener(this::onMiddleOneClicked);
        this.switchKeyAddText.setOnClickListener(this::onSwitchKeyAddClicked);
        this.switchKeyDeleteText.setOnClickListener(this::onSwitchKeyDeleteClicked);
    }

    /**
     * The high-byte rows are only saved for version 34 or later, so they are shown only then.
     */
    private void updateHighByteVisibility() {
        LogUtil.log(TAG, "initUI: zkmVersion = " + AppConfig.zkmVersion);
        if (AppConfig.zkmVersion >= 34) {
            this.highByteRowA.setVisibility(VISIBLE);
            this.highByteRowB.setVisibility(VISIBLE);
        } else {
            this.highByteRowA.setVisibility(GONE);
            this.highByteRowB.setVisibility(GONE);
        }
    }

    /**
     * Inflated with no parent, so the fill-parent layout params are applied before the view is
     * added.
     */
    private void initViews(Context context) {
        this.rootView = View.inflate(context, R.layout.fragment_mouse_weight, null);
        this.rootView.setLayoutParams(this.layoutParams);
        this.addView(this.rootView);
        this.primarySeekbar = this.rootView.findViewById(R.id.seekbar_one);
        this.secondarySeekbar = this.rootView.findViewById(R.id.seekbar_two);
        this.primaryHighSeekbar = this.rootView.findViewById(R.id.seekbar_one_high);
        this.secondaryHighSeekbar = this.rootView.findViewById(R.id.seekbar_two_high);
        this.waveIcon = this.rootView.findViewById(R.id.fx_wave);
        this.middleIcon = this.rootView.findViewById(R.id.fx_middle);
        this.waveZeroIcon = this.rootView.findViewById(R.id.icon_zero);
        this.waveOneIcon = this.rootView.findViewById(R.id.icon_one);
        this.middleZeroIcon = this.rootView.findViewById(R.id.icon_middle_zero);
        this.middleOneIcon = this.rootView.findViewById(R.id.icon_middle_one);
        this.placeholderView = this.rootView.findViewById(R.id.layout_placeholder);
        this.switchKeyIcon = this.rootView.findViewById(R.id.iv_switch_key_icon);
        this.highByteRowA = this.rootView.findViewById(R.id.row_high_byte_a);
        this.highByteRowB = this.rootView.findViewById(R.id.row_high_byte_b);
        this.switchKeyAddText = this.rootView.findViewById(R.id.tv_switch_key_add);
        this.switchKeyDeleteText = this.rootView.findViewById(R.id.tv_switch_key_delete);
    }

    //wave layout clicked
    private void onWaveToggleClicked(View view) {
        toggleWaveButton();
    }

    private void onWaveZeroClicked(View view) {
        if ((this.buttonFlags & this.waveFlag) == this.waveFlag) {
            this.setWaveState(0);
        }
    }


    @Override // panel.ConfigPanel
    public void loadKey(KeyboardBtn keyboardBtn, int i) {
        // The switch code is reset before loading, so a code from a previously loaded button does
        // not carry over when this one has no M 51 child.
        this.pageIndex = i;
        this.keyButton = keyboardBtn;
        this.switchKeyCode = 0;
        loadFromKeyButton();
        LogUtil.log(TAG, "setKeyboardBtn: " + keyboardBtn.toString());
    }

    @Override // panel.ConfigPanel
    public void onBack() {
        LogUtil.log(TAG, "save.");
        this.keyButton.pageIndex = this.pageIndex;
        this.keyButton.M = 51;
        if (AppConfig.zkmVersion >= 34) {
            // Example: primary 55 with high byte 5 gives R = 55 | (5 << 8) = 1335.
            this.keyButton.R = this.primarySeekbar.getProgress() | (this.primaryHighSeekbar.getProgress() << 8);
            this.keyButton.D = this.secondarySeekbar.getProgress() | (this.secondaryHighSeekbar.getProgress() << 8);
        } else {
            this.keyButton.R = this.primarySeekbar.getProgress();
            this.keyButton.D = this.secondarySeekbar.getProgress();
        }
        LogUtil.log(TAG, "save: R = " + this.keyButton.R + ", D = " + this.keyButton.D);
        // Existing children are kept so reused objects keep their other fields; if two children
        // match the same rule, the later one in the list is used.
        KeyboardBtn keyboardBtn = null;
        KeyboardBtn keyboardBtn2 = null;
        KeyboardBtn keyboardBtn3 = null;
        for (KeyboardBtn keyboardBtn4 : this.keyButton.childKbtns) {
            if (TextUtils.equals(keyboardBtn4.keyNameIcon, "ic_mouse_zhong")) {
                keyboardBtn3 = keyboardBtn4;
            } else if (TextUtils.equals(keyboardBtn4.keyNameIcon, "ic_bolang")) {
                keyboardBtn2 = keyboardBtn4;
            } else if (keyboardBtn4.M == 51) {
                keyboardBtn = keyboardBtn4;
            }
        }
        // The list is emptied and only enabled children are added back, so a child whose checkbox
        // is off is dropped.
        this.keyButton.childKbtns.clear();
        if ((this.buttonFlags & this.waveFlag) == this.waveFlag) {
            if (keyboardBtn2 == null) {
                // A missing child is created here; its P, name icon and M are all set just below.
                keyboardBtn2 = new KeyboardBtn();
            }
            if (this.waveState == 0) {
                keyboardBtn2.P = ConfigJNIParser.ATTUP();
            } else {
                keyboardBtn2.P = ConfigJNIParser.ATTHOLD();
            }
            keyboardBtn2.keyNameIcon = "ic_bolang";
            keyboardBtn2.M = ConfigJNIParser.MLKMOUSE();
            this.keyButton.childKbtns.add(keyboardBtn2);
        }

        if ((this.buttonFlags & this.middleFlag) == this.middleFlag) {
            if (keyboardBtn3 == null) {
                keyboardBtn3 = new KeyboardBtn();
            }
            if (this.middleState == 0) {
                keyboardBtn3.P = ConfigJNIParser.ATTUP();
            } else {
                keyboardBtn3.P = ConfigJNIParser.ATTHOLD();
            }
            keyboardBtn3.keyNameIcon = "ic_mouse_zhong";
            keyboardBtn3.M = ConfigJNIParser.MLKMOUSE();
            this.keyButton.childKbtns.add(keyboardBtn3);
        }
        // Only a code above 0 adds the switch child; a new one gets M 51 so loadFromKeyButton
        // finds it again.
        if (this.switchKeyCode > 0) {
            if (keyboardBtn == null) {
                keyboardBtn = new KeyboardBtn();
                keyboardBtn.M = 51;
            }

            keyboardBtn.R = this.switchKeyCode;
            this.keyButton.childKbtns.add(keyboardBtn);
        }
        unregisterKeyReceiver(this.context);
    }


    @Override // panel.ConfigPanel
    public void onClose() {
        LogUtil.log(TAG, "onBack.");
        KeyboardOverlay keyboardOverlay = GeekGamer.instance.getFloatViewManagerService().getKeyboardOverlay();
        keyboardOverlay.hideOverlay();
        keyboardOverlay.postShowOverlay(true, true);
        unregisterKeyReceiver(this.context);
    }

    @Override // panel.ConfigPanel
    public void init() {
        resetDefaults();
        registerKeyReceiver(this.context);
        updateHighByteVisibility();
        LogUtil.log(TAG, "init.");
    }

    public MouseWeightFragment(Context context, AttributeSet attributeSet) {
        // Views must be found before resetDefaults and bindClickListeners use them; the receiver
        // is registered later, by init.
        super(context, attributeSet);
        this.initViews(context);
        this.resetDefaults();
        this.bindClickListeners();
    }
}
