package com.weltalia.module_configshare;

import x3.d;

/**
 * Provides the key of MyConfigViewModel.
 */
public final class MyConfigViewModelKey implements y3.a_2 {
  /**
   * Returns the key for MyConfigViewModel.
   */
  public static String key() {
    // The key depends only on the class-name string, so keep both in step.
    return d.d(MyConfigViewModelClassName.className());
  }
}
