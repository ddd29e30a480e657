package com.weltalia.module_app.ui.appinfo;

/**
 * Gives the class name of the view model, used as its key.
 */
public final class AppInfoViewModelName {

	/** @return Fully qualified name of the AppInfoViewModel class. */
	public static String getClassName() {
		// A plain string: renaming or moving AppInfoViewModel will not update it.
		return "com.weltalia.module_app.ui.appinfo.AppInfoViewModel";
	}
}
