/*
 * Declares one method that injects dependencies into a given DeviceFragment.
 */
package com.weltalia.module_app.ui.device;

public interface DeviceFragmentComponent {
    void inject(DeviceFragment fragment);
}
