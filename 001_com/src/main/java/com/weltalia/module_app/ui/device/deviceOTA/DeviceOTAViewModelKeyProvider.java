package com.weltalia.module_app.ui.device.deviceOTA;

import x3.d;

import y3.a_2;

public final class DeviceOTAViewModelKeyProvider implements a_2 {

	public static String getViewModelKey() {
		// The key is built from DeviceOTAViewModelName's string, not the class itself.
		return d.d(DeviceOTAViewModelName.getClassName());
	}
}
