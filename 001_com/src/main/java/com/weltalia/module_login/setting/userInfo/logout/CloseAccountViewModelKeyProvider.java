package com.weltalia.module_login.setting.userInfo.logout;

import dagger.internal.Preconditions;

public final class CloseAccountViewModelKeyProvider {
  public static String provide() {
    // The key is the name string itself, checked for null.
    return Preconditions.checkNotNullFromProvides(CloseAccountViewModelName.viewModelName());
  }
}
