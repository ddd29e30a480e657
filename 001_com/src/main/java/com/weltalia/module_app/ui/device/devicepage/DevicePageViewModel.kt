/*
 * Declares a ViewModel subclass that has no state or methods.
 */
package com.weltalia.module_app.ui.device.devicepage

import androidx.lifecycle.ViewModel

class DevicePageViewModel : ViewModel() {
}
