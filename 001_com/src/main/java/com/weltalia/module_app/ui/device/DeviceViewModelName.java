package com.weltalia.module_app.ui.device;

/**
 * Gives the class name of the view model, used as its key.
 */
public final class DeviceViewModelName {

	/** @return Fully qualified name of the DeviceViewModel class. */
	public static String getClassName() {
		// A plain string: renaming or moving DeviceViewModel will not update it.
		return "com.weltalia.module_app.ui.device.DeviceViewModel";
	}
}
