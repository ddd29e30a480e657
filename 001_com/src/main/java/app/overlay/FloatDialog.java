/*
 * Shows a full-screen overlay dialog with a title and confirm and cancel buttons, set up through
 * chainable setters. The constructor inflates the layout and finds the views. setTitle,
 * setConfirmListener and setCancelListener fill in text and click handlers, and show adds the view
 * to the window manager. show(Function0) sets OK to dismiss and then run the callback, and Cancel
 * to dismiss only.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelriren.geekgamer.Interface.IFloatDialogClickEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FloatDialog {
    private TextView cancelButton;
    private TextView confirmButton;
    private View contentView;
    private boolean showing;
    private TextView titleText;
    private WindowManager windowManager;

    public FloatDialog(final Context context) {
        this.windowManager = (WindowManager) context.getSystemService("window");
        initViews(context);
        setupTouchListeners();
        this.showing = false;
    }

    private void initViews(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_float, null);
        this.contentView = inflate;
        this.titleText = (TextView) inflate.findViewById(R.id.tv_message);
        this.confirmButton = (TextView) this.contentView.findViewById(R.id.tv_confirm);
        this.cancelButton = (TextView) this.contentView.findViewById(R.id.tv_cancel);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void setupTouchListeners() {
        this.confirmButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                motionEvent.getAction();
                return false;
            }
        });
        this.cancelButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                motionEvent.getAction();
                return false;
            }
        });
    }

    /**
     * The clicked view is not passed on; the listener gets no arguments.
     */
    private static void notifyItemClick(IFloatDialogClickEvent listener, View view) {
        listener.DialogItemClick();
    }

    /**
     * removeView is called without checking showing, so this must follow a show.
     */
    public void dismiss() {
        this.windowManager.removeView(this.contentView);
        this.showing = false;
    }

    public boolean isShowing() {
        return this.showing;
    }

    /**
     * Text is a string resource id; each call replaces the earlier click listener.
     */
    public FloatDialog setConfirmListener(int confirmText, final IFloatDialogClickEvent listener) {
        this.confirmButton.setText(confirmText);
        this.confirmButton.setOnClickListener(view -> notifyItemClick(listener, view));
        return this;
    }

    public FloatDialog setCancelListener(int cancelText, final IFloatDialogClickEvent listener) {
        this.cancelButton.setText(cancelText);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.DialogItemClick();
            }
        });
        return this;
    }

    public FloatDialog setTitle(int titleText) {
        this.titleText.setText(titleText);
        return this;
    }

    public void setTitleGravity(int gravity) {
        this.titleText.setGravity(gravity);
    }

    /**
     * Shows the dialog with OK and Cancel: OK runs onConfirm; either button closes it.
     */
    public void show(Function0<Unit> onConfirm) {
        setConfirmListener(R.string.ok, () -> {
            // The dialog is removed before onConfirm runs.
            dismiss();
            onConfirm.invoke();
        });
        setCancelListener(R.string.kp_cancel, this::dismiss);
        show();
    }

    /**
     * Builds fresh params on every call. showing is set only after addView returns, so an
     * exception from addView leaves it false and goes to the caller.
     */
    public void show() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        int i = Build.VERSION.SDK_INT;
        // Runs first, so the fields set after it replace any values it set.
        GeekGamer.prepareLayoutParams(layoutParams);
        if (i >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(layoutParams, 1);
        }
        layoutParams.type = 2038;
        layoutParams.format = 1;
        layoutParams.gravity = 17;
        layoutParams.width = -1;
        layoutParams.height = -1;
        layoutParams.flags = 327976;
        this.windowManager.addView(this.contentView, layoutParams);
        this.showing = true;
    }
}
