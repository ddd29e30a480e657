package com.weltalia.module_configshare;

/**
 * Provides the full class name of MyConfigViewModel.
 */
public final class MyConfigViewModelClassName {
  /**
   * The class name of the ViewModel.
   */
  public static String className() {
    // Plain literal; must be edited by hand if MyConfigViewModel is renamed or moved.
    return "com.weltalia.module_configshare.MyConfigViewModel";
  }
}
