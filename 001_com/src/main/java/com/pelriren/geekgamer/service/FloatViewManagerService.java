package com.pelriren.geekgamer.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pelriren.geekgamer.FloatView.FloatViewActivingConfigManager;
import com.pelriren.geekgamer.Interface.IFloatViewDefineEvent;
import com.pelriren.geekgamer.Interface.IFloatViewMenuEvent;
import com.pelriren.geekgamer.Interface.IWriteConfigStateEvent;
import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.floatview.FloatViewSelectConfig;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;
import com.weltalia.library_base.common.ConfigScaler;
import com.weltalia.library_base.common.LogUtil;
import com.weltalia.library_base.db.MacroComboDao;
import com.weltalia.library_base.db.MacroDao;
import com.weltalia.library_base.db.MacroRecordConfigDao;
import com.weltalia.library_base.db.MacroRecordDao;
import com.weltalia.library_base.db.OfficialConfigDao;
import com.weltalia.library_base.db.RecordMacroDao;
import com.weltalia.library_base.db.UserConfigDao;
import com.weltalia.module_configshare.model.SelectConfigType;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.keyboard.AppConfig;
import app.keyboard.BleUuids;
import app.keyboard.LocaleUtils;
import app.keyboard.GameConfig;
import app.keyboard.KeyboardBtn;
import app.overlay.ConfigNameDialog;
import app.overlay.ConfigWindow;
import app.overlay.FloatDialog;
import app.overlay.FloatKeyEditor;
import app.overlay.FloatMenuManager;
import app.overlay.FloatingHelpView;
import app.overlay.KeyConfigPanel;
import app.overlay.KeyboardOverlay;
import app.overlay.VirtualMousePointer;
import app.settings.ControlConfig;
import app.util.ReceiverRegistrar;
import db.entity.MacroConfig;
import db.entity.OfficialConfig;
import db.entity.MacroRecord;
import db.entity.UserConfig;
import com.weltalia.module_recordscreen.SocketService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import listener.ConfigCallback;
import store.ConfigStore;

/**
 * Host of the overlay windows drawn over a game (here the virtual mouse pointer and the cover
 * shown while a config is written) and of the macro lists the config windows read. Its DAO fields are filled by ServiceFieldInjector
 * when GeneratedServiceBase.onCreate injects it; the application reaches it through
 * GeekGamer.getFloatViewManagerService().
 */
public class FloatViewManagerService extends GeneratedServiceBase implements IWriteConfigStateEvent, IFloatViewMenuEvent, IFloatViewDefineEvent {
    MacroComboDao dataSink;
    MacroDao stateListener;
    MacroRecordConfigDao overlayHost;
    MacroRecordDao touchCallback;
    OfficialConfigDao windowManager;
    RecordMacroDao configProvider;
    UserConfigDao layoutHolder;

    private VirtualMousePointer virtualMousePointer;
    public FloatMenuManager mFloatMenuManager;
    private KeyboardOverlay keyboardOverlay;
    private FloatViewActivingConfigManager activingConfigManager;
    private KeyConfigPanel keyConfigPanel;
    private FloatKeyEditor floatKeyEditor;
    private ConfigNameDialog configNameDialog;
    private FloatViewSelectConfig selectConfig;
    private ConfigWindow configWindow;
    private FloatingHelpView optionGuide;
    public final GunAssist gunAssist = new GunAssist();
    public MacroRecord selectedMacroRecord;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    private final ConfigActionDispatcher configActionDispatcher = new ConfigActionDispatcher();

    @Override
    public void onCreate() {
        super.onCreate();
        virtualMousePointer = new VirtualMousePointer(this);
        activingConfigManager = new FloatViewActivingConfigManager(this);
        mFloatMenuManager = new FloatMenuManager(this);
        mFloatMenuManager.setMenuEventListener(this);
        keyboardOverlay = new KeyboardOverlay(this);
        selectConfig = new FloatViewSelectConfig(this, windowManager, layoutHolder);
        GeekGamer.getInstance().setFloatViewManagerService(this);
        IntentFilter guide = new IntentFilter("zikway.geekgamer.action.showOptionGuide");
        guide.addAction("zikway.geekgamer.action.dissOptionGuide");
        ReceiverRegistrar.registerReceiverCompat(this, optionGuideReceiver, guide);
    }

