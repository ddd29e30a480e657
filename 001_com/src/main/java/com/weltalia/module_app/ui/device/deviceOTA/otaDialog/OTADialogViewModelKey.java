package com.weltalia.module_app.ui.device.deviceOTA.otaDialog;

import x3.d;

/**
 * Provides the key of the OTA dialog's ViewModel.
 */
public final class OTADialogViewModelKey implements y3.a_2 {
  /**
   * Returns the key for OTADialogViewModel.
   */
  public static String key() {
    // The key depends only on the class-name string, so keep both in step.
    return d.d(OTADialogViewModelClassName.className());
  }
}
