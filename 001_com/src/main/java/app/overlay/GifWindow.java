/*
 * Shows a looping animation at a chosen screen point in a small overlay window that takes neither
 * touches nor focus. The constructor inflates the GIFView and builds the layout parameters once.
 * showAt sets the animation source, shifts the position, detaches any earlier instance and re-adds
 * the view, and removeWindow detaches it again.
 */
package app.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.GIFView;

public class GifWindow {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private GIFView gifView;

    public GifWindow(Context context) {
        this.windowManager = (WindowManager) context.getSystemService("window");
        this.initLayout(context);
    }

    private void initLayout(Context context) {
        this.gifView = (GIFView) LayoutInflater.from(context).inflate(R.layout.window_gif, null);
        this.layoutParams = new WindowManager.LayoutParams();
        int sdkInt = Build.VERSION.SDK_INT;

        // Any value prepareLayoutParams gives to type, format, flags, gravity, position or size is
        // replaced by the assignments below.
        GeekGamer.prepareLayoutParams(layoutParams);

        if (sdkInt >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(layoutParams,WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }

        this.layoutParams.type = 2038;
        this.layoutParams.format = PixelFormat.RGBA_8888;
        // Because the window is neither focusable nor touchable, touches pass through to whatever
        // lies underneath. The no-limits flag lets the shifted position run past the screen edges.
        this.layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                        | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        this.layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        this.layoutParams.x = 0;
        this.layoutParams.y = 0;
        this.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Failures, such as the view not being attached yet, are caught and printed, so showAt can
     * call this every time.
     */
    public void removeWindow() {
        try {
            this.windowManager.removeView(this.gifView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAt(int x, int y) {
        this.gifView.setSource(R.drawable.loader_cases);
        // The requested point is shifted up and to the left, so showAt(100, 200) puts the window's
        // top-left corner at (45, 130).
        this.layoutParams.x = x - 55;
        this.layoutParams.y = y - 70;
        // Detaching first lets showAt be called again while the animation is already showing,
        // since addView on a view that is already attached would throw.
        this.removeWindow();
        try {
            this.windowManager.addView(this.gifView, this.layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
