package com.weltalia.module_configshare;

import dagger.internal.Preconditions;

/**
 * Provides the key of MyConfigViewModel.
 */
public final class MyConfigViewModelKey {
  /**
   * Returns the key for MyConfigViewModel.
   */
  public static String provide() {
    // The key depends only on the class-name string, so keep both in step.
    return Preconditions.checkNotNullFromProvides(MyConfigViewModelClassName.className());
  }
}
