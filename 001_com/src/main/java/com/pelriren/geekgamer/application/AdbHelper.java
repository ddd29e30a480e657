package com.pelriren.geekgamer.application;

import com.pelriren.geekgamer.Interface.IAdbStatus;

/**
 * The ADB activation helper as its callers see it: it holds the listener told about activation
 * progress and success. The code that performs the activation over ADB is not in the repository,
 * so the Application holds no helper (getAdbHelper() returns null) until one is set.
 */
public class AdbHelper {
    private IAdbStatus statusListener;

    public void setAdbStatusListener(IAdbStatus listener) {
        statusListener = listener;
    }

    public IAdbStatus getAdbStatusListener() {
        return statusListener;
    }
}
