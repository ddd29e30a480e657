package com.weltalia.module_login.setting.userInfo.nick;

import dagger.internal.Preconditions;

public final class SetNickViewModelKeyProvider {
  public static String provide() {
    // The key is the name string itself, checked for null.
    return Preconditions.checkNotNullFromProvides(SetNickViewModelName.viewModelName());
  }
}
