/*
 * Builds a pair of overlay windows for arranging the child keys of one combo key: a translucent
 * full-screen canvas that holds one draggable icon per key, and a small panel with add, remove,
 * arrow, define and confirm buttons. setProfile turns each child key in the profile into an icon
 * view, show and hide add or remove both windows, and every edit writes straight back into the
 * profile's key objects. Touching an icon makes it the selected key, which the arrow buttons then
 * nudge one pixel at a time; keyViews is kept in the same order as profile.childKbtns so indexes
 * match. Clicks on a key and the confirm button are reported through the listener, so setListener
 * and setProfile must be called before the panel is used.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelriren.geekgamer.Interface.IFloatViewDefineEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MyCanvasView;
import com.pelriren.geekgamer.widget.MyKeyBoardView;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.weltalia.library_base.common.GameState;
import com.weltalia.module_configshare.combo.KeyInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;
import com.google.gson.reflect.TypeToken;
import app.settings.ControlConfig;

/**
 * Every method here reads or changes views, so all calls, including the posted timer steps, are
 * expected on the main thread.
 */
public class FloatKeyEditor {
    private final Context context;
    private final WindowManager windowManager;
    /**
     * Window parameters for the two overlays, filled in once by initLayoutParams; panelParams.x
     * and y are also changed while the panel is dragged.
     */
    private WindowManager.LayoutParams canvasParams, panelParams;

    private final MyCanvasView canvasView;
    private final View panelView;
    private final TextView xText, yText;

    private final View upButton, leftButton, rightButton, downButton, defineButton;
    private final View extraPanel;
    private final ImageView toggleIcon;

    /**
     * Receives OnClickDefineKbtn for a tapped or defined key and OnClickOver after the serial
     * check; the handlers call it without a null check.
     */
    private IFloatViewDefineEvent listener;
    /**
     * The combo key being edited; its childKbtns list is changed in place by add, remove, drag and
     * arrow moves.
     */
    private KeyboardBtn profile;
    private final float scale = 1.5f;
    private final int defaultKeySize = 50;

    /**
     * Guards show and hide so each window is added to or removed from the WindowManager only once
     * per cycle.
     */
    private boolean shown = false;
    /**
     * Maps a key's keyNameIcon to the drawable resource set on its icon view.
     */
    private final HashMap<String, Integer> iconIds = KeyIconMap.getKeyIconsByName();
    /**
     * Icon views in the same order as profile.childKbtns, so index i here belongs to child key i
     * there.
     */
    private final Vector<View> keyViews = new Vector<>();

    public FloatKeyEditor(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // The canvas is the parent that each key icon view is added to.
        canvasView = (MyCanvasView) View.inflate(context, R.layout.act_canvas, null);
        // Alpha 0x66 of black dims whatever lies under the editor while it is open.
        canvasView.setBackgroundColor(0x66000000);

        panelView = LayoutInflater.from(context).inflate(R.layout.float_key_editor, null);
        xText = panelView.findViewById(R.id.key_x);
        yText = panelView.findViewById(R.id.key_y);

        upButton = panelView.findViewById(R.id.bt_up);
        leftButton = panelView.findViewById(R.id.bt_left);
        rightButton = panelView.findViewById(R.id.bt_right);
        downButton = panelView.findViewById(R.id.bt_down);
        defineButton = panelView.findViewById(R.id.bt_define_key);
        extraPanel = panelView.findViewById(R.id.extention_panel);
        toggleIcon = panelView.findViewById(R.id.toggle_icon);

        // Parameters must exist before show is called, and the listeners rely on the views found
        // above.
        initLayoutParams();
        bindListeners();
    }

