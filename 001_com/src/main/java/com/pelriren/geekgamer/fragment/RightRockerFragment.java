/*
 * Edits one KeyboardBtn through two seek bars: a dead zone of 0..255 and a delay of 0..33 with a
 * 0.03 unit named "s". loadKey() copies R and D into the bars only when M equals
 * ConfigJNIParser.MROCKER(). onBack() clears the button and writes MROCKER(), R and D back, so
 * loadKey() must have set it first. onClose() hides the keyboard overlay and posts it to be shown
 * again.
 */
package com.pelriren.geekgamer.fragment;

import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.overlay.KeyboardOverlay;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import panel.ConfigPanel;

import app.keyboard.KeyboardBtn;

public class RightRockerFragment extends RelativeLayout implements ConfigPanel {

    private Service service;
    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the layout fills the panel in
     * both directions.
     */
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
    private View contentView;
    private MySeekbar deadzoneSeekBar;
    private MySeekbar delaySeekBar;

    private KeyboardBtn keyData;
    private int position;

    public RightRockerFragment(Context context) {
        this(context, null);
    }

    public RightRockerFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be a Service, or this cast throws ClassCastException. The Service's
        // application is used in onClose().
        this.service = (Service) context;
        inflateView(context);
        initSeekBars();
    }

    /**
     * Also serves as the init() reset, so both bars return to 0 whenever the panel is reused.
     */
    private void initSeekBars() {

        deadzoneSeekBar.setRange(0, 255);
        deadzoneSeekBar.setProgress(0);

        delaySeekBar.setUnit(0.03);
        delaySeekBar.setUnitName("s");
        delaySeekBar.setRange(0, 33);
        delaySeekBar.setProgress(0);
    }

    private void inflateView(Context context) {
        contentView = View.inflate(context, R.layout.fragment_right_rocker, null);
        contentView.setLayoutParams(layoutParams);
        TextView tv = contentView.findViewById(R.id.tv_my_setting);
        tv.setText(R.string.right_rocker);
        addView(contentView);

        deadzoneSeekBar = contentView.findViewById(R.id.deadzoneSeekBar);
        delaySeekBar = contentView.findViewById(R.id.delaySeekBar);
    }

    /**
     * When M holds another value, the bars keep whatever they showed before, for example the zeros
     * set by init().
     */
    private void restoreFromData() {
        if (keyData.M != ConfigJNIParser.MROCKER()) {
            return;
        }
        deadzoneSeekBar.setProgress(keyData.R);
        delaySeekBar.setProgress(keyData.D);
    }

    @Override
    public void loadKey(KeyboardBtn model, int position) {
        this.position = position;
        this.keyData = model;
        restoreFromData();
    }

    /**
     * R takes the dead zone and D takes the delay, the same pairing restoreFromData() reads back.
     */
    @Override
    public void onBack() {
        keyData.pageIndex = position;
        keyData.clear();
        keyData.M = ConfigJNIParser.MROCKER();
        keyData.R = deadzoneSeekBar.getProgress();
        keyData.D = delaySeekBar.getProgress();
    }

    /**
     * The overlay is reached through the application of the Service kept by the constructor.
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
