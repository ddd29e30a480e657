package com.weltalia.module_configshare;

/**
 * Binding variable ids of this module's layouts. The numbers are the app-wide ones: "_all" is 0
 * and the other names follow in alphabetical order, as the module mappers' BR tables list them.
 */
public class BR {
  public static final int _all = 0;
  public static final int appInfo = 1;
  public static final int configItem = 3;
  public static final int configViewModel = 4;
}
