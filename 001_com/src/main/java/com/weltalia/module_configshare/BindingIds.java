package com.weltalia.module_configshare;

/**
 * viewStatesId is compared as a field id, configViewModelId as a variable id.
 */
public class BindingIds {
    public static final int viewStatesId = 0;
    public static final int firstId = 1;
    public static final int thirdId = 3;
    public static final int configViewModelId = 4;
}
