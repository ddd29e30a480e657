/*
 * Declares a single inject method that receives a UserInfoFragment.
 */
package com.weltalia.module_login.setting.userInfo;

public interface UserInfoInjector {
  void inject(UserInfoFragment userInfoFragment);
}
