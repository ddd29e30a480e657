package com.weltalia.library_base.base;

/**
 * Cast target for generatedComponent() in Hilt_BaseFragment.inject.
 */
public interface BaseFragmentInjector {
  void inject(BaseFragment baseFragment);
}
