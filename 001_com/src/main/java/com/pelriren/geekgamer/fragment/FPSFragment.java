/*
 * Builds the settings panel for one keyboard key, with five selectable modes, two on/off toggles
 * and two sliders, and converts between that panel and the key's KeyboardBtn record. The
 * constructor inflates the layout, resets the state and wires the clicks. loadKey reads the
 * record's M and P (and D for mode 2) into the fields and calls setMode. onBack clears the same
 * record and writes the current mode and toggle values back into it. setMode is the one place that
 * swaps selection icons and slider enablement, and each toggle icon reacts only while its own mode
 * is active.
 */
package com.pelriren.geekgamer.fragment;

import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import panel.ConfigPanel;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.KeyboardBtn;

public class FPSFragment extends RelativeLayout implements ConfigPanel {
    // Mode icons.
    private ImageView modeZeroIcon;
    private ImageView modeOneIcon;
    private ImageView modeTwoIcon;
    private ImageView modeThreeIcon;
    private ImageView modeFourIcon;

    // Mode description text view.
    private TextView modeText;

    // Toggle buttons for two different modes.
    private ImageView sprintToggleIcon;
    private ImageView liftToggleIcon;

    private MySeekbar speedSeekbar;
    private MySeekbar sensitivitySeekbar;

    private Service service;
    private View rootView;

    /**
     * Currently selected mode, 0 to 4. setMode reads it to know which icon to unselect before
     * overwriting it, so assigning it anywhere else would leave a stale selection icon.
     */
    private int mode = 0;
    /**
     * -1 is MATCH_PARENT for both dimensions, so the inflated layout fills this container.
     */
    private RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
    /**
     * pageIndex and keyData are set by loadKey and read by onBack, which dereferences keyData
     * directly, so loadKey must run first.
     */
    private int pageIndex;
    private KeyboardBtn keyData;

    // Sprint key properties: 0x0 = off, 0x40 = on, 0x20 = silent move.
    private int sprintKeyProperties = 0;

    // Link mouse properties: 0x0 = off, 0x2 = on.
    private int linkMouseProperties = 0;


    public FPSFragment(Context context) {
        this(context, null);
    }

    /**
     * initViews must run first because initData and bindClicks use the views it looks up. The
     * context must be a Service, since initViews casts it.
     */
    public FPSFragment(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
        initData();
        bindClicks();
    }

    /**
     * Returns early when the mode is unchanged, so repeated clicks keep the current slider state.
     * Otherwise it unselects the old mode's icon (leaving mode 3 also disables the speed slider),
     * selects the new icon and re-enables the slider tied to the new mode: sensitivity for 2,
     * speed for 3.
     */
    private void setMode(int newMode) {
        LogUtil.log("FPSFragment", "changeMode: cur mode = " + mode + ", newMode = " + newMode);

        if (mode == newMode) {
            return;
        }

        // Sensitivity is disabled up front because only the mode 2 case below turns it back on.
        sensitivitySeekbar.setEnable(false);

        switch (mode) {
            case 0:
                modeZeroIcon.setImageResource(R.drawable.select_no);
                break;
            case 1:
                modeOneIcon.setImageResource(R.drawable.select_no);
                break;
            case 2:
                modeTwoIcon.setImageResource(R.drawable.select_no);
                break;
            case 3:
                modeThreeIcon.setImageResource(R.drawable.select_no);
                speedSeekbar.setEnable(false);
                break;
            case 4:
                modeFourIcon.setImageResource(R.drawable.select_no);
                break;
        }

        switch (newMode) {
            case 0:
                modeText.setText(R.string.text_dingwei_mode_1);
                modeZeroIcon.setImageResource(R.drawable.select_yes);
                break;
            case 1:
                modeText.setText(R.string.text_dingwei_mode_5);
                modeOneIcon.setImageResource(R.drawable.select_yes);
                break;
            case 2:
                modeText.setText(R.string.text_dingwei_mode_2);
                modeTwoIcon.setImageResource(R.drawable.select_yes);
                sensitivitySeekbar.setEnable(true);
                break;
            case 3:
                modeThreeIcon.setImageResource(R.drawable.select_yes);
                speedSeekbar.setEnable(true);
                break;
            case 4:
                modeText.setText(R.string.text_dingwei_mode_6);
                modeFourIcon.setImageResource(R.drawable.select_yes);
                break;
        }

        // Stored last, so the first switch above still sees the previous mode.
        mode = newMode;
    }

