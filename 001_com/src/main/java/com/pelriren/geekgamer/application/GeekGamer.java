package com.pelriren.geekgamer.application;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.WindowManager;

import com.pelriren.geekgamer.service.BlueToothManagerService;
import com.pelriren.geekgamer.service.USBManagerService;
import com.pelriren.geekgamer.service.FloatViewManagerService;
import com.pelriren.geekgamer.xnew.helper.AppLifecycle;
import com.weltalia.library_base.common.GameState;

import app.keyboard.AppConfig;
import app.keyboard.PrefsHelper;
import cn.admobiletop.adsuyi.ADSuyiSdk;
import app.util.BaseTools;

/**
 * The Application. Its members are those that the files in the build call.
 */
public class GeekGamer extends Hilt_GeekGamer {
    public static GeekGamer instance;
    private BlueToothManagerService blueToothManagerService;
    public static android.content.Context appContext;
    public final app.util.UpdateChecker updateChecker = new app.util.UpdateChecker();
    public final channel.ChannelService channelService = new channel.ChannelService();
    private AdbHelper adbHelper;

    public AdbHelper getAdbHelper() {
        return adbHelper;
    }

    public void setAdbHelper(AdbHelper helper) {
        adbHelper = helper;
    }

    public AdbHelper requireAdbHelper() {
        if (adbHelper == null) throw new IllegalStateException("no ADB helper");
        return adbHelper;
    }

    public static GeekGamer getInstance() {
        return instance;
    }

    private FloatViewManagerService floatViewManagerService;

    /** The overlay host service while it runs (it registers itself in onCreate), else null. */
    public FloatViewManagerService getFloatViewManagerService() {
        return floatViewManagerService;
    }

    public void setFloatViewManagerService(FloatViewManagerService service) {
        floatViewManagerService = service;
    }

    /** The saved macros and recorded macros are deleted through the overlay host, which holds their DAOs. */
    public FloatViewManagerService getConfigDb() {
        return floatViewManagerService;
    }

    /**
     * The USB link service, set by the service when it starts. It is also the connection manager
     * whose usbEngine USBReceiver hands attached devices to.
     */
    public USBManagerService usbManagerService;

    public USBManagerService getUSBManagerService() {
        return usbManagerService;
    }

    public USBManagerService getConnectionManager() {
        return usbManagerService;
    }

    /**
     * The overlay windows' common start: an application overlay with an alpha channel. Each caller
     * then sets its own flags, gravity and size.
     */
    public static void prepareLayoutParams(WindowManager.LayoutParams params) {
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
    }

    /**
     * Lets a full-screen overlay reach into the notch on Huawei devices, through the vendor's
     * LayoutParamsEx.addHwFlags(FLAG_NOTCH_SUPPORT); elsewhere the class is absent and nothing changes.
     */
    public static void setHUAWEIFullScreenWindowLayoutInDisplayCutout(WindowManager.LayoutParams params) {
        try {
            Class<?> paramsEx = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Object ex = paramsEx.getConstructor(WindowManager.LayoutParams.class).newInstance(params);
            paramsEx.getMethod("addHwFlags", int.class).invoke(ex, 0x00010000);
        } catch (Exception e) {
            // not a Huawei device
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        GameState.init(this);
        // The key-map configs are laid out landscape: the long side is the width.
        Point screen = BaseTools.getRealScreenSize(this);
        AppConfig.screenWidth = Math.max(screen.x, screen.y);
        AppConfig.screenHeight = Math.min(screen.x, screen.y);
        // The bottom dialogs (the firmware history) span the width of the screen held upright.
        AppConfig.dialogWidth = Math.min(screen.x, screen.y);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            AppConfig.appVersion = info.versionName;
            AppConfig.versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // our own package is always installed
        }
        // The ad-recommendation switch as the user last set it (RecommendManage)
        AppConfig.recommendEnabled = PrefsHelper.getNamed("ini", this).getBooleanOr("recommendEnableTag", false);
        ADSuyiSdk.setPersonalizedAdEnabled(AppConfig.recommendEnabled);
        AppLifecycle.register(this);
        startService(new Intent(this, USBManagerService.class));
        // The BLE link service registers itself here when it is created.
        startService(new Intent(this, BlueToothManagerService.class));
        // The overlay host registers itself here too; it adds its windows only when asked to.
        startService(new Intent(this, FloatViewManagerService.class));
    }

    public BlueToothManagerService getBlueToothManagerService() {
        return blueToothManagerService;
    }

    public void setBlueToothManagerService(BlueToothManagerService service) {
        blueToothManagerService = service;
    }
}