    /**
     * The activation wizard opened the developer settings (show) or goes on to pairing (hide): the
     * floating guide to USB debugging is shown over the settings, or taken away.
     */
    private final BroadcastReceiver optionGuideReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (optionGuide == null) {
                optionGuide = new FloatingHelpView(FloatViewManagerService.this);
            }
            if ("zikway.geekgamer.action.showOptionGuide".equals(intent.getAction())) {
                optionGuide.show();
            } else {
                optionGuide.dismiss();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(optionGuideReceiver);
        if (optionGuide != null) optionGuide.dismiss();
        clearFloat();
        if (GeekGamer.getInstance().getFloatViewManagerService() == this) {
            GeekGamer.getInstance().setFloatViewManagerService(null);
        }
        dbExecutor.shutdown();
        super.onDestroy();
    }

    public VirtualMousePointer getFloatViewVirtualPointerManager() {
        return virtualMousePointer;
    }

    public FloatViewActivingConfigManager getFloatViewActivingConfigManager() {
        return activingConfigManager;
    }

    public FloatMenuManager getFloatMenuManager() {
        return mFloatMenuManager;
    }

    public KeyboardOverlay getKeyboardOverlay() {
        return keyboardOverlay;
    }

    public ConfigActionDispatcher configActionDispatcher() {
        return configActionDispatcher;
    }

    /** Without a device the overlays over the game are taken down. */
    public void setDeviceConnected(boolean connected) {
        if (!connected) {
            clearFloat();
        } else {
            refreshFloat();
        }
    }

    /** false while the app's own screen is in front: the overlays are taken down. */
    public void setVisibleState(boolean visible) {
        if (!visible) {
            clearFloat();
        } else {
            refreshFloat();
        }
    }

    /** Takes every overlay window down. */
    public void clearFloat() {
        virtualMousePointer.hidePointer();
        activingConfigManager.dismiss();
        mFloatMenuManager.postHideMenu(true);
        keyboardOverlay.hideOverlay();
    }

    /**
     * Shows the docked menu ball and the key-map overlay with the keys of the config in use. The
     * menu opens on a tap; its button row slides out while a device is connected.
     */
    public void refreshFloat() {
        loadActiveKeys();
        AppConfig.notifyEnabled = AppConfig.isBleConnected || AppConfig.usbConnected;
        mFloatMenuManager.setNotifyMode(AppConfig.notifyEnabled);
        mFloatMenuManager.setMenuEnabled(true);
        mFloatMenuManager.scheduleRootMenuShow(0);
        keyboardOverlay.postShowOverlay(false, true);
    }

    /** Takes the overlays down and shows them again, fresh from the config in use. */
    public void resetFloat() {
        clearFloat();
        refreshFloat();
    }

    /** The app went to the background: the game is in front, so the overlays come back. */
    public void onAppBackground() {
        setVisibleState(true);
    }

    /** A key changed in an editor: the layout is marked changed and the key drawn again. */
    public void updateKeyBtn(KeyboardBtn btn) {
        keyboardOverlay.setChanged(true);
        keyboardOverlay.addKeyButton(btn, true);
    }

    /** The float menu was tapped: the virtual pointer gives way to it. */
    public void onFloatMenuClick() {
        virtualMousePointer.hidePointer();
    }

    /** A key of the overlay was chosen for its settings: the key settings window opens on its tab. */
    public void editKey(KeyboardBtn btn) {
        getKeyConfigPanel().showForKey(btn);
    }

    /** The key settings window, made on first use (its tabs need this service as their context). */
    public KeyConfigPanel getKeyConfigPanel() {
        if (keyConfigPanel == null) keyConfigPanel = new KeyConfigPanel(this);
        return keyConfigPanel;
    }

    /** The editor of a macro key's taps, made on first use; its buttons come back to this service. */
    public FloatKeyEditor getFloatKeyEditor() {
        if (floatKeyEditor == null) {
            floatKeyEditor = new FloatKeyEditor(this);
            floatKeyEditor.setListener(this);
        }
        return floatKeyEditor;
    }

    /** The macro editor is done: it closes and the overlay is back in edit mode, its layout changed. */
    @Override
    public void OnClickOver() {
        floatKeyEditor.hide();
        keyboardOverlay.setChanged(true);
        keyboardOverlay.postShowOverlay(true, true);
    }

    /** A tap of the macro was chosen for its own settings: its define tab opens over the editor. */
    @Override
    public void OnClickDefineKbtn(KeyboardBtn kbtn) {
        getKeyConfigPanel().showDefine(kbtn);
    }

