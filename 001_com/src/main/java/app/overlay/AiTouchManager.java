/*
 * Shows a full-screen overlay with a rectangle the user can drag and resize, and saves that
 * rectangle's position and size to preferences. One instance is created lazily and reused. show
 * loads the stored bounds, or defaults worked out from the real screen size, before adding the
 * panel, and hide removes it. Drags on the rectangle and the outer layer go to TouchDragUtils, and
 * the four edge handles go to onResize. Saving writes "x,y,width,height" under aiTouchAreaTag,
 * sends message 88 to the handler given at creation, then hides the panel.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;

import app.util.BaseTools;
import app.util.TouchDragUtils;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.AppConfig;
import app.keyboard.PrefsHelper;

/*
    Overlay that lets the user move and resize the AI touch area and save it to preferences.
 */
public class AiTouchManager {
    /**
     * The shared instance; getInstance keeps the context and handler of its first call, so later
     * calls with other arguments still get the original.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static AiTouchManager instance;
    private final Context context;
    private final Handler handler;
    private final TextView saveButton;
    private final TextView cancelButton;
    private final View panelView;
    private final WindowManager windowManager;
    private final View touchLayer;
    private final RelativeLayout areaView;
    private final View leftHandle;
    private final View rightHandle;
    private final View topHandle;
    private final View bottomHandle;
    /**
     * Read once in the constructor, then edited in place by onResize and loadAreaBounds; each edit
     * is applied with setLayoutParams.
     */
    private final ViewGroup.LayoutParams areaLayoutParams;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Guards show and hide so the panel is added or removed at most once per cycle.
     */
    private boolean showing;
    /**
     * Touch point recorded on ACTION_DOWN; later move events measure their delta from it.
     */
    private float touchX;
    private float touchY;

    public static AiTouchManager getInstance(Context context, Handler handler) {
        if (instance == null) {
            instance = new AiTouchManager(context, handler);
        }
        return instance;
    }

    private AiTouchManager(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.panelView = LayoutInflater.from(context).inflate(R.layout.view_ai_touch, null);
        this.touchLayer = panelView.findViewById(R.id.view);
        this.areaView = panelView.findViewById(R.id.area);
        this.cancelButton = panelView.findViewById(R.id.cancel);
        this.saveButton = panelView.findViewById(R.id.save);
        this.leftHandle = panelView.findViewById(R.id.slide_left);
        this.rightHandle = panelView.findViewById(R.id.slide_right);
        this.topHandle = panelView.findViewById(R.id.slide_top);
        this.bottomHandle = panelView.findViewById(R.id.slide_bottom);
        this.showing = false;
        this.areaLayoutParams = areaView.getLayoutParams();
        initWindowParams(context);
        bindListeners();
    }

