package com.pelriren.geekgamer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The recoil force bar. Each change is reported as the user's (a drag, or FromUser set before
 * setProgress) or as set from code, and each drag reports the value it started from.
 */
public class PressGunSeekbar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    /**
     * Makes the next reported change count as the user's; the report clears it.
     */
    public boolean FromUser;
    private ISeekbarStatus seekbarStatus;

    public PressGunSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public void setSeekbarStatus(ISeekbarStatus seekbarStatus) {
        this.seekbarStatus = seekbarStatus;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekbarStatus != null) {
            if (fromUser || FromUser) {
                seekbarStatus.FromUserSeek(progress);
            } else {
                seekbarStatus.CodeSeek(progress);
            }
        }
        FromUser = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekbarStatus != null) {
            seekbarStatus.TouchSeek(getProgress());
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public interface ISeekbarStatus {
        /** A drag starts at process. */
        void TouchSeek(int process);

        /** process was set from code. */
        void CodeSeek(int process);

        /** process was chosen by the user. */
        void FromUserSeek(int process);
    }
}
