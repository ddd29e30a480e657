package com.weltalia.module_login.forgetPwd;

import dagger.internal.Preconditions;

public final class ForgetPwdViewModelKeyProvider {
  public static String provide() {
    // The key is the name string itself, checked for null.
    return Preconditions.checkNotNullFromProvides(ForgetPwdViewModelName.viewModelName());
  }
}
