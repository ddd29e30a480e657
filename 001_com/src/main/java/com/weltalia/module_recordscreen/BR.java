package com.weltalia.module_recordscreen;

/**
 * Binding variable ids of this module's layouts. The numbers are the app-wide ones: "_all" is 0
 * and the other names follow in alphabetical order, as the module mappers' BR tables list them.
 */
public class BR {
  public static final int _all = 0;
  public static final int bitmap = 2;
}
