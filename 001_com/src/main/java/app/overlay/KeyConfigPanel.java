/*
 * Shows a full-screen overlay panel for setting up one keyboard key: a tab row plus a content area
 * holding one settings view per tab. All settings views are built once in the constructor, in maps
 * per key type keyed by tab display name. showForKey, show and showDefine pick a tab list, fill
 * tabNames, rebuild the tab row and add the panel. They then post message 0 to the main-thread
 * handler, which maps the key's stored page index to a tab position for the current control mode
 * and clicks that tab. selectTab then swaps in the tab's view and loads the key into it.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.fragment.DefineFragment;
import com.pelriren.geekgamer.fragment.FPSFragment;
import com.pelriren.geekgamer.fragment.HongdingyiFragment;
import com.pelriren.geekgamer.fragment.ImportMarcoFragment;
import com.pelriren.geekgamer.fragment.ImportMarcoMyFragment;
import com.pelriren.geekgamer.fragment.KeyboardMOBAFragment;
import com.pelriren.geekgamer.fragment.LeftRockerFragment;
import com.pelriren.geekgamer.fragment.MOBAFragment;
import com.pelriren.geekgamer.fragment.MouseWeightFragment;
import com.pelriren.geekgamer.fragment.NormalKeyFragment;
import com.pelriren.geekgamer.fragment.PerspectiveFragment;
import com.pelriren.geekgamer.fragment.PositionofcharactersFragment;
import com.pelriren.geekgamer.fragment.RightRockerFragment;
import com.pelriren.geekgamer.fragment.RollerFragment;
import com.pelriren.geekgamer.fragment.SlidingScreenFragment;
import com.pelriren.geekgamer.fragment.WASDFragment;
import com.pelriren.geekgamer.fragment.YaqiangFragment;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;
import app.util.BaseTools;

import panel.ConfigPanel;

import java.util.HashMap;
import java.util.Objects;
import java.util.Vector;

import com.weltalia.library_base.common.LogUtil;

public class KeyConfigPanel {
    private KeyboardBtn currentKey;
    /**
     * Set by selectTab; the close and back buttons call into it.
     */
    private ConfigPanel currentFragment;
    private View panelView;
    private TextView titleView;
    private TextView backButton;
    private TextView closeButton;
    private android.widget.LinearLayout tabContainer;
    private RelativeLayout contentContainer;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Tab clicked when a page index has no mapping in keyIndexMap.
     */
    private final int defaultTab = 0;
    /**
     * Position of the highlighted tab, -1 for none; every show resets it so the first tab click is
     * not skipped as a repeat.
     */
    private int lastPosition = -1;
    private final Context context;
    private final WindowManager windowManager;
    /**
     * Settings views keyed by tab name and cast to ConfigPanel when selected; the entry for
     * mainTabs index 2 is replaced on each showForKey.
     */
    public HashMap<String, View> normalFragments = new HashMap();
    private final HashMap<String, View> leftRockerFragments = new HashMap();
    private final HashMap<String, View> rightRockerFragments = new HashMap();
    private final HashMap<String, View> wasdFragments = new HashMap();
    private final HashMap<String, View> mouseFragments = new HashMap();
    private final HashMap<String, View> rollerFragments = new HashMap();
    private final HashMap<String, View> defineFragments = new HashMap();
    private final HashMap<String, View> importFragments = new HashMap();
    /**
     * Tabs on screen in display order; an index here is the tab position used by selectTab and the
     * handler.
     */
    private final Vector<String> tabNames = new Vector();
    private final Vector<String> mainTabs = new Vector();
    private final Vector<String> leftTabs = new Vector();
    private final Vector<String> rightTabs = new Vector();
    private final Vector<String> rollerTabs = new Vector();
    private final Vector<String> wasdTabs = new Vector();
    private final Vector<String> mouseTabs = new Vector();
    private final Vector<String> defineTabs = new Vector();
    private final Vector<String> importTabs = new Vector();

    /**
     * Stored page index to tab position, both as strings; rebuilt on every handler message.
     * reverseKeyIndexMap is its inverse and gives selectTab the page index to load.
     */
    private final HashMap<String, String> keyIndexMap = new HashMap();
    private final HashMap<String, String> reverseKeyIndexMap = new HashMap();
    // Maps a key's stored page index to the visible tab position for the current mode, then selects that tab.
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            KeyConfigPanel.this.keyIndexMap.clear();
            KeyConfigPanel.this.reverseKeyIndexMap.clear();
            // Mode 0 keeps all six main tabs, so every index maps to itself.
            if (AppConfig.controlMode == 0)
            {
                KeyConfigPanel.this.keyIndexMap.put("0", "0");
                KeyConfigPanel.this.keyIndexMap.put("1", "1");
                KeyConfigPanel.this.keyIndexMap.put("2", "2");
                KeyConfigPanel.this.keyIndexMap.put("3", "3");
                KeyConfigPanel.this.keyIndexMap.put("4", "4");
                KeyConfigPanel.this.keyIndexMap.put("5", "5");
            }else {
                // When currentKey.M equals either ConfigJNIParser value, only indexes 0 and 1 are
                // mapped, directly.
                if (KeyConfigPanel.this.currentKey.M == ConfigJNIParser.MROCKER() || KeyConfigPanel.this.currentKey.M == ConfigJNIParser.MROCKERVISUAL()) {
                    KeyConfigPanel.this.keyIndexMap.put("0", "0");
                    KeyConfigPanel.this.keyIndexMap.put("1", "1");
                }
                else
                {
                    // Mode 3 drops main tabs 1 and 2, so pages 3 to 5 shift down by two. Other
                    // modes drop only tab 1, so pages 2 to 5 shift down by one. Example: in mode 1
                    // a key stored at page 4 opens tab 3. Every branch maps page 0 to tab 0.
                    if (AppConfig.controlMode == 3) {
                        KeyConfigPanel.this.keyIndexMap.put("0", "0");
                        KeyConfigPanel.this.keyIndexMap.put("3", "1");
                        KeyConfigPanel.this.keyIndexMap.put("4", "2");
                        KeyConfigPanel.this.keyIndexMap.put("5", "3");
                    }else {
                        KeyConfigPanel.this.keyIndexMap.put("0", "0");
                        KeyConfigPanel.this.keyIndexMap.put("2", "1");
                        KeyConfigPanel.this.keyIndexMap.put("3", "2");
                        KeyConfigPanel.this.keyIndexMap.put("4", "3");
                        KeyConfigPanel.this.keyIndexMap.put("5", "4");
                    }
                }
            }
            // Each mapping uses distinct tab positions, so the inverse keeps every entry.
            for (String key : KeyConfigPanel.this.keyIndexMap.keySet()) {
                KeyConfigPanel.this.reverseKeyIndexMap.put(KeyConfigPanel.this.keyIndexMap.get(key), key);
            }

            // arg1 is a stored page index; one not mapped for the current mode selects the default tab.
            // Clicking the tab runs selectTab, which fills the content area.
            if (message.what == 0) {
                String mappedIndex = keyIndexMap.get(message.arg1+"");
                int tabIndex = mappedIndex != null ? Integer.parseInt(mappedIndex) : defaultTab;
                // populateTabs has already run in every show method that posts this message, so
                // the tab views exist.
                tabContainer.getChildAt(tabIndex).performClick();
            }
        }
    };

    /**
     * Builds the window params and every settings view up front; nothing is shown until a show
     * method runs.
     */
    public KeyConfigPanel(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService("window");
        initPanelView(context);
        initTabs(context);
        bindButtons();
    }

    /**
     * Returns early once mainTabs is filled. mainTabs index 2 gets no view here because showForKey
     * puts a mode-specific MOBA view there each time. Left and right rocker lists share the
     * perspective name, each with its own PerspectiveFragment. selectTab merges all maps in a
     * fixed order, though, so for a shared name the later map's view is the one shown.
     */
    private void initTabs(Context context) {
        String string;
        if (mainTabs.size() > 0) {
            return;
        }
        string = context.getString(R.string.general_setting);
        mainTabs.add(string);
        string = context.getString(R.string.fps_tactics);
        mainTabs.add(string);
        string = context.getString(R.string.moba_tactics);
        mainTabs.add(string);
        string = context.getString(R.string.pism);
        mainTabs.add(string);
        string = context.getString(R.string.slide_aiming);
        mainTabs.add(string);
        string = context.getString(R.string.text_editor);
        mainTabs.add(string);
        wasdTabs.add("WASD");
        String mouseViewTab = context.getString(R.string.mouse_weighted);
        String characterPositionTab = context.getString(R.string.auto_body_position);
        mouseTabs.add(mouseViewTab);
        mouseTabs.add(characterPositionTab);
        String leftStickTab = context.getString(R.string.world_model);
        String perspectiveTab = context.getString(R.string.synced_adjustment);
        leftTabs.add(leftStickTab);
        leftTabs.add(perspectiveTab);
        String rightStickTab = context.getString(R.string.of_vehicle_control);
        rightTabs.add(rightStickTab);
        rightTabs.add(perspectiveTab);
        String wheelTab = context.getString(R.string.rolling_wheel);
        rollerTabs.add(wheelTab);
        String defineTab = context.getString(R.string.rename);
        defineTabs.add(defineTab);
        String importMacroTab = context.getString(R.string.import_macro);
        String myMacroTab = context.getString(R.string.my_macro);
        importTabs.add(importMacroTab);
        importTabs.add(myMacroTab);
        normalFragments.put(mainTabs.get(0), new NormalKeyFragment(context));
        normalFragments.put(mainTabs.get(1), new FPSFragment(context));
        normalFragments.put(mainTabs.get(3), new SlidingScreenFragment(context));
        normalFragments.put(mainTabs.get(4), new YaqiangFragment(context));
        normalFragments.put(mainTabs.get(5), new HongdingyiFragment(context));
        wasdFragments.put("WASD", new WASDFragment(context));
        mouseFragments.put(mouseTabs.get(0), new MouseWeightFragment(context));
        mouseFragments.put(mouseTabs.get(1), new PositionofcharactersFragment(context));
        leftRockerFragments.put(leftTabs.get(0), new LeftRockerFragment(context));
        leftRockerFragments.put(leftTabs.get(1), new PerspectiveFragment(context));
        rightRockerFragments.put(rightTabs.get(0), new RightRockerFragment(context));
        rightRockerFragments.put(rightTabs.get(1), new PerspectiveFragment(context));
        rollerFragments.put(rollerTabs.get(0), new RollerFragment(context));
        defineFragments.put(defineTabs.get(0), new DefineFragment(context));
        importFragments.put(importMacroTab,new ImportMarcoFragment(context));
        importFragments.put(myMacroTab,new ImportMarcoMyFragment(context));
    }

    private void bindButtons() {
        this.closeButton.setOnClickListener(view -> onCloseClick(view));
        this.backButton.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Inflates the panel, finds its views and builds full-screen overlay params. On API 28 and
     * later the window may extend into short-edge cutouts. The fields set after
     * GeekGamer.prepareLayoutParams replace its values.
     */
    private void initPanelView(Context context) {
        closeButton = (TextView) (panelView = View.inflate(context, R.layout.panel_key_config, null)).findViewById(R.id.close_img);
        titleView = (TextView) panelView.findViewById(R.id.top_title);
        backButton = (TextView) panelView.findViewById(R.id.back_img);
        tabContainer = (LinearLayout) panelView.findViewById(R.id.dialog_tab_items);
        contentContainer = (RelativeLayout) panelView.findViewById(R.id.content_bg);
        layoutParams = new WindowManager.LayoutParams();
        int apiLevel = Build.VERSION.SDK_INT;
        GeekGamer.prepareLayoutParams(layoutParams);
        if (apiLevel >= 28) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = 1;
        layoutParams.flags = 17105192;
        layoutParams.width = -1;
        layoutParams.height = -1;
    }

    /**
     * currentFragment must already have been set by a selectTab; the panel is removed before
     * onClose runs.
     */
    private void onCloseClick(View view) {
        removePanel();
        currentFragment.onClose();
    }

    /**
     * Lets the settings view handle back, then closes through the close button so onClose also
     * runs.
     */
    private void onBackClick(View view) {
        currentFragment.onBack();
        closeButton.performClick();
    }

    private void onTabClick(int index, View view) {
        selectTab(view, index);
    }

    /**
     * Re-selecting the highlighted tab does nothing. Otherwise it clears the old tab's highlight
     * and finds the view for the tab name in a merged copy of all maps. It then initialises the
     * view and loads currentKey with the page index mapped back from position. Example: in mode 3,
     * tab 2 loads page 4. If the reverse mapping is missing, requireNonNull throws, the error is
     * logged and the content area stays empty.
     */
    private void selectTab(View view, int position) {
        if (this.lastPosition == position) {
            return;
        }
        LogUtil.log("KeyPropertyManager", "onItemClick: mLastPosition = " + this.lastPosition + ", position = " + position);
        if (this.lastPosition >= 0 && this.lastPosition < this.tabContainer.getChildCount()) {
            View tabView = this.tabContainer.getChildAt(this.lastPosition);
            TextView tabTextView = (TextView) tabView.findViewById(R.id.title);
            tabTextView.setBackgroundColor(0);
            tabTextView.setTextColor(Color.parseColor("#999999"));
        }

        this.lastPosition = position;
        this.backButton.setVisibility(View.VISIBLE);
        Context ctx = view.getContext();
        String tabName = this.tabNames.get(position);

        // Cleared before the lookup; if a later step throws, no settings view is shown.
        this.contentContainer.removeAllViews();
        HashMap<String, View> allFragments = new HashMap();
        allFragments.putAll(this.normalFragments);
        allFragments.putAll(this.leftRockerFragments);
        allFragments.putAll(this.rightRockerFragments);
        allFragments.putAll(this.mouseFragments);
        allFragments.putAll(this.wasdFragments);
        allFragments.putAll(this.rollerFragments);
        allFragments.putAll(this.defineFragments);
        allFragments.putAll(this.importFragments);
        View fragmentView = allFragments.get(tabName);
        this.currentFragment = (ConfigPanel) fragmentView;

        try {
            currentFragment.init();
            ConfigPanel current = currentFragment;
            KeyboardBtn keyboardBtn = currentKey;
            String key = reverseKeyIndexMap.get("" + position);
            Objects.requireNonNull(key);
            current.loadKey(keyboardBtn, Integer.parseInt(key));

            // The view is attached and the tab highlighted only after loadKey succeeds.
            allFragments.clear();
            contentContainer.addView(fragmentView);
            TextView selectedTab = view.findViewById(R.id.title);
            selectedTab.setTextColor(Color.parseColor("#FFFFFF"));
            selectedTab.setBackgroundColor(ctx.getResources().getColor(R.color.color03004A));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("KeyPropertyManager", "onItemClick: Exception, msg-> " + e.getMessage());
        }
    }

    /**
     * Rebuilds the tab row from tabNames, one inflated item per name; each listener captures its
     * own index as the position for selectTab.
     */
    private void populateTabs() {
        this.tabContainer.removeAllViews();

        for (int index = 0; index < tabNames.size(); ++index) {
            String tabName = tabNames.get(index);
            View tabView = LayoutInflater.from(context).inflate(R.layout.list_item_dialog_tab, null);
            ((TextView) tabView.findViewById(R.id.title)).setText(tabName);
            tabContainer.addView(tabView);

            final int tabIndex = index;
            tabView.setOnClickListener(v -> onTabClick(tabIndex, v));
        }

    }

    /**
     * Only IllegalArgumentException, which WindowManager throws for a view it does not hold, is
     * caught.
     */
    public void removePanel() {
        try {
            windowManager.removeView(panelView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the import tabs under the scheme_groups title.
     */
    public void show(KeyboardBtn key) {
        showTabs(R.string.scheme_groups, key, importFragments, importTabs);
    }

    /**
     * Opens the define tab for one tap of a macro key (the macro editor's define button, over the
     * editor). Like show, it selects the first tab.
     */
    public void showDefine(KeyboardBtn key) {
        showTabs(R.string.rename, key, defineFragments, defineTabs);
    }

    /**
     * Resets the selection and the current key and puts the first tab's view in the content area
     * at once. It then rebuilds the tab row and adds the panel. The posted page index 0 maps to
     * tab 0 in every mode, so the first tab is clicked and loaded through selectTab. An addView
     * failure is printed, and the message is still posted.
     */
    private void showTabs(int title, KeyboardBtn key, HashMap<String, View> fragments, Vector<String> tabs) {
        titleView.setText(title);
        lastPosition = -1;
        currentKey = key;

        contentContainer.removeAllViews();
        contentContainer.addView(fragments.get(tabs.get(0)));
        tabNames.clear();
        tabNames.addAll(tabs);
        populateTabs();

        try {
            windowManager.addView(panelView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        handler.obtainMessage(0, 0, 0).sendToTarget();
    }

    /**
     * Picks tabs by keyNameIcon. Roller, WASD, mouse and left or right rocker icons get their own
     * lists; any other icon gets the main tabs. The main tabs are trimmed per control mode to
     * match the handler's page index mapping. The posted message carries currentKey.pageIndex, so
     * the tab for the key's stored page is clicked.
     */
    public void showForKey(KeyboardBtn keyboardBtn) {
        this.lastPosition = -1;
        this.currentKey = keyboardBtn;
        this.contentContainer.removeAllViews();
        this.tabNames.clear();

        boolean isRoller = TextUtils.equals(keyboardBtn.keyNameIcon, "ic_roller");
        boolean isWasd = TextUtils.equals(keyboardBtn.keyNameIcon, "ic_fangxiangjian");
        boolean isMouse = TextUtils.equals(keyboardBtn.keyNameIcon, "ic_mouse");
        boolean isLeftRocker = TextUtils.equals(keyboardBtn.keyNameIcon, "ic_rocker_l");
        boolean isRightRocker = TextUtils.equals(keyboardBtn.keyNameIcon, "ic_rocker_r");

        if (!isRoller && !isLeftRocker && !isRightRocker && !isWasd && !isMouse) {
            if (AppConfig.controlMode == 0) {
                // Replaced on every call so the MOBA tab's view matches the current controlMode.
                this.normalFragments.put(this.mainTabs.get(2), new KeyboardMOBAFragment(this.context));
            } else {
                this.normalFragments.put(this.mainTabs.get(2), new MOBAFragment(this.context));
            }

            String keyName = BaseTools.keyNameToLabel(this.context, keyboardBtn.keyNameIcon);
            this.titleView.setText(keyName + " " + this.titleView.getResources().getString(R.string.key_settings));
            View fragmentView = this.normalFragments.get(this.mainTabs.get(0));
            this.contentContainer.addView(fragmentView);
            this.tabNames.addAll(this.mainTabs);
            if (AppConfig.controlMode == 3) {
                // Index 2 is removed before index 1 so the first removal does not shift the second
                // one.
                tabNames.remove(2);
                tabNames.remove(1);
            }else if(AppConfig.controlMode != 0) {
                tabNames.remove(1);
            }
        }

        if (isRoller) {
            this.titleView.setText(R.string.roller_settings);
            View rollerView = this.rollerFragments.get(this.rollerTabs.get(0));
            this.contentContainer.addView(rollerView);
            this.tabNames.addAll(this.rollerTabs);
        }

        if (isWasd) {
            String keyName = this.titleView.getResources().getString(R.string.key_wasd);
            this.titleView.setText(keyName + " " + this.titleView.getResources().getString(R.string.key_settings));
            View fragmentView = this.wasdFragments.get(this.wasdTabs.get(0));
            this.contentContainer.addView(fragmentView);
            this.tabNames.addAll(this.wasdTabs);
        }

        if (isMouse) {
            String keyName = this.titleView.getResources().getString(R.string.mouse_weighted);
            this.titleView.setText(keyName + " " + this.titleView.getResources().getString(R.string.key_settings));
            this.tabNames.addAll(this.mouseTabs);
        }

        if (isLeftRocker) {
            this.titleView.setText(R.string.perspective_control);
            View fragmentView = this.leftRockerFragments.get(this.leftTabs.get(0));
            this.contentContainer.addView(fragmentView);
            this.tabNames.addAll(this.leftTabs);
        }

        if (isRightRocker) {
            this.titleView.setText(R.string.perspective_control);
            View fragmentView = this.rightRockerFragments.get(this.rightTabs.get(0));
            this.contentContainer.addView(fragmentView);
            this.tabNames.addAll(this.rightTabs);
        }

        this.populateTabs();

        try {
            this.windowManager.addView(this.panelView, this.layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.handler.obtainMessage(0, currentKey.pageIndex, 0).sendToTarget();
    }
}
