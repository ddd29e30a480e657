package com.weltalia.module_app;

/**
 * Binding variable ids of this module's layouts. The numbers are the app-wide ones: "_all" is 0
 * and the other names follow in alphabetical order, as the module mappers' BR tables list them.
 */
public class BR {
  public static final int _all = 0;
  public static final int appInfo = 1;
  public static final int gameInfo = 6;
  public static final int gamepad = 7;
  public static final int mainModel = 9;
  public static final int mainViewModel = 10;
  public static final int model = 11;
  public static final int myViewModel = 12;
  public static final int mydevice = 13;
  public static final int viewModel = 18;
}
