/*
 * Provides the settings panel for a macro key. The user picks one of three trigger modes, can open
 * or close a key slot popup, and can open the key config panel, save the profile or export the
 * key's child-button list. loadKey stores the KeyboardBtn, and only when its M is 31 it restores
 * the mode from P and the slot from R. onBack clears the record and writes M = 31, the slot value
 * and the mode back into it. The apply, my_setting_advert and export handlers use keyData, so
 * loadKey must have run before they are clicked.
 */
package com.pelriren.geekgamer.fragment;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.overlay.FloatKeyEditor;
import app.overlay.FloatToast;
import app.overlay.KeyConfigPanel;
import app.overlay.KeyIconMap;
import app.overlay.KeyboardOverlay;

import com.google.gson.Gson;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData;
import com.weltalia.library_base.common.LogUtil;

import panel.ConfigPanel;

import java.util.HashMap;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;

import db.entity.MacroConfig;

import kotlin.Unit;

/*
 * Custom key macro.
 */
public class HongdingyiFragment extends RelativeLayout implements ConfigPanel {
    // Mode description text view.
    private TextView modeDescription;

    /**
     * Shows the number of child buttons followed by a group-size label.
     */
    private TextView childCountText;

    // Mode icons.
    private ImageView modeZeroIcon;
    private ImageView modeOneIcon;
    private ImageView modeTwoIcon;

    private ImageView toggleIcon;

    private TextView toggleText;
    private View toggleContainer;

    private Service service;
    private View rootView;

    // 0 = down, 1 = up, 2 = hold.
    private int mode = 0;
    private int pageIndex;
    private KeyboardBtn keyData;
    /**
     * True while the key slot popup is visible; the toggleText handler, loadState and init keep it
     * in step with toggleContainer's visibility.
     */
    private boolean toggled = false;

    /**
     * Value that onBack stores in R. Only loadState sets it nonzero, and it returns to 0 when the
     * popup is closed or init runs.
     */
    private int pressedValue = 0;
    /**
     * Looked up by the key name that loadState finds for R.
     */
    private HashMap<String, Integer> iconMap = KeyIconMap.getKeyIconsByName();  // <key name, key icon>

