package com.pelriren.geekgamer.floatview;

/**
 * Cast target for generatedComponent() in Hilt_MainActivity.inject.
 */
public interface MainActivityInjector {
  void inject(MainActivity mainActivity);
}
