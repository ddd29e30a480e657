package com.ai.utils;

public class Final {
    public static final int SUPPORT_MIN_SDK_INT = 23;
}