    /**
     * Sets up both windows as application overlays, which need the overlay permission on the
     * platform versions that support that type.
     */
    private void initLayoutParams() {
        canvasParams = new WindowManager.LayoutParams();
        int sdkInt = Build.VERSION.SDK_INT;
        // The shared helper runs first, and the fields set after it override whatever it filled
        // in.
        GeekGamer.prepareLayoutParams(canvasParams);
        // Cutout mode is only set on API 28 and later, the level where display cutout handling
        // exists.
        if (sdkInt >= Build.VERSION_CODES.P) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(canvasParams, 1);
        }
        canvasParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        canvasParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE leaves key input with the app below, and NOT_TOUCH_MODAL lets touches
        // outside the window pass through to other windows.
        canvasParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // The canvas covers the whole screen so its icon margins line up with
        // AppConfig.screenWidth and screenHeight.
        canvasParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        canvasParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        panelParams = new WindowManager.LayoutParams();
        GeekGamer.prepareLayoutParams(panelParams);
        if (sdkInt >= Build.VERSION_CODES.P) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(panelParams, 1);
        }
        panelParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        panelParams.format = PixelFormat.RGBA_8888;
        panelParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // With TOP | CENTER_HORIZONTAL gravity, panelParams.x and y act as offsets from the top
        // center, and the drag handler changes those offsets.
        panelParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        panelParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        panelParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /*******************click methods******************/

    private void removeLastKey(View view) {
        // Removes the newest key from both the profile list and the canvas at the same index,
        // which keeps the two lists paired.
        if (profile.childKbtns.size() > 0) {
            int lastIndex = profile.childKbtns.size() - 1;
            profile.childKbtns.remove(lastIndex);

            View keyView = keyViews.get(lastIndex);
            canvasView.removeView(keyView);
            keyViews.remove(lastIndex);
        } else {
            // An empty profile leaves both lists untouched and only shows a toast.
            FloatToast.makeText(context, R.string.toast_no_key_tap_ok, Toast.LENGTH_SHORT).show();
        }
    }

    private void addKey(View view) {
        // Up to 16 child keys are allowed; at 16 a toast is shown and nothing is added.
        if (profile.childKbtns.size() < 16) {
            KeyboardBtn key = new KeyboardBtn();
            // The fixed D, M and P values are copied into every new key as they stand, and the
            // icon is taken from the parent profile.
            key.D = 0x0101;
            key.M = ConfigJNIParser.MKEYNORMAL();
            key.P = ConfigJNIParser.ATTDEFINE();
            key.keyNameIcon = profile.keyNameIcon;
            // New keys are laid out six per row, 150 apart, from (300, 350). With 6 keys already
            // present the new one gets X = 300 + 0 * 150 = 300 and Y = 350 + 1 * 150 = 500; with
            // 15 present it gets X = 750 and Y = 650.
            key.X = 300 + (profile.childKbtns.size() % 6) * 150;
            key.Y = 350 + (profile.childKbtns.size() / 6) * 150;

            // The view is added before the key is appended, and both lists grow together, so the
            // index pairing still holds.
            addKeyView(key);
            profile.childKbtns.add(key);
        } else {
            FloatToast.makeText(context, R.string.keys_maximum, Toast.LENGTH_SHORT).show();
        }
    }

    private void togglePanel(View view) {
        // Flips the extra panel between GONE and VISIBLE and swaps the arrow icon to match.
        if (extraPanel.isShown()) {
            extraPanel.setVisibility(View.GONE);
            toggleIcon.setImageResource(R.drawable.up);
        } else {
            extraPanel.setVisibility(View.VISIBLE);
            toggleIcon.setImageResource(R.drawable.down);
        }

    }

    /**
     * clear serialNo when it does not match the combo key coordinates, then notify the listener
     **/
    private void confirmSerial(View view) {
        // The profile's M is set to 31 before the check runs, whatever its result.
        profile.M = 31;

        try {
            // serialNo holds one character per child key, so a length that differs from the key
            // count clears it at once.
            if (profile.childKbtns.size() != profile.serialNo.length()) {
                profile.serialNo = "";
            } else {
                Gson gson = new Gson();
                // The stored combo coordinates are read as a list of KeyInfo; the characters below
                // pick entries 0 to 5 from it.
                String keyCoordinatesJson = ControlConfig.INSTANCE.getMacroComboCoordinate();
                List<KeyInfo> keyCoordinatesList = gson.fromJson(keyCoordinatesJson, new TypeToken<List<KeyInfo>>() {
                }.getType());

                // Each key is checked against the coordinate entry that its serialNo character
                // points to, and any key that lies too far away clears serialNo.
                for (int i = 0; i < profile.childKbtns.size(); i++) {
                    KeyboardBtn keyboardBtn = this.profile.childKbtns.get(i);
                    String indexStr;
                    try {
                        // Reads the serialNo character for this key; a failed read leaves an empty
                        // string, which matches no case.
                        indexStr = "" + profile.serialNo.charAt(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                        indexStr = "";
                    }
                    // Characters 1 to 4 map to entries 0 to 3, F maps to 4 and A maps to 5; any
                    // other character keeps -1 and that key is not checked.
                    int keyIndex = -1;
                    switch (indexStr) {
                        case "1":
                            keyIndex = 0;
                            break;
                        case "2":
                            keyIndex = 1;
                            break;
                        case "3":
                            keyIndex = 2;
                            break;
                        case "4":
                            keyIndex = 3;
                            break;
                        case "F":
                            keyIndex = 4;
                            break;
                        case "A":
                            keyIndex = 5;
                            break;
                    }
                    if (keyIndex >= 0) {
                        KeyInfo keyInfo = keyCoordinatesList.get(keyIndex);
                        // A key fails when it is further than the entry's width in X or its height
                        // in Y. For an entry at x = 500 with w = 60, a key at X = 540 passes
                        // (distance 40) and one at X = 570 clears serialNo (distance 70).
                        if (Math.abs(keyInfo.getX() - keyboardBtn.X) > keyInfo.getW() || Math.abs(keyInfo.getY() - keyboardBtn.Y) > keyInfo.getH())
                            profile.serialNo = "";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the listener is told the edit is over even when parsing or
        // the check throws.
        listener.OnClickOver();
    }

    private void moveUp(View view) {
        // Each arrow click moves the selected key by one pixel; with nothing selected only a toast
        // is shown.
        if (selectedKey == null) {
            FloatToast.makeText(context, R.string.plz_select_one_key, Toast.LENGTH_SHORT).show();
            return;
        }
        moveSelectedBy(0, -1);
    }

    private void moveLeft(View view) {
        if (selectedKey == null) {
            FloatToast.makeText(context, R.string.plz_select_one_key, Toast.LENGTH_SHORT).show();
            return;
        }
        moveSelectedBy(-1, 0);

    }

    private void moveDown(View view) {
        if (selectedKey == null) {
            FloatToast.makeText(context, R.string.plz_select_one_key, Toast.LENGTH_SHORT).show();
            return;
        }
        moveSelectedBy(0, 1);

    }

    private void moveRight(View view) {
        if (selectedKey == null) {
            FloatToast.makeText(context, R.string.plz_select_one_key, Toast.LENGTH_SHORT).show();
            return;
        }
        moveSelectedBy(1, 0);
    }

    /**
     * Hands the selected key to the listener for defining, as a tap on its icon does.
     */
    private void onDefineClick(View view) {
        if (selectedKey != null) {
            listener.OnClickDefineKbtn(selectedKey);
        } else {
            FloatToast.makeText(context, R.string.plz_select_one_key, Toast.LENGTH_SHORT).show();
        }
    }

    /*******************end click methods***************/

    // move the selected key view to the target position
    private void applyPosition(int targetX, int targetY) {
        // The arguments are the top-left corner of the selected icon, worked out from its center
        // by the caller.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectedView.getLayoutParams();
        placeView(targetX, targetY, params, selectedView);
    }

    /**
     * place the key view at the target position if it fits on screen
     *
     * @param targetX target x coordinate
     * @param targetY target y coordinate
     * @param params  view layout params
     * @param view    key view
     */
    private void placeView(float targetX, float targetY, RelativeLayout.LayoutParams params, View view) {
        // Measured size is available because every icon is measured when created and when its drag
        // listener is bound.
        MyKeyBoardView keyView = (MyKeyBoardView) view;
        int width = keyView.getMeasuredWidth();
        int height = keyView.getMeasuredHeight();

        // Each axis is changed only if the icon would stay fully on screen, that is 0 to screen
        // size minus view size, so an axis out of range keeps its old margin.
        if (targetX < AppConfig.screenWidth - width && targetX >= 0) {
            params.leftMargin = (int) targetX;
        }
        if (targetY < AppConfig.screenHeight - height && targetY >= 0) {
            params.topMargin = (int) targetY;
        }

        // The text fields show the key's center values, not the margins just applied.
        view.setLayoutParams(params);
        xText.setText(selectedKey.X + "");
        yText.setText(selectedKey.Y + "");
    }

    /**
     * support moving one key by offset to target position
     *
     * @param dx offset x
     * @param dy offset y
     */
    private void moveSelectedBy(int dx, int dy) {
        // Moves the selected key's center by a signed pixel offset and keeps it strictly between
        // half the view size and screen size minus half the view size.
        int newX = selectedKey.X, newY = selectedKey.Y;
        int width = selectedView.getMeasuredWidth(), height = selectedView.getMeasuredHeight();

        newY = newY + dy;
        newX = newX + dx;

        // Each axis is checked on its own. With a 48-pixel-wide view and a screen 1080 wide, X may
        // only reach 25 to 1055; a step to 24 is refused on that axis while the other axis can
        // still move.
        if (newY > height / 2 && newY < AppConfig.screenHeight - height / 2) {
            selectedKey.Y = newY;
        }
        if (newX > width / 2 && newX < AppConfig.screenWidth - width / 2) {
            selectedKey.X = newX;
        }
        // The center is turned into a top-left corner by subtracting half the size on each axis
        // before the view is placed.
        applyPosition(selectedKey.X - width / 2, selectedKey.Y - height / 2);
    }

    /**
     * support dragging one key to move
     *
     * @param key  button config
     * @param view key view
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindDragListener(final KeyboardBtn key, final MyKeyBoardView view) {
        // Measuring with unspecified specs gives the view a size before layout, which the drag
        // bounds below need.
        view.measure(0, 0);

        view.setOnTouchListener(new View.OnTouchListener() {
            private float px = 0, py = 0; // finger position in screen
            private float cx = 0, cy = 0; // center coordinate of view in screen
            private float x = 0, y = 0; // coordinate in canvas view

            private Vector<MotionEvent> events = new Vector<>();
            private boolean isViewTouched = false;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // While no gesture is in progress, any touch on this icon makes it the selected
                // key and shows its center in the text fields.
                if (!isViewTouched) {
                    selectedKey = key;
                    selectedView = (MyKeyBoardView) v;
                    xText.setText(key.X + "");
                    yText.setText(key.Y + "");
                }
                // Events are ignored unless this icon's key is the selected one.
                if (selectedKey == null) {
                    return false;
                }
                if (selectedKey != key) {
                    return false;
                }
                // Events are collected only to count them; the list is cleared on ACTION_UP.
                events.add(e);
                int width = selectedView.getMeasuredWidth();
                int height = selectedView.getMeasuredHeight();

                // On ACTION_DOWN the finger's raw screen position and the key's starting center
                // are saved, and x and y are reset to 0 for the new gesture.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    isViewTouched = true;
                    x = 0;
                    y = 0;
                    px = e.getRawX();
                    py = e.getRawY();
                    // cx and cy hold the center at the start of the drag; each MOVE adds the
                    // finger's full offset from the DOWN point to them.
                    cx = selectedKey.X;
                    cy = selectedKey.Y;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    // A new X is taken only if the icon's half-width stays inside the screen in
                    // the direction of travel; otherwise x keeps its last accepted value. From a
                    // center of 100 with width 40, moving left by 90 gives 10, which is not above
                    // 20, so it is refused.
                    if (e.getRawX() > px) {
                        if (cx + (e.getRawX() - px) + width / 2.0F < AppConfig.screenWidth) {
                            x = cx + (e.getRawX() - px);
                        }
                    } else {
                        if (cx - (px - e.getRawX()) > width / 2.0F) {
                            x = cx - (px - e.getRawX());
                        }
                    }

                    if (e.getRawY() > py) {
                        if (cy + (e.getRawY() - py) + height / 2.0F < AppConfig.screenHeight) {
                            y = cy + (e.getRawY() - py);
                        }
                    } else {
                        if (cy - (py - e.getRawY()) > height / 2.0F) {
                            y = cy - (py - e.getRawY());
                        }
                    }
                    // The key's center is written at once during the drag, so the profile always
                    // holds the icon's current place.
                    selectedKey.X = (int) x;
                    selectedKey.Y = (int) y;
                    applyPosition((int) x - width / 2, (int) y - height / 2);
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    // handling one click event, moving distance < 10 suppose one click
                    if ((Math.abs(cx - x) < 10 && Math.abs(cy - y) < 10) || (x == 0 && y == 0)) {
                        // A touch whose accepted center stayed within 10 pixels of where it
                        // started, or that never got an accepted MOVE so x and y are still 0,
                        // counts as a tap on the key.
                        listener.OnClickDefineKbtn(selectedKey);
                    }
                    // Clearing this flag lets the next touch on any icon reselect its key.
                    isViewTouched = false;
                    // Both branches clear the list and return true, so the count of collected
                    // events does not change the result.
                    if (events.size() > 10) {
                        events.clear();
                        return true;
                    }
                    events.clear();
                }
                return true;
            }
        });
    }

    /**
     * Moves the panel window with the first ACTION_MOVE found in the collected events, using the
     * finger offset saved on ACTION_DOWN, and drops that event.
     */
    private boolean dragPanel(View panel, WindowManager.LayoutParams lp, float px, float py, Vector<MotionEvent> events) {
        for (MotionEvent e : events) {
            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                // The window origin is the raw finger position minus the offset taken on DOWN, so
                // the panel keeps the same point under the finger while it moves.
                lp.x = (int) (e.getRawX() - px);
                lp.y = (int) (e.getRawY() - py);
                windowManager.updateViewLayout(panel, lp);
                // The method returns right after removing the event, so the loop never goes on
                // over the changed list.
                events.remove(e);
                return true;
            }
        }
        // With no MOVE in the list, for example on ACTION_UP, the list is emptied and false is
        // returned, so the panel's child buttons still get their clicks.
        events.clear();
        return false;
    }

    /**
     * Creates an icon view for one key, centers it on the key's stored position and attaches it to
     * the canvas.
     */
    private void addKeyView(KeyboardBtn key) {
        Context canvasContext = canvasView.getContext();
        MyKeyBoardView keyView = new MyKeyBoardView(canvasContext);
        keyViews.add(keyView);

        // The icon resource is looked up by the key's keyNameIcon in the map built at
        // construction.
        keyView.setImageResource(iconIds.get(key.keyNameIcon));
        // Measuring before reading the layout params gives a size for the edge clamps below.
        keyView.measure(0, 0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) keyView.getLayoutParams();
        // Every icon is 32 dp square, whatever its measured size.
        params.width = GameState.INSTANCE.dpToPx(32.0f);
        params.height = GameState.INSTANCE.dpToPx(32.0f);
        // The margins place the icon's center on the key's stored position.
        params.leftMargin = key.X - params.width / 2;
        params.topMargin = key.Y - params.height / 2;
        // Only a margin at or past the screen edge is pulled back; a negative margin from a key
        // near the top or left is kept.
        if (params.leftMargin >= AppConfig.screenWidth) {
            params.leftMargin = AppConfig.screenWidth - keyView.getMeasuredWidth();
        }
        if (params.topMargin >= AppConfig.screenHeight) {
            params.topMargin = AppConfig.screenHeight - keyView.getMeasuredHeight();
        }
        keyView.setLayoutParams(params);
        // keyViews has already grown, so the first icon is labeled 1, the second 2, and so on, in
        // list order.
        keyView.setNum(keyViews.size());
        // The listener is bound before the view joins the canvas.
        bindDragListener(key, keyView);
        canvasView.addView(keyView);
    }

    /**
     * Wires the panel buttons to the click handlers, adds hold-to-repeat on the four arrows and
     * makes the panel draggable.
     */
    private void bindListeners() {
        defineButton.setOnClickListener(this::onDefineClick);
        panelView.findViewById(R.id.bt_remove).setOnClickListener(this::removeLastKey);
        panelView.findViewById(R.id.bt_add).setOnClickListener(this::addKey);
        toggleIcon.setOnClickListener(this::togglePanel);
        panelView.findViewById(R.id.bt_confirm_serial).setOnClickListener(this::confirmSerial);

        // support long touch to move
        upButton.setOnClickListener(this::moveUp);
        // Holding an arrow repeats the one-pixel move every 50 ms after a 50 ms delay until the
        // finger lifts or the gesture is cancelled.
        upButton.setOnTouchListener(new View.OnTouchListener() {
            Timer timer;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each ACTION_DOWN starts a new Timer, and the previous one is only
                        // stopped by its own ACTION_UP or ACTION_CANCEL.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            private void step() {
                                if (selectedKey == null) {
                                    return;
                                }
                                moveSelectedBy(0, -1);
                            }

                            @Override
                            public void run() {
                                // TimerTask runs on the Timer's background thread, so each step is
                                // posted to the main looper before it touches any view.
                                new Handler(Looper.getMainLooper()).post(this::step);
                            }
                        }, 50, 50);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Only ACTION_UP or ACTION_CANCEL stops the timer. A new ACTION_DOWN
                        // replaces the field with a fresh Timer.
                        timer.cancel();
                        break;
                }
                // Returning false lets the button's click handler still run, so a short tap also
                // moves the key by its one pixel.
                return false;
            }
        });
        leftButton.setOnClickListener(this::moveLeft);
        // Left, down and right use the same timer pattern as up, differing only in the offset
        // passed to moveSelectedBy.
        leftButton.setOnTouchListener(new View.OnTouchListener() {
            Timer timer;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            private void step() {
                                if (selectedKey == null) {
                                    return;
                                }
                                moveSelectedBy(-1, 0);
                            }

                            @Override
                            public void run() {
                                new Handler(Looper.getMainLooper()).post(this::step);
                            }
                        }, 50, 50);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        timer.cancel();
                        break;
                }
                return false;
            }
        });
        downButton.setOnClickListener(this::moveDown);
        downButton.setOnTouchListener(new View.OnTouchListener() {
            Timer timer;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            private void step() {
                                if (selectedKey == null) {
                                    return;
                                }
                                moveSelectedBy(0, 1);
                            }

                            @Override
                            public void run() {
                                new Handler(Looper.getMainLooper()).post(this::step);
                            }
                        }, 50, 50);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        timer.cancel();
                        break;
                }
                return false;
            }
        });
        rightButton.setOnClickListener(this::moveRight);
        rightButton.setOnTouchListener(new View.OnTouchListener() {
            Timer timer;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            private void step() {
                                if (selectedKey == null) {
                                    return;
                                }
                                moveSelectedBy(1, 0);
                            }

                            @Override
                            public void run() {
                                new Handler(Looper.getMainLooper()).post(this::step);
                            }
                        }, 50, 50);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        timer.cancel();
                        break;
                }
                return false;
            }
        });

        // support dragging view to move
        panelView.setOnTouchListener(new View.OnTouchListener() {
            // px and py are the gap between the finger and the panel's window offset, measured on
            // ACTION_DOWN.
            private float px = 0, py = 0;
            private Vector<MotionEvent> events = new Vector<>();

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View panel, MotionEvent e) {
                // DOWN is consumed here so the later MOVE events of the gesture come to this
                // listener.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    px = e.getRawX() - panelParams.x;
                    py = e.getRawY() - panelParams.y;
                    return true;
                }
                // Every event after DOWN is queued, and dragPanel's result decides whether the
                // event counts as consumed.
                events.add(e);
                return dragPanel(panel, panelParams, px, py, events);
            }
        });
    }

    /****************************public methods*******************/

    public void setListener(IFloatViewDefineEvent listener) {
        // Needs to be set before any tap, define or confirm, since the handlers call the listener
        // directly.
        this.listener = listener;
    }

    /**
     * Builds one icon per child key in list order, so the icons get numbers from 1 up and keyViews
     * keeps the same indexes as childKbtns.
     */
    public void setProfile(KeyboardBtn profile) {
        // Only the list is reset; views already on the canvas are not removed here, which hide
        // takes care of.
        keyViews.clear(); // clear old data
        this.profile = profile;
        for (KeyboardBtn key : profile.childKbtns) { // generate new data
            addKeyView(key);
        }
    }

    public void show() {
        // A second show while visible does nothing, so neither window is added twice.
        if (shown) {
            return;
        }
        shown = true;
        // The canvas is added first, so the panel window is stacked above it and stays reachable.
        windowManager.addView(canvasView, canvasParams);
        windowManager.addView(panelView, panelParams);
    }

    /**
     * Removes the key icons and both windows and clears the selection; key positions stay in the
     * profile, and setProfile must be called again to rebuild the icons for the next show.
     */
    public void hide() {
        if (!shown) {
            return;
        }
        // Icons are taken off the canvas before the windows go away, so a later setProfile starts
        // from an empty canvas.
        for (View view : keyViews) {
            canvasView.removeView(view);
        }
        shown = false;

        windowManager.removeView(panelView);
        windowManager.removeView(canvasView);

        // With the selection cleared, any arrow or define press is answered with a select-a-key
        // toast until an icon is touched again.
        keyViews.clear();
        selectedKey = null;
        selectedView = null;
    }

    /**
     * The key and icon last touched; the drag listener sets both, hide clears both, and the arrow
     * and define handlers need them to be non-null.
     */
    private KeyboardBtn selectedKey;
    private MyKeyBoardView selectedView;
}
