package com.weltalia.module_app.ui;

/**
 * Gives the class name of the view model, used as its key.
 */
public final class MainViewModelName {

	/** @return Fully qualified name of the MainViewModel class. */
	public static String getClassName() {
		// A plain string: renaming or moving MainViewModel will not update it.
		return "com.weltalia.module_app.ui.MainViewModel";
	}
}
