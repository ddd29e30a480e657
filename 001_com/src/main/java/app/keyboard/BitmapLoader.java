/*
 * Decodes a drawable resource by id into a Bitmap using the context's Resources; BitmapFactory
 * returns null when the data cannot be decoded.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapLoader {
    /**
     * 读取Bitmap
     */
    public static Bitmap loadBitmap(Context context, int resId) {
        Resources res = context.getResources();
        return BitmapFactory.decodeResource(res, resId);
    }
}
