package com.weltalia.module_login;

/**
 * Cast target for generatedComponent() in the Hilt base of LoginActivity.
 */
public interface LoginActivityInjector {
  void inject(LoginActivity loginActivity);
}
