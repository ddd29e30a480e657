/*
 * Declares one method that injects dependencies into a given DeviceOTAFragment.
 */
package com.weltalia.module_app.ui.device.deviceOTA;

public interface DeviceOTAFragmentComponent {
    void inject(DeviceOTAFragment fragment);
}