    /** Asks for the name and introduction of a macro being exported. */
    public ConfigNameDialog getConfigNameDialog() {
        if (configNameDialog == null) configNameDialog = new ConfigNameDialog(this);
        return configNameDialog;
    }

    /** Asks before a saved macro is deleted. */
    public FloatDialog getConfirmDialog() {
        return new FloatDialog(this).setTitle(R.string.kp_delete_macro);
    }

    /** Saves an exported macro of the current game, off the main thread. */
    public void addMacroConfig(MacroConfig config) {
        dbExecutor.execute(() -> stateListener.insertConfigs(config));
    }

    /** Deletes a saved macro, off the main thread. */
    public void removeMacro(MacroConfig config) {
        dbExecutor.execute(() -> stateListener.deleteConfigs(config));
    }

    /** Edit mode was left without saving: the overlay shows the keys of the config in use again. */
    public void exitKeyEdit() {
        keyboardOverlay.clearEditViews();
        refreshFloat();
    }

    /** A key was deleted in edit mode: the layout now differs from the saved one. */
    public void deleteKey(KeyboardBtn btn) {
        keyboardOverlay.setChanged(true);
    }

    /** The file of a config's keys: files/my_configs/pkg/language/country/"name id connectMode". */
    private File configFile(GameConfig config) {
        return new File(BleUuids.getFilesPath(this) + "/my_configs/" + config.pkg_name + "/" + LocaleUtils.getLanguage()
                + "/" + LocaleUtils.getCountry() + "/" + config.cfg_name + " " + config.cfg_id + " " + AppConfig.connectMode);
    }

    /** Reads the keys of AppConfig.activeConfig from its file into the key-map overlay. */
    private void loadActiveKeys() {
        GameConfig config = AppConfig.activeConfig;
        if (config == null) return;
        String path = configFile(config).getPath();
        ConfigJNIParser.parseConfig(config, path, new ConfigCallback() {
            @Override public void onConfigMissing() { }
            @Override public void onReset() { keyboardOverlay.clearButtonViews(); }
            @Override public void onKeyParsed(KeyboardBtn key) { keyboardOverlay.addKeyButton(key, false); }
            @Override public void onConfigParsed(String configPath) { }
            @Override public void onBleDataReady(byte[] bleData, GameConfig device, String configPath, int crc) { }
            @Override public void onKeyLimitExceeded() { }
            @Override public void onResult(byte[] c0, byte[] c1, GameConfig device, String configPath, int crc) { }
        }, 0);
    }

    @Override
    public void onClickEditCfgBtn() {
        keyboardOverlay.hideOverlay();
        keyboardOverlay.postShowOverlay(true, true);
    }

    /** The select-config overlay over the game; Cancel brings the keys back, Save puts the chosen config in use. */
    @Override
    public void onClickSelectConfigButton() {
        keyboardOverlay.hideOverlay();
        selectConfig.show(null, SelectConfigType.Config.INSTANCE, () -> {
            refreshFloat();
            return Unit.INSTANCE;
        }, () -> {
            useChosenConfig();
            return Unit.INSTANCE;
        });
    }

    /**
     * The config chosen in the select-config overlay (ConfigScaler.configStore) becomes the one in
     * use: its keys, scaled to this screen, are stored as the file of AppConfig.activeConfig, drawn
     * in the key-map overlay and written to the device.
     */
    private void useChosenConfig() {
        ConfigStore store = ConfigScaler.configStore;
        if (store == null) return;
        ConfigScaler.scaleConfigToScreen();
        GameConfig config = new GameConfig(store.getName(), AppConfig.gamePackage, store.getId(), "");
        File file = configFile(config);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(store.getConfigJson().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogUtil.INSTANCE.log("FloatViewManagerService", "config not stored: " + e.getMessage());
            return;
        }
        ControlConfig.INSTANCE.saveConfigUse(store.getMode() == 0, store.getId());
        AppConfig.activeConfig = config;
        // the keys added in edit mode are in the config now (or give way to the chosen one)
        keyboardOverlay.clearEditViews();
        resetFloat();
        if (AppConfig.usbConnected) {
            activingConfigManager.show();
            GeekGamer.getInstance().getUSBManagerService().writeUseConfig(this, 0);
        } else if (AppConfig.isBleConnected) {
            activingConfigManager.show();
            GeekGamer.getInstance().getBlueToothManagerService().writeUseConfig(this, 0);
        }
    }

