/*
 * Draws a mouse pointer as a small overlay image that follows the coordinates passed to
 * moveWindowView. The shown flag records whether the image has been added. The first move after
 * construction, or after hidePointer, adds the image, and later moves only update its position.
 * The icon comes from the pointer style in ControlConfig and is read again each time the pointer
 * is added.
 */
package app.overlay;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelriren.geekgamer.application.GeekGamer;

import com.weltalia.library_base.common.LogUtil;

import app.settings.ControlConfig;

public class VirtualMousePointer {
    private WindowManager windowManager;
    private ImageView pointerImage;
    private WindowManager.LayoutParams pointerLayoutParams;
    /**
     * Decides whether moveWindowView adds the image or only updates its layout; hidePointer clears
     * it.
     */
    private boolean shown = false;

    /**
     * Thirteen pointer icons, indexed by style numbers 0 to 12. The IDs are not in ascending
     * order, so index 10 is 2131624313.
     */
    int icons[] = {2131624311,
                            2131624312,
                            2131624316,
                            2131624317,
                            2131624318,
                            2131624319,
                            2131624320,
                            2131624321,
                            2131624322,
                            2131624323,
                            2131624313,
                            2131624314,
                            2131624315};

    public VirtualMousePointer(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.initLayout(context);
    }

    /**
     * 初始化鼠标指针视图布局
     */
    private void initLayout(Context context) {
        LogUtil.log("VMouseManager", "initLayout.");
        pointerImage = new ImageView(context);
        // The image must exist before updateIcon runs, because updateIcon sets the resource on
        // pointerImage.
        updateIcon();
        pointerLayoutParams = new WindowManager.LayoutParams();
        GeekGamer.prepareLayoutParams(pointerLayoutParams);

        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(pointerLayoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        pointerLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        pointerLayoutParams.format = 1;
        pointerLayoutParams.flags = 66328;
        //调整悬浮窗口至左上角，便于调整坐标
        pointerLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        pointerLayoutParams.alpha = 0.8f;
        //以屏幕左上角为原点，设置x、y初始值
        pointerLayoutParams.x = 0;
        pointerLayoutParams.y = 0;
        //设置悬浮窗口长宽数据
        pointerLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        pointerLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    //添加鼠标指针悬浮窗显示
    private void showPointer() {
        // Refreshing the icon here picks up a style change made while the pointer was hidden.
        updateIcon();
        LogUtil.log("VMouseManager", "show");
        try {
            windowManager.addView(pointerImage, pointerLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除鼠标指针悬浮窗
     */
    public void hidePointer() {
        LogUtil.log("VMouseManager", "hidePointer");
        // The image is removed only while it is attached. Clearing shown makes the next
        // moveWindowView add it again.
        if (shown) {
            try {
                windowManager.removeView(pointerImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            shown = false;
        }
    }

    /**
     * action is only used in the log line; it does not change the placement.
     */
    public void moveWindowView(int action, int dx, int dy) {
        LogUtil.log("VMouseManager", "moveWindowView: "
                + "type = " + action + ", "
                + "x = " + dx + ", "
                + "y = " + dy);
        // x is shifted right by 5 while y is used as given. So dx 100 and dy 40 put the image's
        // top left corner at 105, 40, measured from the screen's top left.
        pointerLayoutParams.x = (int) (dx + 5 );
        pointerLayoutParams.y = dy;
        if(!shown){
            showPointer();
            shown = true;
        }else {
            try {
                windowManager.updateViewLayout(pointerImage, pointerLayoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateIcon() {
        int styleId = ControlConfig.INSTANCE.getPointerStyle();
        int idx = 0;
        // Styles outside 0 to 12 fall back to index 0; for example, style 15 shows the first icon.
        // This keeps the array access in bounds.
        if(styleId >= 0 && styleId <= 12)
            idx = styleId;
        pointerImage.setImageResource(icons[idx]);
    }
}
