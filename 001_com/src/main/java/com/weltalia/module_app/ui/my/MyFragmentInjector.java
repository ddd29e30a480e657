package com.weltalia.module_app.ui.my;

/**
 * Injects the dependencies of a {@link MyFragment}.
 */
public interface MyFragmentInjector {
  /**
   * The component implementing this fills the given fragment's injected fields.
   */
  void inject(MyFragment myFragment);
}
