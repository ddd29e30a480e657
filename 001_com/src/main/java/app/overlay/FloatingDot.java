/*
 * Adds a full-screen overlay holding a red-tinted dot as soon as it is constructed, and removes it
 * when the dot is tapped. The params and the click listener are set up before addView, so the
 * window can be clicked as soon as it is created. dismiss is public and can also be called from
 * outside.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

public class FloatingDot {
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private View rootView;
    private ImageView dotView;

    public FloatingDot(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int layoutId = R.layout.comtain_dot;
        this.rootView = View.inflate(context, layoutId,null);
        dotView = (ImageView)this.rootView.findViewById(R.id.dot);
        dotView.setColorFilter(Color.parseColor("#ff4444"));
        initLayoutParams();
        setDotClickListener();
        this.windowManager.addView(this.rootView, this.layoutParams);
    }

    private void setDotClickListener() {
        dotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Centered, full-size overlay params; the fields set after GeekGamer.prepareLayoutParams
     * replace its values, and on API 28 and later the window may extend into short-edge cutouts.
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

    /**
     * An exception from removeView, such as a second dismiss after the view is gone, is printed
     * and ignored.
     */
    public void dismiss() {
        try {
            this.windowManager.removeView(this.rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
