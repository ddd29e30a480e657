package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

/**
 * Stand-in for the JieLi OTA SDK's upgrade callback (the SDK can't be had here).
 */
public interface IUpgradeCallback {
    void onStartOTA();

    void onNeedReconnect(String address);

    void onProgress(int type, float progress);

    void onStopOTA();

    void onCancelOTA();

    void onError(BaseError error);
}
