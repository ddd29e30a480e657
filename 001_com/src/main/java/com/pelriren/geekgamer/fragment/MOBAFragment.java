/*
 * Lets the user set one keyboard button to one of four modes: none (0), left (1), right (2) or
 * center (3), shown as radio icons, each non-none mode with a seekbar. loadKey stores the button
 * and page index and, when the button's M matches one of the four modes, syncFromKeyButton copies
 * its R, D and P into the views. Clicks go through switchMode for the mode and toggleAttrBit for
 * the two attribute checkboxes of the left and right modes, whose bits live in attrBits. onBack
 * writes the chosen mode, seekbar value and attribute flags back into the button, and onClose
 * hides the keyboard overlay and posts it to show again.
 */
package com.pelriren.geekgamer.fragment;

import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import panel.ConfigPanel;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;

public class MOBAFragment extends RelativeLayout implements ConfigPanel {
    /**
     * Set by the constructor's cast of the context, so a context that is not a Service throws
     * ClassCastException; it supplies hint strings and, in onClose, the application.
     */
    private final Service service;
    /**
     * Page index given to loadKey and written back onto the button in onBack.
     */
    private int pageIndex;
    /**
     * Null until loadKey runs, so onBack and onClose-driven saves need loadKey to have been called
     * first.
     */
    private KeyboardBtn boundKeyButton;

    private View rootView;
    private View sharedPanel;
    private View leftPanel;
    private View rightPanel;
    private TextView hintText;

    private ImageView cancelIcon;

    private ImageView leftIcon;
    private MySeekbar leftSeekbar;

    private ImageView rightIcon;
    private MySeekbar rightSeekbar;

    private ImageView centerIcon;
    private MySeekbar centerSeekbar;

    private ImageView leftFirstIcon;
    private ImageView leftSecondIcon;
    private ImageView rightFirstIcon;
    private ImageView rightSecondIcon;

    /**
     * -1 is MATCH_PARENT, so the inflated layout fills this view in both directions.
     */
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
    /**
     * Active mode: 0 none, 1 left, 2 right, 3 center; only switchMode changes it.
     */
    private int state = 0;
    /**
     * Attribute checkboxes of the active left or right mode: bit 1 for the first, bit 2 for the
     * second; switchMode clears it when leaving either of those modes.
     */
    private int attrBits = 0;

    public MOBAFragment(Context context) {
        this(context, null);
    }

    /**
     * Toggles one attribute bit for the active side and keeps the checkbox icons in step; does
     * nothing in modes 0 and 3. Example with attrBits 1 and bit 2: the second icon is checked, 1 &
     * 2 is 0, so attrBits becomes 3; a later bit 1 finds 3 & 1 == 1, unchecks the first icon and
     * leaves 2.
     */
    private void toggleAttrBit(int bit) {
        if (this.state == 1) {
            // Icons are marked checked before the direction is known; the branch below resets them
            // to unchecked when the bit was already set.
            switch (bit) {
                case 1:
                    leftFirstIcon.setImageResource(R.mipmap.icon_checked);
                    break;
                case 2:
                    leftSecondIcon.setImageResource(R.mipmap.icon_checked);
                    break;
                case 3:
                    leftFirstIcon.setImageResource(R.mipmap.icon_checked);
                    leftSecondIcon.setImageResource(R.mipmap.icon_checked);
                    break;
            }
            // Bit already set, so it is cleared; for bit 3 this branch is taken only when both
            // bits are set, and the default case then returns with no change.
            if ((this.attrBits & bit) == bit) {
                switch (this.attrBits & bit) {
                    case 1:
                        leftFirstIcon.setImageResource(R.mipmap.icon_check);
                        this.attrBits -= bit;
                        return;
                    case 2:
                        leftSecondIcon.setImageResource(R.mipmap.icon_check);
                        this.attrBits -= bit;
                        return;
                    default:
                        return;
                }
            }
            // Bit was not fully set, so it is added; bit 3 from an attrBits of 0 gives 3 with both
            // boxes checked.
            this.attrBits += bit;
        } else if (this.state == 2) {
            switch (bit) {
                case 1:
                    rightFirstIcon.setImageResource(R.mipmap.icon_checked);
                    break;
                case 2:
                    rightSecondIcon.setImageResource(R.mipmap.icon_checked);
                    break;
                case 3:
                    rightFirstIcon.setImageResource(R.mipmap.icon_checked);
                    rightSecondIcon.setImageResource(R.mipmap.icon_checked);
                    break;
            }
            if ((this.attrBits & bit) == bit) {
                switch (this.attrBits & bit) {
                    case 1:
                        rightFirstIcon.setImageResource(R.mipmap.icon_check);
                        this.attrBits -= bit;
                        return;
                    case 2:
                        rightSecondIcon.setImageResource(R.mipmap.icon_check);
                        this.attrBits -= bit;
                        return;
                    default:
                        return;
                }
            }
            this.attrBits += bit;
        }
    }

