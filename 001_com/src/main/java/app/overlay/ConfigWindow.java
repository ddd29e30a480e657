/*
 * Shows a floating overlay window where the current key layout is saved as a named configuration.
 * The constructor inflates the layout, sizes the window and binds the views. show() then re-reads
 * the services, resets the mode radio group from ConfigScaler state and adds the window. Saving
 * runs from onSaveClick into submitConfig, which checks the name, estimates the encoded size of
 * the buttons, serializes them and passes the bytes to the callback given by setCallback. A
 * main-looper handler does the follow-up work for message codes 1 and 2, and WriteConfigState
 * clears the inputs once a write result is reported.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelriren.geekgamer.Interface.IWriteConfigStateEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamer.service.FloatViewManagerService;
import com.pelriren.geekgamer.service.USBManagerService;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;
import com.weltalia.library_base.common.ConfigScaler;

import app.callback.ConfigCallback;
import limits.KeyLimits;
import app.keyboard.AppConfig;
import app.keyboard.FrameCodec;
import app.keyboard.KeyboardBtn;
import app.util.BaseTools;
import app.util.KeyboardConfigSerializer;
import app.util.RandomStrings;

import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

public class ConfigWindow implements IWriteConfigStateEvent {
    private FloatViewManagerService service;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private RelativeLayout rootLayout;
    private RadioGroup modeGroup;
    private EditText idEdit;
    private EditText nameEdit;
    private View saveButton;
    private TextView gameNameText;
    private TextView hintText;
    private TextView toastView;
    private BlueToothManagerService bluetoothService;
    private USBManagerService usbService;
    private FloatMenuManager profileStore;
    private KeyboardOverlay keyStore;
    private ConfigCallback writeCallback;
    /**
     * Copied from ConfigScaler.adjusted on every show. When true, every mode button is disabled,
     * random mode is forced and the name field is shown and prefilled.
     */
    private boolean presetEnabled = false;
    /**
     * True while the additional mode is checked. It decides whether idEdit or nameEdit supplies
     * the config name, and it is ORed with presetEnabled before being passed to the save callback.
     */
    private boolean customMode = false;
    /**
     * Bound to the main looper so its message work can touch views. Only codes 1 and 2 do
     * anything.
     */
    private Handler handler;

    public ConfigWindow(FloatViewManagerService service) {
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Message 1 starts the assist if the flags allow it, schedules the root menu,
                    // clears the overlay's edit and button views and asks the connected device to
                    // use config 0.
                    case 1:
                        refreshConfigFlags();
                        profileStore.scheduleRootMenuShow(0);
                        keyStore.clearEditViews();
                        keyStore.clearButtonViews();
                        // USB is checked first, so it wins when both links are up. When neither is
                        // connected, nothing is written.
                        if (AppConfig.usbConnected) {
                            usbService.writeUseConfig(ConfigWindow.this, 0);
                        } else if (AppConfig.isBleConnected) {
                            bluetoothService.writeUseConfig(ConfigWindow.this, 0);
                        }
                        break;
                    case 2:
                        // Message 2 sends the clear frame on a new thread so the main looper is
                        // not held by the write. The overlay refresh below runs at once and does
                        // not wait for the send.
                        new Thread() {
                            @Override
                            public void run() {
                                if (AppConfig.usbConnected) {
                                    usbService.writeData(FrameCodec.clearFrame);
                                } else if (AppConfig.isBleConnected) {
                                    bluetoothService.sendBleData(FrameCodec.clearFrame);
                                }
                            }
                        }.start();
                        GeekGamer.instance.getFloatViewManagerService().getKeyboardOverlay().refresh(true);
                        break;
                }
            }
        };
        this.service = service;
        windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        rootLayout = (RelativeLayout) LayoutInflater.from(service).inflate(R.layout.configwindow_layout, null);
        // The order matters: windowManager and rootLayout must exist before the window is sized
        // and the views are bound. initServices also needs the bound hint, name and edit views.
        setupLayoutParams();
        bindViews();
        initServices();

    }

    private void setupLayoutParams() {
        Point screenSize = BaseTools.getRealScreenSize(service);
        // The short side is taken as the height and the long side as the width, so the size is the
        // same in either orientation. For example, a 1080x2400 screen gives a width of 2400/2 =
        // 1200 and a height of 1080*2/3 = 720.
        int screenHeight = Math.min(screenSize.x, screenSize.y);
        int screenWidth = Math.max(screenSize.x, screenSize.y);
        layoutParams = new WindowManager.LayoutParams();
        GeekGamer.prepareLayoutParams(layoutParams);
        // Lets the window extend into a cutout on the short edges. The helper is only called on
        // API 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE is not set, so the window can take focus and its edit fields accept
        // typing. Touches outside it still reach the windows behind.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // These replace the MATCH_PARENT values set just above.
        layoutParams.width = screenWidth / 2;
        layoutParams.height = screenHeight * 2 / 3;
    }

    private void bindViews() {
        saveButton = rootLayout.findViewById(R.id.configwindow_layout_btn_save);
        modeGroup = (RadioGroup) rootLayout.findViewById(R.id.configwindow_layout_rg_mode);
        nameEdit = (EditText) rootLayout.findViewById(R.id.configwindow_layout_et_groupname);
        idEdit = (EditText) rootLayout.findViewById(R.id.configwindow_layout_et_groupid);
        gameNameText = (TextView) rootLayout.findViewById(R.id.configwindow_layout_tv_currentpackage);
        hintText = (TextView) rootLayout.findViewById(R.id.configwindow_layout_tv_hint);
    }

    private void initServices() {
        GeekGamer gamer = (GeekGamer) service.getApplication();
        bluetoothService = gamer.getBlueToothManagerService();
        usbService = gamer.getUSBManagerService();
        profileStore = service.getFloatMenuManager();
        keyStore = service.getKeyboardOverlay();
        // For this one package name, the hint and the current game package are shown and no input
        // filters are installed. Any other package gets the character and length filters on both
        // fields.
        if (service.getPackageName().equals("com.pelriren.geekgamer.commitconfig")) {
            this.hintText.setVisibility(View.VISIBLE);
            this.gameNameText.setText("游戏包名:" + AppConfig.gamePackage);
            this.gameNameText.setVisibility(View.VISIBLE);
            this.idEdit.setHint("包名关键字._configid");
            this.nameEdit.setHint("包名关键字._configid");
        } else {
            applyInputFilters(this.idEdit);
            applyInputFilters(this.nameEdit);
        }
    }

    /**
     * Picks the save mode from ConfigScaler. If adjusted is set, random mode is forced. If there
     * is no stored config, or the stored mode is 0, additional mode is checked. Any other stored
     * mode enables all buttons and checks random mode. After each check() the listener is also
     * called directly. Every run of onModeChanged writes a fresh random name, so the text left in
     * the field comes from the last run.
     */
    private void bindRadioState() {
        this.presetEnabled = ConfigScaler.adjusted;
        this.modeGroup.clearCheck();
        RadioGroup.OnCheckedChangeListener modeListener = (group, checkedId) -> this.onModeChanged(group, checkedId);
        this.modeGroup.setOnCheckedChangeListener(modeListener);
        if (this.presetEnabled) {
            for (int i = 0; i < this.modeGroup.getChildCount(); i++) {
                this.modeGroup.getChildAt(i).setEnabled(false);
            }
            this.modeGroup.check(R.id.configwindow_layout_rb_randommode);
            modeListener.onCheckedChanged(this.modeGroup, R.id.configwindow_layout_rb_randommode);
        } else if (ConfigScaler.configStore != null) {
            if (ConfigScaler.configStore.getMode() == 0) {
                for (int i = 0; i < this.modeGroup.getChildCount(); i++) {
                    if (!this.idEdit.equals(this.modeGroup.getChildAt(i))) {
                        this.modeGroup.getChildAt(i).setEnabled(false);
                    }
                }
                this.modeGroup.check(R.id.configwindow_layout_rb_additionalmode);
                modeListener.onCheckedChanged(this.modeGroup, R.id.configwindow_layout_rb_additionalmode);
            } else {
                for (int i = 0; i < this.modeGroup.getChildCount(); i++) {
                    this.modeGroup.getChildAt(i).setEnabled(true);
                }
                this.modeGroup.check(R.id.configwindow_layout_rb_randommode);
                modeListener.onCheckedChanged(this.modeGroup, R.id.configwindow_layout_rb_randommode);
            }
        } else {
            for (int i = 0; i < this.modeGroup.getChildCount(); i++) {
                if (!this.idEdit.equals(this.modeGroup.getChildAt(i))) {
                    this.modeGroup.getChildAt(i).setEnabled(false);
                }
            }
            this.modeGroup.check(R.id.configwindow_layout_rb_additionalmode);
            modeListener.onCheckedChanged(this.modeGroup, R.id.configwindow_layout_rb_additionalmode);
        }
        // These listeners are set again on every show. setOnClickListener replaces the previous
        // listener, so they do not pile up.
        this.rootLayout.findViewById(R.id.configwindow_layout_btn_one).setOnClickListener(this::onButtonOneClick);
        this.rootLayout.findViewById(R.id.configwindow_layout_btn_two).setOnClickListener(this::onButtonTwoClick);
        this.saveButton.setOnClickListener(this::onSaveClick);
    }

    /**
     * Runs from the delayed post in showTipText. Any exception from the removal is printed and
     * ignored.
     */
    private void removeTip() {
        try {
            rootLayout.removeView(toastView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showTip(int resourceId, int duration) {
        showTipText(service.getString(resourceId), duration);
    }

    /**
     * Only one tip view is kept. The old one is removed, then a new white 16sp TextView is placed
     * bottom-centre with a 20 px bottom margin, and its removal is posted after duration
     * milliseconds.
     */
    private void showTipText(String text, int duration) {
        try {
            rootLayout.removeView(toastView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        toastView = new TextView(service);
        toastView.setTextSize(16.f);
        toastView.setTextColor(Color.WHITE);
        toastView.setText(text);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = 20;
        toastView.setLayoutParams(layoutParams);
        rootLayout.addView(toastView);
        new Handler(Looper.getMainLooper()).postDelayed(this::removeTip, duration);
    }

    private void applyInputFilters(EditText editText) {
        // Rejects the whole inserted chunk by returning an empty string when it contains a colon,
        // a square bracket or a slash. Returning null keeps the input as typed. For example,
        // pasting "ab/c" inserts nothing, while "abc" goes in unchanged.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (Pattern.compile("[:\\[\\]/]").matcher(source.toString()).find()) {
                return "";
            }
            return null;
        };
        // Caps the field at 30 characters. Both filters apply to every edit.
        InputFilter limitFilter = new InputFilter.LengthFilter(30);
        editText.setFilters(new InputFilter[]{filter, limitFilter});

    }


    /**
     * Starts the gun assist with no delay only when all of these hold: the device mode is the
     * mapping mode or 83, the connect mode is 1 or 3, the assist is enabled, the float menu is
     * off, and BaseTools.isAiGunEnabled is true for the game package.
     */
    private void refreshConfigFlags() {
        boolean needLegacyFeature = false;
        // Connect types 1 and 3 are the only ones that qualify here, for both the mapping-mode
        // check and the mode 83 check.
        if (AppConfig.deviceMode == JavaParserBLEData.ANDROID_MAPPING_MODE && (AppConfig.connectMode == 1 || AppConfig.connectMode == 3)) {
            needLegacyFeature = true;
        }

        boolean needMapping = false;
        if (AppConfig.deviceMode == 83 && (AppConfig.connectMode == 1 || AppConfig.connectMode == 3))
            needMapping = true;

        if ((needLegacyFeature || needMapping) && AppConfig.assistEnabled && !FloatMenuManager.sFloatMenuEnabled) {
            if (BaseTools.isAiGunEnabled(AppConfig.gamePackage)) {
                GeekGamer.instance.getFloatViewManagerService().gunAssist.startDelayed(0L);
            }
        }

    }

    private void submitConfig() {
        // The name is trimmed first, so only inner spaces are refused. For example, " ab " becomes
        // "ab" and passes, while " a b " becomes "a b" and shows the space tip. An empty name is
        // not refused here.
        String configName = customMode ? idEdit.getText().toString().trim() : nameEdit.getText().toString().trim();
        if (configName.contains("" + " ")) {
            showTip(R.string.config_name_has_space, 500);
            return;
        }
        Set<KeyboardBtn> allButtons = GeekGamer.instance.getFloatViewManagerService().getKeyboardOverlay().getKeyboardBtns();
        // A null button set returns silently, with no tip.
        if (null == allButtons)
            return;
        if (exceedsLimit(allButtons)) {
            showTip(R.string.config_too_large, 500);
        } else {
            try {
                byte[] value = KeyboardConfigSerializer.serialize(allButtons);
                boolean presetOrCustom = this.presetEnabled || this.customMode;
                // setCallback must have been called before saving. Errors from serializing or
                // saving are shown as a tip.
                this.writeCallback.onSave(configName, value, presetOrCustom);
            } catch (Exception ex) {
                ex.printStackTrace();
                showTip(R.string.Config_write_fail, 500);
            }
        }
    }

    // Each button and child button takes 7 units, or 11 when it carries extended data
    private boolean exceedsLimit(Set<KeyboardBtn> buttons) {
        // A button counts as extended when R or D is nonzero. For example, two plain buttons plus
        // one child with D set give 7+7+11 = 25. Only one level of childKbtns is counted. The
        // comparison is strictly greater-than, so a total exactly at the limit is accepted.
        int dataLength = 0;
        for (Iterator<KeyboardBtn> iterator1 = buttons.iterator(); iterator1.hasNext(); ) {
            KeyboardBtn keyboardBtn = iterator1.next();
            dataLength = ((keyboardBtn.R == 0) && (keyboardBtn.D == 0)) ? (dataLength + 7) : (dataLength + 11);
            for (Iterator<KeyboardBtn> iterator2 = keyboardBtn.childKbtns.iterator(); iterator2.hasNext(); ) {
                KeyboardBtn childBtn = iterator2.next();
                dataLength = ((childBtn.R == 0) && (childBtn.D == 0)) ? (dataLength + 7) : (dataLength + 11);
            }
        }
        return (dataLength > KeyLimits.maxKeyDataLength());
    }

    private void clearInputs() {
        idEdit.setText("");
        nameEdit.setText("");
    }

    private void onSaveClick(View view) {
        try {
            // Focusability is switched off here and nothing in this class switches it back on.
            saveButton.setFocusable(false);
            submitConfig();
        } catch (Exception ex) {
            ex.printStackTrace();
            showTip(R.string.Config_write_fail, 500);
        }
    }

    /**
     * Additional mode shows idEdit and hides nameEdit. Random mode hides idEdit and shows nameEdit
     * only when presetEnabled is set. The prefill is the game name with its spaces removed, then
     * "_", then RandomStrings.randomString(4); for example, "My Game" gives "MyGame_" plus that
     * string. For one package name the field is filled in but cannot be edited. An unknown id
     * returns without changing customMode.
     */
    private void onModeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.configwindow_layout_rb_additionalmode:
                customMode = true;
                idEdit.setEnabled(true);
                idEdit.setVisibility(View.VISIBLE);
                if (this.service.getPackageName().equals("com.pelriren.geekgamer.commitconfig.user")) {
                    idEdit.setEnabled(false);
                }
                idEdit.setText(AppConfig.currentGameName.replace(" ", "") + "_" + RandomStrings.randomString(4));
                nameEdit.setVisibility(View.GONE);
                break;
            case R.id.configwindow_layout_rb_randommode:
                customMode = false;
                idEdit.setVisibility(View.GONE);
                if (presetEnabled) {
                    nameEdit.setEnabled(true);
                    nameEdit.setVisibility(View.VISIBLE);
                    if (this.service.getPackageName().equals("com.pelriren.geekgamer.commitconfig.user")) {
                        nameEdit.setEnabled(false);
                    }
                    nameEdit.setText(AppConfig.currentGameName.replace(" ", "") + "_" + RandomStrings.randomString(4));
                } else {
                    nameEdit.setVisibility(View.GONE);
                }
                break;
            default:
                return;
        }
    }

    /**
     * Both buttons close the window first and then queue message 2. That message runs after the
     * current click handling returns.
     */
    private void onButtonOneClick(View view) {
        this.dismiss();
        this.handler.obtainMessage(2).sendToTarget();
    }

    private void onButtonTwoClick(View view) {
        this.dismiss();
        this.handler.obtainMessage(2).sendToTarget();
    }

    /**
     * Must be called before any save. submitConfig calls onSave with no null check, so a missing
     * callback ends in the failure tip through that method's catch.
     */
    public void setCallback(ConfigCallback callback) {
        this.writeCallback = callback;
    }

    public void show() {
        // Called again here so that the service references, the field hints and the filters are
        // current on every show.
        this.initServices();
        this.bindRadioState();
        try {
            // An add that fails, such as adding while the window is already attached, is printed
            // and ignored.
            this.windowManager.addView(this.rootLayout, this.layoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void WriteConfigState(boolean success, String message) {
        new Handler(Looper.getMainLooper()).post(this::clearInputs);
    }

    public void dismiss() {
        // Reset before the removal, so it happens even when the window is not attached and
        // removeView throws.
        AppConfig.configViewState = -1;
        try {
            windowManager.removeView(this.rootLayout);
        } catch (Exception ignored) {
        }
    }
}
