package com.weltalia.module_app.ui.device.devicepage;

/**
 * Injects the dependencies of a {@link DevicePageFragment}.
 */
public interface DevicePageFragmentInjector {
  /**
   * The component implementing this fills the given fragment's injected fields.
   */
  void inject(DevicePageFragment devicePageFragment);
}
