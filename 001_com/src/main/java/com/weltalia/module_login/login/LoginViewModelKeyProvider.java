package com.weltalia.module_login.login;

import dagger.internal.Preconditions;

public final class LoginViewModelKeyProvider {
  public static String provide() {
    // The key is the name string itself, checked for null.
    return Preconditions.checkNotNullFromProvides(LoginViewModelName.viewModelName());
  }
}
