/*
 * Declares a single inject method that receives a RegisterFragment.
 */
package com.weltalia.module_login.register;

public interface RegisterInjector {
  void inject(RegisterFragment registerFragment);
}
