package com.weltalia.module_app.ui.resource;

/**
 * Provides the full class name of ResourceViewModel.
 */
public final class ResourceViewModelClassName {
  /**
   * The class name of the ViewModel.
   */
  public static String className() {
    // Plain literal; must be edited by hand if ResourceViewModel is renamed or moved.
    return "com.weltalia.module_app.ui.resource.ResourceViewModel";
  }
}
