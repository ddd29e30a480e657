/*
 * Writes a display-cutout layout mode into window layout parameters, a field that exists from
 * Android P onward.
 */
package app.overlay;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
