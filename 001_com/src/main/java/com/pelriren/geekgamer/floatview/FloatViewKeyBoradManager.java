/*
 * Shows a game's key layout as a full-screen overlay window of key views, either as a pass-through
 * display or as an editor where keys can be added, dragged, deleted and retyped. Keys live in two
 * maps: keyviewMap holds keys added without temporary mode, whose views join the overlay only in
 * showKeyboard, and cachenewviewMap holds keys added in this session, whose views join it at once.
 * A long press on the overlay drops one ic_mark placeholder, and changemark or the switch dialog
 * turns it into a real key. Drags on each key view are buffered and replayed by
 * ProcessMotionEvents, which can drop a key on the delete target. Callers fill the maps with
 * addkeyboradView, show with showKeyboard, hide with hideKeyboard, and commit edits with
 * synchData, which also clears isChange.
 */
package com.pelriren.geekgamer.FloatView;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cutils.utils.CUtils;
import com.pelriren.geekgamer.Interface.IFloatViewKeyBoardEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MyCanvasView;
import com.pelriren.geekgamer.widget.MyKeyBoardView;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;
import com.prirario.utils.VariableData;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class FloatViewKeyBoradManager {

    private WindowManager mWm;
    /**
     * Container for every key view; it is added to the window manager as one overlay in
     * showKeyboard and removed in hideKeyboard.
     */
    private MyCanvasView root;
    /**
     * Shared by the root overlay and the switch dialog, so the dialog takes the size and flags
     * that the last showKeyboard call set.
     */
    private WindowManager.LayoutParams rootlp;

    /**
     * Every keyNameIcon passed to setImageResource must be a key of this map, because unboxing a
     * missing Integer throws NullPointerException.
     */
    private HashMap<String, Integer> keyiconMap = MappingKeyIcon.getKeyIconMap();//<key名,本地图片>
    /**
     * Keys stored with a null view (the MGUNPA key) stay in the map but are skipped when views are
     * added.
     */
    private HashMap<KeyboardBtn, View> keyviewMap = new HashMap<>();//已有的View
    /**
     * Holds at most one ic_mark key, because AddKeyBoradButton removes the old mark before it adds
     * a new one.
     */
    private HashMap<KeyboardBtn, View> cachenewviewMap = new HashMap<>();//新建的View
    /**
     * Set when a key that is not the mark is removed, moved or retyped; only synchData and
     * setChange clear it.
     */
    private boolean isChange = false;

    private IFloatViewKeyBoardEvent mIFloatViewKeyBoardEvent;

    /**
     * Copy of the last DOWN on the overlay, kept so the long-click handler knows where the press
     * began.
     */
    private MotionEvent roottouchEvent;

    private View close_root;
    private RelativeLayout mRl_close;
    private View mIv_delete;

    private String mConfigPath = "";
    private boolean isNewConfig = false;

    private MyToast toast;

    /**
     * While true, display-mode calls to showKeyboard return early, so the keys stay hidden until
     * ClickShowKeyboardButton clears it.
     */
    private boolean isClickHideKeyboardButton = false;
    /**
     * Blocks a second showKeyboard call while the editor is up; hideKeyboard clears it, and so
     * does a tap on a key.
     */
    private boolean editing = false;

    private GeekGamer geekGamer;
    /**
     * Static, so one setExit call stops showKeyboard on every instance.
     */
    private static boolean mExit;

    public boolean isChange() {
        return isChange;
    }

    /**
     * While true, showKeyboard does nothing; only openSelectConfig changes it.
     */
    private boolean mOpenselectconfig = false;


    /**
     * A second overlay window added straight to the window manager, not a child of root.
     */
    private View mrl_switch;
    private TextView mTv_first;
    private ImageView mIv_first;
    private ImageView mIv_second;
    /**
     * Name of the W/A/S/D key waiting for the switch dialog; while it is non-empty, changemark
     * returns at once.
     */
    private String mKeyname_icon = "";
    /**
     * 0 selects the first dialog option (the single key) and 1 the second (ic_fangxiangjian), as
     * the positive button reads it.
     */
    private int key_switch = 0;

    /**
     * The service's Application must be a GeekGamer, because the cast throws otherwise.
     */
    public FloatViewKeyBoradManager(Service context) {
        geekGamer = (GeekGamer) context.getApplication();
        mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        root = (MyCanvasView) LayoutInflater.from(context).inflate(R.layout.floatview_changeconfig, null);

        close_root = root.findViewById(R.id.close_root);
        mRl_close = root.findViewById(R.id.rl_close);
        mIv_delete = root.findViewById(R.id.iv_delete);

        mrl_switch = LayoutInflater.from(context).inflate(R.layout.float_key_switch, null);

        mTv_first = mrl_switch.findViewById(R.id.tv_first);
        mIv_first = mrl_switch.findViewById(R.id.iv_first);
        mIv_second = mrl_switch.findViewById(R.id.iv_second);

        // initDelRectData reads layout params from the inflated close strip, so it has to run
        // after inflation; initLayout only builds rootlp.
        initLayout();
        initEvent();
        initDelRectData();
    }

    /**
     * Builds the overlay params once. On O and later, apps may only use TYPE_APPLICATION_OVERLAY,
     * so the older type is used only below that level. The starting flags are the same
     * pass-through set that display mode uses.
     */
    @SuppressLint("WrongConstant")
    private void initLayout() {
        rootlp = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= 19) {
            GeekGamer.setHUAWEIFullScreenWindowLayoutInDisplayCutout(rootlp);
        }
        // Lets the overlay reach into the display cutout, so key positions match the full-screen
        // game coordinates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rootlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rootlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            rootlp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        rootlp.format = PixelFormat.RGBA_8888;
        // Not touchable and not focusable, so touches and key input go to the game underneath.
        rootlp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        rootlp.gravity = Gravity.CENTER;
        rootlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        rootlp.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * The guards run in order and return without a message. Edit mode makes the overlay touchable,
     * and needdisappear both shows the delete strip and keeps the direction, mouse and rocker keys
     * in the layout.
     */
    public void showKeyboard(boolean editmode, boolean needdisappear) {
        mKeyname_icon = "";
        key_switch = 0;

        // In BT_AN_MODE nothing is shown until the Bluetooth service reports adbNetworkPortOpen.
        if (AppConfig.deviceMode == JavaParserBLEData.BT_AN_MODE) {
            if (!geekGamer.getBlueToothManagerService().adbNetworkPortOpen) return;
        }

        if (mExit) {
            return;
        }
        if (!VariableData.isGameing) {
            return;
        }

        if (mOpenselectconfig) {
            return;
        }

        // A second edit or display call during editing is ignored, so views are not added twice.
        if (editing) return;

        if (editmode) {
            editing = true;
            // NOT_TOUCH_MODAL lets touches outside the overlay's bounds pass on, and
            // FLAG_NOT_TOUCHABLE is left out so the key views can be dragged.
            rootlp.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                    WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // hideKeyboard's removeAllViews also detaches close_root, so it is added back here.
            // Removing it first keeps addView from throwing when it is still a child.
            root.removeView(close_root);
            root.addView(close_root);
        } else if (isClickHideKeyboardButton) {
            return;
        } else {
            rootlp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }

        if (needdisappear)
            close_root.setVisibility(View.VISIBLE);
        else
            close_root.setVisibility(View.GONE);

        // If any step throws, for example because root is already attached, the steps after it are
        // skipped and the trace is printed.
        try {
            addAllView(keyviewMap, editmode, needdisappear);
            addAllView(cachenewviewMap, editmode, needdisappear);
            mWm.addView(root, rootlp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field of the same name, and both maps pass through here. The
     * background is black at alpha 0x66 (about 40 percent) in edit mode and fully clear otherwise.
     */
    private void addAllView(HashMap<KeyboardBtn, View> keyviewMap, boolean editmode, boolean needdisappear) {
        int m = editmode ? 0x66000000 : 0x00000000;
        root.setBackgroundColor(m);
        for (KeyboardBtn kbtn : keyviewMap.keySet()) {
            // Without needdisappear, direction-pad, mouse and both rocker keys are left out of the
            // overlay.
            if (!needdisappear) {
                if (CUtils.strcmp(kbtn.keyNameIcon, "ic_fangxiangjian") ||
                        CUtils.strcmp(kbtn.keyNameIcon, "ic_mouse") ||
                        CUtils.strcmp(kbtn.keyNameIcon, "ic_rocker_l") ||
                        CUtils.strcmp(kbtn.keyNameIcon, "ic_rocker_r")) continue;
            }
            View view = keyviewMap.get(kbtn);
            if (view == null) continue;
            MyKeyBoardView mykbv = (MyKeyBoardView) view;
            // Gun-mode keys are tinted red and M 31 green; every other key gets a fully clear
            // filter, which also replaces a tint set on an earlier show.
            if (kbtn.M == ConfigJNIParser.MGUN1() || kbtn.M == ConfigJNIParser.MGUN2() ||
                    kbtn.M == ConfigJNIParser.MGUNON() || kbtn.M == ConfigJNIParser.MGUNOFF() || kbtn.M == ConfigJNIParser.MGUNSHOT()) {
                mykbv.setColorFilter(Color.parseColor("#ff4040"));
            } else if (kbtn.M == 31) {
                mykbv.setColorFilter(Color.parseColor("#67e667"));
            } else {
                mykbv.setColorFilter(Color.parseColor("#00000000"));
            }
            // A disabled view does not call its touch listener, so keys can be dragged only in
            // edit mode.
            view.setEnabled(editmode);
            // Each view must have no parent here; between shows, hideKeyboard's removeAllViews
            // provides that.
            root.addView(view);
        }
    }

    public void openSelectConfig(boolean status) {
        mOpenselectconfig = status;
    }

    /**
     * Views are detached but kept in both maps, so the next showKeyboard rebuilds the same layout.
     * Removing a window that is not attached throws; that is caught and printed, and the removals
     * after it are skipped.
     */
    public void hideKeyboard() {
        editing = false;
        try {
            root.removeAllViews();
            mWm.removeView(root);
            mWm.removeView(mrl_switch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setChange(boolean has_change) {
        isChange = has_change;
    }

    /**
     * Removes the key from whichever map holds it, and from root. The break right after each
     * remove stops iteration over a changed key set, which would throw
     * ConcurrentModificationException. Removing the mark does not count as a change.
     */
    private void precise_removekeyboard(KeyboardBtn kbtn) {
        if (kbtn == null) return;
        for (KeyboardBtn keyboradButton : keyviewMap.keySet()) {
            if (kbtn.equals(keyboradButton)) {
                View view = keyviewMap.get(keyboradButton);
                keyviewMap.remove(keyboradButton);
                root.removeView(view);
                if (!CUtils.strcmp(kbtn.keyNameIcon, "ic_mark"))
                    isChange = true;
                break;
            }
        }
        for (KeyboardBtn keyboradButton : cachenewviewMap.keySet()) {
            if (kbtn.equals(keyboradButton)) {
                View view = cachenewviewMap.get(keyboradButton);
                cachenewviewMap.remove(keyboradButton);
                root.removeView(view);
                if (!CUtils.strcmp(kbtn.keyNameIcon, "ic_mark"))
                    isChange = true;
                break;
            }
        }
    }

    /**
     * Turns the pending ic_mark into the key named kbv_name, and does nothing when there is no
     * mark. On device type 0, a first W/A/S/D key opens the switch dialog so the user can pick
     * that single key or a whole direction pad.
     */
    public void changemark(String kbv_name) {
        if(!CUtils.strcmp(mKeyname_icon,""))return;
        KeyboardBtn bt = null;
        for (KeyboardBtn _bt : cachenewviewMap.keySet()) {
            if (CUtils.strcmp(_bt.keyNameIcon, "ic_mark")) {
                bt = _bt;
                break;
            }
        }
        if (bt == null) return;
        if (AppConfig.deviceType == 0) {
            if (CUtils.strcmp(kbv_name, "ic_w") || CUtils.strcmp(kbv_name, "ic_a") || CUtils.strcmp(kbv_name, "ic_s") || CUtils.strcmp(kbv_name, "ic_d")) {
                HashMap<KeyboardBtn, View> keyboradButtonViewHashMap = new HashMap<>();
                keyboradButtonViewHashMap.putAll(keyviewMap);
                keyboradButtonViewHashMap.putAll(cachenewviewMap);
                boolean has_fangxiangjian = false;
                for (KeyboardBtn _bt : keyboradButtonViewHashMap.keySet()) {
                    if (CUtils.strcmp(_bt.keyNameIcon, "ic_fangxiangjian")) {
                        has_fangxiangjian = true;
                        break;
                    }
                }
                // Once a direction pad exists, a single W/A/S/D key is refused with the max-count
                // toast.
                if (has_fangxiangjian) {
                    if (toast != null) toast.cancel();
                    toast = MyToast.makeText(geekGamer, geekGamer.getString(R.string.keycount_max), MyToast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                // Switching on a String throws on null, so every key in both maps needs a non-null
                // keyNameIcon.
                int wsda_size = 0;
                for (KeyboardBtn _bt : keyboradButtonViewHashMap.keySet()) {
                    switch (_bt.keyNameIcon) {
                        case "ic_a":
                        case "ic_w":
                        case "ic_s":
                        case "ic_d":
                            wsda_size++;
                            break;
                    }
                }
                // Example: no W/A/S/D keys yet and kbv_name is ic_w; the dialog text becomes the
                // add_as string, a space and "W", and the choice waits in mKeyname_icon.
                if (wsda_size == 0) {
                    mKeyname_icon = kbv_name;
                    mTv_first.setText(R.string.add_as);
                    mTv_first.append(" ");
                    switch (kbv_name) {
                        case "ic_w":
                            mTv_first.append("W");
                            break;
                        case "ic_a":
                            mTv_first.append("A");
                            break;
                        case "ic_s":
                            mTv_first.append("S");
                            break;
                        case "ic_d":
                            mTv_first.append("D");
                            break;
                    }
                    // The dialog window takes rootlp and so shares the overlay's full-screen size
                    // and flags.
                    mWm.addView(mrl_switch, rootlp);
                    // The dialog always opens on the first option, with the filled and empty
                    // indicators to match.
                    key_switch = 0;
                    mIv_first.setImageResource(R.mipmap.ic_shixin);
                    mIv_second.setImageResource(R.mipmap.ic_kongxin);
                    return;
                }
            }
        }
        // All other cases, including later W/A/S/D keys, retype the mark at once.
        _changemark(kbv_name, bt);
    }

    /**
     * A null bt comes from the dialog's positive button, so the mark is looked up again. tir
     * counts keys in both maps that already carry kbv_name; the mark only counts when kbv_name is
     * ic_mark itself.
     */
    private void _changemark(String kbv_name, KeyboardBtn bt) {
        if (bt == null) {
            for (KeyboardBtn _bt : cachenewviewMap.keySet()) {
                if (CUtils.strcmp(_bt.keyNameIcon, "ic_mark")) {
                    bt = _bt;
                    break;
                }
            }
        }

        if (bt == null) return;

        HashMap<KeyboardBtn, View> keyboradButtonViewHashMap = new HashMap<>();
        keyboradButtonViewHashMap.putAll(keyviewMap);
        keyboradButtonViewHashMap.putAll(cachenewviewMap);
        int tir = 0;
        for (KeyboardBtn _bt : keyboradButtonViewHashMap.keySet()) {
            if (CUtils.strcmp(kbv_name, _bt.keyNameIcon)) {
                tir++;
            }
        }
        keyboradButtonViewHashMap.clear();
        // The five kinds listed here are refused when one already exists; any other key is refused
        // when exactly two exist. Example: two ic_j keys in the maps make tir 2, so a third shows
        // the toast and the mark stays.
        if (CUtils.strcmp(kbv_name, "ic_fangxiangjian") || CUtils.strcmp(kbv_name, "ic_mouse") || CUtils.strcmp(kbv_name, "ic_roller") || CUtils.strcmp(kbv_name, "ic_rocker_l") || CUtils.strcmp(kbv_name, "ic_rocker_r")) {
            if (tir == 1) {
                if (toast != null) toast.cancel();
                toast = MyToast.makeText(geekGamer, geekGamer.getString(R.string.keycount_max), MyToast.LENGTH_SHORT);
                toast.show();
                return;
            }
        } else {
            if (tir == 2) {
                if (toast != null) toast.cancel();
                toast = MyToast.makeText(geekGamer, geekGamer.getString(R.string.keycount_max), MyToast.LENGTH_SHORT);
                toast.show();
                return;
            }
        }

        // The mark is turned into the chosen key in place: the same KeyboardBtn and view are
        // kept, and only the icon, mode and parameters change.
        MyKeyBoardView kbv = (MyKeyBoardView) cachenewviewMap.get(bt);
        // Only the four special kinds get new mode fields; any other name keeps the mark's
        // existing M, R and D. The mouse also gains a child ic_mouse_zhong key in childKbtns.
        bt.keyNameIcon = kbv_name;
        if (CUtils.strcmp(kbv_name, "ic_fangxiangjian")) {
            bt.M = ConfigJNIParser.MWASD();
            bt.R = 62;
        } else if (CUtils.strcmp(kbv_name, "ic_mouse")) {
            bt.M = 51;
            bt.R = 0xFF;
            bt.D = 8;
            KeyboardBtn childkbtn = new KeyboardBtn();
            childkbtn.P = ConfigJNIParser.ATTUP();
            childkbtn.keyNameIcon = "ic_mouse_zhong";
            childkbtn.M = ConfigJNIParser.MLKMOUSE();
            bt.childKbtns.add(childkbtn);
        } else if (CUtils.strcmp(kbv_name, "ic_rocker_l") || CUtils.strcmp(kbv_name, "ic_rocker_r")) {
            bt.M = ConfigJNIParser.MROCKER();
            bt.R = 10;
        }
        // Setting the icon on the existing view updates the screen, because the view is already in
        // root.
        kbv.setImageResource(keyiconMap.get(kbv_name));
        isChange = true;
    }

    /**
     * MGUNPA keys are stored with no view and return early. Any other key gets a view centred on
     * its X and Y and kept inside the screen; when it is pushed inside, the corrected centre is
     * written back to kbtn.
     */
    public void addkeyboradView(KeyboardBtn kbtn, boolean temporary_mode) {

        if (kbtn.M == ConfigJNIParser.MGUNPA()) {
            keyviewMap.put(kbtn, null);
            return;
        }

        boolean ismark = CUtils.strcmp(kbtn.keyNameIcon, "ic_mark");
        MyKeyBoardView kbv = new MyKeyBoardView(geekGamer);
        kbv.setImageResource(keyiconMap.get(kbtn.keyNameIcon));

        // A zero spec is MeasureSpec.UNSPECIFIED, which gives the view's natural size before it
        // has any layout.
        kbv.measure(0, 0);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = kbtn.X - kbv.getMeasuredWidth() / 2;
        lp.topMargin = kbtn.Y - kbv.getMeasuredHeight() / 2;

        final int width = AppConfig.screenWidth;
        final int height = AppConfig.screenHeight;

        // Example: X 10 and measured width 80 give leftMargin -30, so the margin becomes 0 and X
        // is reset to half of getKBVWidth().
        if (lp.leftMargin < 0) {
            lp.leftMargin = 0;
            kbtn.X = kbv.getKBVWidth() / 2;
        }

        // Example: screen width 1920 and view width 80 allow a margin of at most 1840; X 1940
        // gives a margin of 1900, so the margin becomes 1840 and X becomes 1880.
        if (lp.leftMargin > width - kbv.getKBVWidth()) {
            lp.leftMargin = width - kbv.getKBVWidth();
            kbtn.X = width - kbv.getKBVWidth() / 2;
        }

        if (lp.topMargin < 0) {
            lp.topMargin = 0;
            kbtn.Y = kbv.getKBVHeight() / 2;
        }

        if (lp.topMargin > height - kbv.getKBVHeight()) {
            lp.topMargin = height - kbv.getKBVHeight();
            kbtn.Y = height - kbv.getKBVHeight() / 2;
        }

        kbv.setLayoutParams(lp);

        // Only a new mark plays the grow-in animation, so the user sees where the long press
        // landed.
        if (ismark) {
            IVScaleAnimation(kbv);
        }

        // Temporary keys appear at once. Other keys go only into keyviewMap and are shown on the
        // next showKeyboard.
        if (temporary_mode) {
            cachenewviewMap.put(kbtn, kbv);
            root.addView(kbv);
        } else keyviewMap.put(kbtn, kbv);//only put
        initkeyboradViewEvent(kbtn, kbv);
    }

    /**
     * Shrinks from three times size to normal around the centre and fades in from half opacity,
     * both over 500 ms.
     */
    private void IVScaleAnimation(View view) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation large2smallscaleAnimation = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        large2smallscaleAnimation.setDuration(500);
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.5f, 1.0f);
        fadeInAnimation.setDuration(500);
        animationSet.addAnimation(large2smallscaleAnimation);
        animationSet.addAnimation(fadeInAnimation);
        view.startAnimation(animationSet);
    }

    /**
     * Each key view gets its own listener object, so the offsets, margins and event buffer are per
     * key. The click listener needs setIFloatViewKeyBoardEvent to have been called before a
     * non-mark key is tapped.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initkeyboradViewEvent(final KeyboardBtn kbtn, final MyKeyBoardView kbv) {
        kbv.measure(0, 0);
        kbv.setOnTouchListener(new View.OnTouchListener() {

            //公共变量
            RelativeLayout.LayoutParams lp;
            float touch_margin_x = 0;
            float touch_margin_y = 0;
            Vector<MotionEvent> motionEvents = new Vector<>();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on DOWN makes the view receive the rest of the gesture. Example:
                // raw x 500 with leftMargin 460 stores an offset of 40, so a later raw x of 600
                // puts the left edge at 560.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    delete_btn_shake(mIv_delete);
                    lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    touch_margin_x = event.getRawX() - lp.leftMargin;
                    touch_margin_y = event.getRawY() - lp.topMargin;
                    return true;
                }
                // The framework reuses the event object after onTouch returns, so a copy is
                // buffered.
                motionEvents.add(MotionEvent.obtain(event));
                return ProcessMotionEvents(v, lp, touch_margin_x, touch_margin_y, motionEvents, kbtn);
            }
        });
        kbv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CUtils.strcmp(kbtn.keyNameIcon, "ic_mark")) {
                    mIFloatViewKeyBoardEvent.ClickKBtn(kbtn);
                }
            }
        });
    }

    /**
     * Drag handling with a buffer of non-DOWN events. While fewer than 10 are buffered, an UP
     * counts as a tap and every other event is ignored, so small jitter never moves the key. From
     * 10 on, each call handles only the oldest buffered event, so the key trails the finger by
     * nine events; once a non-MOVE event is buffered, every buffered event is handled at once.
     */
    private boolean ProcessMotionEvents(View v, RelativeLayout.LayoutParams lp, float touch_margin_x, float touch_margin_y, Vector<MotionEvent> motionEvents, KeyboardBtn kbtn) {
        // Returning false on UP ends the gesture after the tap has been handled.
        if (motionEvents.size() < 10) {
            boolean exit = motionEvents.get(motionEvents.size() - 1).getAction() == MotionEvent.ACTION_UP;
            if (exit) {
                motionEvents.clear();
                mIv_delete.clearAnimation();
                mIv_delete.setVisibility(View.GONE);
                // Because the touch listener consumes every event, the view's own click handling
                // never runs, so the click is raised here.
                v.callOnClick();
                editing = false;
            }
            return !exit;
        }
        Iterator<MotionEvent> iterator = motionEvents.iterator();
        while (iterator.hasNext()) {
            MotionEvent event = iterator.next();
            // The new centre is stored as a short and passed to root for its drawtenline call.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                moveWindowView(event.getRawX() - touch_margin_x, event.getRawY() - touch_margin_y, lp, v);
                kbtn.X = (short) (lp.leftMargin + v.getMeasuredWidth() / 2);
                kbtn.Y = (short) (lp.topMargin + v.getMeasuredHeight() / 2);
                root.drawtenline((short) kbtn.X, (short) kbtn.Y);
                iterator.remove();
                if (motionEvents.lastElement().getAction() == MotionEvent.ACTION_MOVE) return true;
            } else {
                // The drop point is hit-tested against the delete rect, with 20 px of slack on the
                // right and bottom only. Example: del_location_x 920 and del_width 80 accept raw x
                // from 920 to 1020.
                float tmp_x = event.getRawX() - del_location_x;// 0~
                float tmp_y = event.getRawY() - del_location_y;
                if ((0.f <= tmp_x && tmp_x <= (del_width + 20))
                        && (0.f <= tmp_y && tmp_y <= (del_height + 20))) {
                    precise_removekeyboard(kbtn);
                }
                mIv_delete.clearAnimation();
                mIv_delete.setVisibility(View.GONE);
                // Any events still buffered after the non-MOVE are dropped by the clear below.
                break;
            }
        }
        // Reached when the buffer runs out or after a drop, even one that deleted the key; root.up
        // runs and any non-mark key counts as changed.
        root.up();
        motionEvents.clear();
        if (!CUtils.strcmp(kbtn.keyNameIcon, "ic_mark"))
            isChange = true;
        return true;
    }

    /**
     * Each axis moves only while the new edge is inside [0, screen minus key size); otherwise it
     * keeps its last margin, so the key stops at the edge. Example: screen 1920, key 80, left 1850
     * leaves the margin unchanged.
     */
    private void moveWindowView(final float left, final float top, RelativeLayout.LayoutParams lp, View v) {
        MyKeyBoardView kbd_view = (MyKeyBoardView) v;
        final int width = kbd_view.getKBVWidth();
        final int height = kbd_view.getKBVHeight();
        final int maxwidth = AppConfig.screenWidth;
        final int maxheight = AppConfig.screenHeight;
        if (left < (maxwidth - width) && 0 <= left) {
            lp.leftMargin = (int) left;
        }
        if (top < (maxheight - height) && 0 <= top) {
            lp.topMargin = (int) top;
        }
        v.setLayoutParams(lp);
    }

    /**
     * Any MGUNPA key is swapped for VariableData.GUNPA with a null view. The returned set is
     * backed by the map, so later changes show through it.
     */
    public Set<KeyboardBtn> getKeyboradButtons() {
        if (VariableData.GUNPA != null) {
            KeyboardBtn src = null;
            for (KeyboardBtn keyboradButton : keyviewMap.keySet()) {
                if (keyboradButton.M == ConfigJNIParser.MGUNPA()) {
                    src = keyboradButton;
                    break;
                }
            }
            if (null != src)
                keyviewMap.remove(src);
            keyviewMap.put(VariableData.GUNPA, null);
        }
        return keyviewMap.keySet();
    }

    /**
     * The new mark takes the press point relative to root, cast to short.
     */
    private void AddKeyBoradButton(float x, float y) {
        removeMark();
        KeyboardBtn btn = new KeyboardBtn();
        btn.keyNameIcon = "ic_mark";
        btn.X = (short) x;
        btn.Y = (short) y;
        addkeyboradView(btn, true);
    }

    /**
     * Only the temporary map is searched, and removing the mark does not set isChange.
     */
    public void removeMark() {
        KeyboardBtn kbtn = null;
        for (KeyboardBtn keyboradButton : cachenewviewMap.keySet()) {
            if (CUtils.strcmp(keyboradButton.keyNameIcon, "ic_mark")) {
                kbtn = keyboradButton;
                break;
            }
        }

        if (null != kbtn) {
            View v = cachenewviewMap.get(kbtn);
            root.removeView(v);
            cachenewviewMap.remove(kbtn);
        }

    }

    /**
     * The root touch listener returns false, so the press goes on to long-click detection; the
     * long-click listener then reads the stored DOWN.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initEvent() {
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    roottouchEvent = MotionEvent.obtain(event);
                }
                return false;//cascade
            }
        });
        root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (roottouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    AddKeyBoradButton(roottouchEvent.getX(), roottouchEvent.getY());
                }
                return false;
            }
        });

        // The two rows act as a pair of radio buttons, flipping key_switch and the filled and
        // empty indicators.
        mrl_switch.findViewById(R.id.rl_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (key_switch == 1) {
                    mIv_first.setImageResource(R.mipmap.ic_shixin);
                    mIv_second.setImageResource(R.mipmap.ic_kongxin);
                    key_switch = 0;
                }
            }
        });

        mrl_switch.findViewById(R.id.rl_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (key_switch == 0) {
                    mIv_first.setImageResource(R.mipmap.ic_kongxin);
                    mIv_second.setImageResource(R.mipmap.ic_shixin);
                    key_switch = 1;
                }
            }
        });

        // Passing null makes _changemark find the mark again. The pending name is cleared before
        // the dialog closes, so changemark works again afterwards.
        mrl_switch.findViewById(R.id.tv_dialog_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (key_switch) {
                    case 0:
                        _changemark(mKeyname_icon, null);
                        break;
                    case 1:
                        _changemark("ic_fangxiangjian", null);
                        break;
                }
                mKeyname_icon = "";
                mWm.removeView(mrl_switch);
            }
        });

        // Cancelling leaves the mark in place, so another key can still be chosen for it.
        mrl_switch.findViewById(R.id.tv_dialog_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeyname_icon = "";
                mWm.removeView(mrl_switch);
            }
        });
    }

    /**
     * A null listener is ignored, so the one already set stays.
     */
    public void setonClickCloseEvent(View.OnClickListener mroot) {
        if (mroot == null) return;
        mRl_close.setOnClickListener(mroot);
    }

    //////////////////////////////delete init data
    private int del_location_x;
    /**
     * Delete-target rect in screen pixels, computed once in the constructor and used for drop
     * tests.
     */
    private int del_location_y;
    private int del_width;
    private int del_height;

    /**
     * Example: strip top margin 40, button height 100, icon 60x60 and screen width 1920 give y =
     * 40 + 50 - 30 = 60 and x = 960 - 30 = 930. The rect uses the screen width at construction
     * time.
     */
    private void initDelRectData() {
        RelativeLayout.LayoutParams delete_root_lp = (RelativeLayout.LayoutParams) close_root.getLayoutParams();
        RelativeLayout.LayoutParams delete_btn_lp = (RelativeLayout.LayoutParams) mRl_close.getLayoutParams();
        mIv_delete.measure(0, 0);
        del_location_y = (delete_root_lp.topMargin + (delete_btn_lp.height / 2)) - (mIv_delete.getMeasuredHeight() / 2);
        del_location_x = AppConfig.screenWidth / 2 - mIv_delete.getMeasuredWidth() / 2;
        del_width = mIv_delete.getMeasuredWidth();
        del_height = mIv_delete.getMeasuredHeight();
    }

    /**
     * Rocks between -5 and 5 degrees every 200 ms, reversing without end, until
     * ProcessMotionEvents clears the animation.
     */
    private void delete_btn_shake(View view) {
        RotateAnimation rotateAnimation = new RotateAnimation(-5, 5, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotateAnimation);
    }

    //////////////////////////////

    public void setIFloatViewKeyBoardEvent(IFloatViewKeyBoardEvent mIFloatViewKeyBoardEvent) {
        this.mIFloatViewKeyBoardEvent = mIFloatViewKeyBoardEvent;
    }

    /**
     * Only the map entries are dropped; views already added to root stay until hideKeyboard.
     */
    public void clearcacheData() {
        cachenewviewMap.clear();
    }

    public void clearData() {
        keyviewMap.clear();
    }

    /**
     * Commits the session's keys into keyviewMap and clears the change flag.
     */
    public void synchData() {
        isChange = false;
        keyviewMap.putAll(cachenewviewMap);
        cachenewviewMap.clear();
    }

    /**
     * Resets the new-config flag, so a caller marking a new config must call setNewConfig(true)
     * after this.
     */
    public void setConfigPath(String mConfigPath) {
        setNewConfig(false);
        this.mConfigPath = mConfigPath;
    }

    public void setNewConfig(boolean newConfig) {
        this.isNewConfig = newConfig;
    }

    public String getConfigPath() {
        return mConfigPath;
    }

    public boolean isNewConfig() {
        return isNewConfig;
    }

    /**
     * The flag is set before hiding, so later display-mode showKeyboard calls are refused.
     */
    public void ClickHideKeyboardButton() {
        isClickHideKeyboardButton = true;
        hideKeyboard();
    }

    /**
     * Shows display mode with the delete strip hidden and the direction, mouse and rocker keys
     * left out.
     */
    public void ClickShowKeyboardButton() {
        isClickHideKeyboardButton = false;
        showKeyboard(false, false);
    }

    public static void setExit(boolean exit) {
        mExit = exit;
    }
}
