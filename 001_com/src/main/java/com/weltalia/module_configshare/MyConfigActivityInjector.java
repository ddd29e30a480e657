package com.weltalia.module_configshare;

/**
 * Injects the dependencies of a {@link MyConfigActivity}.
 */
public interface MyConfigActivityInjector {
  /**
   * The activity's component implements this, so generatedComponent() can be cast to it.
   */
  void inject(MyConfigActivity myConfigActivity);
}
