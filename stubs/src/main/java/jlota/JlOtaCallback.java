package jlota;

/**
 * Part of the JieLi OTA stand-in (see JlOtaManager): how a JieLi upgrade goes.
 */
public interface JlOtaCallback {
    void onOtaSuccess();

    void onCheckProgress(float progress);

    void onSendProgress(float progress);

    void onOtaUpdate();

    void onVersionCode(int verCode);

    void onConnectBootDevice();

    void onOtaStop(String message);
}
