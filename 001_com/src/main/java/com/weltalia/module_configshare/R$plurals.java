/*
 * Holds the single plurals resource id as a compile-time int constant.
 */
package com.weltalia.module_configshare;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
