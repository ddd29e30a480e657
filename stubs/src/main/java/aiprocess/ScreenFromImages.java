package aiprocess;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.SurfaceControl;

import java.io.File;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the screen capture of the AI process (the hidden SurfaceControl.screenshot(Rect,
 * int, int, int) of API 28-30 that 003_ai AIRunnable calls), which needs a phone's display: a
 * Robolectric shadow of SurfaceControl that returns image files instead. Each call takes the next
 * image (PNG or JPEG) of the folder named by the system property "frames", in name order and from
 * the first again after the last, scaled to the width and height asked; an image is the display as
 * the call returns it, in its natural (portrait) orientation. With no image there, a black frame.
 */
@Implements(value = SurfaceControl.class, isInAndroidSdk = false)
public class ScreenFromImages {
    private static int next;

    @Implementation(maxSdk = 30)
    protected static synchronized Bitmap screenshot(Rect crop, int width, int height, int rotation) {
        String dir = System.getProperty("frames");
        File[] files = dir == null ? null : new File(dir).listFiles((d, name) -> name.matches("(?i).*\\.(png|jpe?g)"));
        Bitmap frame = null;
        if (files != null && files.length > 0) {
            Arrays.sort(files);
            frame = BitmapFactory.decodeFile(files[next++ % files.length].getAbsolutePath());
        }
        if (frame == null) {
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
            return frame;
        }
        return Bitmap.createScaledBitmap(frame, width, height, false);
    }
}
