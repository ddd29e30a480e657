/*
 * Replaces the system toast with one shared overlay window whose TextView sits bottom-centre. The
 * static factories set the text, duration code, vertical offset and mode on that single instance.
 * show() sets the text, posts the add to the main thread and schedules the removal. Because the
 * instance and the showing flag are static, each makeText call overwrites what an earlier caller
 * set before it was shown.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

import app.keyboard.AppConfig;

/**
 * Toast替代品
 */
public class FloatToast {
    /**
     * Created lazily from the first context passed in. Later contexts are ignored, so the window
     * manager and the inflated layout always come from that first one.
     */
    private static FloatToast instance;
    private WindowManager windowManager;
    private View mFloatLayout;
    private WindowManager.LayoutParams mLayoutParams;
    private TextView textView;

    /**
     * duration is a code, not milliseconds: 1 selects the long delay in scheduleHide and any other
     * value the short one.
     */
    private int duration = 0, mode;
    private String text = "";
    private final static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set only after addView or removeView succeeds, so a failed add or remove leaves it
     * unchanged.
     */
    private static boolean showing = false;

    private final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                windowManager.addView(mFloatLayout, mLayoutParams);
                showing = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                windowManager.removeView(mFloatLayout);
                showing = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private FloatToast(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mFloatLayout = View.inflate(context, R.layout.floattoast_layout, null);
        textView = (TextView) mFloatLayout.findViewById(R.id.textView);
        textView.setTextColor(Color.WHITE);
        setupParams();
    }

    private static FloatToast getInstance(Context context) {
        if (instance == null) {
            instance = new FloatToast(context);
        }
        return instance;
    }

    private void setupParams() {
        mLayoutParams = new WindowManager.LayoutParams();
        GeekGamer.prepareLayoutParams(mLayoutParams);
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(mLayoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        mLayoutParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE together with NOT_TOUCH_MODAL lets touches and keys reach the app below
        // while the toast is up.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public static FloatToast makeText(Context context, int resId, int duration) {
        return makeTextWithDuration(context, context.getString(resId), duration);
    }

    public static FloatToast makeTextAt(Context context, int resId, int duration, int y, int mode) {
        return makeTextAtWithDuration(context, context.getString(resId), duration, y, mode);
    }

    public static FloatToast makeTextWithDuration(Context context, String text, int duration) {
        FloatToast toast = getInstance(context);
        // With BOTTOM gravity, y is the distance from the bottom edge. At 90 degrees it is a fifth
        // of AppConfig.screenHeight, for example 1080 / 5 = 216 px. Otherwise it is a fixed 100.
        if(AppConfig.screenRotation == 90){
            toast.mLayoutParams.y = AppConfig.screenHeight / 5;
        }else{
            toast.mLayoutParams.y = 100;
        }

        toast.duration = duration;
        toast.text = text;
        toast.mode = -1;
        return toast;
    }

    public static FloatToast makeTextAtWithDuration(Context context, String text, int duration, int y, int mode) {
        FloatToast toast = getInstance(context);
        toast.mLayoutParams.y = y;
        toast.duration = duration;
        toast.text = text;
        toast.mode = mode;
        return toast;
    }

    public void scheduleHide() {
        int delay;
        if (this.duration == 1) {
            delay = 3000;
        } else {
            delay = 1000;
        }
        // Cancelling the pending hide first means only the latest call's delay counts, so repeated
        // shows keep the toast up longer.
        mainHandler.removeCallbacks(hideRunnable);
        mainHandler.postDelayed(hideRunnable, delay);
    }

    @SuppressLint("SetTextI18n")
    public void show() {
        textView.setText(this.text);
        if (showing) {
            // When the toast is already attached, this applies a new y offset at once.
            windowManager.updateViewLayout(mFloatLayout, mLayoutParams);
            scheduleHide();
        }
        // When the view is already attached, showRunnable's addView fails and is swallowed, so a
        // repeated show only updates text and position and extends the timer.
        mainHandler.post(showRunnable);

        // When the toast is already showing, scheduleHide runs twice. The second call replaces the
        // first, so the delay is counted from here.
        scheduleHide();
    }
}