    /**
     * Resets to defaults: both toggles shown off, mode 0 and both sliders at 0.
     * sprintKeyProperties is not touched here; it is set again when mode 1 or 4 is clicked or a
     * record is loaded.
     */
    private void initData() {
        LogUtil.log("FPSFragment", "initData: Enter.");
        linkMouseProperties = 0;
        sprintToggleIcon.setImageResource(R.drawable.szsd_icon_guan_bi);
        liftToggleIcon.setImageResource(R.drawable.szsd_icon_guan_bi);
        // From the constructor, mode is already 0, so setMode returns immediately and the icons
        // stay as the layout defines them. From init() it unselects whatever mode was active.
        setMode(0);
        speedSeekbar.setProgress(0);
        sensitivitySeekbar.setProgress(0);
    }

    /**
     * Each mode button maps to one setMode index through its handler. The two toggle icons get
     * handlers that first check the current mode.
     */
    private void bindClicks() {
        rootView.findViewById(R.id.btnMode0).setOnClickListener(v -> onModeZeroClick(v));
        rootView.findViewById(R.id.btnMode1).setOnClickListener(v -> onModeOneClick(v));
        rootView.findViewById(R.id.btnMode2).setOnClickListener(v -> onModeTwoClick(v));
        rootView.findViewById(R.id.btnMode3).setOnClickListener(v -> onModeThreeClick(v));
        rootView.findViewById(R.id.btnMode4).setOnClickListener(v -> onModeFourClick(v));

        sprintToggleIcon.setOnClickListener(v -> onSprintToggleClick(v));
        liftToggleIcon.setOnClickListener(v -> onLiftToggleClick(v));
    }

    private void initViews(Context context) {
        // Because of this cast, the panel can only be built with a Service context; onClose later
        // uses it to reach the application.
        service = (Service) context;

        rootView = View.inflate(context, R.layout.fragment_fps, null);
        rootView.setLayoutParams(layoutParams);
        addView(rootView);

        modeText = (TextView) rootView.findViewById(R.id.text_);

        modeZeroIcon = (ImageView) rootView.findViewById(R.id.icon_0);

        modeOneIcon = (ImageView) rootView.findViewById(R.id.icon_1);
        sprintToggleIcon = (ImageView) rootView.findViewById(R.id.szsd_shift_1);

        modeFourIcon = (ImageView) rootView.findViewById(R.id.icon_4);

        modeTwoIcon = (ImageView) rootView.findViewById(R.id.icon_2);
        liftToggleIcon = (ImageView) rootView.findViewById(R.id.szsd_shift);

        modeThreeIcon = (ImageView) rootView.findViewById(R.id.icon_3);
        speedSeekbar = (com.pelriren.geekgamer.widget.MySeekbar) rootView.findViewById(R.id.my_seekBar);
        sensitivitySeekbar = (com.pelriren.geekgamer.widget.MySeekbar) rootView.findViewById(R.id.seekBar);
        // The sensitivity slider is limited to 0..30, and loadConfig's fallback of 10 lies inside
        // that range.
        sensitivitySeekbar.setRange(0, 30);
    }

    private void onModeZeroClick(View v) {
        setMode(0);
    }

    private void onModeFourClick(View v) {
        // Choosing mode 4 directly fixes the sprint value at 0x20, which onBack stores in P.
        setMode(4); // Silent move.
        sprintKeyProperties = 0x20;
    }

    private void onModeThreeClick(View v) {
        setMode(3);
    }

    private void onModeTwoClick(View v) {
        setMode(2); // Link mouse.
    }

    private void onModeOneClick(View v) {
        // Entering mode 1 always starts with the sprint toggle off (value 0), even if it was on
        // before.
        setMode(1); // Sprint.
        sprintKeyProperties = 0;
        sprintToggleIcon.setImageResource(R.drawable.szsd_icon_guan_bi);
    }

    /**
     * Acts only in mode 2. It flips linkMouseProperties between 0x2 and 0 and swaps the icon to
     * match; any value other than 0x2 counts as off and becomes 0x2.
     */
    private void onLiftToggleClick(View v) {
        if (mode == 2) {
            LogUtil.log("FPSFragment", "ivLift listener mode is " + mode);
            LogUtil.log("FPSFragment", "ivLift link_mouse_properties is " + linkMouseProperties);

            if (linkMouseProperties == 0x2) {
                liftToggleIcon.setImageResource(R.drawable.szsd_icon_guan_bi);
                linkMouseProperties = 0;
                return;
            }

            liftToggleIcon.setImageResource(R.drawable.szsd_icon_kai_qi);
            linkMouseProperties = 0x2;
        } else {
            LogUtil.log("FPS_Fragment", "ivLift listener mode is " + mode);
        }
    }

    /**
     * Acts only in mode 1. A value of 0x40 becomes 0, and anything else (0, or a loaded 0x20)
     * becomes 0x40.
     */
    private void onSprintToggleClick(View v) {
        if (mode != 1) {
            LogUtil.log("FPSFragment", "ivShiftClose listener mode is " + mode);
            return;
        }

        LogUtil.log("FPSFragment", "ivShiftClose listener mode is " + mode);
        LogUtil.log("FPSFragment", "ivShiftClose sprint_key_properties is " + sprintKeyProperties);

        if (sprintKeyProperties == 0x40) {
            sprintToggleIcon.setImageResource(R.drawable.szsd_icon_guan_bi);
            sprintKeyProperties = 0;
            return;
        }

        sprintToggleIcon.setImageResource(R.drawable.szsd_icon_kai_qi);
        sprintKeyProperties = 0x40;
    }


