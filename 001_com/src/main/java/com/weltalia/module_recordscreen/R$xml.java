/*
 * Holds the int identifiers of five XML resources with consecutive values, 2132082694 to
 * 2132082698, using the same final, non-instantiable constant-holder pattern.
 */
package com.weltalia.module_recordscreen;

public final class R$xml {
    public static final int standalone_badge = 2132082694;
    public static final int standalone_badge_gravity_bottom_end = 2132082695;
    public static final int standalone_badge_gravity_bottom_start = 2132082696;
    public static final int standalone_badge_gravity_top_start = 2132082697;
    public static final int standalone_badge_offset = 2132082698;

    private R$xml() {
    }
}
