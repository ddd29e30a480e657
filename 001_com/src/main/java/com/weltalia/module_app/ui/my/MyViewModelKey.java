package com.weltalia.module_app.ui.my;

import x3.d;

import y3.a_2;

/**
 * Provides the key of MyViewModel.
 */
public final class MyViewModelKey implements a_2 {
  /**
   * Returns the key for MyViewModel.
   */
  public static String key() {
    // The key depends only on the class-name string, so keep both in step.
    return d.d(MyViewModelClassName.className());
  }
}
