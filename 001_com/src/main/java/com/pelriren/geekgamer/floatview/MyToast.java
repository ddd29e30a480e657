/*
 * Shows a toast-like text message as a WindowManager overlay window instead of a platform Toast.
 * makeText creates a fresh instance holding the text and duration. show posts to the main looper
 * to set the text and add the inflated view, then starts a Timer that calls cancel after 1 or 2
 * seconds. cancel posts the view's removal back to the main thread. The inflated view and the
 * layout params built once in initLayout are the state that show and cancel share.
 */
package com.pelriren.geekgamer.FloatView;

import android.content.Context;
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

import java.util.Timer;
import java.util.TimerTask;

public class MyToast {
    /**
     * Only LENGTH_LONG is tested for; any other duration value, including LENGTH_SHORT, gives the
     * 1000 ms display.
     */
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;
    private WindowManager mWm;
    private WindowManager.LayoutParams rootlp;
    private int timetype = LENGTH_SHORT;
    private String txt = "";
    private View mToast;
    private TextView mToast_txt;

    public MyToast(Context context) {
        mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mToast = View.inflate(context, R.layout.mytoast, null);
        mToast_txt = (TextView) mToast.findViewById(R.id.mytoast_tv);
        initLayout();
    }

    /**
     * Returns a new instance on every call, so nothing is cached and overlapping messages are
     * separate windows.
     */
    private static MyToast getInstance(Context context) {
        return new MyToast(context);
    }

    private void initLayout() {
        rootlp = new WindowManager.LayoutParams();
        // On API 19 and up, the application's cutout helper is applied to the params before the
        // API 28 setting below.
        if (Build.VERSION.SDK_INT >= 19) {
            GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout(rootlp);
        }
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            //设置页面全屏显示
            rootlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Both overlay types need the draw-over-other-apps permission. Without it, addView throws,
        // and show catches that.
        if (Build.VERSION.SDK_INT >= 26) {
            rootlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            rootlp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        rootlp.format = PixelFormat.RGBA_8888;
        // The window is anchored bottom-center and raised 100 px from the bottom edge.
        rootlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        rootlp.y = 100;
        rootlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        rootlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void show() {
        // Posting to the main looper lets show be called from any thread, since views must be
        // added on the UI thread.
        Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mToast_txt.setText(txt);
                    // If addView fails, the error is only logged. The timer below still runs, and
                    // the removeView that follows fails too and is caught.
                    mWm.addView(mToast, rootlp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Worked example: LENGTH_LONG (1) gives 2000 ms; 0 or any other value gives 1000
                // ms.
                int longs;
                if (timetype == LENGTH_LONG) {
                    longs = 2000;
                } else {
                    longs = 1000;
                }
                // The TimerTask runs on the Timer's own background thread, which is why cancel
                // posts to the main looper. Calling timer.cancel ends that thread after its single
                // use.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        MyToast.this.cancel();
                        timer.cancel();
                    }
                }, longs);
            }
        });

    }

    /**
     * Resolves the string resource first, then delegates to the String overload.
     */
    public static MyToast makeText(Context context, int ResourceId, int duration) {
        String toastText = context.getString(ResourceId);
        return makeText(context, toastText, duration);
    }

    public static MyToast makeText(Context context, String text, int duration) {
        MyToast result = getInstance(context);
        // The duration is stored unvalidated; show only checks it against LENGTH_LONG.
        result.timetype = duration;
        result.txt = text;
        return result;
    }

    /**
     * Can be called from any thread. Removing a view that was never added throws, and the
     * exception is caught and logged.
     */
    public void cancel() {
        Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mWm.removeView(mToast);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

}
