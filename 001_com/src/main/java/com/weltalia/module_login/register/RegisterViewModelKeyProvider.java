package com.weltalia.module_login.register;

import x3.StringUtil;

import y3.ViewModelKey;

public final class RegisterViewModelKeyProvider implements ViewModelKey {
  public static String viewModelKey() {
    // The key is the name after StringUtil.unmask, not the raw name string.
    return StringUtil.unmask(RegisterViewModelName.viewModelName());
  }
}
