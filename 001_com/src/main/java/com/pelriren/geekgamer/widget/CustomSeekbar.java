package com.pelriren.geekgamer.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The seek bar of the per-slot recoil values.
 */
public class CustomSeekbar extends MySeekbar {

    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setprocess(int progress) {
        setProgress(progress);
    }
}
