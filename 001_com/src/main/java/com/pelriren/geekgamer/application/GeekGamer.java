package com.pelriren.geekgamer.application;

import android.app.Application;

import com.weltalia.library_base.common.GameState;

/**
 * The Application. Its members are those that the files in the build call.
 */
public class GeekGamer extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GameState.init(this);
    }
}
