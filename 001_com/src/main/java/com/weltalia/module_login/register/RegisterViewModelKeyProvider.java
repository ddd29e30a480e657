package com.weltalia.module_login.register;

import dagger.internal.Preconditions;

public final class RegisterViewModelKeyProvider {
  public static String provide() {
    // The key is the name string itself, checked for null.
    return Preconditions.checkNotNullFromProvides(RegisterViewModelName.viewModelName());
  }
}
