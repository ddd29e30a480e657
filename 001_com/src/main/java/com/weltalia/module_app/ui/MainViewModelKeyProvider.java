package com.weltalia.module_app.ui;

public final class MainViewModelKeyProvider implements y3.a_2 {

	public static String getViewModelKey() {
		// The key is built from MainViewModelName's string, not the class itself.
		return x3.d.d(MainViewModelName.getClassName());
	}
}
