package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup), an outside library that can't be had here.
 * The popup is this view shown in a Dialog window: on the first show the subclass's
 * getImplLayoutId() is inflated into it and onCreate() runs; show/dismiss/isShow drive the Dialog,
 * with the Builder's options (back key, touch outside, release on dismiss, callback).
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    /** Where the window sits on the screen; bottom popups set BOTTOM and take the full width. */
    int gravity = Gravity.CENTER;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated as the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, when the content has just been put in place, before the popup first shows. */
    protected void onCreate() {
    }

    /** The content view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return getChildAt(0);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (dialog == null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
            dialog.setOnDismissListener(d -> {
                if (popupInfo.isDestroyOnDismiss) {
                    dialog = null;
                }
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onDismiss(this);
                }
            });
        }
        // Touch-outside first: Dialog.setCanceledOnTouchOutside(true) also turns cancelable on.
        dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        if (!dialog.isShowing()) {
            dialog.show();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow(this);
            }
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
