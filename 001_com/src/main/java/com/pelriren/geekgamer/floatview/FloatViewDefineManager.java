/*
 * Edits, in a full-screen overlay, the child buttons of one KeyboardBtn. Each child is shown as a
 * numbered MyKeyBoardView centred on its X/Y. The plus and minus icons add a child or drop the
 * last one, up to sixteen, and dragging a child rewrites its X/Y. setDefinekey loads the key and
 * builds the views, and showDefineView and dismissDefineView attach and detach the overlay. Taps
 * go to the IFloatViewDefineEvent listener, which must be set, and a key loaded, before any click.
 */
package com.pelriren.geekgamer.FloatView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelriren.geekgamer.Interface.IFloatViewDefineEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MyCanvasView;
import com.pelriren.geekgamer.widget.MyKeyBoardView;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;

import java.util.HashMap;
import java.util.Vector;

/**
 * 游戏内自定义编辑浮动模块
 */

public class FloatViewDefineManager {

    private WindowManager mWm;
    private MyCanvasView root;
    private WindowManager.LayoutParams rootlp;
    private TextView mTv_define_item_num;
    private boolean rootshow = false;
    private KeyboardBtn definekey;//当前config的被选中的键盘定义
    /**
     * Maps keyNameIcon to a drawable id. addView unboxes the lookup, so a key name missing from
     * this map throws a NullPointerException.
     */
    private HashMap<String, Integer> keyiconMap = MappingKeyIcon.getKeyIconMap();

    /**
     * Index i here is the view for definekey.childKbtns index i; the minus handler removes the
     * same index from both lists.
     */
    private Vector<View> views = new Vector<>(); //触摸块集合
    private IFloatViewDefineEvent mIFloatViewDefineEvent;

    public FloatViewDefineManager(Context context) {
        mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        root = (MyCanvasView) View.inflate(context, R.layout.floatview_edit_define, null);
        root.setBackgroundColor(0x66000000);
        mTv_define_item_num = (TextView) root.findViewById(R.id.tv_define_item_num);
        initLayout();
        initEvent();

    }

