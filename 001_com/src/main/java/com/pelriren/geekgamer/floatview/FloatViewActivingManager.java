/*
 * Shows a full-screen overlay window with the activing_rotateseekbar layout, plus a close icon
 * that removes the window again. The constructor inflates the view once, tints the close icon red,
 * builds the layout params and wires the click, so every show adds the same view. show and dismiss
 * catch and print window manager exceptions, so a second show, or a dismiss of a view that is not
 * shown, only logs a stack trace.
 */
package com.pelriren.geekgamer.FloatView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

public class FloatViewActivingManager {
    private WindowManager mWm;
    private WindowManager.LayoutParams rootlp;
    private View mActive_dialog;
    private ImageView mIv_close;

    public FloatViewActivingManager(Context context) {
        mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mActive_dialog = View.inflate(context, R.layout.activing_rotateseekbar, null);
        mIv_close = (ImageView) mActive_dialog.findViewById(R.id.iv_close);
        mIv_close.setColorFilter(Color.parseColor("#ff4444"));
        initLayout();
        initEvent();
    }

    private void initEvent() {
        // The close icon calls the same dismiss that callers use, so closing twice (icon, then
        // caller) only logs the failed removeView.
        mIv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initLayout() {
        rootlp = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= 19)
            GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout(rootlp);

        if (Build.VERSION.SDK_INT >= 28) {
            rootlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // The overlay type depends on the API level: TYPE_APPLICATION_OVERLAY from API 26, the
        // system error type before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rootlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            rootlp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }

        rootlp.format = PixelFormat.RGBA_8888;
        rootlp.gravity = Gravity.CENTER;
        rootlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

    }

    public void show() {
        try {
            mWm.addView(mActive_dialog, rootlp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            mWm.removeView(mActive_dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
