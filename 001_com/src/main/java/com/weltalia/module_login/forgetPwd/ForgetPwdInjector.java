/*
 * Declares a single inject method that receives a ForgetPwdFragment.
 */
package com.weltalia.module_login.forgetPwd;

public interface ForgetPwdInjector {
  void inject(ForgetPwdFragment forgetPwdFragment);
}
