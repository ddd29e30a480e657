package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelriren.geekgamer.widget.banner.loader.ImageLoader;

/**
 * Loads banner pages with Glide; a path may be a resource id, a URL or a file.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
