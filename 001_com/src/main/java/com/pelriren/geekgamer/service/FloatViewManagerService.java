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
import app.overlay.VirtualMousePointer;
import app.settings.ControlConfig;
import db.entity.MacroConfig;
import db.entity.MacroRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Host of the overlay windows drawn over a game (here the virtual mouse pointer and the cover
 * shown while a config is written) and of the macro lists the config windows read. Its DAO fields are filled by ServiceFieldInjector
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

    /** Without a device the overlays over the game are taken down. */
    public void setDeviceConnected(boolean connected) {
        if (!connected) {
            clearFloat();
        }
    }

    /** false while the app's own screen is in front: the overlays are taken down. */
    public void setVisibleState(boolean visible) {
        if (!visible) {
            clearFloat();
        }
    }

    /** Takes every overlay window down. */
    public void clearFloat() {
        virtualMousePointer.hidePointer();
        activingConfigManager.dismiss();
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
        // The write is over: the cover shown while it ran comes down.
        handler.post(activingConfigManager::dismiss);
    }

    /** Runs config actions (delete, upload...) of the config windows on the main thread, in order. */
    public class ConfigActionDispatcher {
        public void dispatch(Function0<Unit> action) {
            handler.post(action::invoke);
        }
    }
}
