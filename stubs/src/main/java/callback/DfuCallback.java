package callback;

import ota.otaDeviceInfo;

/**
 * Part of the stand-in for the firmware-upgrade core (see ota.jlOtaCore): how an upgrade goes.
 */
public interface DfuCallback {
    void onSuccess();

    void onFailed(otaDeviceInfo deviceInfo);

    void onStart(int max);

    void onProgress(int progress);
}
