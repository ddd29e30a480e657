package com.pelriren.geekgamer.application;

import android.app.Application;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import com.weltalia.library_base.common.GameState;

/**
 * The Application. Its members are those that the files in the build call.
 */
public class GeekGamer extends Application {
    public static GeekGamer instance;
    public static android.content.Context appContext;
    public final app.util.UpdateChecker updateChecker = new app.util.UpdateChecker();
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

    /**
     * The overlay windows' common start: an application overlay with an alpha channel. Each caller
     * then sets its own flags, gravity and size.
     */
    public static void prepareLayoutParams(WindowManager.LayoutParams params) {
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        GameState.init(this);
    }
}
