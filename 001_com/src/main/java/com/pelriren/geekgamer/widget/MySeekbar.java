/*
 * Wraps a SeekBar and a TextView in one row. The bar stores the offset from min, and getProgress
 * adds min back, so callers work in the range's own values. Each setter and each bar change
 * rewrites the text through showValue.
 */
package com.pelriren.geekgamer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * A seek bar over a range of whole steps, with the value shown beside it. With a unit set, the
 * value is shown as steps times unit, e.g. 33 steps of 0.03 with unit name "s" show "0.99s".
 */
public class MySeekbar extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar seekBar;
    private final TextView valueText;
    private int min;
    private double unit = 1;
    private String unitName = "";

    public MySeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new SeekBar(context);
        valueText = new TextView(context);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(valueText);
        seekBar.setOnSeekBarChangeListener(this);
        showValue();
    }

    public void setRange(int min, int max) {
        this.min = min;
        // The bar runs from 0 to max - min: setRange(10, 50) gives a bar of 0..40, and
        // setProgress(25) then puts it at 15. Call this before setProgress, because the bar
        // position is kept: setProgress(25) with min 0, followed by setRange(10, 50), reports 35.
        seekBar.setMax(max - min);
        showValue();
    }

    public void setUnit(double unit) {
        this.unit = unit;
        showValue();
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
        showValue();
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress - min);
        showValue();
    }

    public int getProgress() {
        return min + seekBar.getProgress();
    }

    public void setEnable(boolean enable) {
        seekBar.setEnabled(enable);
    }

    private void showValue() {
        int progress = getProgress();
        // Locale.US keeps a dot as the decimal mark whatever the device locale is.
        valueText.setText(unit == 1 ? progress + unitName : String.format(Locale.US, "%.2f", progress * unit) + unitName);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        showValue();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
