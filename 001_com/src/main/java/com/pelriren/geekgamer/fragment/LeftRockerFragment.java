/*
 * Edits a key as a left rocker with two seek bars: X from 0 to 255, and Y from 0 to 33 with a 0.03
 * unit named "s". loadKey reads R and D back into the bars only when the key's M is MROCKER.
 * onBack clears the key and then writes MROCKER, with R from X and D from Y. onClose hides the
 * keyboard overlay and posts a request to show it again.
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

public class LeftRockerFragment extends RelativeLayout implements ConfigPanel {
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    private MySeekbar xSeekbar;
    private MySeekbar ySeekbar;

    private KeyboardBtn config;
    private int pageIndex;
    private View rootView;
    private Service service;

    public LeftRockerFragment(Context context) {
        this(context, null);
    }

    /**
     * Both bars start at 0; init calls this again.
     */
    private void reset() {
        this.xSeekbar.setRange(0, 255);
        this.xSeekbar.setProgress(0);
        this.ySeekbar.setUnit(0.03D);
        this.ySeekbar.setUnitName("s");
        this.ySeekbar.setRange(0, 33);
        this.ySeekbar.setProgress(0);
    }

    private void inflateViews(Context context) {
        this.rootView = View.inflate(context, R.layout.fragment_config_left_rocker, null);
        this.rootView.setLayoutParams(this.layoutParams);
        this.addView(this.rootView);
        this.xSeekbar = (MySeekbar) this.rootView.findViewById(R.id.left_rocker_layout_localized_seekbar_x);
        this.ySeekbar = (MySeekbar) this.rootView.findViewById(R.id.left_rocker_layout_localized_seekbar_y);
    }

    /**
     * Keys of another type leave the bars at their current values, such as the zeros from reset.
     */
    private void loadFromConfig() {
        if (this.config.M != ConfigJNIParser.MROCKER()) {
            return;
        }

        this.xSeekbar.setProgress(this.config.R);
        this.ySeekbar.setProgress(this.config.D);
    }

    @Override
    public void loadKey(final KeyboardBtn config, int pageIndex) {
        this.pageIndex = pageIndex;
        this.config = config;
        this.loadFromConfig();
    }

    /**
     * clear() runs first and M is then set, so the key becomes MROCKER whatever type it was
     * before.
     */
    @Override
    public void onBack() {
        this.config.pageIndex = this.pageIndex;
        this.config.clear();
        this.config.M = ConfigJNIParser.MROCKER();
        this.config.R = this.xSeekbar.getProgress();
        this.config.D = this.ySeekbar.getProgress();
    }

    @Override
    public void onClose() {
        KeyboardOverlay overlay = ((GeekGamer) this.service.getApplication()).getFloatViewManagerService().getKeyboardOverlay();
        overlay.hideOverlay();
        overlay.postShowOverlay(true, true);
    }

    @Override
    public void init() {
        reset();
    }

    /**
     * The context must be a Service. inflateViews must come before reset, which uses the bars.
     */
    public LeftRockerFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        service = (Service) context;
        inflateViews(context);
        reset();
    }
}
