package com.weltalia.module_app.ui.permission;

/**
 * Injects the dependencies of a {@link PermissionFragment}.
 */
public interface PermissionFragmentInjector {
  /**
   * The component implementing this fills the given fragment's injected fields.
   */
  void inject(PermissionFragment permissionFragment);
}
