/*
 * Edits one key's MOBA binding with four exclusive modes, each shown by a checkbox image: none,
 * WASD-linked, mouse pointing and lkxy. WASD uses two seek bars, mouse pointing uses two more plus
 * a sub-mode (1, 2 or 4) and a neat toggle, and lkxy uses a single bar. The constructor inflates
 * the views, resets them and binds clicks. init resets again, loadKey reads an existing key back
 * into the widgets, and onBack writes the chosen mode and values into the key's M, R, D and P
 * fields. setMode and setSubMode keep mode and subMode in step with which images are selected.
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

import app.keyboard.KeyboardBtn;

public class KeyboardMOBAFragment extends RelativeLayout implements ConfigPanel {
    private MySeekbar lkxySeekbar;

    /**
     * Neat flag. Clicks toggle it only while mode is 2, and onBack writes it to P only in mode 2.
     */
    private boolean neatEnabled;
    private MySeekbar wasdYSeekbar;
    private MySeekbar mouseYSeekbar;
    private MySeekbar mouseXSeekbar;
    private MySeekbar wasdXSeekbar;

    private ImageView neatImage;
    private ImageView subMode2Image;
    private ImageView mouseImage;
    private ImageView lkxyImage;
    private ImageView subMode1Image;
    private ImageView wasdImage;
    private ImageView subMode4Image;
    private ImageView modeNoneImage;
    private TextView titleView;

    private View rootView;
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    /**
     * Page index passed to loadKey, copied into the key by onBack.
     */
    private int pageIndex;
    private KeyboardBtn config;
    /**
     * 0 none, 1 WASD, 2 mouse pointing, 3 lkxy, matching the case labels in setMode and onBack.
     */
    private int mode = 0;
    /**
     * 0 means no sub-mode is chosen, otherwise 1, 2 or 4. Clicks change it only while mode is 2;
     * setMode entering mode 2, loadFromConfig and reset also set it.
     */
    private int subMode = 0;

    private Service service;

    public KeyboardMOBAFragment(Context context) {
        this(context, null);
    }


    /**
     * Picking the same mode does nothing. Otherwise the old mode's image is unselected and its
     * bars disabled, then the new mode's image is selected and its bars enabled.
     */
    private void setMode(int keyboardMode) {
        if (this.mode == keyboardMode) {
            return;
        }

        switch (this.mode) {
            case 0:
                modeNoneImage.setImageResource(R.drawable.ic_cb_unselected);
                break;

            case 1:
                wasdImage.setImageResource(R.drawable.ic_cb_unselected);
                wasdXSeekbar.setEnable(false);
                wasdYSeekbar.setEnable(false);
                break;

            case 2:
                mouseImage.setImageResource(R.drawable.ic_cb_unselected);
                mouseXSeekbar.setEnable(false);
                mouseYSeekbar.setEnable(false);
                break;

            case 3:
                lkxyImage.setImageResource(R.drawable.ic_cb_unselected);
                lkxySeekbar.setEnable(false);
                break;
        }

        switch (keyboardMode) {
            case 0:
                modeNoneImage.setImageResource(R.drawable.ic_cb_selected);
                break;

            case 1:
                wasdImage.setImageResource(R.drawable.ic_cb_selected);
                wasdXSeekbar.setEnable(true);
                wasdYSeekbar.setEnable(true);

                // A bar still at 0 gets a default when its mode is picked (WASD 40 and 43, mouse
                // 40 and 41, lkxy 10); a value above 0, such as one loaded from a key, is kept.
                if (wasdXSeekbar.getProgress() == 0) {
                    wasdXSeekbar.setProgress(40);
                }

                if (wasdYSeekbar.getProgress() == 0) {
                    wasdYSeekbar.setProgress(43);
                }
                break;

            case 2:
                mouseImage.setImageResource(R.drawable.ic_cb_selected);
                mouseXSeekbar.setEnable(true);
                mouseYSeekbar.setEnable(true);

                if (mouseXSeekbar.getProgress() == 0) {
                    mouseXSeekbar.setProgress(40);
                }

                if (mouseYSeekbar.getProgress() == 0) {
                    mouseYSeekbar.setProgress(41);
                }

                // Entering mouse mode with no sub-mode picks sub-mode 1, so onBack writes a P
                // value for it.
                if (subMode == 0) {
                    setSubMode(1);
                }
                break;

            case 3:
                lkxyImage.setImageResource(R.drawable.ic_cb_selected);
                if (lkxySeekbar.getProgress() == 0) {
                    lkxySeekbar.setProgress(10);
                }
                lkxySeekbar.setEnable(true);
                break;
        }

        // Stored last, so the first switch above acts on the previous mode.
        this.mode = keyboardMode;
    }

    private void setNeat(boolean enable) {
        if (enable) {
            neatImage.setImageResource(R.drawable.ic_cb_join_selected);
        } else {
            neatImage.setImageResource(R.drawable.ic_cb_join_unselected);
        }
        neatEnabled = enable;
    }

    /**
     * Unselects the previous sub-mode's image and selects the new one; 0 clears all three images.
     */
    private void setSubMode(int keyboardSubMode) {
        if (subMode == keyboardSubMode) {
            return;
        }

        switch (subMode) {
            case 1:
                subMode1Image.setImageResource(R.drawable.ic_cb_unselected);
                break;

            case 2:
                subMode2Image.setImageResource(R.drawable.ic_cb_unselected);
                break;

            case 4:
                subMode4Image.setImageResource(R.drawable.ic_cb_unselected);
                break;
        }

        switch (keyboardSubMode) {
            case 0:
                subMode1Image.setImageResource(R.drawable.ic_cb_unselected);
                subMode2Image.setImageResource(R.drawable.ic_cb_unselected);
                subMode4Image.setImageResource(R.drawable.ic_cb_unselected);
                break;

            case 1:
                subMode1Image.setImageResource(R.drawable.ic_cb_selected);
                break;

            case 2:
                subMode2Image.setImageResource(R.drawable.ic_cb_selected);
                break;

            case 4:
                subMode4Image.setImageResource(R.drawable.ic_cb_selected);
                break;
        }

        subMode = keyboardSubMode;
    }

    /**
     * Sets each bar's range and zeroes it, then selects mode 0, no sub-mode and neat off. If mode
     * is already 0, setMode(0) returns at once and leaves the mode images unchanged.
     */
    private void reset() {
        wasdXSeekbar.setRange(0, 127);
        wasdXSeekbar.setProgress(0);
        wasdYSeekbar.setRange(0, 100);
        wasdYSeekbar.setProgress(0);
        mouseXSeekbar.setRange(0, 127);
        mouseXSeekbar.setProgress(0);
        mouseYSeekbar.setRange(0, 127);
        mouseYSeekbar.setProgress(0);
        lkxySeekbar.setRange(1, 30);
        lkxySeekbar.setProgress(0);
        setMode(0);
        setSubMode(0);
        setNeat(false);
    }


    /**
     * Mode rows switch modes at any time; the sub-mode and neat rows only take effect in mode 2,
     * as the handlers below check.
     */
    private void bindClicks() {
        rootView.findViewById(R.id.keyboard_moba_layout_mode_none).setOnClickListener(view -> this.onModeNoneClick(view));
        rootView.findViewById(R.id.keyboard_moba_layout_mode_wasd).setOnClickListener(view -> this.onModeWasdClick(view));
        rootView.findViewById(R.id.keyboard_moba_layout_mode_mouse).setOnClickListener(view -> this.onModeMouseClick(view));
        rootView.findViewById(R.id.keyboard_moba_layout_mode_lkxy).setOnClickListener(view -> this.onModeLkxyClick(view));
        rootView.findViewById(R.id.keyboard_moba_layout_submode_1).setOnClickListener(view -> this.onSubMode1Click(view));
        rootView.findViewById(R.id.keyboard_moba_layout_submode_2).setOnClickListener(view -> this.onSubMode2Click(view));
        rootView.findViewById(R.id.keyboard_moba_layout_submode_4).setOnClickListener(view -> this.onSubMode4Click(view));
        rootView.findViewById(R.id.keyboard_moba_layout_submode_neat).setOnClickListener(view -> this.onNeatClick(view));
    }

    private void inflateViews(Context context) {
        this.rootView = View.inflate(context, R.layout.fragment_config_keyboard_moba, null);
        this.rootView.setLayoutParams(this.layoutParams);
        this.addView(this.rootView);

        this.titleView = (TextView) this.rootView.findViewById(R.id.keyboard_moba_text_title_config);

        this.lkxyImage = (ImageView) this.rootView.findViewById(R.id.keyboard_moba_image_mode_lkxy);
        this.modeNoneImage = (ImageView) this.rootView.findViewById(R.id.keyboard_moba_image_mode_none);
        this.wasdImage = (ImageView) this.rootView.findViewById(R.id.keyboard_moba_image_mode_wasd);
        this.mouseImage = (ImageView) this.rootView.findViewById(R.id.keyboard_moba_image_mode_mouse);
        this.wasdXSeekbar = (MySeekbar) this.rootView.findViewById(R.id.keyboard_moba_layout_localized_seekbar_wasd_x);
        this.wasdYSeekbar = (MySeekbar) this.rootView.findViewById(R.id.keyboard_moba_layout_localized_seekbar_wasd_y);
        this.mouseXSeekbar = (MySeekbar) this.rootView.findViewById(R.id.keyboard_moba_layout_localized_seekbar_mouse_x);
        this.mouseYSeekbar = (MySeekbar) this.rootView.findViewById(R.id.keyboard_moba_layout_localized_seekbar_mouse_y);
        this.lkxySeekbar = (MySeekbar) this.rootView.findViewById(R.id.keyboard_moba_layout_localized_seekbar_wasd_lkxy);
        this.subMode1Image = (ImageView) this.rootView.findViewById(R.id.keyboard_moba_image_submode_1);
        this.subMode2Image = (ImageView) this.rootView.findViewById(R.id.keyboard_moba_image_submode_2);
        this.subMode4Image = (ImageView) this.rootView.findViewById(R.id.keyboard_moba_image_submode_4);
        this.neatImage = (ImageView) this.rootView.findViewById(R.id.keyboard_moba_image_submode_neat);
    }

    private void onModeNoneClick(final View view) {
        setMode(0);
    }

    private void onModeWasdClick(final View view) {
        setMode(1);
    }

    private void onModeMouseClick(final View view) {
        setMode(2);
    }

    private void onModeLkxyClick(final View view) {
        setMode(3);
    }

    /**
     * Sub-mode and neat clicks are ignored unless mouse pointing (mode 2) is active.
     */
    private void onSubMode1Click(final View view) {
        if (mode != 2) {
            return;
        }
        setSubMode(1);
    }

    private void onSubMode2Click(final View view) {
        if (mode != 2) {
            return;
        }
        setSubMode(2);
    }

    private void onSubMode4Click(final View view) {
        if (mode != 2) {
            return;
        }
        setSubMode(4);
    }

    private void onNeatClick(final View view) {
        if (mode != 2) {
            return;
        }
        setNeat(!this.neatEnabled);
    }

    /**
     * Maps the key's M to a mode and fills that mode's bars before setMode, so setMode sees a
     * progress above 0 and keeps it instead of its default. Any other M, including MLKCANCEL,
     * gives mode 0.
     */
    private void loadFromConfig() {
        int mode_ = 0;
        if (this.config.M == ConfigJNIParser.MASSOCIATEWASD()) {
            mode_ = 1;
            wasdXSeekbar.setProgress(this.config.R);
            wasdYSeekbar.setProgress(this.config.D);

        } else if (this.config.M == ConfigJNIParser.MASSOCIATEMOUSEPOINTING()) {
            mode_ = 2;
            // Mouse mode packs X in the low 8 bits of R and Y above them: R = 10536 gives X =
            // 10536 & 0xFF = 40 and Y = 10536 >> 8 = 41.
            mouseXSeekbar.setProgress(this.config.R & 0xFF);
            mouseYSeekbar.setProgress(this.config.R >> 8);

        } else if (this.config.M == ConfigJNIParser.MLKXY()) {
            mode_ = 3;
            // A stored D of 0 or less loads the default 10.
            if (this.config.D <= 0) {
                lkxySeekbar.setProgress(10);
            } else {
                lkxySeekbar.setProgress(this.config.D);
            }
        }

        setMode(mode_);

        // Sub-mode flags in P are tested in the order 0x02, intelligent casting, 0x04, and the
        // first match wins. If none matches, subMode keeps its earlier value, such as the 1 picked
        // by setMode(2). Neat is only turned on here, so when the flag is absent it stays as it
        // was before the call.
        if (this.mode == 2) {
            if ((this.config.P & 0x02) == 0x02) {
                setSubMode(1);
            } else if ((this.config.P & ConfigJNIParser.ATTIntelligentcastingskills()) == ConfigJNIParser.ATTIntelligentcastingskills()) {
                setSubMode(2);
            } else if ((this.config.P & 0x04) == 0x04) {
                setSubMode(4);
            }

            if ((this.config.P & ConfigJNIParser.ATTNEATIVE()) == ConfigJNIParser.ATTNEATIVE()) {
                setNeat(true);
            }
        }
    }

    @Override
    public void loadKey(final KeyboardBtn config, int pageIndex) {
        this.pageIndex = pageIndex;
        this.config = config;
        // Keys with any other M are not read, so the widgets keep whatever state they had.
        if (this.config.M == ConfigJNIParser.MLKCANCEL() || this.config.M == ConfigJNIParser.MASSOCIATEMOUSEPOINTING()
                || this.config.M == ConfigJNIParser.MASSOCIATEWASD() || this.config.M == ConfigJNIParser.MLKXY()) {
            loadFromConfig();
        }
    }

    @Override
    public void onBack() {
        // clear() runs before the fields are set, so the key ends up holding the current mode's
        // values; P is assigned only in mode 2.
        this.config.pageIndex = this.pageIndex;
        this.config.clear();
        switch (this.mode) {
            case 0:
                this.config.M = ConfigJNIParser.MLKCANCEL();
                break;

            case 1:
                this.config.M = ConfigJNIParser.MASSOCIATEWASD();
                this.config.R = wasdXSeekbar.getProgress();
                this.config.D = wasdYSeekbar.getProgress();
                break;

            case 2:
                this.config.M = ConfigJNIParser.MASSOCIATEMOUSEPOINTING();
                // Inverse of loadFromConfig: X 40 and Y 41 give R = 41 << 8 | 40 = 10536.
                this.config.R = mouseYSeekbar.getProgress() << 8 | mouseXSeekbar.getProgress();

                // With subMode 0, P is left as clear() set it before the neat flag is ORed in.
                switch (this.subMode) {
                    case 1:
                        this.config.P = 0x02;
                        break;

                    case 2:
                        this.config.P = ConfigJNIParser.ATTIntelligentcastingskills();
                        break;

                    case 4:
                        this.config.P = 0x04;
                        break;
                }

                if (this.neatEnabled) {
                    this.config.P |= ConfigJNIParser.ATTNEATIVE();
                }
                break;

            case 3:
                this.config.M = ConfigJNIParser.MLKXY();
                this.config.D = lkxySeekbar.getProgress();
                break;
        }
    }

    @Override
    public void onClose() {
        KeyboardOverlay overlay = ((GeekGamer) this.service.getApplication()).getFloatViewManagerService().getKeyboardOverlay();
        overlay.hideOverlay();
        overlay.postShowOverlay(true, true);
    }

    @Override
    public void init() {
        this.reset();
    }

    /**
     * The context must be a Service for the cast. Views are inflated first because reset and
     * bindClicks use the fields that inflateViews fills.
     */
    public KeyboardMOBAFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.service = (Service) context;

        inflateViews(context);
        this.reset();
        bindClicks();
    }
}
