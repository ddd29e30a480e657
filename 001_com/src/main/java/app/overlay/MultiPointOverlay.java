/*
 * Wraps an overlay window that holds a MultiPointView and a clickable view. The constructor
 * inflates the layout and builds the window parameters. show() resets the MultiPointView and then
 * adds the window, and hide() removes it. Failures from adding or removing, such as removing a
 * window that is not shown, are printed and swallowed.
 */
package app.overlay;

import android.app.Service;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MultiPointView;

public class MultiPointOverlay {
    private View rootView;
    private View clickView;
    private MultiPointView multiPointView;
    private WindowManager mwindowManager;
    private WindowManager.LayoutParams wmParams;

    public MultiPointOverlay(Service service) {
        mwindowManager = (WindowManager) service.getSystemService("window");
        rootView = LayoutInflater.from(service).inflate(2131493085, null);
        multiPointView = rootView.findViewById(2131298098);
        clickView = rootView.findViewById(2131298277);
        initLayout();
    }

    private void initLayout(){
        wmParams = new WindowManager.LayoutParams();
        // The fields below are set after the shared preparation call, so they replace any values
        // it wrote to the same fields.
        GeekGamer.prepareLayoutParams(wmParams);

        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(wmParams, 1);
        }
        wmParams.type = 2038;
        wmParams.format = 1;
        wmParams.gravity = Gravity.CENTER;
        wmParams.flags = 327976;
        wmParams.width = -1;
        wmParams.height = -1;
    }

    public void hide(){
        try {
            mwindowManager.removeView(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setClickListener(View.OnClickListener listener){
        // A null listener is ignored, so this method cannot clear a listener set earlier.
        if(listener == null)
            return;
        clickView .setOnClickListener(listener);
    }

    public void show(){
        // Reset runs before the add, so every showing starts from a cleared view, even if the add
        // then fails.
        multiPointView.reset();
        try {
            mwindowManager.addView(rootView, wmParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