    /**
     * Leaves the current mode, then enters modeNew; returns at once when modeNew is already
     * active, so re-clicking a mode keeps its seekbar and checkboxes.
     */
    private void switchMode(int modeNew, boolean useDefault) {
        if (this.state == modeNew) {
            return;
        }
        // Leaving left or right clears attrBits, unchecks both boxes, zeroes and disables that
        // seekbar; leaving center only disables its seekbar and keeps the value.
        switch (this.state) {
            case 0:
                this.cancelIcon.setImageResource(R.mipmap.icon_radio_un);
                break;
            case 1:
                this.attrBits = 0;
                this.leftFirstIcon.setImageResource(R.mipmap.icon_check);
                this.leftSecondIcon.setImageResource(R.mipmap.icon_check);
                this.leftSeekbar.setProgress(0);
                this.leftIcon.setImageResource(R.mipmap.icon_radio_un);
                this.leftSeekbar.setEnable(Boolean.valueOf(false));
                break;
            case 2:
                this.attrBits = 0;
                this.rightFirstIcon.setImageResource(R.mipmap.icon_check);
                this.rightSecondIcon.setImageResource(R.mipmap.icon_check);
                this.rightSeekbar.setProgress(0);
                this.rightIcon.setImageResource(R.mipmap.icon_radio_un);
                this.rightSeekbar.setEnable(Boolean.valueOf(false));
                break;
            case 3:
                this.centerIcon.setImageResource(R.mipmap.icon_radio_un);
                this.centerSeekbar.setEnable(Boolean.valueOf(false));
                break;
        }
        switch (modeNew) {
            case 0:
                this.hintText.setText(R.string.func_not_set_hint);
                this.cancelIcon.setImageResource(R.mipmap.icon_radio_selected);
                break;
            case 1:
                // A freshly entered left mode has progress 0 from the reset above, so a click
                // gives 10; with useDefault false a value loaded from the button, including 0, is
                // kept.
                if (this.leftSeekbar.getProgress() == 0 && useDefault) {
                    this.leftSeekbar.setProgress(10);
                }
                this.hintText.setText(R.string.func_left_hint);
                this.hintText.append("\n\n" + this.service.getString(R.string.func_input_type));
                this.hintText.append("\n\n" + this.service.getString(R.string.func_media_key_editor_hint));
                this.leftIcon.setImageResource(R.mipmap.icon_radio_selected);
                this.leftSeekbar.setEnable(Boolean.valueOf(true));
                break;
            case 2:
                if (this.rightSeekbar.getProgress() == 0 && useDefault) {
                    this.rightSeekbar.setProgress(10);
                }
                this.hintText.setText(R.string.func_right_hint);
                this.hintText.append("\n\n" + this.service.getString(R.string.func_input_type));
                this.hintText.append("\n\n" + this.service.getString(R.string.func_media_key_editor_hint));
                this.rightIcon.setImageResource(R.mipmap.icon_radio_selected);
                this.rightSeekbar.setEnable(Boolean.valueOf(true));
                break;
            case 3:
                this.centerIcon.setImageResource(R.mipmap.icon_radio_selected);
                this.centerSeekbar.setEnable(Boolean.valueOf(true));
                break;
        }
        // Set last because the first switch reads the old mode.
        this.state = modeNew;
    }

    /**
     * Returns the panel to mode none with default seekbar ranges: left and right 0 to 127, center
     * 0 to 30.
     */
    private void resetView() {
        this.hintText.setText(R.string.func_not_set_hint);
        // When a mode was active this clears it through switchMode; when state is already 0 it
        // returns without touching the views.
        switchMode(0, false);
        toggleAttrBit(0);
        this.leftSeekbar.setRange(0, 127);
        this.leftSeekbar.setProgress(0);
        this.rightSeekbar.setRange(0, 127);
        this.rightSeekbar.setProgress(0);
        this.centerSeekbar.setRange(0, 30);
        this.centerSeekbar.setProgress(0);
        // Panel mode 1 hides the left and right panels, 2 shows all three, 3 hides all three; any
        // other value leaves visibility as it was.
        switch (AppConfig.panelMode) {
            case 1:
                this.leftPanel.setVisibility(GONE);
                this.rightPanel.setVisibility(GONE);
                break;
            case 2:
                this.leftPanel.setVisibility(VISIBLE);
                this.sharedPanel.setVisibility(VISIBLE);
                this.rightPanel.setVisibility(VISIBLE);
                break;
            case 3:
                this.rightPanel.setVisibility(GONE);
                this.leftPanel.setVisibility(GONE);
                this.sharedPanel.setVisibility(GONE);
                break;
        }
    }

