package com.pelriren.geekgamer.service;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Nordic DFU service for the device's firmware upgrade; the activity that started it is the one
 * its notification opens.
 */
public class DFUService extends DfuBaseService {
    public static Activity activity;

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        Activity a = activity;
        return a == null ? null : a.getClass();
    }
}
