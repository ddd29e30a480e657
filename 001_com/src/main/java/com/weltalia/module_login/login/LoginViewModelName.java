/*
 * Supplies the fixed class-name string that the matching key provider returns.
 */
package com.weltalia.module_login.login;

public final class LoginViewModelName {
  public static String viewModelName() {
    return "com.weltalia.module_login.login.LoginViewModel";
  }
}
