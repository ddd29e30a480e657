/*
 * Shows a draggable floating help panel as an overlay window. The constructor inflates the layout,
 * builds the window parameters and fills the text with a numbered list whose lines depend on the
 * device maker and the API level. Dragging the panel reaches moveWindow through the touch
 * listener, which keeps the panel inside the screen using the size measured at inflation. show()
 * puts the panel at a fixed spot and adds it only above API 29. dismiss() or the close button
 * removes it, and any failure is printed rather than thrown.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelriren.geekgamer.application.GeekGamer;

import app.keyboard.AppConfig;

public class FloatingHelpView {
    private View rootView;
    private TextView helpText;
    private int innerWidth;
    private int innerHeight;
    private WindowManager mwindowManager;
    private WindowManager.LayoutParams wmParams;
    private ImageView mIconView;

    public FloatingHelpView(Context context) {
        Resources resources = context.getResources();
        initViews(context);
        initLayoutParams(context);

        // The base text comes first. Each later line is appended as a newline, its number, "、" and
        // a string resource, so the numbers must follow index.
        String help = resources.getString(2131887471);
        String str = Build.MANUFACTURER;
        // number of the next help line
        int index = 4;
        // Recognised makers get three lines and leave index at 4. Any other device gets two lines
        // and sets index to 3. On API 30 and up the two extra lines are then numbered 4 and 5, or
        // 3 and 4.
        if(str.equals("Xiaomi") || str.equals("blackshark")){
            help = help + "\n1、"+resources.getString(2131887331);
            help = help + "\n2、"+resources.getString(2131887342);
            help = help + "\n3、"+resources.getString(2131887343);
        }else if(str.equals("vivo")) {
            help = help + "\n1、"+resources.getString(2131887331);
            help = help + "\n2、"+resources.getString(2131887342);
            help = help + "\n3、"+resources.getString(2131887868);
        }else if(str.equals("HUAWEI")){
            help = help + "\n1、"+resources.getString(2131887331);
            help = help + "\n2、"+resources.getString(2131887342);
            help = help + "\n3、"+resources.getString(2131886981);
        }else{
            help = help + "\n1、"+resources.getString(2131887331);
            help = help + "\n2、"+resources.getString(2131887342);
            index = 3;
        }
        // Adds two more numbered lines after the maker lines. index is bumped between them so they
        // never share a number.
        if(Build.VERSION.SDK_INT > 29){
            help = help + "\n" + index + "、"+resources.getString(2131887915);
            index++;
            help = help + "\n" + index + "、"+resources.getString(2131886297);
        }
        helpText.setText(help);
        // Listeners are attached last, after initViews has looked up the views they belong to.
        initListener();
    }

    private void initListener(){
        View.OnClickListener closeClick = view -> onCloseClick(view);
        rootView.findViewById(2131298964).setOnClickListener(closeClick);

        View.OnTouchListener listener = new View.OnTouchListener() {
            private float mTouchStartX = 0;
            private float mTouchStartY = 0;

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Action code 0 stores the finger's distance from the window origin. For example,
                // window x 100 and raw x 150 give an offset of 50. The panel then keeps the same
                // grab point while it moves, and the offsets persist in this listener between
                // events.
                if (motionEvent.getAction() == 0) {
                    mTouchStartX = motionEvent.getRawX() - wmParams.x;
                    mTouchStartY = motionEvent.getRawY() - wmParams.y;
                    return true;
                }
                return handleTouchMove(mTouchStartX, mTouchStartY, motionEvent);
            }
        };
        rootView.setOnTouchListener(listener);
    }

    /**
     * With the offset of 50 above, action code 2 at raw x 260 moves the window to x 210. Every
     * other action is ignored but still reported as consumed by returning true.
     */
    private boolean handleTouchMove(float mTouchStartX, float mTouchStartY, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 2){
            float x = motionEvent.getRawX() - mTouchStartX;
            float y = motionEvent.getRawY() - mTouchStartY;
            moveWindow(x, y);
        }
        return true;
    }

    private void onCloseClick(View view){
        dismiss();
    }

    private void initLayoutParams(Context context){
        mwindowManager = (WindowManager) context.getSystemService("window");

        wmParams = new WindowManager.LayoutParams();
        GeekGamer.prepareLayoutParams(wmParams);
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(wmParams, 1);
        }
        // These fields are set after the shared preparation call, so they override whatever it
        // wrote to the same fields.
        wmParams.type = 2038;
        wmParams.format = 1;
        wmParams.flags = 17105192;
        wmParams.gravity = 51;
        // Width is two thirds of the screen, and show() later sets x to one sixth. On a 1080 wide
        // screen that gives x 180 and a 720 wide panel, with 180 left free on each side.
        wmParams.width = AppConfig.screenWidth * 2 / 3;
        wmParams.height = -2;
    }

    private void initViews(Context context){
        rootView = View.inflate(context, 2131492987, null);
        mIconView = rootView.findViewById(2131297060);
        // Measuring with zero specs gives the layout's own size before it is attached. moveWindow
        // uses these numbers, not wmParams.width, as the panel size.
        rootView.measure(0, 0);
        innerWidth = rootView.getMeasuredWidth();
        innerHeight = rootView.getMeasuredHeight();
        helpText = rootView.findViewById(2131298963);
    }

    /**
     * Each axis is checked on its own. A value below 0, or at or past the screen size minus the
     * measured size, keeps the old coordinate, so dragging past one edge stops only that axis.
     * With screen width 1080 and measured width 600, x may run from 0 to 479.
     */
    private void moveWindow(float latest_x, float latest_y) {
        if (latest_x < AppConfig.screenWidth - innerWidth && latest_x >= 0.0f) {
            wmParams.x = (int) latest_x;
        }
        if (latest_y < AppConfig.screenHeight - innerHeight && latest_y >= 0.0f) {
            wmParams.y = (int) latest_y;
        }
        mwindowManager.updateViewLayout(rootView, wmParams);
    }

    public void dismiss() {
        // Removing a view that is not attached throws. The exception is printed and ignored, so a
        // second dismiss only prints a stack trace.
        try {
            mwindowManager.removeView(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show() {
        try {
            // On API 29 and below nothing is added, so the panel never appears there. The position
            // is reset on every show, which drops any earlier drag.
            if(Build.VERSION.SDK_INT > 29) {
                wmParams.x = AppConfig.screenWidth / 6;
                wmParams.y = 200;
                mwindowManager.addView(rootView, wmParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
