package com.weltalia.module_app.ui.resource;

import x3.d;

/**
 * Provides the key of ResourceViewModel.
 */
public final class ResourceViewModelKey implements y3.a_2 {
  /**
   * Returns the key for ResourceViewModel.
   */
  public static String key() {
    // The key depends only on the class-name string, so keep both in step.
    return d.d(ResourceViewModelClassName.className());
  }
}
