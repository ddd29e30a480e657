package com.weltalia.module_app.ui.guide;

/**
 * Injects the dependencies of a {@link NewbieGuideFragment}.
 */
public interface NewbieGuideFragmentInjector {
  /**
   * The component implementing this fills the given fragment's injected fields.
   */
  void inject(NewbieGuideFragment newbieGuideFragment);
}
