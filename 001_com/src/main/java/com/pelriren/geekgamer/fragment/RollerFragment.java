/*
 * Edits one KeyboardBtn through a speed seek bar of 0..127 and a delay seek bar of 0..33 with a
 * 0.03 unit named "s". loadKey() fills the bars from R and D when M equals
 * ConfigJNIParser.MWHEEL() and zeroes them otherwise. onBack() writes MWHEEL(), the speed into R
 * and the delay into D, so loadKey() must have set the button first. onClose() hides the keyboard
 * overlay and posts it to be shown again.
 */
package com.pelriren.geekgamer.fragment;

import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import panel.ConfigPanel;

import app.keyboard.KeyboardBtn;

public class RollerFragment extends RelativeLayout implements ConfigPanel {

    private Service service;
    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the layout fills the panel.
     */
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
    private View contentView;
    private MySeekbar speedSeekBar;
    private MySeekbar delaySeekBar;

    private KeyboardBtn keyData;
    private int position;

    public RollerFragment(Context context) {
        this(context, null);
    }

    public RollerFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Constructing this panel with a non-Service context fails here with ClassCastException,
        // since onClose() needs the Service's application.
        this.service = (Service) context;
        inflateView(context);
        initSeekBars();
    }

    /**
     * Called by both the constructor and init(), so each reuse starts with both bars at 0.
     */
    private void initSeekBars() {

        speedSeekBar.setRange(0, 127);
        speedSeekBar.setProgress(0);

        delaySeekBar.setUnit(0.03);
        delaySeekBar.setUnitName("s");
        delaySeekBar.setRange(0, 33);
        delaySeekBar.setProgress(0);
    }

    private void inflateView(Context context) {
        contentView = View.inflate(context, R.layout.fragment_roller, null);
        contentView.setLayoutParams(layoutParams);
        addView(contentView);

        speedSeekBar = contentView.findViewById(R.id.rollerSpeedSeekBar);
        delaySeekBar = contentView.findViewById(R.id.rollerDelaySeekBar);
    }

    /**
     * paramValue and deviceCode are loaded into the seek bars only when keyCode is the wheel type;
     * otherwise the seek bars start from zero.
     */
    private void restoreFromData() {
        if (keyData.M != ConfigJNIParser.MWHEEL()) {
            speedSeekBar.setProgress(0);
            delaySeekBar.setProgress(0);
            return;
        }
        speedSeekBar.setProgress(keyData.R);
        delaySeekBar.setProgress(keyData.D);
    }

    @Override
    public void loadKey(KeyboardBtn model, int position) {
        keyData = model;
        this.position = position;
        restoreFromData();
    }

    /**
     * No clear() call comes before these writes, unlike RightRockerFragment; only pageIndex, M, R
     * and D are assigned.
     */
    @Override
    public void onBack() {
        keyData.pageIndex = position;
        keyData.M = ConfigJNIParser.MWHEEL();
        keyData.R = speedSeekBar.getProgress();
        keyData.D = delaySeekBar.getProgress();
    }

    /**
     * Hides the overlay and then posts it to be shown again, through the Service's GeekGamer
     * application.
     */
    @Override
    public void onClose() {
        KeyboardOverlay k = ((GeekGamer) service.getApplication()).getFloatViewManagerService().getKeyboardOverlay();
        k.hideOverlay();
        k.postShowOverlay(true, true);
    }

    @Override
    public void init() {
        initSeekBars();
    }
}
