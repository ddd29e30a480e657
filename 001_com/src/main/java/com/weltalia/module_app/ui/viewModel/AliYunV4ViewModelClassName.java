package com.weltalia.module_app.ui.viewModel;

/**
 * Provides the full class name of AliYunV4ViewModel.
 */
public final class AliYunV4ViewModelClassName {
  /**
   * The class name of the ViewModel.
   */
  public static String className() {
    // Plain literal; must be edited by hand if AliYunV4ViewModel is renamed or moved.
    return "com.weltalia.module_app.ui.viewModel.AliYunV4ViewModel";
  }
}
