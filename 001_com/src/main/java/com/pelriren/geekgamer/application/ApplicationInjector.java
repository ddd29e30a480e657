/*
 * Declares the injection entry point for the GeekGamer application object.
 */
package com.pelriren.geekgamer.application;

public interface ApplicationInjector {
  void inject(GeekGamer app);
}
