/*
 * Sets an activity's status bar to a color darkened by an alpha amount.
 */
package app.util;

import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

public class StatusBarUtil {
    private static int blendColor(@ColorInt int color, int alpha) {
        // Each RGB channel is scaled by 1 - alpha/255 and the result is forced fully opaque. For
        // example, red 200 with alpha 51 gives 200 * 0.8 + 0.5 = 160.5, truncated to 160. Alpha 0
        // keeps the color and alpha 255 gives black.
        float baseColor = 1f - (alpha / 255f);
        return ((int) ((color & 0xff) * baseColor + 0.5) |
                ((int) (((color >> 16) & 0xff) * baseColor + 0.5) << 16) |
                0xff000000 |
                ((int) (((color >> 8) & 0xff) * baseColor + 0.5) << 8));
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, int alpha) {
        // setStatusBarColor only takes effect once the window draws system bar backgrounds and the
        // translucent status flag is cleared.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(blendColor(statusColor, alpha));
    }

}