    private void initEvent() {
        root.findViewById(R.id.iv_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (definekey.childKbtns.size() > 0) {
                    int liuchubiao = definekey.childKbtns.size() - 1;
                    definekey.childKbtns.remove(liuchubiao);
                    View mView = views.get(liuchubiao);
                    root.removeView(mView);
                    views.remove(liuchubiao);
                    mTv_define_item_num.setText(views.size() + "/16");

                }
            }
        });
        root.findViewById(R.id.iv_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // New children are laid out in rows of six, 200 px apart across and 150 px apart
                // down, starting from (500, 350). With 7 existing children, X = 500 + 200 * (7 %
                // 6) = 700 and Y = 350 + 150 * (7 / 6) = 500.
                if (definekey.childKbtns.size() < 16) {
                    KeyboardBtn kbtn = new KeyboardBtn();
                    kbtn.D = 2;
                    kbtn.M = ConfigJNIParser.MKEYNORMAL();
                    kbtn.P = ConfigJNIParser.ATTDEFINE();
                    kbtn.keyNameIcon = definekey.keyNameIcon;
                    kbtn.X = 500 + 200 * (definekey.childKbtns.size() % 6);
                    kbtn.Y = 350 + 150 * (definekey.childKbtns.size() / 6);
                    addView(kbtn);
                    definekey.childKbtns.add(kbtn);
                    mTv_define_item_num.setText(views.size() + "/16");
                }
            }
        });
        root.findViewById(R.id.bt_edit_define_over).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIFloatViewDefineEvent.OnClickOver();
            }
        });
    }

    /**
     * Creates the on-screen view for one child. It is added to root and to views, then measured
     * with an unspecified spec so its size is known before layout. It is then centred on
     * kbtn.X/kbtn.Y by subtracting half its size from the margins; for example, X 700 and width
     * 100 give leftMargin 650. The cast assumes root gives its children RelativeLayout params.
     */
    private void addView(KeyboardBtn kbtn) {
        Context context = root.getContext();
        MyKeyBoardView childView = new MyKeyBoardView(context);
        root.addView(childView);
        views.add(childView);
        childView.setImageResource(keyiconMap.get(kbtn.keyNameIcon));
        childView.measure(0, 0);
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) childView
                .getLayoutParams();

        lp2.leftMargin = kbtn.X - (childView.getMeasuredWidth() / 2);
        lp2.topMargin = kbtn.Y - (childView.getMeasuredHeight() / 2);
        childView.setLayoutParams(lp2);
        // The view is already in views, so its number is 1-based: the first child shows 1.
        childView.setNum(views.size());
        setChildEvent(kbtn, childView);
    }

    private void initLayout() {
        rootlp = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= 19) {
            GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout(rootlp);
        }

        if (Build.VERSION.SDK_INT >= 28) {
            rootlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rootlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            rootlp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        rootlp.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL keep key input away from this overlay and let touches
        // outside it reach the windows behind.
        rootlp.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        rootlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Resets views, then builds one view per existing child in list order, so view indices match
     * child indices, and refreshes the count shown out of 16.
     */
    public void setDefinekey(KeyboardBtn definekey) {
        views.clear();
        this.definekey = definekey;
        for (KeyboardBtn kbtn : definekey.childKbtns) {
            addView(kbtn);
        }
        mTv_define_item_num.setText(views.size() + "/16");
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setChildEvent(final KeyboardBtn kbtn, final MyKeyBoardView childView) {
        childView.measure(0, 0);
        childView.setOnTouchListener(new View.OnTouchListener() {
            // 保存最初按下的时候相对childView的坐标
            private float touch_margin_x = 0;
            private float touch_margin_y = 0;
            private Vector<MotionEvent> motionEvents = new Vector<>();
            private RelativeLayout.LayoutParams lp;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press, stores the offset between the raw touch point and the view's top-left
                // margin, so a drag keeps the grabbed spot under the finger; the press itself is
                // consumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lp = (RelativeLayout.LayoutParams) v
                            .getLayoutParams();
                    touch_margin_x = event.getRawX() - lp.leftMargin;
                    touch_margin_y = event.getRawY() - lp.topMargin;
                    return true;
                }
                // Later events are copied with obtain because the framework reuses the passed
                // event after the call returns.
                motionEvents.add(MotionEvent.obtain(event));
                if (ProcessMotionEvents(v, lp, touch_margin_x, touch_margin_y, motionEvents, kbtn)) {
                    return true;
                }
                return false;
            }
        });


        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIFloatViewDefineEvent.OnClickDefineKbtn(kbtn);
            }
        });
    }

    /**
     * Tells a tap from a drag by the number of buffered events. Below ten, nothing moves: an UP
     * clears the buffer and performs a click, which reaches OnClickDefineKbtn, and earlier events
     * return true to keep the gesture. From ten on, each new event moves the view to the oldest
     * buffered position and drops it, so the view trails the finger by nine events. On UP, every
     * buffered position is applied in turn before the buffer is cleared.
     */
    private boolean ProcessMotionEvents(View v, RelativeLayout.LayoutParams lp, float touch_margin_x, float touch_margin_y, Vector<MotionEvent> motionEvents, KeyboardBtn kbtn) {

        if (motionEvents.size() < 10) {
            boolean isup = motionEvents.get(motionEvents.size() - 1).getAction() == MotionEvent.ACTION_UP;
            if (isup) {
                motionEvents.clear();
                v.performClick();
            }
            return !isup;
        } else {
            MotionEvent event = motionEvents.get(motionEvents.size() - 1);
            for (MotionEvent e : motionEvents) {
                float ex = e.getRawX() - touch_margin_x;
                float ey = e.getRawY() - touch_margin_y;
                moveWindowView(ex, ey, lp, v);
                // The child's stored position is the view's centre: its margins plus half the
                // measured size, narrowed to short.
                kbtn.X = (short) (lp.leftMargin + (v.getMeasuredWidth() / 2));
                kbtn.Y = (short) (lp.topMargin + (v.getMeasuredHeight() / 2));
                root.drawtenline((short) kbtn.X, (short) kbtn.Y);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    root.up();
                } else {
                    // Returning right after the removal ends the for-each loop before its iterator
                    // can see the changed Vector.
                    motionEvents.remove(e);
                    return true;
                }
            }
            motionEvents.clear();
            return false;
        }

    }

    /**
     * Each axis is updated only when the new margin keeps the whole view on screen, so the view
     * can still slide along an edge. With screenWidth 1920 and a width of 120, ex 1850 is rejected
     * because it is not below 1800, while ey may still change.
     */
    private void moveWindowView(float ex, float ey, RelativeLayout.LayoutParams lp, View v) {

        //判断window view边界
        MyKeyBoardView myKeyBoradView = (MyKeyBoardView) v;
        int w = myKeyBoradView.getKBVWidth();
        int h = myKeyBoradView.getKBVHeight();
        int screenw = AppConfig.screenWidth;
        int screenh = AppConfig.screenHeight;
        if (ex < screenw - w && ex >= 0) {
            lp.leftMargin = (int) ex;
        }
        if (ey < screenh - h && ey >= 0) {
            lp.topMargin = (int) ey;
        }

        v.setLayoutParams(lp);
    }

    public void showDefineView() {
        // The rootshow flag keeps the overlay from being added twice, which the window manager
        // would reject.
        if (rootshow) return;
        rootshow = true;
        mWm.addView(root, rootlp);

    }

    /**
     * Detaches each child view and the overlay, then empties views; a later edit must call
     * setDefinekey again to rebuild them.
     */
    public void dismissDefineView() {
        if (!rootshow) return;

        for (View v : views) {
            root.removeView(v);
        }

        rootshow = false;
        mWm.removeView(root); // 指定要移除的控件
        views.clear();
    }


    public void setIFloatViewDefineEvent(IFloatViewDefineEvent mIFloatViewDefineEvent) {
        this.mIFloatViewDefineEvent = mIFloatViewDefineEvent;
    }
}
