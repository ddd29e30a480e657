package com.weltalia.module_app.ui.device.deviceOTA.otalist;

/**
 * Injects the dependencies of an {@link OTAListFragment}.
 */
public interface OTAListFragmentInjector {
  /**
   * The component implementing this fills the given fragment's injected fields.
   */
  void inject(OTAListFragment otaListFragment);
}
