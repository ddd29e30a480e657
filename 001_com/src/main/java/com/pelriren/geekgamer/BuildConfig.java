package com.pelriren.geekgamer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelriren.geekgamer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "GeekGamer";
  public static final int VERSION_CODE = 65;
  public static final String VERSION_NAME = "3.5.6";
}
