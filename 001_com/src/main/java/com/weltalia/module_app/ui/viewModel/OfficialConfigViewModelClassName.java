package com.weltalia.module_app.ui.viewModel;

/**
 * Provides the full class name of OfficialConfigViewModel.
 */
public final class OfficialConfigViewModelClassName {
  /**
   * The class name of the ViewModel.
   */
  public static String className() {
    // Plain literal; must be edited by hand if OfficialConfigViewModel is renamed or moved.
    return "com.weltalia.module_app.ui.viewModel.OfficialConfigViewModel";
  }
}
