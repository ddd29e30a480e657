/*
 * Places a 1x1 px, non-focusable DrawView in the top-left corner as an overlay and has it redraw
 * at a fixed interval. show() attaches the view. Attaching starts a Timer and detaching cancels
 * it. Each tick posts the redraw to the main thread, because a TimerTask runs on the timer's own
 * thread.
 */
package app.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pelriren.geekgamer.widget.DrawView;

import java.util.Timer;
import java.util.TimerTask;

public class DrawOverlay {
    private DrawView drawView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Timer timer;

    public DrawOverlay(Context context) {
        setupDrawView(context);
        setupLayoutParams(context);
    }

    private void setupLayoutParams(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.RGBA_8888;
        // A non-focusable window is also treated as not touch modal, so touches and key input go
        // to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = 1;
        layoutParams.height = 1;
    }

    private void setupDrawView(Context context) {
        drawView = new DrawView(context);
        drawView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startTimer();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Setting the field back to null lets a later attach create a fresh Timer, since a
                // cancelled Timer cannot schedule again.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });
    }

    private void startTimer() {
        // Redraw on the main thread every five seconds
        timer = new Timer();
        timer.schedule(new TimerTask() {

            private void drawFrame() {
                drawView.redraw(0x1FFFFFF);
            }

            @Override
            public void run() {
                // A new main-looper Handler is made on each tick, and the redraw is posted to it
                // so the view is touched only on the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(this::drawFrame);
            }
        }, 0, 5 * 1000);
    }

    /**
     * A successful add fires the attach listener and so starts the timer. If the add fails, the
     * error is printed and no timer starts.
     */
    public void show() {
        try {
            windowManager.addView(drawView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