    /**
     * -1 is MATCH_PARENT for both dimensions.
     */
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);

    public HongdingyiFragment(Context context) {
        this(context, null);
    }

    /**
     * showDefaultDescription fills in the mode 0 text because setMode(0) would return early while
     * mode is already 0.
     */
    public HongdingyiFragment(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
        showDefaultDescription();
        bindClicks();
    }

    private void bindClicks() {
        rootView.findViewById(R.id.btn_apply).setOnClickListener(v -> onApplyClick(v));

        // Each mode row calls setMode with its index. The change reaches keyData only when onBack
        // runs applyMode.
        rootView.findViewById(R.id.shopping_layout_mode_0).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                setMode(0);
            }
        });

        rootView.findViewById(R.id.shopping_layout_mode_1).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                setMode(1);
            }
        });

        rootView.findViewById(R.id.shopping_layout_mode_2).setOnClickListener(new OnClickListener()  // 长按按键
        {
            @Override
            public void onClick(View v) {
                setMode(2);
            }
        });

        // Works as a two-state switch. When the popup is open, it hides it (8 is View.GONE), drops
        // the held value and shows the empty-name text. When it is closed and no value is held, it
        // opens the popup (0 is View.VISIBLE) with the placeholder icon.
        toggleText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if (toggled) {
                    toggleContainer.setVisibility(8);
                    pressedValue = 0;
                    toggled = false;
                    toggleText.setText(R.string.text_key_name_null);
                } else if (pressedValue == 0) {
                    toggleText.setText(R.string.text_key_holder_none);
                    toggleContainer.setVisibility(0);
                    toggleIcon.setImageResource(R.drawable.key_null);
                    toggled = true;
                }
            }
        });

        // Saves the panel into keyData through onBack, then hides the overlay and hands the same
        // record to the key config panel.
        rootView.findViewById(R.id.my_setting_advert).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onBack();
                KeyboardOverlay overlay = GeekGamer.instance.getFloatViewManagerService().getKeyboardOverlay();
                KeyConfigPanel keyConfigPanel = GeekGamer.instance.getFloatViewManagerService().getKeyConfigPanel();
                overlay.hideOverlay();
                keyConfigPanel.show(keyData);
            }
        });

        rootView.findViewById(R.id.keymap_export_btn).setOnClickListener(v -> onExportClick(v));
    }

    private void initViews(Context context) {
        service = (Service) context;

        rootView = View.inflate(context, R.layout.fragment_hongdingyi, null);
        rootView.setLayoutParams(layoutParams);
        addView(rootView);

        modeDescription = (TextView) rootView.findViewById(R.id.text_);
        childCountText = (TextView) rootView.findViewById(R.id.tv_count);

        modeZeroIcon = (ImageView) rootView.findViewById(R.id.shopping_icon_mode_0);
        modeOneIcon = (ImageView) rootView.findViewById(R.id.shopping_icon_mode_1);
        modeTwoIcon = (ImageView) rootView.findViewById(R.id.shopping_icon_mode_2);

        toggleText = (TextView) rootView.findViewById(R.id.text_shopping_key_name);

        // The popup layout serves both as the visibility container and as the parent used to find
        // its icon.
        View layout = rootView.findViewById(R.id.shopping_fragment_popwindow);
        toggleContainer = layout;

        toggleIcon = (ImageView) layout.findViewById(R.id.popwindow_shopping_iv_icon);
    }

    /**
     * Commits the panel into keyData, hides the overlay, removes the key config panel and opens
     * the profile editor on the updated record.
     */
    private void onApplyClick(View v) {
        onBack();
        KeyboardOverlay overlay = GeekGamer.instance.getFloatViewManagerService().getKeyboardOverlay();
        KeyConfigPanel configPanel = GeekGamer.instance.getFloatViewManagerService().getKeyConfigPanel();
        FloatKeyEditor saveProfile = GeekGamer.instance.getFloatViewManagerService().getFloatKeyEditor();
        overlay.hideOverlay();
        configPanel.removePanel();
        saveProfile.setProfile(keyData);
        saveProfile.show();
    }

    /**
     * A null or empty child list stops the export with a toast. Otherwise a dialog asks for a name
     * and an introduction, and its callback performs the export.
     */
    private void onExportClick(View v) {
        if (keyData.childKbtns == null || keyData.childKbtns.size() <= 0) {
            FloatToast.makeText(service, R.string.text_macro_empty, 0)
                    .show();
            return;
        }

        GeekGamer.instance.getFloatViewManagerService().getConfigNameDialog()
                .show((configName, introduction) -> exportConfig(configName, introduction));
    }

    /**
     * Packs the child buttons as JSON together with the game package, device mode, serial number
     * and screen size. The width is always the larger side and the height the smaller, so
     * 1080x2340 is stored as 2340x1080. Returns null as its Unit result.
     */
    private Unit exportConfig(String configName, String introduction) {
        LogUtil.log("导出宏", "config_name:" + configName + " config_introduction:" + introduction);
        String cfg_pkg = AppConfig.gamePackage;
        int cfg_width = Math.max(AppConfig.screenWidth, AppConfig.screenHeight);
        int cfg_height = Math.min(AppConfig.screenWidth, AppConfig.screenHeight);
        Gson gson = new Gson();
        String childs = gson.toJson(keyData.childKbtns);
        MacroConfig config = new MacroConfig(
                null, cfg_pkg, configName,
                "" + AppConfig.deviceMode, introduction,
                keyData.serialNo, cfg_width, cfg_height, childs);
        GeekGamer.instance.getFloatViewManagerService().addMacroConfig(config);
        FloatToast.makeText(service, R.string.text_macro_submit_success, 0)
                .show();
        return null;
    }

    /**
     * Picks the mode by comparing P with ATTDOWN, ATTUP and ATTHOLD; a P matching none of them
     * leaves the mode unchanged. A nonzero R opens the slot popup and becomes the held value.
     */
    private void loadState() {
        if (keyData.P == ConfigJNIParser.ATTDOWN()) {
            setMode(0);
        } else if (keyData.P == ConfigJNIParser.ATTUP()) {
            setMode(1);
        } else if (keyData.P == ConfigJNIParser.ATTHOLD()) {
            setMode(2);
        }

        if (keyData.R != 0) {
            pressedValue = keyData.R;
            toggled = true;
            toggleText.setText(R.string.text_key_holder_none);
            toggleContainer.setVisibility(0);

            // Key names are keyed by decimal value in mode 0, by hex value in modes 1-3.
            String keyName = null;
            if (AppConfig.deviceMode == 0) {
                keyName = JavaParserBLEData.keyIconMap.get("" + keyData.R);
            } else if (AppConfig.deviceMode == 1
                    || AppConfig.deviceMode == 2
                    || AppConfig.deviceMode == 3) {
                // For example, R = 30 is looked up as "30" in device mode 0 but as "1e" here. Any
                // other device mode leaves keyName null.
                keyName = JavaParserBLEData.handleKeyIconMap.get(Integer.toHexString(keyData.R));
            }

            // Without a name for R, the popup stays open and keeps its previous icon.
            if (keyName != null) {
                int iconId = iconMap.get(keyName);
                toggleIcon.setImageResource(iconId);
            }
        }
    }

    /**
     * Unselects the previous mode's icon and selects the new one. The description is rebuilt as
     * the mode's own text followed by the same two shared paragraphs, each after a blank line.
     */
    private void setMode(int newMode) {
        if (mode == newMode) {
            // 重复触发直接return
            return;
        }

        switch (mode) {
            case 0:
                modeZeroIcon.setImageResource(R.drawable.select_no);
                break;
            case 1:
                modeOneIcon.setImageResource(R.drawable.select_no);
                break;
            case 2:
                modeTwoIcon.setImageResource(R.drawable.select_no);
                break;
        }
        switch (newMode) {
            case 0:
                modeDescription.setText(R.string.text_mode8);
                modeDescription.append("\n\n" + service.getString(R.string.text_mode8_));
                modeDescription.append("\n\n" + service.getString(R.string.text_hongdingyi_mode_8));
                modeZeroIcon.setImageResource(R.drawable.select_yes);
                break;
            case 1:
                modeOneIcon.setImageResource(R.drawable.select_yes);
                modeDescription.setText(R.string.text_mode9);
                modeDescription.append("\n\n" + service.getString(R.string.text_mode8_));
                modeDescription.append("\n\n" + service.getString(R.string.text_hongdingyi_mode_8));
                break;
            case 2:
                modeDescription.setText(R.string.text_mode10);
                modeDescription.append("\n\n" + service.getString(R.string.text_mode8_));
                modeDescription.append("\n\n" + service.getString(R.string.text_hongdingyi_mode_8));
                modeTwoIcon.setImageResource(R.drawable.select_yes);
                break;
        }
        // Updated after both switches so that the first one could clear the old icon.
        mode = newMode;
    }

    /**
     * Same text as the mode 0 case of setMode, used when no setMode call will produce it.
     */
    private void showDefaultDescription() {
        modeDescription.setText(R.string.text_mode8);
        modeDescription.append("\n\n" + service.getString(R.string.text_mode8_));
        modeDescription.append("\n\n" + service.getString(R.string.text_hongdingyi_mode_8));
    }


    // ConfigPanel ====================================================

    @SuppressLint("SetTextI18n")
    @Override
    public void loadKey(KeyboardBtn kb, int pageIndex) {
        // The count text is refreshed for every record, so childKbtns must be non-null here. Mode
        // and slot are restored only when M is 31, the value onBack writes; any other record keeps
        // the current panel state.
        this.pageIndex = pageIndex;
        keyData = kb;
        Context context = this.childCountText.getContext();
        childCountText.setText(keyData.childKbtns.size() + context.getString(R.string.text_macro_groupSize));
        if (keyData.M != 31) {
            return;
        }
        loadState();
    }

    /**
     * Translates modes 0, 1 and 2 into ATTDOWN, ATTUP and ATTHOLD in P. Any other mode leaves P
     * untouched.
     */
    private void applyMode() {
        switch (mode) {
            case 0:
                keyData.P = ConfigJNIParser.ATTDOWN();
                return;
            case 1:
                keyData.P = ConfigJNIParser.ATTUP();
                return;
            case 2:
                keyData.P = ConfigJNIParser.ATTHOLD();
                return;
            default:
                return;
        }
    }

    /**
     * Returns the panel to its blank state: mode 0, a count of 0, the popup hidden and an empty
     * key name.
     */
    @Override
    public void init() {
        toggled = false;
        pressedValue = 0;
        setMode(0);
        Context context = this.childCountText.getContext();
        childCountText.setText("0" + context.getString(R.string.text_macro_groupSize));
        toggleContainer.setVisibility(8);
        toggled = false;
        toggleText.setText(R.string.text_key_name_null);
    }

    /**
     * clear() runs before the fields are set, so it cannot wipe the values written after it.
     * applyMode fills P last from the current mode.
     */
    @Override
    public void onBack() {
        keyData.pageIndex = pageIndex;
        keyData.clear();
        keyData.M = 31;
        keyData.R = pressedValue;
        applyMode();
    }

    /**
     * Hides the keyboard overlay and posts a request to show it again with both flags true.
     */
    @Override
    public void onClose() {
        KeyboardOverlay overlay = GeekGamer.instance.getFloatViewManagerService().getKeyboardOverlay();
        overlay.hideOverlay();
        overlay.postShowOverlay(true, true);
    }
}
