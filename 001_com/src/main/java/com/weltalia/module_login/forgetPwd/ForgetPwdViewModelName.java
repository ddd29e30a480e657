/*
 * Supplies the fixed class-name string that the matching key provider returns.
 */
package com.weltalia.module_login.forgetPwd;

public final class ForgetPwdViewModelName {
  public static String viewModelName() {
    return "com.weltalia.module_login.forgetPwd.ForgetPwdViewModel";
  }
}
