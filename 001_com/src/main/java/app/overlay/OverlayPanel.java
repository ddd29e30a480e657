/*
 * Inflates the overlay_panel layout and builds centered, full-screen overlay window params for it.
 * The constructor does not add the view to the window manager.
 */
package app.overlay;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

public class OverlayPanel {
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private View rootView;

    public OverlayPanel(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.rootView = View.inflate(context, R.layout.overlay_panel, null);
        initLayoutParams();
    }

    /**
     * GeekGamer.prepareLayoutParams runs first, so the type, format, flags, gravity and size set
     * after it win. On API 28 and later the window may extend into short-edge cutouts.
     */
    private void initLayoutParams() {
        this.layoutParams = new WindowManager.LayoutParams();

        int sdkInt = Build.VERSION.SDK_INT;
        GeekGamer.prepareLayoutParams(this.layoutParams);

        if (sdkInt >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(this.layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }

        this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        this.layoutParams.format = 1;
        this.layoutParams.flags = 327976;
        this.layoutParams.gravity = Gravity.CENTER;
        this.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    public void onShow() {
    }

    public void onHide() {
    }

}