    /**
     * Each row routes to a handler; mode rows call switchMode with useDefault true, attribute rows
     * call toggleAttrBit.
     */
    private void bindClickListeners() {
        this.rootView.findViewById(R.id.layout_none).setOnClickListener(this::onNoneClicked);
        this.rootView.findViewById(R.id.layout_left).setOnClickListener(this::onLeftClicked);
        this.rootView.findViewById(R.id.layout_right).setOnClickListener(this::onRightClicked);
        this.rootView.findViewById(R.id.layout_center).setOnClickListener(this::onCenterClicked);
        this.rootView.findViewById(R.id.layout_left_one).setOnClickListener(this::onLeftAttrOneClicked);
        this.rootView.findViewById(R.id.layout_left_two).setOnClickListener(this::onLeftAttrTwoClicked);
        this.rootView.findViewById(R.id.layout_right_one).setOnClickListener(this::onRightAttrOneClicked);
        this.rootView.findViewById(R.id.layout_right_two).setOnClickListener(this::onRightAttrTwoClicked);
    }

    private void initViews(Context context) {
        // Inflated with no parent, so the layout params are set here before the view is added.
        rootView = View.inflate(context, R.layout.fragment_moba, null);
        rootView.setLayoutParams(layoutParams);
        addView(rootView);
        sharedPanel = rootView.findViewById(R.id.layout_shared);
        leftPanel = rootView.findViewById(R.id.layout_left_panel);
        rightPanel = rootView.findViewById(R.id.layout_right_panel);
        hintText = rootView.findViewById(R.id.hint_content);
        cancelIcon = rootView.findViewById(R.id.icon_cancel);

        leftIcon = rootView.findViewById(R.id.icon_left);
        leftSeekbar = rootView.findViewById(R.id.seekbar_left);
        rightIcon = rootView.findViewById(R.id.icon_right);
        rightSeekbar = rootView.findViewById(R.id.seekbar_right);

        centerIcon = rootView.findViewById(R.id.icon_center);
        centerSeekbar = rootView.findViewById(R.id.seekbar_center);

        leftFirstIcon = rootView.findViewById(R.id.icon_left_one);
        leftSecondIcon = rootView.findViewById(R.id.icon_left_two);
        rightFirstIcon = rootView.findViewById(R.id.icon_right_one);
        rightSecondIcon = rootView.findViewById(R.id.icon_right_two);
    }

    //none layout clicked
    private void onNoneClicked(View view) {
        switchMode(0, true);
    }

    //left layout clicked
    private void onLeftClicked(View view) {
        switchMode(1, true);
    }

    //right layout clicked
    private void onRightClicked(View view) {
        switchMode(2, true);
    }

    //center layout clicked
    private void onCenterClicked(View view) {
        switchMode(3, true);
    }

    //left attr one clicked
    private void onLeftAttrOneClicked(View view) {
        // The left boxes act only in left mode, since toggleAttrBit works on whichever side is
        // active and would otherwise change the right side's bits and icons.
        if (this.state != 1) {
            return;
        }
        toggleAttrBit(1);
    }

    //left attr two clicked
    private void onLeftAttrTwoClicked(View view) {
        if (this.state != 1) {
            return;
        }
        toggleAttrBit(2);
    }

    private void onRightAttrOneClicked(View view) {
        if (this.state != 2) {
            return;
        }
        toggleAttrBit(1);
    }

    private void onRightAttrTwoClicked(View view) {
        if (this.state != 2) {
            return;
        }
        toggleAttrBit(2);
    }

