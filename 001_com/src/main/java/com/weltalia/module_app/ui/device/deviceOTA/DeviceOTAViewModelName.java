package com.weltalia.module_app.ui.device.deviceOTA;

/**
 * Gives the class name of the view model, used as its key.
 */
public final class DeviceOTAViewModelName {

	/** @return Fully qualified name of the DeviceOTAViewModel class. */
	public static String getClassName() {
		// A plain string: renaming or moving DeviceOTAViewModel will not update it.
		return "com.weltalia.module_app.ui.device.deviceOTA.DeviceOTAViewModel";
	}
}
