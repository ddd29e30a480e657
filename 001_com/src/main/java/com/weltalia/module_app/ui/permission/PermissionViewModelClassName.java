package com.weltalia.module_app.ui.permission;

/**
 * Provides the full class name of PermissionViewModel.
 */
public final class PermissionViewModelClassName {
  /**
   * The class name of the ViewModel.
   */
  public static String className() {
    // Plain literal; must be edited by hand if PermissionViewModel is renamed or moved.
    return "com.weltalia.module_app.ui.permission.PermissionViewModel";
  }
}
