package com.weltalia.module_app.ui.device;

import y3.a_2;

public final class DeviceViewModelKeyProvider implements a_2 {

	public static String getViewModelKey() {
		// The key is built from DeviceViewModelName's string, not the class itself.
		return x3.d.d(DeviceViewModelName.getClassName());
	}
}
