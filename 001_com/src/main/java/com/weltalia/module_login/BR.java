package com.weltalia.module_login;

/**
 * Binding variable ids of this module's layouts. The numbers are the app-wide ones: "_all" is 0
 * and the other names follow in alphabetical order, as the module mappers' BR tables list them.
 */
public class BR {
  public static final int _all = 0;
  public static final int forgetPwdViewModel = 5;
  public static final int loginViewModel = 8;
  public static final int registerViewModel = 14;
  public static final int setNickViewModel = 15;
  public static final int userInfoViewModel = 16;
  public static final int vViewModel = 17;
}
