package com.pelriren.geekgamer.application;

import android.app.Application;

/**
 * The Application. Its members are those that the files in the build call.
 */
public class GeekGamer extends Application {
}
