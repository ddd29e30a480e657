/*
 * Returns the DeviceViewModel class name after Dagger's provides null check, as key.
 */
package com.weltalia.module_app.ui.device;

public final class DeviceViewModelKeyProvider {

	public static String provide() {
		return dagger.internal.Preconditions.checkNotNullFromProvides(DeviceViewModelName.getClassName());
	}
}
