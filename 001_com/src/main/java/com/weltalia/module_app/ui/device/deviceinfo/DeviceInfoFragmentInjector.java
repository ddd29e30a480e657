package com.weltalia.module_app.ui.device.deviceinfo;

/**
 * Injects the dependencies of a {@link DeviceInfoFragment}.
 */
public interface DeviceInfoFragmentInjector {
  /**
   * The component implementing this fills the given fragment's injected fields.
   */
  void inject(DeviceInfoFragment deviceInfoFragment);
}
