package com.weltalia.module_app.ui.my;

import dagger.internal.Preconditions;

/**
 * Provides the key of MyViewModel.
 */
public final class MyViewModelKey {
  /**
   * Returns the key for MyViewModel.
   */
  public static String provide() {
    // The key depends only on the class-name string, so keep both in step.
    return Preconditions.checkNotNullFromProvides(MyViewModelClassName.className());
  }
}
