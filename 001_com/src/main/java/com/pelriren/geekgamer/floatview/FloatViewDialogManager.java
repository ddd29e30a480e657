/*
 * Builds and shows a small centred dialog, with a title and two buttons, in an overlay window. The
 * constructor inflates the layout and adds pressed-state feedback to the buttons. setTitle,
 * setPositiveButton and setNegativeButton return the manager, so calls can be chained before show.
 * show builds fresh layout params each time and adds the inflated view, and dismiss removes it.
 * Neither catches window manager exceptions, so showing a dialog that is already shown, or
 * dismissing a hidden one, throws.
 */
package com.pelriren.geekgamer.FloatView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelriren.geekgamer.Interface.IFloatDialogClickEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

/**
 * 浮动窗中的小dailog
 */
public class FloatViewDialogManager {


    private WindowManager mWm;
    private View dialogroot;
    private TextView mTv_dialog_title, mTv_dialog_negative, mTv_dialog_positive;

    public FloatViewDialogManager(Context context) {
        mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initDialogUI(context);
        initEvent();

    }

    private void initEvent() {
        // Swaps the button background on press and release for visual feedback. Returning false
        // leaves the event to the view, so its click listener still fires.
        mTv_dialog_negative.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mTv_dialog_negative.setBackgroundResource(R.drawable.float_dialog_bt_clicked_shape);
                        break;
                    case MotionEvent.ACTION_UP:
                        mTv_dialog_negative.setBackgroundResource(R.drawable.float_dialog_bt_click_shape_normal);
                        break;
                }
                return false;
            }
        });
        mTv_dialog_positive.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mTv_dialog_positive.setBackgroundResource(R.drawable.float_dialog_bt_clicked_shape);
                        break;
                    case MotionEvent.ACTION_UP:
                        mTv_dialog_positive.setBackgroundResource(R.drawable.float_dialog_bt_click_shape_normal);
                        break;
                }
                return false;
            }
        });
    }

    private void initDialogUI(Context context) {
        dialogroot = (View) LayoutInflater.from(context).inflate(
                R.layout.floatview_dialog_layout, null);
        mTv_dialog_title = (TextView) dialogroot.findViewById(R.id.tv_dialog_title);
        mTv_dialog_negative = (TextView) dialogroot.findViewById(R.id.tv_dialog_negative);
        mTv_dialog_positive = (TextView) dialogroot.findViewById(R.id.tv_dialog_positive);
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public FloatViewDialogManager setTitle(int title_res) {
        mTv_dialog_title.setText(title_res);
        return this;
    }

    /**
     * Each call replaces the previous listener. The click only runs the callback, so the callback
     * must dismiss the dialog itself if the dialog should close.
     */
    public FloatViewDialogManager setPositiveButton(int text_res, final IFloatDialogClickEvent event) {
        mTv_dialog_positive.setText(text_res);
        mTv_dialog_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                event.DialogItemClick();
            }
        });
        return this;
    }

    /**
     * Works like setPositiveButton, but for the negative button.
     */
    public FloatViewDialogManager setNegativeButton(int text_res, final IFloatDialogClickEvent event) {
        mTv_dialog_negative.setText(text_res);

        mTv_dialog_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                event.DialogItemClick();
            }
        });
        return this;
    }

    public void show() {
        // Uses the same cutout and overlay-type handling as the other overlay managers, but the
        // window is 600 pixels wide and wraps its content height instead of filling the screen.
        final WindowManager.LayoutParams rootlp = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= 19) {
            GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout(rootlp);
        }

        if (Build.VERSION.SDK_INT >= 28) {
            rootlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rootlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            rootlp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        rootlp.format = PixelFormat.RGBA_8888;
        rootlp.gravity = Gravity.CENTER;
        rootlp.width = 600;
        rootlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let touches outside the dialog reach the windows
        // behind it, so the rest of the screen stays usable.
        rootlp.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        mWm.addView(dialogroot, rootlp);

    }

    /**
     * Must follow a successful show, because removing a view that is not attached throws.
     */
    public void dismiss() {
        mWm.removeView(dialogroot);
    }
}