    //  ConfigPanel ====================================================

    @Override
    public void loadKey(KeyboardBtn kb, int pageIndex) {
        // Records the key and its page, then loads settings only when M is MVDEAD, MLKRUN or
        // MLKXY. For any other M the panel keeps its previous state.
        this.pageIndex = pageIndex;
        keyData = kb;
        if (kb.M != ConfigJNIParser.MVDEAD()) {
            if (this.keyData.M != ConfigJNIParser.MLKRUN()) {
                if (this.keyData.M != ConfigJNIParser.MLKXY()) {
                    return;
                }
            }
        }
        loadConfig();
    }

    /**
     * This local mode shadows the field and defaults to 0, so an MVDEAD record, or an MLKRUN
     * record with an unrecognised P, ends in mode 0. An MLKRUN record with P = 0x20 ends in mode
     * 4.
     */
    private void loadConfig() {
        int mode = 0;

        if (keyData.M == ConfigJNIParser.MLKRUN()) {
            sprintKeyProperties = keyData.P;
            LogUtil.log("FPS_Fragment", "load sprint_key_properties is " + sprintKeyProperties);

            if (sprintKeyProperties == 0x40) {
                sprintToggleIcon.setImageResource(R.drawable.szsd_icon_kai_qi);
                mode = 1;
            } else if (sprintKeyProperties == 0x0) {
                sprintToggleIcon.setImageResource(R.drawable.szsd_icon_guan_bi);
                mode = 1;
            } else if (sprintKeyProperties == 0x20) {
                mode = 4;
            }
        } else if (keyData.M == ConfigJNIParser.MLKXY()) {
            // A D of 0 or less falls back to sensitivity 10; a D of 15 shows 15.
            if (keyData.D <= 0) {
                sensitivitySeekbar.setProgress(10);
            } else {
                sensitivitySeekbar.setProgress(keyData.D);
            }
            linkMouseProperties = keyData.P;
            LogUtil.log("FPS_Fragment", "load link_mouse_properties is " + linkMouseProperties);
            mode = 2;

            if (linkMouseProperties == 0x2) {
                liftToggleIcon.setImageResource(R.drawable.szsd_icon_kai_qi);
            } else {
                liftToggleIcon.setImageResource(R.drawable.szsd_icon_guan_bi);
            }
        }
        // setMode runs last so that it unselects the previously shown mode and enables the slider
        // matching the loaded one.
        setMode(mode);
    }

    @Override
    public void init() {
        initData();
    }

    /**
     * Writes the panel into the loaded record: the record is cleared first, then M and P are set
     * according to the mode. Mode 2 also stores the slider progress in D. Modes 1 and 4 both store
     * MLKRUN and are told apart only by P (0 or 0x40 versus 0x20), which is how loadConfig maps
     * them back.
     */
    @Override
    public void onBack() {
        LogUtil.log("FPSFragment", "save: Enter.");
        keyData.pageIndex = pageIndex;
        keyData.clear();

        switch (mode) {
            case 0:
                keyData.M = ConfigJNIParser.MVDEAD();
                return;
            case 1:
                keyData.M = ConfigJNIParser.MLKRUN();
                keyData.P = sprintKeyProperties;
                LogUtil.log("FPS_Fragment", "save sprint_key_properties is " + sprintKeyProperties);
                return;
            case 2:
                keyData.M = ConfigJNIParser.MLKXY();
                keyData.P = linkMouseProperties;
                keyData.D = sensitivitySeekbar.getProgress();
                LogUtil.log("FPS_Fragment", "save link_mouse_properties is " + linkMouseProperties);
                return;
            case 3:
            default:
                return;
            case 4:
                keyData.M = ConfigJNIParser.MLKRUN();
                keyData.P = sprintKeyProperties;
                LogUtil.log("FPSFragment", "SilenceMove save. M = " + keyData.M + ", P = " + keyData.P);
                return;
        }
    }

    /**
     * Reaches the keyboard overlay through the Service's application, hides it and posts a request
     * to show it again with both flags true.
     */
    @Override
    @RequiresApi(api = 23)
    public void onClose() {
        LogUtil.log("FPSFragment", "onBack.");
        KeyboardOverlay overlay = ((GeekGamer) service.getApplication()).getFloatViewManagerService().getKeyboardOverlay();
        overlay.hideOverlay();
        overlay.postShowOverlay(true, true);
    }

}
