/*
 * Holds menu resource ids as constants; example_menu2 equals example_menu plus one.
 */
package com.weltalia.module_configshare;

public final class R$menu {
    public static final int example_menu = 2131558400;
    public static final int example_menu2 = 2131558401;

    private R$menu() {
    }
}
