/*
 * Runs a floating overlay button with a slide-out menu, added through WindowManager above other
 * apps and driven by a Handler on the main looper. The constructor builds the handler first, then
 * inflates two windows: the button window (rootLayout with menuParams) and a full-screen outer
 * layer (outerView with fullScreenParams). It then reads the icon sizes and wires the listeners.
 * Taps and drags move menuState between closed, root menu and open. Delayed messages collapse the
 * menu, slide the button back to x = 0, refresh its icon or re-add the window. Menu actions go to
 * an IFloatViewMenuEvent listener, and the status row starts or stops one of three recording
 * services.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelriren.geekgamer.Interface.ICloseAI;
import com.pelriren.geekgamer.Interface.IFloatViewMenuEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;
import com.weltalia.library_base.common.GameState;
import com.weltalia.library_base.common.LogUtil;
import com.weltalia.module_recordscreen.CaptureSocketService;
import com.weltalia.module_recordscreen.RecordScreenService;
import com.weltalia.module_recordscreen.SocketService;

import app.util.BaseTools;

import java.util.Vector;


import app.keyboard.BitmapLoader;
import app.keyboard.StateFlags;
import app.keyboard.AppConfig;

import menu.MenuStateController;
import recordscreen.SharedRecordScreenData;

public class FloatMenuManager {
    /**
     * Shared by all instances. While this is true, scheduleRootMenuShow posts nothing.
     */
    public static boolean sFloatMenuEnabled = false;
    /**
     * Handler message codes: 0 animates the button back to the edge, 1 refreshes its icon, and 2
     * collapses a tap-opened menu. Code 3 is posted as a literal by scheduleRootMenuShow.
     */
    private final int MSG_ANIMATE_CLOSE = 0;
    private GeekGamer gameApp;
    private WindowManager windowManager;
    private WindowManager.LayoutParams menuParams;
    private LinearLayout editConfigButton;
    private LinearLayout exitAppButton;
    private LinearLayout selectConfigButton;
    private LinearLayout testViewButton;
    private ImageView keyboardIcon;
    private LinearLayout keyboardToggleButton;
    private TextView keyboardText;
    private ImageView idIcon;
    private LinearLayout showIdButton;
    private TextView idText;
    private final int MSG_UPDATE_ICON = 1;
    private final int MSG_HIDE_MENU = 2;
    private RelativeLayout rootLayout;
    private View outerView;
    private WindowManager.LayoutParams fullScreenParams;
    private ImageView menuButton;
    private LinearLayout slideContainer;
    private LinearLayout statusContainer;
    private ImageView statusIcon;
    private TextView statusText;

    /**
     * Values for menuState. ROOT_MENU is set when a tap expands the menu, MENU_OPEN when a drag
     * begins, and CLOSED when the menu collapses or the slide-home animation ends.
     */
    private final int STATE_CLOSED = 0;
    private final int STATE_ROOT_MENU = 1;
    private final int STATE_MENU_OPEN = 2;
    private final int STATE_SUBMENU = 3;
    private final int STATE_ANIMATING = 4;
    private final int STATE_DRAGGING = 5;
    private final int STATE_HIDDEN = 6;
    private int menuState = STATE_CLOSED;
    /**
     * Pixel widths of the two menu-button bitmaps. They are read once in initIconSizes, and
     * showMenu uses them for the window width and the slide offsets.
     */
    private int iconWidthNormal = 0;
    private int iconWidthAlt = 0;
    private ICloseAI closeAI;
    private IFloatViewMenuEvent menuEventListener = null;
    private Handler handler;
    /**
     * When false, showMenu shows a protection toast and closes instead of expanding. It is changed
     * only through setMenuEnabled.
     */
    private boolean menuEnabled = false;
    private boolean keyboardVisible = true;
    private boolean idVisible = false;
    /**
     * Selects the blue icon set instead of the red one. In showMenu it also decides whether the
     * slide container expands and whether the outer layer is re-added.
     */
    public boolean notifyMode = false;
    /**
     * Every click handler sets this flag. After MSG_HIDE_MENU collapses the menu, a true value
     * reactivates MenuStateController. The exit, edit and select items clear it, so the
     * auto-collapse after those leaves the controller inactive.
     */
    private boolean returnToAppPending = false;

    public FloatMenuManager(Service service) {
        // The handler is bound to the main looper, so view and WindowManager calls made from
        // messages run on the UI thread even when the message was sent from another thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_ANIMATE_CLOSE:
                        animateMenuClosed();
                        break;
                    case MSG_HIDE_MENU:
                        // The menu collapses only if it is still the tap-opened root menu. If a
                        // drag has switched the state to MENU_OPEN, or the menu has already
                        // closed, the pending auto-collapse is dropped.
                        if (menuState != STATE_ROOT_MENU) return;
                        LogUtil.log("FVMManager", "MSG_HIDE_MEMU: Enter.");
                        hideMenu(true);
                        // A zero delay posts the slide-home animation at once, so the button
                        // returns to x = 0 right after collapsing.
                        scheduleMenuHide(0);
                        LogUtil.log("FVMManager", "MSG_HIDE_MEMU: Exit.");
                        if (returnToAppPending) {
                            MenuStateController.instance.setActive(true);
                            break;
                        } else break;
                    case MSG_UPDATE_ICON:
                        // The blue set is used in notify mode and the red set otherwise. The
                        // "back" image shows when closed and the "press" image in any other state.
                        if (notifyMode) {
                            if (menuState == STATE_CLOSED) {
                                menuButton.setImageResource(R.drawable.ic_button_back_blue);
                            } else {
                                menuButton.setImageResource(R.drawable.ic_button_press_blue);
                            }
                        } else if (menuState == STATE_CLOSED) {
                            menuButton.setImageResource(R.drawable.ic_button_back_red);
                        } else {
                            menuButton.setImageResource(R.drawable.ic_btn_press_red);
                        }
                        break;
                    case 3:
                        // Re-adds the collapsed floating button on top of other windows.
                        LogUtil.log("FVMManager", "ROOT_MENU_SHOW: Enter.");
                        LogUtil.log("FVMManager", "悬浮球 ROOT_MENU_SHOW");
                        slideContainer.setVisibility(View.GONE);
                        // The window is reset to its collapsed width and the left edge before it
                        // is re-added, so it comes back as the plain button.
                        menuParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        menuState = STATE_CLOSED;
                        menuParams.x = 0;
                        hideMenuView();
                        if (notifyMode) {
                            menuButton.setImageResource(R.drawable.ic_button_back_blue);
                        } else {
                            menuButton.setImageResource(R.drawable.ic_button_back_red);
                        }
                        // removeView throws when rootLayout is not attached. Catching that lets
                        // the following addView run either way.
                        try {
                            windowManager.removeView(rootLayout);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            windowManager.addView(rootLayout, menuParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogUtil.log("FVMManager", "ROOT_MENU_SHOW: Exit.");
                        break;
                }
            }
        };
        gameApp = (GeekGamer) service.getApplication();
        windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        // Views must be inflated before initIconSizes and bindListeners, because both dereference
        // the inflated fields.
        inflateViews(service);
        initIconSizes();
        bindListeners();
    }


    /**
     * Removes the full-screen outer layer. The exception raised when it is not attached is
     * swallowed, so callers can invoke this repeatedly.
     */
    private void hideMenuView() {
        try {
            windowManager.removeView(outerView);
        } catch (Exception ignored) {
        }
    }

    private void initIconSizes() {
        // Each drawable is fully decoded only to read its width. The initial notifyMode comes from
        // the two config flags.
        Resources res = ((GeekGamer) rootLayout.getContext().getApplicationContext()).getResources();
        iconWidthNormal = BitmapFactory.decodeResource(res, R.drawable.ic_float_menu_btn).getWidth();
        iconWidthAlt = BitmapFactory.decodeResource(res, R.drawable.ic_float_menu_btn_light).getWidth();
        notifyMode = AppConfig.notifyEnabled || AppConfig.notifyForced;
        if (notifyMode) {
            menuButton.setImageResource(R.drawable.ic_button_back_blue);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        statusContainer.setOnClickListener(this::onRecordModeClick);
        menuButton.setOnTouchListener(new View.OnTouchListener() {
            // The distance from the touch point to the window origin, captured on ACTION_DOWN.
            // Dragging subtracts it so the button stays under the same spot of the finger.
            float offsetX = 0.0F;
            float offsetY = 0.0F;
            private Vector<MotionEvent> touchEvents = new Vector<>();

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false on down lets the view's own touch handling continue, so a short
                // tap can still fire the click listener. Any pending slide-home is cancelled
                // first.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    handler.removeMessages(MSG_ANIMATE_CLOSE);
                    offsetX = event.getRawX() - menuParams.x;
                    offsetY = event.getRawY() - menuParams.y;
                    return false;
                }
                // Each event after down is copied with obtain, because the framework reuses the
                // original MotionEvent after dispatch.
                touchEvents.add(MotionEvent.obtain(event));
                return handleTouchMove(offsetX, offsetY, touchEvents);
            }
        });
        testViewButton.setOnClickListener(this::onTestViewClick);
        menuButton.setOnClickListener(this::onMenuButtonClick);
        exitAppButton.setOnClickListener(this::onExitAppClick);
        editConfigButton.setOnClickListener(this::onEditConfigClick);
        selectConfigButton.setOnClickListener(this::onSelectConfigClick);
        keyboardToggleButton.setOnClickListener(this::onKeyboardToggleClick);
        showIdButton.setOnClickListener(this::onShowIdClick);
        // A tap anywhere on the full-screen outer layer collapses the menu.
        outerView.setOnClickListener(this::onHideMenuClick);
    }

    private void inflateViews(Context context) {
        outerView = LayoutInflater.from(context).inflate(R.layout.layout_float_menu_outer, null);
        rootLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_float_menu, null);
        editConfigButton = rootLayout.findViewById(R.id.edit_btn);
        selectConfigButton = rootLayout.findViewById(R.id.select_btn);
        testViewButton = rootLayout.findViewById(R.id.test_view_button);
        keyboardToggleButton = rootLayout.findViewById(R.id.show_hide_keyboard_btn);
        showIdButton = rootLayout.findViewById(R.id.show_hide_id_btn);
        exitAppButton = rootLayout.findViewById(R.id.exit_btn);
        keyboardIcon = rootLayout.findViewById(R.id.keyboard_image);
        idIcon = rootLayout.findViewById(R.id.id_image);
        idText = rootLayout.findViewById(R.id.show_id_text);
        keyboardText = rootLayout.findViewById(R.id.show_keyboard_text);
        slideContainer = rootLayout.findViewById(R.id.slide_lay);
        menuButton = rootLayout.findViewById(R.id.menu_button);
        statusContainer = rootLayout.findViewById(R.id.record_state);
        statusIcon = statusContainer.findViewById(R.id.state_icon);
        statusText = statusContainer.findViewById(R.id.state_text);
        menuParams = new WindowManager.LayoutParams();
        int sdkVersion = Build.VERSION.SDK_INT;
        // Both parameter sets get the same type, format, flags and top-left gravity. They differ
        // in size: the button wraps its content, while the outer layer matches the parent.
        GeekGamer.prepareLayoutParams(menuParams);
        // The cutout field is only set from Android P onward, where it exists.
        if (sdkVersion >= Build.VERSION_CODES.P) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(this.menuParams, 1);
        }
        menuParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        menuParams.format = PixelFormat.RGBA_8888;
        menuParams.flags = 17105192;
        menuParams.gravity = Gravity.LEFT | Gravity.TOP;
        menuParams.x = 0;
        // The initial position is 130 px from the top at the left edge, which is the x that
        // animateMenuClosed slides back to.
        menuParams.y = 130;
        menuParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        menuParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        fullScreenParams = new WindowManager.LayoutParams();
        GeekGamer.prepareLayoutParams(fullScreenParams);
        if (sdkVersion >= Build.VERSION_CODES.P) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(this.fullScreenParams, 1);
        }
        fullScreenParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        fullScreenParams.format = PixelFormat.RGBA_8888;
        fullScreenParams.flags = 17105192;
        fullScreenParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The outer layer fills the screen so a tap outside the menu lands on it and triggers
        // onHideMenuClick.
        fullScreenParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        fullScreenParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Toggles recording for the current mode. In screen-record mode, device type two uses the
     * capture service and other devices use the record service. Otherwise the socket service is
     * used. Before starting or stopping the chosen service, the branch stops the service of the
     * other mode that conflicts with it.
     */
    private void onRecordModeClick(View view) {
        if (GameState.INSTANCE.isDeviceTypeTwo()) {
            if (!AppConfig.isBleConnected) {
                FloatToast.makeTextWithDuration(gameApp, GameState.getString(R.string.app_disconnect_ble), 0).show();
                return;
            }
        }
        returnToAppPending = true;
        RecordScreenService recordService = RecordScreenService.Companion.getInstance();
        SocketService socketService = SocketService.Companion.getInstance();
        CaptureSocketService captureService = CaptureSocketService.Companion.getInstance();
        if (SharedRecordScreenData.INSTANCE.isRecordScreenFlag()) {
            LogUtil.log("FVMManager", "录屏模式-------------------------------------------");
            // The status row returns to its idle text first. setRecordingStatus marks it red again
            // only on the paths that start recording.
            resetStatusText();
            if (socketService != null) {
                LogUtil.log("FVMManager", "录屏模式,停止系统识别模式 -----------------");
                SocketService.Companion.stop(gameApp);
            }
            if (GameState.INSTANCE.isDeviceTypeTwo()) {
                if (recordService != null) {
                    LogUtil.log("FVMManager", "系统识别,停止直玩录屏模式 -----------------");
                    RecordScreenService.Companion.stop(gameApp);
                }
                // A recording capture instance is stopped and an idle one is started. If no
                // instance exists, nothing starts on this branch.
                if (captureService != null && captureService.isRecording()) {
                    captureService.stopRecording(false);
                } else if (captureService != null) {
                    setRecordingStatus();
                    // Starting a recording hides the keyboard button state (through the listener)
                    // and the keyboard overlay before the service starts.
                    if (keyboardVisible) {
                        toggleKeyboardButton();
                    }
                    GeekGamer.getInstance().getFloatViewManagerService().getKeyboardOverlay().hideOverlay();
                    captureService.startRecording();
                }
            } else {
                if (captureService != null) {
                    LogUtil.log("FVMManager", "录屏模式,停止系统识别模式2 -----------------");
                    CaptureSocketService.Companion.stop(gameApp);
                }
                // Unlike the capture branch, this one starts through the static start call even
                // when no record-service instance exists.
                if (recordService != null && recordService.isRecording()) {
                    RecordScreenService.Companion.stop(gameApp);
                } else {
                    setRecordingStatus();
                    if (keyboardVisible) {
                        toggleKeyboardButton();
                    }
                    GeekGamer.getInstance().getFloatViewManagerService().getKeyboardOverlay().hideOverlay();
                    RecordScreenService.Companion.start(gameApp);
                }
            }
        } else {
            LogUtil.log("FVMManager", "激活模式-------------------------------------------");
            resetStatusText();
            // Activation mode first stops both screen-record services, so they do not run
            // alongside the socket recording.
            if (recordService != null) {
                LogUtil.log("FVMManager", "系统识别,停止直玩录屏模式 -----------------");
                RecordScreenService.Companion.stop(gameApp);
            }
            if (captureService != null) {
                LogUtil.log("FVMManager", "系统识别,停止双控录屏模式 -----------------");
                CaptureSocketService.Companion.stop(gameApp);
            }
            // This connection check comes after the stops, so the record services are already
            // stopped even when the click then ends with a toast.
            if (!AppConfig.isBleConnected) {
                GameState.showToast(GameState.getString(2131886971));
                return;
            }
            // If there is no socket service instance, the click does nothing further.
            if (socketService != null) {
                if (socketService.isRecording()) {
                    SocketService.Companion.getInstance().stopRecording(false);
                } else {
                    setRecordingStatus();
                    if (keyboardVisible) {
                        toggleKeyboardButton();
                    }
                    GeekGamer.getInstance().getFloatViewManagerService().getKeyboardOverlay().hideOverlay();
                    SocketService.Companion.getInstance().startRecording();
                }
            }
        }
    }

    /**
     * Called on every animation frame. It writes the animated x into menuParams and pushes the
     * layout to move the button window.
     */
    private void updateSlideX(ValueAnimator animator) {
        menuParams.x = (Integer) animator.getAnimatedValue();
        try {
            windowManager.updateViewLayout(rootLayout, menuParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyTestViewClick() {
        if (menuEventListener != null) {
            menuEventListener.onClickTestViewButton();
        }
    }

    private void onTestViewClick(View view) {
        returnToAppPending = true;
        MenuStateController.instance.setActive(true);
        // The listener call is delayed 300 ms, after MenuStateController has been reactivated.
        handler.postDelayed(this::notifyTestViewClick, 300L);
    }

    /**
     * The controller is deactivated before the permission and connection checks. An early return
     * therefore leaves it inactive. On success, CLOSED expands the menu over 300 ms, and ROOT_MENU
     * collapses it, slides home after 300 ms and reactivates the controller. MENU_OPEN, the state
     * after a drag, only schedules the slide home after 1 s.
     */
    private void onMenuButtonClick(View view) {
        returnToAppPending = true;
        GeekGamer.getInstance().getFloatViewManagerService().onFloatMenuClick();
        MenuStateController menuController = MenuStateController.instance;
        menuController.setActive(false);
        LogUtil.log("FVMManager", "Float menu clicked.");
        if (!BaseTools.hasUsageAccess(gameApp)) {
            FloatToast.makeText(gameApp, R.string.tip_usage_access, 0).show();
            return;
        }
        if (GameState.INSTANCE.isDeviceTypeTwo()) {
            if (!AppConfig.isBleConnected) {
                FloatToast.makeTextWithDuration(gameApp, GameState.getString(R.string.app_disconnect_ble), 0).show();
                return;
            }
        }
        LogUtil.log("FVMManager", "Float menu onClikListener, float menu state is " + menuState);
        if (menuState == STATE_CLOSED) {
            showMenu(300L);
        } else if (menuState == STATE_ROOT_MENU) {
            hideMenuView();
            hideMenu(true);
            scheduleMenuHide(300L);
            menuController.setActive(true);
        } else if (menuState == STATE_MENU_OPEN) {
            scheduleMenuHide(1000L);
        }
        LogUtil.log("FVMManager", "Float menu handle exit.");
    }

    private void onExitAppClick(View view) {
        // Cleared so the later auto-collapse does not reactivate MenuStateController.
        returnToAppPending = false;
        LogUtil.log("FVMManager", "Back to APP.");
        // Removing and re-posting MSG_HIDE_MENU restarts the 5-second auto-collapse, so the menu
        // stays open for 5 s after each item tap.
        handler.removeMessages(MSG_HIDE_MENU);
        handler.sendEmptyMessageDelayed(MSG_HIDE_MENU, 5000);
        if (menuEventListener != null) {
            menuEventListener.onClickExitAppclication();
        }
    }

    private void onEditConfigClick(View view) {
        returnToAppPending = false;
        handler.removeMessages(MSG_HIDE_MENU);
        handler.sendEmptyMessageDelayed(MSG_HIDE_MENU, 5000);
        if (menuEventListener != null) {
            menuEventListener.onClickEditCfgBtn();
        }
    }

    private void onSelectConfigClick(View view) {
        returnToAppPending = false;
        handler.removeMessages(MSG_HIDE_MENU);
        handler.sendEmptyMessageDelayed(MSG_HIDE_MENU, 5000);
        if (menuEventListener != null) {
            menuEventListener.onClickSelectConfigButton();
        }
    }

    private void onKeyboardToggleClick(View view) {
        returnToAppPending = true;
        handler.removeMessages(MSG_HIDE_MENU);
        handler.sendEmptyMessageDelayed(MSG_HIDE_MENU, 5000);
        toggleKeyboardButton();
    }

    private void onShowIdClick(View view) {
        returnToAppPending = true;
        handler.removeMessages(MSG_HIDE_MENU);
        handler.sendEmptyMessageDelayed(MSG_HIDE_MENU, 5000);
        toggleIdVisibility();
    }

    /**
     * Same collapse sequence as tapping the button while the root menu is open: remove the outer
     * layer, close, slide home after 300 ms, reactivate the controller.
     */
    private void onHideMenuClick(View view) {
        returnToAppPending = true;
        hideMenuView();
        hideMenu(true);
        scheduleMenuHide(300L);
        MenuStateController.instance.setActive(true);
    }

    private void showInvalidToast() {
        FloatToast.makeText(gameApp, R.string.tip_un_map, 0).show();
    }

    /**
     * The raw float coordinates are truncated to int pixels before the layout update.
     */
    private void moveFloatView(float x, float y, WindowManager.LayoutParams params, View view) {
        params.x = (int) x;
        params.y = (int) y;
        try {
            windowManager.updateViewLayout(view, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Once enough events have been collected, a move event drags the button; otherwise it slides back to the edge.
    private boolean handleTouchMove(float offsetX, float offsetY, Vector<MotionEvent> events) {
        // With fewer than 10 collected events, the gesture counts as unhandled, so a short tap
        // reaches the click listener. A release clears the batch. For example, 3 moves then up
        // gives 4 events: the batch is cleared and the click fires, since down is never stored.
        if (events.size() < 10) {
            if (events.get(events.size() - 1).getAction() == MotionEvent.ACTION_UP) {
                events.clear();
            }
            return false;
        }
        for (MotionEvent event : events) {
            // The first stored move is used, and only while the newest event is not a release.
            if (event.getAction() == MotionEvent.ACTION_MOVE && events.lastElement().getAction() != MotionEvent.ACTION_UP) {
                // The first drag from the closed state switches to the pressed icon and to
                // MENU_OPEN.
                if (menuState == STATE_CLOSED) {
                    if (notifyMode) {
                        menuButton.setImageResource(R.drawable.ic_button_press_blue);
                    } else {
                        menuButton.setImageResource(R.drawable.ic_btn_press_red);
                    }
                    menuState = STATE_MENU_OPEN;
                }
                handler.removeMessages(MSG_ANIMATE_CLOSE);
                // Passing false collapses the slide container without resetting menuState, which
                // the drag needs to keep.
                hideMenu(false);
                if (menuState == STATE_ROOT_MENU || menuState == STATE_MENU_OPEN) {
                    menuState = STATE_MENU_OPEN;
                    moveFloatView(event.getRawX() - offsetX, event.getRawY() - offsetY, menuParams, rootLayout);
                    // The used move is removed so the list stays about the same size during a long
                    // drag. Returning at once means iteration never continues over the modified
                    // Vector.
                    events.remove(event);
                    return true;
                }
            }
        }
        // No move was handled (e.g. release), so slide home after a delay that grows with distance:
        // x = 700 gives 300 + 100 = 400 ms.
        scheduleMenuHide(300 + (menuParams.x / 7));
        // The batch is emptied so the next gesture starts counting from zero.
        events.clear();
        // Returning true consumes the release, so a long gesture of 10 or more events does not
        // also fire a click.
        return true;
    }

    private void scheduleMenuHide(long delay) {
        // Any pending slide-home is replaced, so only the most recent delay takes effect.
        handler.removeMessages(MSG_ANIMATE_CLOSE);
        handler.sendEmptyMessageDelayed(MSG_ANIMATE_CLOSE, delay);
    }

    public static void setSharedMenuEnabled(boolean enabled) {
        sFloatMenuEnabled = enabled;
    }

    /**
     * The outer layer is added before the button window, so the button stacks above the
     * full-screen layer and stays tappable. The button is removed first so it can be re-added on
     * top.
     */
    private void reattachViews() {
        try {
            windowManager.removeView(rootLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            windowManager.addView(outerView, fullScreenParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            windowManager.addView(rootLayout, menuParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateMenuClosed() {
        ValueAnimator anim = ValueAnimator.ofInt(menuParams.x, 0);
        // The duration grows with distance. For example, x = 700 with slideSpeed 1000 gives 500 ×
        // 700 / 1000 = 350 ms.
        anim.setDuration((long) ((500.0F * (float) Math.abs(menuParams.x)) / AppConfig.slideSpeed));
        anim.addUpdateListener((ValueAnimator animation) -> updateSlideX(animation));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hideMenuView();
                if (notifyMode) {
                    menuButton.setImageResource(R.drawable.ic_button_back_blue);
                } else {
                    menuButton.setImageResource(R.drawable.ic_button_back_red);
                }
                menuState = STATE_CLOSED;
            }
        });
        anim.start();
    }

    private void showMenu(long delay) {
        // The status row is reset unless the service for the current mode is actually recording,
        // so a live recording keeps its red status.
        SharedRecordScreenData data = SharedRecordScreenData.INSTANCE;
        if (data.isRecordScreenFlag()) {
            if (GameState.INSTANCE.isDeviceTypeTwo()) {
                CaptureSocketService service = CaptureSocketService.Companion.getInstance();
                if (!(service != null && service.isRecording())) {
                    resetStatusText();
                }
            } else {
                RecordScreenService service = RecordScreenService.Companion.getInstance();
                if (!(service != null && service.isRecording())) {
                    resetStatusText();
                }
            }
        } else {
            SocketService service = SocketService.Companion.getInstance();
            if (!(service != null && service.isRecording())) {
                resetStatusText();
            }
        }
        // In Android mapping mode, without a connection and outside screen-record mode, the menu
        // refuses to open.
        if (AppConfig.deviceMode == JavaParserBLEData.ANDROID_MAPPING_MODE && !AppConfig.isBleConnected && !data.isRecordScreenFlag()) {
            FloatToast.makeText(gameApp, R.string.android_android, 0).show();
            return;
        }
        // The outer layer is re-added only in these notify modes, together with a re-stack of the
        // button window.
        if (AppConfig.notifyEnabled || AppConfig.notifyForced) {
            reattachViews();
        }
        // Opening starts the 5-second auto-collapse and marks the state ROOT_MENU before any early
        // return further down.
        handler.removeMessages(MSG_HIDE_MENU);
        handler.sendEmptyMessageDelayed(MSG_HIDE_MENU, 5000);
        menuState = STATE_ROOT_MENU;
        LogUtil.log("FVMManager", "showMenu: mNotify-> " + notifyMode + ", modelName-> " + AppConfig.deviceModel + ", curGamePkgName-> " + AppConfig.gamePackage);
        Bitmap background;
        if (notifyMode) {
            background = BitmapLoader.loadBitmap(menuButton.getContext(), R.drawable.ic_button_press_blue);
            if (GameState.INSTANCE.isSupportedModel()) {
                // The status row is shown only on supported models, when the game package has the
                // AI gun enabled or its name contains the given substring.
                if (BaseTools.isAiGunEnabled(AppConfig.gamePackage) || AppConfig.gamePackage.contains("ixzus")) {
                    statusContainer.setVisibility(View.VISIBLE);
                } else {
                    statusContainer.setVisibility(View.GONE);
                }
            } else {
                statusContainer.setVisibility(View.GONE);
            }
        } else {
            background = BitmapLoader.loadBitmap(menuButton.getContext(), R.drawable.ic_btn_press_red);
            // Outside notify mode, the un-mapped toast is shown and the slide container is never
            // expanded.
            handler.post(this::showInvalidToast);
        }
        menuButton.setImageBitmap(background);
        // With the menu disabled, it closes straight away and slides home after 1 s.
        if (!menuEnabled) {
            FloatToast.makeText(menuButton.getContext(), R.string.float_menu_protect, 0).show();
            hideMenu(true);
            scheduleMenuHide(1000L);
            return;
        }
        if (notifyMode) {
            // For example, with iconWidthNormal 100, iconWidthAlt 80 and a 100-px background: the
            // window becomes 560 + 100 = 660 px wide. The container slides from 100 − 660 = −560
            // to 100 − 100 = 0, so it enters from the left over the given delay.
            int extra = iconWidthNormal + iconWidthAlt * 7;
            menuParams.width = iconWidthAlt * 7 + background.getWidth();
            try {
                windowManager.updateViewLayout(rootLayout, menuParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            slideContainer.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(slideContainer, "TranslationX",
                    background.getWidth() - extra, background.getWidth() - iconWidthNormal);
            animator.setDuration(delay);
            animator.start();
        }
    }

    /**
     * Does nothing in screen-record mode. Unlike resetStatusText, it leaves StateFlags.flagFour as
     * it is. The text color -1 is opaque white as an ARGB int.
     */
    public void resetRecordStatus() {
        if (SharedRecordScreenData.INSTANCE.isRecordScreenFlag()) return;
        statusText.setText(R.string.app_recording_notification);
        statusText.setTextColor(-1);
        statusIcon.setColorFilter(0);
    }

    public void resetStatusText() {
        StateFlags.flagFour = false;
        statusText.setText(R.string.app_recording_notification);
        statusText.setTextColor(-1);
        statusIcon.setColorFilter(0);
    }

    /**
     * Removes both windows, unlike hideMenu, which only shrinks the button window. Afterwards,
     * message 3 or reattachViews adds the button back.
     */
    private void dismissMenu(boolean autoHide) {
        hideMenuView();
        hideMenu(autoHide);
        try {
            windowManager.removeView(rootLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A false autoHide keeps menuState unchanged, which the drag path relies on to stay in
     * MENU_OPEN.
     */
    public void hideMenu(boolean autoHide) {
        if (autoHide) {
            menuState = STATE_CLOSED;
        }
        slideContainer.setVisibility(View.GONE);
        menuParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        try {
            windowManager.updateViewLayout(rootLayout, menuParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the main looper so the window removal runs on the UI thread, whichever thread calls
     * it.
     */
    public void postHideMenu(final boolean autoHide) {
        new Handler(Looper.getMainLooper()).post(() -> dismissMenu(autoHide));
    }

    /**
     * The icon, the label and the listener call follow the state being left: a visible keyboard
     * gets the hide icon and the hide callback. The flag flips only afterwards.
     */
    public void toggleKeyboardButton() {
        LogUtil.log("FVMManager", "hideShowKeyboardBtn: ");
        if (keyboardVisible) {
            keyboardIcon.setImageResource(R.drawable.ic_keyboard_notshow_svg);
            keyboardText.setText(R.string.btn_hide_keyboard);
            if (menuEventListener != null) {
                menuEventListener.onClickHideKeyboardButton();
            }
        } else {
            keyboardIcon.setImageResource(R.drawable.ic_keyboard_show_svg);
            keyboardText.setText(R.string.btn_show_keyboard);
            if (menuEventListener != null) {
                menuEventListener.onClickShowKeyboardButton();
            }
        }
        keyboardVisible = !keyboardVisible;
    }

    /**
     * Re-applies the current keyboard state to the icon and label without flipping it, and
     * notifies the listener again.
     */
    public void syncKeyboardButton() {
        if (!keyboardVisible) {
            keyboardIcon.setImageResource(R.drawable.ic_keyboard_notshow_svg);
            keyboardText.setText(R.string.btn_hide_keyboard);
            if (menuEventListener != null) {
                menuEventListener.onClickHideKeyboardButton();
            }
        } else {
            keyboardIcon.setImageResource(R.drawable.ic_keyboard_show_svg);
            keyboardText.setText(R.string.btn_show_keyboard);
            if (menuEventListener != null) {
                menuEventListener.onClickShowKeyboardButton();
            }
        }
    }

    public boolean isMenuEnabled() {
        return menuEnabled;
    }

    public boolean isMenuShowing() {
        // isShown is true only while the view is attached and it and its ancestors are visible.
        return rootLayout.isShown();
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    /**
     * idVisible is set to true before toggleIdVisibility flips it. The net result is the hidden
     * icon, and the listener receives false.
     */
    public void enableIdDisplay() {
        idVisible = true;
        toggleIdVisibility();
    }

    public void setCloseAI(ICloseAI listener) {
        closeAI = listener;
    }

    public void setMenuEnabled(boolean enabled) {
        menuEnabled = enabled;
    }

    public void setMenuEventListener(IFloatViewMenuEvent listener) {
        menuEventListener = listener;
    }

    /**
     * The icon change is posted as MSG_UPDATE_ICON, so it runs on the main thread.
     */
    public void setNotifyMode(boolean enabled) {
        notifyMode = enabled;
        handler.obtainMessage(MSG_UPDATE_ICON).sendToTarget();
    }

    /**
     * Copies the accessory and sight checkbox states into GameState, raises flagFour, and turns
     * the status text and icon red.
     */
    public void setRecordingStatus() {
        GameState gs = GameState.INSTANCE;
        gs.setGunEnabled(MenuStateController.instance.isAccessoryChecked());
        gs.setScoped(MenuStateController.instance.isSightChecked());
        StateFlags.flagFour = true;
        statusText.setText(R.string.app_recordsuccess);
        statusText.setTextColor(Color.RED);
        statusIcon.setColorFilter(Color.RED);
    }

    public void toggleIdVisibility() {
        idVisible = !idVisible;
        if (idVisible) {
            idIcon.setImageResource(R.drawable.core_id_1_icon_man2);
            idText.setTextColor(Color.parseColor("#FF2727"));
        } else {
            idIcon.setImageResource(R.drawable.id_icon_hide);
            idText.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // The listener receives the new visibility after the icon and text color have changed.
        if (menuEventListener != null) {
            menuEventListener.onClickShowIDButton(idVisible);
        }
    }

    /**
     * Posts message 3 only when the shared menu flag and the config's hide-disabled flag are both
     * false.
     */
    public void scheduleRootMenuShow(int delayMillis) {
        if (!sFloatMenuEnabled && !AppConfig.hideMenuDisabled) {
            handler.sendEmptyMessageDelayed(3, delayMillis);
        }
    }

    /**
     * Forces the hidden keyboard state on the icon, label and flag without calling the listener,
     * unlike toggleKeyboardButton.
     */
    public void resetKeyboardState() {
        keyboardIcon.setImageResource(R.drawable.ic_keyboard_notshow_svg);
        keyboardText.setText(R.string.btn_hide_keyboard);
        keyboardVisible = false;
    }
}
