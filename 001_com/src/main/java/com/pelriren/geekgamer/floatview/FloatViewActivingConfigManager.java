/*
 * Shows and hides a full-screen overlay window holding the active_config_dialog layout. The
 * constructor fetches the window service, inflates the view once and builds its layout params, so
 * show and dismiss reuse the same view and params. Both catch and print any window manager
 * exception, so showing twice or dismissing a view that is not shown only logs a stack trace.
 */
package com.pelriren.geekgamer.FloatView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

public class FloatViewActivingConfigManager {
    private WindowManager.LayoutParams rootlp;
    private View mActive_config_dialog;
    private WindowManager mWm;

    public FloatViewActivingConfigManager(Context context) {
        mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mActive_config_dialog = View.inflate(context, R.layout.active_config_dialog, null);
        initLayout();
    }


    private void initLayout() {
        rootlp = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= 19)
            GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout(rootlp);
        // From API 28 the window may extend into the display cutout on the short edges, so the
        // overlay covers the whole screen.
        if (Build.VERSION.SDK_INT >= 28) {
            rootlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // API 26 and later require TYPE_APPLICATION_OVERLAY for windows drawn over other apps;
        // older versions use the system error type.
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
            mWm.addView(mActive_config_dialog, rootlp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        try {
            mWm.removeView(mActive_config_dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
