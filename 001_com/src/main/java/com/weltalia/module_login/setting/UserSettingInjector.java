/*
 * Declares the inject method that Hilt_UserSettingActivity calls on its component.
 */
package com.weltalia.module_login.setting;

public interface UserSettingInjector {
  void inject(UserSettingActivity userSettingActivity);
}
