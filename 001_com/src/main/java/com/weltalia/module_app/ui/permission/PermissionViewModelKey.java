package com.weltalia.module_app.ui.permission;

import dagger.internal.Preconditions;

/**
 * Provides the key of PermissionViewModel.
 */
public final class PermissionViewModelKey {
  /**
   * Returns the key for PermissionViewModel.
   */
  public static String provide() {
    // The key depends only on the class-name string, so keep both in step.
    return Preconditions.checkNotNullFromProvides(PermissionViewModelClassName.className());
  }
}
