package com.weltalia.module_app.ui.device.deviceOTA.otaDialog;

/**
 * Provides the full class name of the OTA dialog's ViewModel.
 */
public final class OTADialogViewModelClassName {
  /**
   * The class name of the ViewModel.
   */
  public static String className() {
    // Plain literal; must be edited by hand if OTADialogViewModel is renamed or moved.
    return "com.weltalia.module_app.ui.device.deviceOTA.otaDialog.OTADialogViewModel";
  }
}
