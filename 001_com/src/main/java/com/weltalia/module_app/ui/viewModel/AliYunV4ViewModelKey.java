package com.weltalia.module_app.ui.viewModel;

/**
 * Provides the key of {@link AliYunV4ViewModel}.
 */
public final class AliYunV4ViewModelKey implements y3.a_2 {

    /**
     * Returns the key for {@link AliYunV4ViewModel}
     */
    public static String key() {
        // The key depends only on the class-name string, so keep both in step.
        return x3.d.d(AliYunV4ViewModelClassName.className());
    }
}
