package com.weltalia.module_app.ui.my;

/**
 * Provides the full class name of MyViewModel.
 */
public final class MyViewModelClassName {
  /**
   * The class name of the ViewModel.
   */
  public static String className() {
    // Plain literal; must be edited by hand if MyViewModel is renamed or moved.
    return "com.weltalia.module_app.ui.my.MyViewModel";
  }
}
