package com.weltalia.module_app.ui.permission;

import x3.d;

import y3.a_2;

/**
 * Provides the key of PermissionViewModel.
 */
public final class PermissionViewModelKey implements a_2 {
  /**
   * Returns the key for PermissionViewModel.
   */
  public static String key() {
    // The key depends only on the class-name string, so keep both in step.
    return d.d(PermissionViewModelClassName.className());
  }
}
