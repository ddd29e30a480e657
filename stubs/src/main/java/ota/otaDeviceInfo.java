package ota;

/**
 * Stand-in for the firmware-upgrade core's device record (the vendor OTA SDK can't be had):
 * whether the last upgrade of the device failed.
 */
public class otaDeviceInfo {
    private boolean failed;

    public void markFailed() {
        failed = true;
    }

    public void reset() {
        failed = false;
    }

    public boolean isFailed() {
        return failed;
    }
}
