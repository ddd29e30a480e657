package com.weltalia.module_app.ui.resource;

import dagger.internal.Preconditions;

/**
 * Provides the key of ResourceViewModel.
 */
public final class ResourceViewModelKey {
  /**
   * Returns the key for ResourceViewModel.
   */
  public static String provide() {
    // The key depends only on the class-name string, so keep both in step.
    return Preconditions.checkNotNullFromProvides(ResourceViewModelClassName.className());
  }
}
