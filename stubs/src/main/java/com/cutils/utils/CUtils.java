package com.cutils.utils;

/**
 * Stand-in for the C-utilities library the app calls, which can't be had: strcmp as the callers use
 * it, true when both strings are equal.
 */
public final class CUtils {
    private CUtils() {
    }

    public static boolean strcmp(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
