package app.window;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.pelriren.geekgamer.application.GeekGamer;

import app.overlay.DisplayCutoutHelper;

/**
 * The window params of the key-map overlay: the full-screen key canvas, the drag-able edit panel
 * and the small key menu. All are overlays that leave key input and outside touches to the game.
 */
public final class LayoutParamsFactory {
    private static WindowManager.LayoutParams overlay() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        GeekGamer.prepareLayoutParams(params);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        return params;
    }

    /** The key canvas covers the screen; showOverlay sets its flags for edit or display mode. */
    public static WindowManager.LayoutParams createKeyboardParams() {
        WindowManager.LayoutParams params = overlay();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    /** x is an offset from the horizontal centre, y from the top; the drag handler moves them. */
    public static WindowManager.LayoutParams createEditPanelParams() {
        WindowManager.LayoutParams params = overlay();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /** Along the bottom: a new mark is placed in the centre, under where a centred menu would be. */
    public static WindowManager.LayoutParams createMenuParams() {
        WindowManager.LayoutParams params = overlay();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }
}
