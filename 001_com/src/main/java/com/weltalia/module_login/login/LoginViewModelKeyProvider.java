package com.weltalia.module_login.login;

import x3.StringUtil;

import y3.ViewModelKey;

public final class LoginViewModelKeyProvider implements ViewModelKey {
  public static String viewModelKey() {
    // The key is the name after StringUtil.unmask, not the raw name string.
    return StringUtil.unmask(LoginViewModelName.viewModelName());
  }
}
