package com.weltalia.module_app.ui.appinfo;

public final class AppInfoViewModelKeyProvider implements y3.a_2 {

	public static String getViewModelKey() {
		// The key is built from AppInfoViewModelName's string, not the class itself.
		return x3.d.d(AppInfoViewModelName.getClassName());
	}
}
