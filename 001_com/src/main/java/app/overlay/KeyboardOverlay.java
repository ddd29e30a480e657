/*
 * Keeps a full-screen canvas of key markers drawn over other apps through the WindowManager, plus
 * an edit panel, a mode-choice toolbar and a key menu. Keys arrive through addKeyButton, which
 * posts to the main thread. Each key is filed in one of two maps: boardViewMap holds the loaded
 * layout and editorViewMap holds keys added while editing, including the single "ic_mark"
 * placeholder. showOverlay tints the views of both maps and attaches them to the canvas, and
 * hideOverlay detaches everything; refresh posts the two in that order. In edit mode one key at a
 * time is selected through selectedKeyBtn and selectedKeyBoardView, which the drag, nudge, edit
 * and delete handlers all read. changemark and the toolbar turn the mark into a real key.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MyCanvasView;
import com.pelriren.geekgamer.widget.MyKeyBoardView;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.weltalia.library_base.common.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import app.window.LayoutParamsFactory;

import app.keyboard.KeyboardBtn;
import app.keyboard.AppConfig;

public class KeyboardOverlay {

    /**
     * Static, so setPaused affects every instance; while true, showOverlay returns before
     * attaching anything.
     */
    private static boolean paused;
    private final GeekGamer application;
    private final WindowManager windowManager;
    private final MyCanvasView canvasView;
    private final View toolbarView;
    private final TextView titleText;
    private final ImageView firstModeIcon;
    private final ImageView secondModeIcon;
    private final View editPanel;
    private final View topLeftButton;
    private final View markButton;
    private final View topRightButton;
    private final View deleteButton;
    private final TextView xValueText;
    private final TextView yValueText;
    private final View upButton;
    private final View leftButton;
    private final View rightButton;
    private final View downButton;
    private final View extraPanel;
    private final View editButton;

    private final View exitButton;
    private final ImageView toggleIcon;
    private final View keyMenuView;
    private final ImageView menuCloseButton;
    /**
     * The three window parameter sets are created once by loadLayoutParams. menuParams is shared
     * by the key menu and the toolbar, and editParams is moved in place when the edit panel is
     * dragged.
     */
    private WindowManager.LayoutParams keyboardParams;
    private WindowManager.LayoutParams editParams;
    private WindowManager.LayoutParams menuParams;
    private final HashMap<String, Integer> keyIconMap;
    /**
     * A key whose view is skipped by addKeyView is stored here with a null value, so code reading
     * a value must allow for null.
     */
    public HashMap<KeyboardBtn, View> boardViewMap;
    /**
     * Set to true whenever a key other than the mark is retyped, moved or removed.
     */
    private boolean selectKeyBoardChanged;
    /**
     * Always set and cleared together with selectedKeyBoardView. The drag listener, nudge buttons,
     * edit and delete act only on this key.
     */
    private KeyboardBtn selectedKeyBtn;
    private MyKeyBoardView selectedKeyBoardView;
    /**
     * A copy of the last ACTION_DOWN on the canvas, kept so the long-click handler, which gets no
     * event, knows where the finger went down.
     */
    private MotionEvent touchEvent;
    /**
     * Views stored here are added to the canvas as soon as they are created, unlike boardViewMap
     * views, which are only attached by showOverlay.
     */
    private HashMap<KeyboardBtn, View> editorViewMap;
    private String changedKeyNameIcon;
    private FloatToast toast;
    private boolean keepScreenOnSetting;
    /**
     * When true, showOverlay returns without showing anything.
     */
    private boolean isButtonViewInvisible;
    /**
     * Set by an edit-mode show and cleared by hideOverlay. While it is set, any further show is
     * ignored, so the canvas is not attached twice. A play-mode show leaves it false.
     */
    private boolean keyboardVisible;
    /**
     * When true, a play-mode show is skipped.
     */
    private boolean isDragging;
    /**
     * The icon name waiting for a toolbar answer. While it is non-empty, changemark ignores
     * further keys.
     */
    private String keyNameToEdit;
    /**
     * 0 applies the pending key alone (mode A) and 1 applies the whole pad (mode B).
     * confirmToolbar reads it.
     */
    private int currentEditMode;
    /**
     * Tracks whether keyMenuView is attached, so showMenu and hideMenu can be called repeatedly
     * without adding or removing it twice.
     */
    private boolean isMenuShowing;
    private final float scaleFactor;
    private final int repeatDelay;
    private final Context context;
    private int counter;
    private long lastTime;

    /**
     * The Service's application must be the app's application class, because of the cast. Every
     * view is inflated and every child reference looked up before bindListeners runs, so no
     * listener ever sees a null view. The layout parameters are also created before anything can
     * be attached.
     */
    public KeyboardOverlay(Service context) {
        selectKeyBoardChanged = false;
        changedKeyNameIcon = "";
        keepScreenOnSetting = false;
        keyNameToEdit = "";
        scaleFactor = 1.5f;
        repeatDelay = 50;
        counter = 0;
        lastTime = 0;

        this.context = context;
        application = (GeekGamer) context.getApplication();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        canvasView = (MyCanvasView) LayoutInflater.from(context).inflate(R.layout.overlay_key_canvas, null);


        toolbarView = LayoutInflater.from(context).inflate(R.layout.dialog_fast_cmd, null);

        titleText = toolbarView.findViewById(R.id.tv_title);
        firstModeIcon = toolbarView.findViewById(R.id.iv_mode1);
        secondModeIcon = toolbarView.findViewById(R.id.iv_mode2);

        editPanel = LayoutInflater.from(context).inflate(R.layout.fragment_key_set, null);
        topLeftButton = editPanel.findViewById(R.id.ivTopLeft);
        markButton = editPanel.findViewById(R.id.ivPointer);
        topRightButton = editPanel.findViewById(R.id.ivTopRight);
        deleteButton = editPanel.findViewById(R.id.ivDelete);
        xValueText = editPanel.findViewById(R.id.tvValueX);
        yValueText = editPanel.findViewById(R.id.tvValueY);
        upButton = editPanel.findViewById(R.id.tvUpdate);
        leftButton = editPanel.findViewById(R.id.tvLeft);
        rightButton = editPanel.findViewById(R.id.tvRight);
        downButton = editPanel.findViewById(R.id.tvDown);
        extraPanel = editPanel.findViewById(R.id.ll_reset);
        editButton = editPanel.findViewById(R.id.tvEdit);
        exitButton = editPanel.findViewById(R.id.tvExit);
        toggleIcon = editPanel.findViewById(R.id.image);

        keyMenuView = LayoutInflater.from(context).inflate(R.layout.dialog_bg_key, null);
        menuCloseButton = keyMenuView.findViewById(R.id.clear);

        loadLayoutParams();
        keyIconMap = KeyIconMap.getKeyIconsByName();

        boardViewMap = new HashMap<>();
        editorViewMap = new HashMap<>();

        currentEditMode = 0;
        isMenuShowing = false;
        isButtonViewInvisible = false;

        bindListeners();
    }

    /**
     * Attaches each view of viewMap to the canvas and picks its tint from M. The parameter
     * keyboardVisible shadows the field of that name; here it means edit mode, which gives a
     * translucent canvas background and enabled views, while play mode gives a transparent
     * background and disabled views. When keepOthers is false, the four icon kinds tested below
     * are left off the canvas.
     */
    private void resetCanvasViews(HashMap<KeyboardBtn, View> viewMap, boolean keyboardVisible, boolean keepOthers) {
        int background = keyboardVisible ? 0x66000000 : 0x00000000;
        canvasView.setBackgroundColor(background);
        for (KeyboardBtn keyBtn : viewMap.keySet()) {
            if (!keepOthers && (TextUtils.equals(keyBtn.keyNameIcon, "ic_fangxiangjian") || TextUtils.equals(keyBtn.keyNameIcon, "ic_mouse") || TextUtils.equals(keyBtn.keyNameIcon, "ic_rocker_l") || TextUtils.equals(keyBtn.keyNameIcon, "ic_rocker_r"))) {
                continue;
            }
            View view = viewMap.get(keyBtn);
            // Skips null placeholders from addKeyView, and MGUNON keys outside run mode 0.
            if (view == null || (keyBtn.M == ConfigJNIParser.MGUNON() && AppConfig.runMode != 0)) {
                continue;
            }
            MyKeyBoardView keyView = (MyKeyBoardView) view;
            if (keyBtn.M == ConfigJNIParser.MGUN1() || keyBtn.M == ConfigJNIParser.MGUN2() || keyBtn.M == ConfigJNIParser.MGUNON() || keyBtn.M == ConfigJNIParser.MGUNOFF() || keyBtn.M == ConfigJNIParser.MGUNSHOT()) {
                keyView.setColorFilter(Color.parseColor("#ffff4040"));
            } else if (keyBtn.M == 31) {
                keyView.setColorFilter(Color.parseColor("#ff67e667"));
            } else if (keyBtn.M == 32) {
                keyView.setColorFilter(Color.parseColor("#00ff00"));
            } else if (keyBtn.M == 30) {
                // M 30 is tinted like a key with M 0 and P 1, and is additionally highlighted when
                // P is 1.
                keyView.setColorFilter(0xff0000ff);
                if (keyBtn.P == 1) {
                    keyView.highlight();
                }
            } else if (keyBtn.M == 0 && keyBtn.P == 1) {
                keyView.setColorFilter(0xff0000ff);
            } else {
                keyView.setColorFilter(Color.parseColor("#00000000"));
            }
            keyView.setEnabled(keyboardVisible);
            keyView.setVisibility(View.VISIBLE);
            canvasView.addView(keyView);
        }
    }

    /**
     * Retypes the mark (or targetBtn, when given) in place as iconName, and changes its M, P, R
     * and D to suit. Most icons may occur at most twice across both maps, while the five icons
     * listed below may occur only once. Example: with two "ic_w" keys already placed, count is 2,
     * the limit is reached, and a toast is shown instead. With targetBtn null and no mark in
     * editorViewMap, nothing happens.
     */
    private void changeMarkButton(String iconName, KeyboardBtn targetBtn) {
        LogUtil.log("KeyBoardM", "changeMarkBtn: keyNameIcon-> " + iconName);
        KeyboardBtn keyBtn = null;
        if (targetBtn == null) {
            for (KeyboardBtn btn : editorViewMap.keySet()) {
                if (TextUtils.equals(btn.keyNameIcon, "ic_mark")) {
                    keyBtn = btn;
                    break;
                }
            }
        } else {
            keyBtn = targetBtn;
        }
        if (keyBtn == null) {
            return;
        }
        int count = countIcon(boardViewMap, editorViewMap, iconName);
        boolean limitReached = (!TextUtils.equals(iconName, "ic_fangxiangjian") && !TextUtils.equals(iconName, "ic_mouse") && !TextUtils.equals(iconName, "ic_roller") && !TextUtils.equals(iconName, "ic_rocker_l") && !TextUtils.equals(iconName, "ic_rocker_r")) ? (count >= 2) : (count >= 1);
        if (limitReached) {
            // The previous toast is asked to hide before a new one is made, so repeated refusals
            // do not stack.
            if (toast != null) {
                toast.scheduleHide();
            }
            toast = FloatToast.makeTextWithDuration(application, application.getString(R.string.too_many_keys), Toast.LENGTH_SHORT);
            toast.show();
        } else {
            MyKeyBoardView keyView = (MyKeyBoardView) editorViewMap.get(keyBtn);
            keyBtn.keyNameIcon = iconName;
            if (TextUtils.equals(iconName, "ic_fangxiangjian")) {
                keyBtn.M = ConfigJNIParser.MWASD();
                keyBtn.R = 62;
            } else if (TextUtils.equals(iconName, "ic_mouse")) {
                keyBtn.M = 51;
                keyBtn.R = 255;
                keyBtn.D = 8;
                // A mouse key gets one child button appended; calling this twice on the same key
                // would append a second child.
                KeyboardBtn childBtn = new KeyboardBtn();
                childBtn.P = ConfigJNIParser.ATTUP();
                childBtn.keyNameIcon = "ic_mouse_zhong";
                childBtn.M = ConfigJNIParser.MLKMOUSE();
                keyBtn.childKbtns.add(childBtn);
            } else if (TextUtils.equals(iconName, "ic_rocker_l") || TextUtils.equals(iconName, "ic_rocker_r")) {
                keyBtn.M = ConfigJNIParser.MROCKER();
                keyBtn.R = 10;
            } else {
                keyBtn.M = 0;
                keyBtn.P = 0;
                keyBtn.R = 0;
                keyBtn.D = 0;
            }
            keyView.setImageResource(keyIconMap.get(iconName));
            setChanged(true);
        }
    }

    /**
     * A key pressed on the device names the mark (edit mode). On a keyboard (device type 0) the
     * first of W, A, S and D, with no direction pad yet, is first offered in the toolbar: alone
     * (mode A) or as the whole pad (mode B), applied by confirmToolbar. Ignored while it asks.
     */
    public void changemark(String iconName) {
        // countIcon with a null first map looks only at editorViewMap, so this requires a mark
        // placed in this edit session.
        if (!keyNameToEdit.isEmpty() || countIcon(null, editorViewMap, "ic_mark") == 0) {
            return;
        }
        // String.matches must match the whole string, so only "ic_w", "ic_a", "ic_s" and "ic_d"
        // qualify.
        if (AppConfig.deviceType == 0 && iconName.matches("ic_[wasd]")) {
            if (countIcon(boardViewMap, editorViewMap, "ic_fangxiangjian") > 0) {
                FloatToast.makeText(context, R.string.keycount_max, Toast.LENGTH_SHORT).show();
                return;
            }
            // The toolbar is offered only while none of the four letters exists yet. Otherwise the
            // letter goes straight to changeMarkButton, subject to its own limit.
            if (countIcon(boardViewMap, editorViewMap, "ic_w") + countIcon(boardViewMap, editorViewMap, "ic_a")
                    + countIcon(boardViewMap, editorViewMap, "ic_s") + countIcon(boardViewMap, editorViewMap, "ic_d") == 0) {
                keyNameToEdit = iconName;
                // The letter is the text after "ic_", upper-cased: "ic_a" shows as "A".
                titleText.setText(context.getString(R.string.add_as) + " " + iconName.substring(3).toUpperCase());
                switchToModeA(toolbarView);
                // the toolbar takes the key menu's place (both use menuParams)
                hideMenu();
                windowManager.addView(toolbarView, menuParams);
                return;
            }
        }
        changeMarkButton(iconName, null);
    }

    /**
     * Any exception from removeView is printed and swallowed. The flag is cleared only after a
     * successful removal.
     */
    private void hideMenu() {
        try {
            if (isMenuShowing) {
                windowManager.removeView(this.keyMenuView);
                isMenuShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts keys named iconName in both maps; either map may be null or empty. Keys with M equal
     * to MSLIDE and P equal to 1 are never counted. Example: one "ic_w" key in each map gives 2.
     */
    private int countIcon(HashMap<KeyboardBtn, View> viewMap, HashMap<KeyboardBtn, View> editorMap, String iconName) {
        int count = 0;
        if (viewMap != null && viewMap.size() > 0) {
            for (KeyboardBtn keyBtn : viewMap.keySet()) {
                if (TextUtils.equals(iconName, keyBtn.keyNameIcon) && (keyBtn.M != ConfigJNIParser.MSLIDE() || keyBtn.P != 1)) {
                    count++;
                }
            }
        }
        if (editorMap != null && editorMap.size() > 0) {
            for (KeyboardBtn keyBtn : editorMap.keySet()) {
                if (TextUtils.equals(iconName, keyBtn.keyNameIcon) && (keyBtn.M != ConfigJNIParser.MSLIDE() || keyBtn.P != 1)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Wires every button of the toolbar, the edit panel and the key menu, plus the canvas touch
     * and long-click handlers, to methods of this overlay.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        final KeyboardOverlay overlay = this;
        canvasView.setOnTouchListener((v, event) -> overlay.recordTouch(v, event));
        canvasView.setOnLongClickListener(overlay::onCanvasLongClick);
        View modeAButton = toolbarView.findViewById(R.id.iv_left);
        modeAButton.setOnClickListener(overlay::switchToModeA);
        View modeBButton = toolbarView.findViewById(R.id.iv_right);
        modeBButton.setOnClickListener(overlay::switchToModeB);
        View confirmButton = toolbarView.findViewById(R.id.tvDetermine);
        confirmButton.setOnClickListener(overlay::confirmToolbar);
        View cancelButton = toolbarView.findViewById(R.id.tvCancel);
        cancelButton.setOnClickListener(overlay::cancelToolbar);
        editButton.setOnClickListener(overlay::onEditClicked);
        exitButton.setOnClickListener(overlay::onExitClicked);
        toggleIcon.setOnClickListener(overlay::togglePanel);
        deleteButton.setOnClickListener(overlay::onDeleteClicked);
        upButton.setOnClickListener(overlay::moveUp);
        // Holding a direction button keeps nudging the selected key every 50 ms
        upButton.setOnTouchListener(new View.OnTouchListener() {
            Timer timer;

            // A new Timer is created on each ACTION_DOWN and cancelled on ACTION_UP or
            // ACTION_CANCEL. Returning false leaves the event to the click listener, so a short
            // tap still moves one step through moveUp.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            // Runs on the main thread. The selection is checked again because it
                            // can be cleared between the post and the run.
                            private void step() {
                                if (overlay.selectedKeyBtn == null) {
                                    return;
                                }
                                overlay.nudgeSelected(0, -1);
                            }

                            @Override
                            public void run() {
                                if (overlay.selectedKeyBtn == null) {
                                    return;
                                }
                                // TimerTask.run is on the timer's own thread, which must not touch
                                // views, so the step is posted to the main looper.
                                new Handler(Looper.getMainLooper()).post(this::step);
                            }
                        }, 50, 50);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        timer.cancel();
                        break;
                }
                return false;
            }
        });
        leftButton.setOnClickListener(overlay::moveLeft);
        leftButton.setOnTouchListener(new View.OnTouchListener() {
            Timer timer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            private void step() {
                                if (overlay.selectedKeyBtn == null) {
                                    return;
                                }
                                overlay.nudgeSelected(-1, 0);
                            }

                            @Override
                            public void run() {
                                if (overlay.selectedKeyBtn == null) {
                                    return;
                                }
                                new Handler(Looper.getMainLooper()).post(this::step);
                            }
                        }, 50, 50);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        timer.cancel();
                        break;
                }
                return false;
            }
        });
        downButton.setOnClickListener(overlay::moveDown);
        downButton.setOnTouchListener(new View.OnTouchListener() {
            Timer timer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            private void step() {
                                if (overlay.selectedKeyBtn == null) {
                                    return;
                                }
                                overlay.nudgeSelected(0, 1);
                            }

                            @Override
                            public void run() {
                                if (overlay.selectedKeyBtn == null) {
                                    return;
                                }
                                new Handler(Looper.getMainLooper()).post(this::step);
                            }
                        }, 50, 50);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        timer.cancel();
                        break;
                }
                return false;
            }
        });
        rightButton.setOnClickListener(overlay::moveRight);
        rightButton.setOnTouchListener(new View.OnTouchListener() {
            Timer timer;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            private void step() {
                                if (overlay.selectedKeyBtn == null) {
                                    return;
                                }
                                overlay.nudgeSelected(1, 0);
                            }

                            @Override
                            public void run() {
                                if (overlay.selectedKeyBtn == null) {
                                    return;
                                }
                                // Only the right button stops its own timer early, once the key's
                                // X has reached the screen width.
                                if (overlay.selectedKeyBtn.X >= AppConfig.screenWidth) {
                                    this.cancel();
                                    return;
                                }
                                new Handler(Looper.getMainLooper()).post(this::step);
                            }
                        }, 50, 50);
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        timer.cancel();
                        break;
                }
                return false;
            }
        });
        // Moves the whole edit panel window. On ACTION_DOWN the finger's offset from the window
        // origin is saved. Example: x is 100 and the finger is at raw x 130, so dx is 30. A later
        // move to raw x 200 places the window at 170, keeping the finger 30 pixels in.
        editPanel.setOnTouchListener(new View.OnTouchListener() {
            private float dx = 0.0f;
            private float dy = 0.0f;
            private Vector<MotionEvent> events = new Vector<>();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtil.log("KeyBoardM", "EditKeyboard onTouch: action = " + event.getAction());
                LogUtil.log("KeyBoardM", "x = " + event.getRawX() + ", y = " + event.getRawY());
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dx = event.getRawX() - overlay.editParams.x;
                    dy = event.getRawY() - overlay.editParams.y;
                    return true;
                } else {
                    // Non-down events are queued for dragEditPanel, which applies a move or
                    // empties the queue.
                    events.add(event);
                    return overlay.dragEditPanel(v, overlay.editParams, dx, dy, events);
                }
            }
        });
        markButton.setOnClickListener(overlay::addMarkAtCenter);
        menuCloseButton.setOnClickListener(overlay::closeMenu);
    }

    /**
     * Only MyKeyBoardView children are reset. Callers re-enlarge the selected view afterwards
     * where needed.
     */
    private void resetScales() {
        for (int i = 0; i < canvasView.getChildCount(); i++) {
            View child = canvasView.getChildAt(i);
            if (child instanceof MyKeyBoardView) {
                child.setScaleX(1);
                child.setScaleY(1);
            }
        }
    }

    /**
     * The touch listener moves a key only while it is the selected key. For any other key it
     * returns false, so the click listener selects it instead.
     */
    private void initKeyboardViewEvent(KeyboardBtn keyBtn, MyKeyBoardView keyView) {
        LogUtil.log("KeyBoardM", "initKeyboardViewEvent: " + keyBtn.keyNameIcon);
        final KeyboardOverlay overlay = this;
        keyView.setOnTouchListener(new View.OnTouchListener() {
            private float lastXRaw = 0.0f;
            private float lastYRaw = 0.0f;
            private float startX = 0.0f;
            private float startY = 0.0f;
            private float newX = 0.0f;
            private float newY = 0.0f;
            private Vector<MotionEvent> events = new Vector<>();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (overlay.selectedKeyBtn == null) {
                    return false;
                }
                if (overlay.selectedKeyBtn != keyBtn) {
                    return false;
                }
                // The event list is only used to count events in a gesture; its contents are never
                // read.
                events.add(event);
                int width = overlay.selectedKeyBoardView.getMeasuredWidth();
                int height = overlay.selectedKeyBoardView.getMeasuredHeight();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // These are set only on ACTION_DOWN, so each move is measured from where the
                    // gesture started, not from the previous move.
                    lastXRaw = event.getRawX();
                    lastYRaw = event.getRawY();
                    startX = overlay.selectedKeyBtn.X;
                    startY = overlay.selectedKeyBtn.Y;
                    newX = startX;
                    newY = startY;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Each axis is accepted only if the view would stay fully on screen. Example:
                    // width 60, screen width 1920, start X 1880 and a 20-pixel drag right give
                    // 1880 + 20 + 30 = 1930, which is not below 1920, so newX keeps its last
                    // value.
                    if (event.getRawX() > lastXRaw) {
                        if (startX + (event.getRawX() - lastXRaw) + width / 2.0f < AppConfig.screenWidth) {
                            newX = startX + (event.getRawX() - lastXRaw);
                        }
                    } else if (startX - (lastXRaw - event.getRawX()) > width / 2.0f) {
                        newX = startX - (lastXRaw - event.getRawX());
                    }
                    if (event.getRawY() > lastYRaw) {
                        if (startY + (event.getRawY() - lastYRaw) + height / 2.0f < AppConfig.screenHeight) {
                            newY = startY + (event.getRawY() - lastYRaw);
                        }
                    } else if (startY - (lastYRaw - event.getRawY()) > height / 2.0f) {
                        newY = startY - (lastYRaw - event.getRawY());
                    }
                    overlay.selectedKeyBtn.X = (int) newX;
                    overlay.selectedKeyBtn.Y = (int) newY;
                    // X and Y are stored as the centre, while the view is placed by its top-left
                    // corner, half a size away.
                    overlay.moveSelectedTo((int) newX - width / 2, (int) newY - height / 2);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A long gesture was a drag, so the click is swallowed
                    if (events.size() > 10) {
                        events.clear();
                        return true;
                    }
                    events.clear();
                }
                return false;
            }
        });
        // A click toggles selection, unless the touch listener consumed the gesture as a drag.
        keyView.setOnClickListener((View v) -> overlay.selectKeyView(keyBtn, keyView, v));
    }

    /**
     * Builds the three window parameter sets from LayoutParamsFactory.
     */
    private void loadLayoutParams() {
        keyboardParams = LayoutParamsFactory.createKeyboardParams();
        editParams = LayoutParamsFactory.createEditPanelParams();
        menuParams = LayoutParamsFactory.createMenuParams();
    }

    /**
     * Creates the view for one key, clamps it onto the screen, and files it under the map chosen
     * by isEditor. Keys with M 25, 26 or 27, or M 20 outside run mode 0, are filed in boardViewMap
     * with a null view even when isEditor is true, and are never drawn. A key whose icon is
     * unknown is logged and not filed anywhere.
     */
    private void addKeyView(KeyboardBtn keyBtn, boolean isEditor) {
        try {
            if (keyBtn.M == 25 || keyBtn.M == 26 || keyBtn.M == 27 || (keyBtn.M == 20 && AppConfig.runMode != 0)) {
                boardViewMap.put(keyBtn, null);
                return;
            }
            boolean isLargeIcon = TextUtils.equals(keyBtn.keyNameIcon, "ic_mark");
            MyKeyBoardView keyView = new MyKeyBoardView(application);
            Integer iconRes = keyIconMap.get(keyBtn.keyNameIcon);
            if (iconRes == null) {
                LogUtil.log("KeyBoardM", "addKeyboardView: icon null !!! keyNameIcon-> " + keyBtn.keyNameIcon);
                return;
            }
            keyView.setImageResource(iconRes);
            // A spec of 0 is UNSPECIFIED with size 0, so the view measures to its own drawable's
            // size.
            keyView.measure(0, 0);
            int width = keyView.getMeasuredWidth();
            int height = keyView.getMeasuredHeight();
            // -2 is WRAP_CONTENT for both dimensions.
            RelativeLayout.LayoutParams positionParams = new RelativeLayout.LayoutParams(-2, -2);
            LogUtil.log("KeyBoardM", "MeasuredWidth = " + keyView.getMeasuredWidth() + ", MeasuredHeight = " + keyView.getMeasuredHeight());
            LogUtil.log("KeyBoardM", "width = " + keyView.getKBVWidth() + ", height = " + keyView.getKBVHeight());
            positionParams.leftMargin = keyBtn.X - width / 2;
            positionParams.topMargin = keyBtn.Y - height / 2;
            int screenW = AppConfig.screenWidth;
            int screenH = AppConfig.screenHeight;
            // Clamping also rewrites X and Y, so the stored centre matches the drawn view.
            // Example: width 80 and X 10 give a left margin of -30, which becomes 0, and X becomes
            // 40.
            if (positionParams.leftMargin < 0) {
                positionParams.leftMargin = 0;
                keyBtn.X = width / 2;
            }
            if (positionParams.leftMargin > screenW - width) {
                positionParams.leftMargin = screenW - width;
                keyBtn.X = screenW - width / 2;
            }
            if (positionParams.topMargin < 0) {
                positionParams.topMargin = 0;
                keyBtn.Y = height / 2;
            }
            if (positionParams.topMargin > screenH - height) {
                positionParams.topMargin = screenH - height;
                keyBtn.Y = screenH - height / 2;
            }
            LogUtil.log("KeyBoardM", "key-> " + keyBtn.keyNameIcon + ", leftMargin = " + positionParams.leftMargin + ", topMargin = " + positionParams.topMargin);
            keyView.setLayoutParams(positionParams);
            // A new mark starts enlarged and selected, with its coordinates shown in the panel.
            if (isLargeIcon) {
                keyView.setScaleX(1.5f);
                keyView.setScaleY(1.5f);
                selectedKeyBtn = keyBtn;
                selectedKeyBoardView = keyView;
                xValueText.setText("" + keyBtn.X);
                yValueText.setText("" + keyBtn.Y);
            }
            // Board views wait for showOverlay to attach them, while editor views are attached at
            // once.
            if (isEditor) {
                editorViewMap.put(keyBtn, keyView);
                canvasView.addView(keyView);
            } else {
                boardViewMap.put(keyBtn, keyView);
            }
            initKeyboardViewEvent(keyBtn, keyView);
        } catch (Exception e) {
            LogUtil.log("KeyBoardM", "addKeyboardView: Exceprion, msg-> " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * The event is copied with obtain because the framework reuses MotionEvent objects once the
     * callback returns. Returning false leaves the touch to the long-click detection.
     */
    private boolean recordTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchEvent = MotionEvent.obtain(event);
        }
        return false;
    }

    /**
     * touchEvent is only ever a copied ACTION_DOWN, so the check passes once any touch has been
     * recorded. The mark goes where that finger went down. Returning false does not consume the
     * long click.
     */
    private boolean onCanvasLongClick(View v) {
        if (touchEvent.getAction() == MotionEvent.ACTION_DOWN) {
            addMarkAt(touchEvent.getX(), touchEvent.getY());
        }
        return false;
    }

    private void moveUp(View v) {
        if (selectedKeyBtn == null) {
            FloatToast.makeText(context, R.string.keys_set, Toast.LENGTH_SHORT).show();
            return;
        }
        nudgeSelected(0, -1);
    }

    /**
     * Besides the usual check, does nothing once X is already 0.
     */
    private void moveLeft(View v) {
        if (selectedKeyBtn == null) {
            FloatToast.makeText(context, R.string.keys_set, Toast.LENGTH_SHORT).show();
            return;
        } else if (selectedKeyBtn.X == 0) {
            return;
        }
        nudgeSelected(-1, 0);
    }

    private void moveDown(View v) {
        if (selectedKeyBtn == null) {
            FloatToast.makeText(context, R.string.keys_set, Toast.LENGTH_SHORT).show();
            return;
        }
        nudgeSelected(0, 1);
    }

    private void moveRight(View v) {
        if (selectedKeyBtn == null) {
            FloatToast.makeText(context, R.string.keys_set, Toast.LENGTH_SHORT).show();
            return;
        }
        nudgeSelected(1, 0);
    }

    /**
     * The menu is shown here and again by addMarkAt; showMenu ignores the second call. The offset
     * of 16 is subtracted on both axes.
     */
    private void addMarkAtCenter(View v) {
        showMenu();
        addMarkAt(AppConfig.screenWidth / 2 - 16, AppConfig.screenHeight / 2 - 16);
    }

    private void closeMenu(View v) {
        hideMenu();
    }

    /**
     * Acts only when switching from mode B, swapping the two indicator images. changemark calls it
     * with the toolbar view, which is ignored.
     */
    private void switchToModeA(View v) {
        if (currentEditMode == 1) {
            firstModeIcon.setImageResource(R.drawable.fastics_selected);
            secondModeIcon.setImageResource(R.drawable.fastics_nor);
            currentEditMode = 0;
        }
    }

    private void switchToModeB(View v) {
        if (currentEditMode == 0) {
            firstModeIcon.setImageResource(R.drawable.fastics_nor);
            secondModeIcon.setImageResource(R.drawable.fastics_selected);
            currentEditMode = 1;
        }
    }

    /**
     * Clearing keyNameToEdit lets changemark accept keys again. The toolbar is removed whichever
     * mode was confirmed.
     */
    private void confirmToolbar(View v) {
        switch (currentEditMode) {
            case 0:
                changeMarkButton(keyNameToEdit, null);
                break;
            case 1:
                changeMarkButton("ic_fangxiangjian", null);
                break;
        }
        keyNameToEdit = "";
        windowManager.removeView(toolbarView);
    }

    /**
     * Drops the pending key without changing the mark.
     */
    private void cancelToolbar(View v) {
        keyNameToEdit = "";
        windowManager.removeView(toolbarView);
    }

    /**
     * The mark cannot be edited, and keys with M equal to MSLIDE and P equal to 1 are ignored
     * without a message. Other keys are handed to the service after the overlay is hidden.
     */
    private void onEditClicked(View v) {
        if (selectedKeyBtn == null) {
            LogUtil.log("KeyBoardM", "No key selected !!!");
            FloatToast.makeText(context, R.string.keys_set, Toast.LENGTH_SHORT).show();
            return;
        } else if (selectedKeyBtn.M == ConfigJNIParser.MSLIDE() && selectedKeyBtn.P == 1) {
            return;
        }
        LogUtil.log("KeyBoardM", "Edit P clicked. keyName-> " + selectedKeyBtn.keyNameIcon);
        if (!TextUtils.equals(selectedKeyBtn.keyNameIcon, "ic_mark")) {
            hideOverlay();
            GeekGamer.getInstance().getFloatViewManagerService().editKey(selectedKeyBtn);
        } else {
            FloatToast.makeText(context, R.string.keys_set, Toast.LENGTH_SHORT).show();
        }
    }

    private void onExitClicked(View v) {
        hideOverlay();
        GeekGamer.getInstance().getFloatViewManagerService().exitKeyEdit();
    }

    /**
     * isShown is also false when an ancestor is hidden; in that case the panel is made visible.
     */
    private void togglePanel(View v) {
        if (extraPanel.isShown()) {
            extraPanel.setVisibility(View.GONE);
            toggleIcon.setImageResource(R.drawable.task_enter);
        } else {
            extraPanel.setVisibility(View.VISIBLE);
            toggleIcon.setImageResource(R.drawable.task_retract);
        }
    }

    /**
     * Keys with M equal to MSLIDE and P equal to 1 cannot be deleted directly. Deleting their
     * MSLIDE partner first removes them through removeKeysByIcon, and a rocker key first removes
     * its "ic_r_" or "ic_l_" keys. Then the view is removed, the service is told, and the
     * selection is cleared.
     */
    private void onDeleteClicked(View v) {
        if (selectedKeyBtn == null) {
            FloatToast.makeText(context, R.string.keys_set, Toast.LENGTH_SHORT).show();
            return;
        } else if (selectedKeyBtn.M == ConfigJNIParser.MSLIDE() && selectedKeyBtn.P == 1) {
            return;
        }
        if (selectedKeyBtn.M == ConfigJNIParser.MSLIDE()) {
            removeKeysByIcon(selectedKeyBtn.M, selectedKeyBtn.keyNameIcon);
        }
        if (selectedKeyBtn.M == ConfigJNIParser.MROCKERKEY()) {
            removeRockerKeys(selectedKeyBtn);
        }
        hideMenu();
        removeKeyView(selectedKeyBtn);
        GeekGamer.getInstance().getFloatViewManagerService().deleteKey(selectedKeyBtn);
        selectedKeyBtn = null;
        selectedKeyBoardView = null;
    }

    /**
     * Tapping the selected key deselects it and shows 0, 0. Tapping another key shrinks all keys
     * and enlarges that one.
     */
    private void selectKeyView(KeyboardBtn keyBtn, MyKeyBoardView keyView, View v) {
        if (selectedKeyBtn == keyBtn) {
            keyView.setScaleX(1);
            keyView.setScaleY(1);
            selectedKeyBtn = null;
            selectedKeyBoardView = null;
            xValueText.setText("0");
            yValueText.setText("0");
        } else {
            resetScales();
            keyView.setScaleX(1.5f);
            keyView.setScaleY(1.5f);
            selectedKeyBtn = keyBtn;
            selectedKeyBoardView = keyView;
            xValueText.setText("" + keyBtn.X);
            yValueText.setText("" + keyBtn.Y);
            LogUtil.log("KeyBoardM", "select btn name " + selectedKeyBtn.keyNameIcon);
        }
    }

    /**
     * The toolbar state is reset even when a guard below returns early. In edit mode the canvas
     * and keys take touches and the edit panel is attached; play mode uses a different set of
     * window flags and no panel. Exceptions from addView are printed and swallowed.
     */
    private void showOverlay(boolean editMode, boolean manual) {
        keyNameToEdit = "";
        currentEditMode = 0;
        if (KeyboardOverlay.paused) {
            return;
        } else if (!AppConfig.overlayEnabled) {
            return;
        } else if (isButtonViewInvisible) {
            return;
        } else if (keyboardVisible) {
            return;
        }
        if (editMode) {
            keyboardVisible = true;
            keyboardParams.flags = 0x50128;
        } else if (!isDragging) {
            keyboardParams.flags = 0x10118;
        } else {
            return;
        }
        try {
            // manual is passed as keepOthers, so only a manual show includes the four icon kinds
            // that resetCanvasViews otherwise leaves out.
            resetCanvasViews(boardViewMap, editMode, manual);
            resetCanvasViews(editorViewMap, editMode, manual);
            resetScales();
            // resetScales shrinks every key, so the selection is enlarged again.
            if (selectedKeyBoardView != null) {
                selectedKeyBoardView.setScaleX(1.5f);
                selectedKeyBoardView.setScaleY(1.5f);
            }
            windowManager.addView(canvasView, keyboardParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (editMode) {
            try {
                windowManager.addView(editPanel, editParams);
                // The exit button is offered only in run mode 0.
                if (AppConfig.runMode != 0) {
                    exitButton.setVisibility(View.GONE);
                } else {
                    exitButton.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires a selection. Moving the mark does not mark the layout as changed.
     */
    private void moveSelectedTo(int offsetX, int offsetY) {
        if (!TextUtils.equals(selectedKeyBtn.keyNameIcon, "ic_mark")) {
            setChanged(true);
        }
        placeView(offsetX, offsetY, (RelativeLayout.LayoutParams) selectedKeyBoardView.getLayoutParams(), selectedKeyBoardView);
    }

    /**
     * Sets the top-left margins of view. Each axis is taken only if it lies in [0, screen size
     * minus view size); otherwise the old margin stays. Example: on a 1080-pixel-high screen with
     * a 60-pixel view, y = 1030 is rejected because 1030 is not below 1020. The labels always show
     * selectedKeyBtn's stored centre, not the drawn position.
     */
    @SuppressLint("SetTextI18n")
    private void placeView(float x, float y, RelativeLayout.LayoutParams layoutParams, View view) {
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (x < AppConfig.screenWidth - width && x >= 0.0f) {
            layoutParams.leftMargin = (int) x;
        }
        if (y < AppConfig.screenHeight - height && y >= 0.0f) {
            layoutParams.topMargin = (int) y;
        }
        view.setLayoutParams(layoutParams);
        xValueText.setText("" + selectedKeyBtn.X);
        yValueText.setText("" + selectedKeyBtn.Y);
    }

    /**
     * Removes the first matching key from each map, by equals, and takes its view off the canvas.
     * Each loop breaks right after changing its map, so the iterator is never advanced after the
     * change.
     */
    private void removeKeyView(KeyboardBtn keyBtn) {
        if (keyBtn == null) {
            return;
        }
        Iterator<KeyboardBtn> boardIter = boardViewMap.keySet().iterator();
        while (boardIter.hasNext()) {
            KeyboardBtn btn = boardIter.next();
            if (keyBtn.equals(btn)) {
                View view = boardViewMap.get(btn);
                boardViewMap.remove(btn);
                canvasView.removeView(view);
                if (!TextUtils.equals(keyBtn.keyNameIcon, "ic_mark")) {
                    setChanged(true);
                }
                break;
            }
        }
        Iterator<KeyboardBtn> editorIter = editorViewMap.keySet().iterator();
        while (editorIter.hasNext()) {
            KeyboardBtn btn = editorIter.next();
            if (keyBtn.equals(btn)) {
                View view = editorViewMap.get(btn);
                editorViewMap.remove(btn);
                canvasView.removeView(view);
                if (!TextUtils.equals(keyBtn.keyNameIcon, "ic_mark")) {
                    setChanged(true);
                }
                break;
            }
        }
    }

    /**
     * Moves the centre by one step. Each axis is accepted only if it stays strictly between half
     * the view size and the screen edge minus that half. Example: height 60, Y 31 and delta -1
     * give 30, which is not above 30, so Y stays 31. The view is then placed from the stored
     * centre.
     */
    private void nudgeSelected(int deltaX, int deltaY) {
        int targetY = selectedKeyBtn.Y + deltaY;
        int targetX = selectedKeyBtn.X + deltaX;
        int width = selectedKeyBoardView.getMeasuredWidth();
        int height = selectedKeyBoardView.getMeasuredHeight();
        if (targetY > height / 2 && targetY < AppConfig.screenHeight - height / 2) {
            selectedKeyBtn.Y = targetY;
        }
        if (targetX > width / 2 && targetX < AppConfig.screenWidth - width / 2) {
            selectedKeyBtn.X = targetX;
        }
        moveSelectedTo(selectedKeyBtn.X - width / 2, selectedKeyBtn.Y - height / 2);
    }

    public static void setPaused(boolean isPaused) {
        KeyboardOverlay.paused = isPaused;
    }

    /**
     * Adds the menu only if it is not already attached. Failures are printed, and the flag stays
     * false.
     */
    private void showMenu() {
        try {
            if (!isMenuShowing) {
                windowManager.addView(keyMenuView, menuParams);
                isMenuShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only one mark exists at a time: the old one is removed and the current selection is shrunk.
     * The new mark is created later on the main thread by addKeyButton, where it becomes the
     * selection. The float coordinates are cast to short before they are stored.
     */
    private void addMarkAt(float x, float y) {
        removeMarkView();
        if (selectedKeyBoardView != null) {
            selectedKeyBoardView.setScaleX(1);
            selectedKeyBoardView.setScaleY(1);
        }
        KeyboardBtn keyBtn = new KeyboardBtn();
        keyBtn.keyNameIcon = "ic_mark";
        keyBtn.X = (short) x;
        keyBtn.Y = (short) y;
        addKeyButton(keyBtn, true);
        showMenu();
    }

    /**
     * Applies the first queued ACTION_MOVE to the window, removes it from the queue and returns
     * true, stopping at once so the iterator is not used after the removal. A queue without a
     * move, such as after ACTION_UP, is emptied and false is returned.
     */
    private boolean dragEditPanel(View view, WindowManager.LayoutParams params, float startX, float startY, Vector<MotionEvent> events) {
        Iterator<MotionEvent> iter = events.iterator();
        while (iter.hasNext()) {
            MotionEvent event = iter.next();
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                params.x = (int) (event.getRawX() - startX);
                params.y = (int) (event.getRawY() - startY);
                windowManager.updateViewLayout(view, params);
                events.remove(event);
                return true;
            }
        }
        events.clear();
        return false;
    }

    /**
     * Safe to call from any thread, because the view is built in a task posted to the main looper.
     * The key appears only after this returns.
     */
    @SuppressLint("SetTextI18n")
    public void addKeyButton(KeyboardBtn keyBtn, boolean isEditor) {
        final KeyboardOverlay overlay = this;
        new Handler(Looper.getMainLooper()).post(() -> overlay.addKeyView(keyBtn, isEditor));
    }

    /**
     * Forgets the entries only. Views already on the canvas stay until hideOverlay removes all
     * children.
     */
    public void clearEditViews() {
        editorViewMap.clear();
    }

    public void clearButtonViews() {
        boardViewMap.clear();
    }

    /**
     * Keys whose icon contains "ic_r_" go with "ic_rocker_r", and keys containing "ic_l_" go with
     * any other rocker. The rocker key itself matches neither, so onDeleteClicked removes it
     * separately. Entries are removed through the iterator while iterating.
     */
    public void removeRockerKeys(KeyboardBtn keyBtn) {
        String prefix = keyBtn.keyNameIcon.equals("ic_rocker_r") ? "ic_r_" : "ic_l_";
        LogUtil.log("KeyBoardM", "删除摇杆按键 " + prefix);
        Iterator<Map.Entry<KeyboardBtn, View>> iter = editorViewMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<KeyboardBtn, View> entry = iter.next();
            if (entry.getKey().keyNameIcon.contains(prefix)) {
                iter.remove();
                canvasView.removeView(entry.getValue());
            }
        }
        Iterator<Map.Entry<KeyboardBtn, View>> viewIter = boardViewMap.entrySet().iterator();
        while (viewIter.hasNext()) {
            Map.Entry<KeyboardBtn, View> entry = viewIter.next();
            if (entry.getKey().keyNameIcon.contains(prefix)) {
                viewIter.remove();
                canvasView.removeView(entry.getValue());
            }
        }
    }

    /**
     * Removes, from both maps and the canvas, every key with this M and icon and with P equal to
     * 1, which are the partners that countIcon leaves out.
     */
    public void removeKeysByIcon(int keyCode, String keyNameIcon) {
        LogUtil.log("KeyBoardM", "删除终止键 " + keyCode + " " + keyNameIcon);
        Iterator<Map.Entry<KeyboardBtn, View>> iter = editorViewMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<KeyboardBtn, View> entry = iter.next();
            if (entry.getKey().M == keyCode && entry.getKey().keyNameIcon.equals(keyNameIcon) && entry.getKey().P == 1) {
                iter.remove();
                canvasView.removeView(entry.getValue());
            }
        }
        Iterator<Map.Entry<KeyboardBtn, View>> viewIter = boardViewMap.entrySet().iterator();
        while (viewIter.hasNext()) {
            Map.Entry<KeyboardBtn, View> entry = viewIter.next();
            if (entry.getKey().M == keyCode && entry.getKey().keyNameIcon.equals(keyNameIcon) && entry.getKey().P == 1) {
                viewIter.remove();
                canvasView.removeView(entry.getValue());
            }
        }
    }

    /**
     * Two separate try blocks let the canvas come down even when the edit panel is not attached,
     * as in play mode. hideMenu runs only if removing the edit panel succeeded. The canvas is
     * emptied before removal so the views can be added again on the next show.
     */
    public void hideOverlay() {
        keyboardVisible = false;
        try {
            windowManager.removeView(editPanel);
            hideMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            canvasView.removeAllViews();
            windowManager.removeView(canvasView);
            windowManager.removeView(toolbarView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes at most one mark, breaking right after the map changes.
     */
    public void removeMarkView() {
        Iterator<KeyboardBtn> iter = editorViewMap.keySet().iterator();
        while (iter.hasNext()) {
            KeyboardBtn btn = iter.next();
            if (TextUtils.equals(btn.keyNameIcon, "ic_mark")) {
                View view = editorViewMap.get(btn);
                canvasView.removeView(view);
                editorViewMap.remove(btn);
                break;
            }
        }
    }

    /** Every key of the layout on the overlay: the loaded ones and those added in edit mode. */
    public java.util.Set<KeyboardBtn> getKeyboardBtns() {
        // A new set, so callers cannot change the maps through it. Board keys with null views are
        // included, and a key present in both maps appears once.
        java.util.Set<KeyboardBtn> keys = new java.util.HashSet<>(boardViewMap.keySet());
        keys.addAll(editorViewMap.keySet());
        return keys;
    }

    /** Shows the overlay again from scratch, in edit mode or for play. */
    public void refresh(boolean editMode) {
        // The main looper runs posts in order, so the hide finishes before the show posted next.
        // The show is not manual.
        new Handler(Looper.getMainLooper()).post(this::hideOverlay);
        postShowOverlay(editMode, false);
    }

    public void setChanged(boolean changed) {
        selectKeyBoardChanged = changed;
    }

    public void postShowOverlay(boolean keepVisible, boolean resetBeforeShow) {
        // showBlocked is checked when the show is posted; the other guards are checked in
        // showOverlay when it runs. keepVisible becomes showOverlay's editMode and resetBeforeShow
        // its manual flag.
        if (AppConfig.showBlocked) {
            return;
        }
        final KeyboardOverlay overlay = this;
        new Handler(Looper.getMainLooper()).post(() -> overlay.showOverlay(keepVisible, resetBeforeShow));
    }
}
