package com.weltalia.module_app.ui.resource;

/**
 * Injects the dependencies of a {@link ResourceFragment}.
 */
public interface ResourceFragmentInjector {
  /**
   * The component implementing this fills the given fragment's injected fields.
   */
  void inject(ResourceFragment resourceFragment);
}
