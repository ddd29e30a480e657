/*
 * Returns the AppInfoViewModel class name, checked non-null by Dagger's provides check.
 */
package com.weltalia.module_app.ui.appinfo;

public final class AppInfoViewModelKeyProvider {

	public static String provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(AppInfoViewModelName.getClassName());
	}
}
