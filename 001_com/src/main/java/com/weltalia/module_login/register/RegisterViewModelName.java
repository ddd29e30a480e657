/*
 * Supplies the fixed class-name string that the matching key provider returns.
 */
package com.weltalia.module_login.register;

public final class RegisterViewModelName {
  public static String viewModelName() {
    return "com.weltalia.module_login.register.RegisterViewModel";
  }
}
