package com.pelriren.geekgamer.service;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pelriren.geekgamer.FloatView.FloatViewActivingConfigManager;
import com.pelriren.geekgamer.Interface.IWriteConfigStateEvent;
import com.pelriren.geekgamer.application.GeekGamer;
import com.weltalia.library_base.common.LogUtil;
import com.weltalia.library_base.db.MacroComboDao;
import com.weltalia.library_base.db.MacroDao;
import com.weltalia.library_base.db.MacroRecordConfigDao;
import com.weltalia.library_base.db.MacroRecordDao;
import com.weltalia.library_base.db.OfficialConfigDao;
import com.weltalia.library_base.db.RecordMacroDao;
import com.weltalia.library_base.db.UserConfigDao;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;
import app.overlay.VirtualMousePointer;
import app.settings.ControlConfig;
import db.entity.MacroConfig;
import db.entity.MacroRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Host of the overlay windows drawn over a game: the float menu, the key-map overlay, the
 * virtual mouse pointer and the config windows. Its DAO fields are filled by ServiceFieldInjector
 * when GeneratedServiceBase.onCreate injects it; the application reaches it through
 * GeekGamer.getFloatViewManagerService().
 */
public class FloatViewManagerService extends GeneratedServiceBase implements IWriteConfigStateEvent {
    MacroComboDao dataSink;
    MacroDao stateListener;
    MacroRecordConfigDao overlayHost;
    MacroRecordDao touchCallback;
    OfficialConfigDao windowManager;
    RecordMacroDao configProvider;
    UserConfigDao layoutHolder;

    private VirtualMousePointer virtualMousePointer;
    private FloatViewActivingConfigManager activingConfigManager;
    public MacroRecord selectedMacroRecord;

    private boolean deviceConnected;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    private final ConfigActionDispatcher configActionDispatcher = new ConfigActionDispatcher();

    @Override
    public void onCreate() {
        super.onCreate();
        virtualMousePointer = new VirtualMousePointer(this);
        activingConfigManager = new FloatViewActivingConfigManager(this);
        GeekGamer.getInstance().setFloatViewManagerService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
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

    public ConfigActionDispatcher configActionDispatcher() {
        return configActionDispatcher;
    }

    /**
     * While a device is connected the float menu is offered over the game; without one the key
     * overlay and the menu are taken down.
     */
    public void setDeviceConnected(boolean connected) {
        deviceConnected = connected;
        if (connected) {
        } else {
            clearFloat();
        }
    }

    /**
     * false while the app's own screen is in front (the overlays are taken down), true when the
     * user is back in the game (they come back if a device is connected).
     */
    public void setVisibleState(boolean visible) {
        if (visible && deviceConnected) {
            refreshFloat();
        } else if (!visible) {
            clearFloat();
        }
    }

    public void onAppBackground() {
        setVisibleState(true);
    }

    /** Takes every overlay window down. */
    public void clearFloat() {
        virtualMousePointer.hidePointer();
        activingConfigManager.dismiss();
    }

    /** Shows the menu and the key overlay of the config in use again. */
    public void refreshFloat() {
    }

    /** Drops the overlay's keys and shows it anew. */
    public void resetFloat() {
        clearFloat();
        refreshFloat();
    }

    /** Puts the edited key (with its imported macro) back on the overlay and marks the config changed. */
    public void updateKeyBtn(KeyboardBtn keyBtn) {
        if (keyBtn == null) {
            return;
        }
    }

    /** The saved macro configs of the current game, read off the main thread, delivered on it. */
    public void loadMacroConfigs(Function1<List<MacroConfig>, Unit> callback) {
        String pkg = currentPackage();
        dbExecutor.execute(() -> {
            List<MacroConfig> configs = stateListener.findByPkgNow(pkg);
            handler.post(() -> callback.invoke(configs));
        });
    }

    /** The recorded macros of the current game, read off the main thread, delivered on it. */
    public void loadMacroRecords(Function1<List<MacroRecord>, Unit> callback) {
        String pkg = currentPackage();
        dbExecutor.execute(() -> {
            List<MacroRecord> records = touchCallback.findByPkg(pkg);
            handler.post(() -> callback.invoke(records));
        });
    }

    private String currentPackage() {
        String pkg = AppConfig.gamePackage;
        return pkg == null || pkg.isEmpty() ? ControlConfig.INSTANCE.getStartGamePkg() : pkg;
    }

    @Override
    public void WriteConfigState(boolean isWriteSccess, String messages) {
        LogUtil.INSTANCE.log("FloatViewManagerService", "WriteConfigState " + isWriteSccess + " " + messages);
        if (isWriteSccess) {
            handler.post(this::refreshFloat);
        }
    }

    /** Runs config actions (delete, upload...) of the config windows on the main thread, in order. */
    public class ConfigActionDispatcher {
        public void dispatch(Function0<Unit> action) {
            handler.post(action::invoke);
        }
    }
}
