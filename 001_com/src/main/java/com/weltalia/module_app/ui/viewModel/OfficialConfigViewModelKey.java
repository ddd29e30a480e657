package com.weltalia.module_app.ui.viewModel;

/**
 * Provides the key of {@link OfficialConfigViewModel}.
 */
public final class OfficialConfigViewModelKey {

    /**
     * Returns the key for {@link OfficialConfigViewModel}
     */
    public static String provide() {
        // The key depends only on the class-name string, so keep both in step.
        return dagger.internal.Preconditions.checkNotNullFromProvides(OfficialConfigViewModelClassName.className());
    }
}
