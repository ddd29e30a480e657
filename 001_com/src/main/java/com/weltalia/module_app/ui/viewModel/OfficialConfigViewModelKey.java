package com.weltalia.module_app.ui.viewModel;

/**
 * Provides the key of {@link OfficialConfigViewModel}.
 */
public final class OfficialConfigViewModelKey implements y3.a_2 {

    /**
     * Returns the key for {@link OfficialConfigViewModel}
     */
    public static String key() {
        // The key depends only on the class-name string, so keep both in step.
        return x3.d.d(OfficialConfigViewModelClassName.className());
    }
}
