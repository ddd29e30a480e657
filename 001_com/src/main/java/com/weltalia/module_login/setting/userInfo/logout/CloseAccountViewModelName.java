/*
 * Supplies the fixed class-name string that the matching key provider returns unchanged.
 */
package com.weltalia.module_login.setting.userInfo.logout;

public final class CloseAccountViewModelName {
  public static String viewModelName() {
    return "com.weltalia.module_login.setting.userInfo.logout.CloseAccountViewModel";
  }
}
