/*
 * Declares a single inject method that receives a LoginFragment.
 */
package com.weltalia.module_login.login;

public interface LoginInjector {
  void inject(LoginFragment loginFragment);
}