    /**
     * Chooses the mode from the button's M and loads the matching seekbar before switchMode, which
     * with useDefault false keeps that loaded value.
     */
    private void syncFromKeyButton() {
        int modeFromButton = 0;
        int newState;
        if (this.boundKeyButton.M == ConfigJNIParser.MLKL()) {
            newState = 1;
            this.leftSeekbar.setProgress(this.boundKeyButton.R);
        } else if (this.boundKeyButton.M == ConfigJNIParser.MLKR()) {
            newState = 2;
            this.rightSeekbar.setProgress(this.boundKeyButton.R);
        } else if (this.boundKeyButton.M == ConfigJNIParser.MRIGHTMAP()) {
            newState = 3;
            this.centerSeekbar.setProgress(this.boundKeyButton.D);
        } else {
            newState = 0;
        }
        switchMode(newState, false);
        // P is mapped onto the checkbox bits: ATTNEATIVE gives 1, ATTEXCLUSIVE gives 2, both OR-ed
        // together give 3 and anything else gives 0, which toggleAttrBit ignores.
        if (this.state == 1 || this.state == 2) {
            if (this.boundKeyButton.P == ConfigJNIParser.ATTNEATIVE()) {
                modeFromButton = 1;
            } else if (this.boundKeyButton.P == ConfigJNIParser.ATTEXCLUSIVE()) {
                modeFromButton = 2;
            } else if (this.boundKeyButton.P == (ConfigJNIParser.ATTNEATIVE() | ConfigJNIParser.ATTEXCLUSIVE())) {
                modeFromButton = 3;
            }
            // switchMode cleared attrBits when it changed into this mode, so toggling from 0 sets
            // exactly the bits read from P.
            toggleAttrBit(modeFromButton);
        }
    }

    @Override // panel.ConfigPanel
    public void loadKey(KeyboardBtn keyboardBtn, int i) {
        this.pageIndex = i;
        this.boundKeyButton = keyboardBtn;
        if (this.boundKeyButton.M == ConfigJNIParser.MLKCANCEL() || this.boundKeyButton.M == ConfigJNIParser.MLKL() || this.boundKeyButton.M == ConfigJNIParser.MLKR() || this.boundKeyButton.M == ConfigJNIParser.MRIGHTMAP()) {
            syncFromKeyButton();
        }
    }

    @Override // panel.ConfigPanel
    public void onBack() {
        this.boundKeyButton.pageIndex = this.pageIndex;
        this.boundKeyButton.clear();
        switch (this.state) {
            case 0:
                this.boundKeyButton.M = ConfigJNIParser.MLKCANCEL();
                break;
            case 1:
                this.boundKeyButton.M = ConfigJNIParser.MLKL();
                this.boundKeyButton.R = this.leftSeekbar.getProgress();
                break;
            case 2:
                this.boundKeyButton.M = ConfigJNIParser.MLKR();
                this.boundKeyButton.R = this.rightSeekbar.getProgress();
                break;
            case 3:
                this.boundKeyButton.M = ConfigJNIParser.MRIGHTMAP();
                // Center mode always saves P as ATTDOWN and its seekbar into D, not R.
                this.boundKeyButton.P = ConfigJNIParser.ATTDOWN();
                this.boundKeyButton.D = this.centerSeekbar.getProgress();
                break;
        }
        // Attribute bits are OR-ed onto P. Example: left mode, progress 40, attrBits 3 gives M =
        // MLKL, R = 40 and P with both ATTNEATIVE and ATTEXCLUSIVE set.
        if (this.state == 1 || this.state == 2) {
            switch (this.attrBits) {
                case 1:
                    KeyboardBtn keyboardBtn = this.boundKeyButton;
                    keyboardBtn.P = keyboardBtn.P | ConfigJNIParser.ATTNEATIVE();
                    return;
                case 2:
                    KeyboardBtn keyboardBtn2 = this.boundKeyButton;
                    keyboardBtn2.P = keyboardBtn2.P | ConfigJNIParser.ATTEXCLUSIVE();
                    return;
                case 3:
                    KeyboardBtn keyboardBtn3 = this.boundKeyButton;
                    keyboardBtn3.P = keyboardBtn3.P | ConfigJNIParser.ATTNEATIVE();
                    KeyboardBtn keyboardBtn4 = this.boundKeyButton;
                    keyboardBtn4.P = keyboardBtn4.P | ConfigJNIParser.ATTEXCLUSIVE();
                    return;
                default:
                    return;
            }
        }
    }

    @Override // panel.ConfigPanel
    public void onClose() {
        KeyboardOverlay keyboardOverlay = ((GeekGamer) this.service.getApplication()).getFloatViewManagerService().getKeyboardOverlay();
        keyboardOverlay.hideOverlay();
        keyboardOverlay.postShowOverlay(true, true);
    }

    @Override // panel.ConfigPanel
    public void init() {
        resetView();
    }

    public MOBAFragment(Context context, AttributeSet attributeSet) {
        // The service is cast before the views are built; initViews must precede resetView and
        // bindClickListeners, which both use the found views.
        super(context, attributeSet);
        this.service = (Service) context;
        initViews(context);
        resetView();
        bindClickListeners();
    }
}
