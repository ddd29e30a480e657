package com.weltalia.module_app.ui.device.deviceOTA.otaDialog;

import dagger.internal.Preconditions;

/**
 * Provides the key of the OTA dialog's ViewModel.
 */
public final class OTADialogViewModelKey {
  /**
   * Returns the key for OTADialogViewModel.
   */
  public static String provide() {
    // The key depends only on the class-name string, so keep both in step.
    return Preconditions.checkNotNullFromProvides(OTADialogViewModelClassName.className());
  }
}