    @Override
    public void onClickTestViewButton() {
        keyboardOverlay.hideOverlay();
        keyboardOverlay.postShowOverlay(false, false);
    }

    @Override
    public void onClickExitAppclication() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onClickHideKeyboardButton() {
        keyboardOverlay.hideOverlay();
    }

    @Override
    public void onClickShowKeyboardButton() {
        keyboardOverlay.postShowOverlay(false, true);
    }

    @Override
    public void onClickShowIDButton(boolean show) {
        LogUtil.INSTANCE.log("FloatViewManagerService", "show ID " + show);
    }

    /** The saved macro configs of the current game, read off the main thread, delivered on it. */
    public void loadMacroConfigs(Function1<List<MacroConfig>, Unit> callback) {
        String pkg = currentPackage();
        dbExecutor.execute(() -> {
            List<MacroConfig> configs = stateListener.findByPkgNow(pkg);
            handler.post(() -> callback.invoke(configs));
        });
    }

    /** The official macros (type 1) the home fetched for a game and this device type, read on the database thread. */
    public List<OfficialConfig> officialMacros(String pkg) throws Exception {
        return dbExecutor.submit(() -> windowManager.findByKey(pkg, AppConfig.deviceType, 1)).get();
    }

    /** The recorded macros of the current game, read off the main thread, delivered on it. */
    public void loadMacroRecords(Function1<List<MacroRecord>, Unit> callback) {
        String pkg = currentPackage();
        dbExecutor.execute(() -> {
            List<MacroRecord> records = touchCallback.findByPkg(pkg);
            handler.post(() -> callback.invoke(records));
        });
    }

    /** The window that saves the keys on the overlay as a new config of the user ("add my config"). */
    public void showAddMyConfig() {
        if (configWindow == null) {
            configWindow = new ConfigWindow(this);
            configWindow.setCallback(this::saveMyConfig);
        }
        configWindow.show();
    }

    /** A config saved in ConfigWindow is kept with the user's configs and put in use. */
    private void saveMyConfig(String name, byte[] config, boolean presetOrCustom) {
        configWindow.dismiss();
        String json = new String(config, StandardCharsets.UTF_8);
        String pkg = AppConfig.gamePackage;
        int deviceType = AppConfig.deviceType;
        dbExecutor.execute(() -> {
            int id = (int) layoutHolder.insert(new UserConfig(0, name, pkg, deviceType, AppConfig.screenWidth, AppConfig.screenHeight, false, 0, "", json));
            handler.post(() -> {
                ConfigScaler.configStore = new ConfigStore(id, name, pkg, true, 1, deviceType, AppConfig.deviceModel, json, AppConfig.screenWidth, AppConfig.screenHeight, true);
                useChosenConfig();
            });
        });
    }

    /** Deletes a saved macro config of a game (the select-config overlay's delete). */
    public void deleteSavedConfig(String pkg, String name) {
        dbExecutor.execute(() -> stateListener.deleteByPkgAndName(pkg, name));
    }

    /** Deletes a recorded macro (the select-config overlay's delete). */
    public void deleteMacro(int recordId) {
        dbExecutor.execute(() -> touchCallback.deleteById(recordId));
    }

    private String currentPackage() {
        String pkg = AppConfig.gamePackage;
        return pkg == null || pkg.isEmpty() ? ControlConfig.INSTANCE.getStartGamePkg() : pkg;
    }

    @Override
    public void WriteConfigState(boolean isWriteSccess, String messages) {
        LogUtil.INSTANCE.log("FloatViewManagerService", "WriteConfigState " + isWriteSccess + " " + messages);
        // The write is over: the cover shown while it ran comes down.
        handler.post(activingConfigManager::dismiss);
    }

    /** Starts the AI gun assist (the recognition of SocketService) after a delay, if it is not running. */
    public class GunAssist {
        public void startDelayed(long delay) {
            handler.postDelayed(() -> {
                SocketService socketService = SocketService.Companion.getInstance();
                if (socketService != null && !socketService.isRecording()) socketService.startRecording();
            }, delay);
        }
    }

    /** Runs config actions (delete, upload...) of the config windows on the main thread, in order. */
    public class ConfigActionDispatcher {
        public void dispatch(Function0<Unit> action) {
            handler.post(action::invoke);
        }
    }
}