    /**
     * ACTION_DOWN (0) only records the touch point and ACTION_MOVE (2) measures the delta; other
     * actions keep a zero delta. Width and height never go below 300. Left and top handles also
     * shift the origin by the delta, so the opposite edge stays put. Example: width 500 with the
     * left handle moved +50 gives width 450 and x moved right 50; a move of +250 would give 250,
     * below 300, so nothing changes.
     */
    private Boolean onResize(View touchedHandle, MotionEvent motionEvent) {
        float deltaX = 0.0F;
        float deltaY = 0.0F;
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 2) {
                deltaX = motionEvent.getX() - touchX;
                deltaY = motionEvent.getY() - touchY;
            }
        } else {
            touchX = motionEvent.getX();
            touchY = motionEvent.getY();
        }

        if (leftHandle == touchedHandle) {
            if (areaLayoutParams.width - deltaX >= 300.0F) {
                areaLayoutParams.width = (int) ((float) areaLayoutParams.width - deltaX);
                areaView.setX(areaView.getX() + deltaX);
            }
        } else if (rightHandle == touchedHandle) {
            if (areaLayoutParams.width + deltaX >= 300.0F) {
                areaLayoutParams.width = (int) ((float) areaLayoutParams.width + deltaX);
            }
        } else if (topHandle == touchedHandle) {
            if (areaLayoutParams.height - deltaY >= 300.0F) {
                areaLayoutParams.height = (int) ((float) areaLayoutParams.height - deltaY);
                areaView.setY(areaView.getY() + deltaY);
            }
        } else if (bottomHandle == touchedHandle && areaLayoutParams.height + deltaY >= 300.0F) {
            areaLayoutParams.height = (int) ((float) areaLayoutParams.height + deltaY);
        }

        areaView.setLayoutParams(areaLayoutParams);
        return Boolean.TRUE;
    }

    /**
     * Without a stored value the default sits on the right half, with the long side taken as
     * horizontal. On a 2400x1080 screen: width 2400/2-50=1150, height 1080-100=980, x 1200, y 50.
     */
    private void loadAreaBounds() {
        String area = PrefsHelper.getDefault(context).getStringOr("aiTouchAreaTag", null);
        LogUtil.log("AITouchManager", "initAiTouchArea: area-> " + area);
        if (TextUtils.isEmpty(area)) {
            Point screenSize = BaseTools.getRealScreenSize(context);
            int shortSide = Math.min(screenSize.x, screenSize.y);
            int longSide = Math.max(screenSize.x, screenSize.y);
            this.areaLayoutParams.width = longSide / 2 - 50;
            this.areaLayoutParams.height = shortSide - 100;
            this.areaView.setLayoutParams(this.areaLayoutParams);
            this.areaView.setX(longSide / 2);
            this.areaView.setY(50.0F);
        } else {
            // area = x, y, width, height
            String[] parts = area.split(",");
            // Needs four integer parts; a malformed value throws here, show catches it, and the
            // panel is then not added.
            this.areaView.setX((float) Integer.parseInt(parts[0]));
            this.areaView.setY((float) Integer.parseInt(parts[1]));
            this.areaLayoutParams.width = Integer.parseInt(parts[2]);
            this.areaLayoutParams.height = Integer.parseInt(parts[3]);
            this.areaView.setLayoutParams(this.areaLayoutParams);
        }

    }

    /**
     * The outer layer and the rectangle both drag through TouchDragUtils with
     * AppConfig.screenWidth and screenHeight; the four handles share onResize, which tells them
     * apart by identity.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        saveButton.setOnClickListener(v -> onSaveClick(v));
        cancelButton.setOnClickListener((v) -> {
            onCancelClick(v);
        });
        touchLayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                LogUtil.log("AITouchManager", "onTouch: action = " + motionEvent.getAction());
                return TouchDragUtils.handleTouchDrag(view, motionEvent, AppConfig.screenWidth, AppConfig.screenHeight);
            }
        });
        areaView.setOnTouchListener((v, event) -> onDragTouch(v, event));
        leftHandle.setOnTouchListener((v, event) -> onResize(v, event));
        rightHandle.setOnTouchListener((v, event) -> onResize(v, event));
        topHandle.setOnTouchListener((v, event) -> onResize(v, event));
        bottomHandle.setOnTouchListener((v, event) -> onResize(v, event));
    }

    @SuppressLint("RtlHardcoded")
    private void initWindowParams(Context context) {
        this.layoutParams = new WindowManager.LayoutParams();

        // Runs first, so the type, format, flags, gravity and size set below replace anything it
        // set for those fields.
        GeekGamer.prepareLayoutParams(this.layoutParams);

        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(this.layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }

        this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        this.layoutParams.format = 1;
        this.layoutParams.flags = 17105192;
        this.layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        this.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    private void onSaveClick(View saveView) {
        // Stores position truncated to int and the measured width and height, in the order
        // loadAreaBounds reads them. Example: x 1200.7, y 50, size 1150x980 gives
        // "1200,50,1150,980".
        String area = (int) areaView.getX() + "," + (int) areaView.getY() + "," + areaView.getWidth() + "," + areaView.getHeight();
        PrefsHelper.getDefault(context).putString2("aiTouchAreaTag", area);
        handler.sendEmptyMessage(88);
        hide();
    }

    private void onCancelClick(View cancelView) {
        hide();
    }

    private static boolean onDragTouch(View targetView, MotionEvent event) {
        return TouchDragUtils.handleTouchDrag(targetView, event, AppConfig.screenWidth, AppConfig.screenHeight);
    }

    /**
     * If removeView throws, the error is printed and showing stays true.
     */
    public void hide() {
        try {
            if (this.showing) {
                this.windowManager.removeView(this.panelView);
                this.showing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bounds are reloaded on every show, so edits left after a cancel are replaced. If loading or
     * addView throws, showing stays false and a later call tries again.
     */
    public void show() {
        try {
            if (!this.showing) {
                loadAreaBounds();
                this.windowManager.addView(this.panelView, this.layoutParams);
                this.showing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
