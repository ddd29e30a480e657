/*
 * Returns the MainViewModel class name after Dagger's null check, as its key.
 */
package com.weltalia.module_app.ui;

public final class MainViewModelKeyProvider {

	public static String provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(MainViewModelName.getClassName());
	}
}
