package com.weltalia.module_app.ui.viewModel;

/**
 * Provides the key of {@link AliYunV4ViewModel}.
 */
public final class AliYunV4ViewModelKey {

    /**
     * Returns the key for {@link AliYunV4ViewModel}
     */
    public static String provide() {
        // The key depends only on the class-name string, so keep both in step.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AliYunV4ViewModelClassName.className());
    }
}
