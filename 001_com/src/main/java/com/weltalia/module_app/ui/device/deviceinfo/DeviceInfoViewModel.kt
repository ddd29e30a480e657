/*
 * Declares a ViewModel subclass that has no state or methods.
 */
package com.weltalia.module_app.ui.device.deviceinfo

import androidx.lifecycle.ViewModel

class DeviceInfoViewModel: ViewModel() {
}
