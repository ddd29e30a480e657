/*
 * Returns the DeviceOTAViewModel class name after Dagger's provides null check, as its key.
 */
package com.weltalia.module_app.ui.device.deviceOTA;

import dagger.internal.Preconditions;

public final class DeviceOTAViewModelKeyProvider {

	public static String provide() {
		return Preconditions.checkNotNullFromProvides(DeviceOTAViewModelName.getClassName());
	}
}
