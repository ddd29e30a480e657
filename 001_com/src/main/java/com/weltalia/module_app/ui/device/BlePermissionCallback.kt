/*
 * Handles the result of the Bluetooth permission request. When every permission is granted, it
 * starts a device scan, and if Bluetooth is off it first asks to turn it on. Any denial shows a
 * toast instead.
 */
package com.weltalia.module_app.ui.device

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.weltalia.library_base.ext.isBluetoothEnabled
import com.weltalia.module_app.R
import permissions.PermissionCallback

class BlePermissionCallback internal constructor(
    private val activity: FragmentActivity,
    private val fragment: DeviceFragment
) : PermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant counts as a failure and shows the no-grant toast.
        if (allGranted) {
            // If Bluetooth is off, the scan waits for the enable request's result.
            if (!activity.isBluetoothEnabled()) {
                fragment.requestBleEnable.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                return
            }
            fragment.deviceModel.dispatch(DeviceAction.StartScanAction)
        } else {
            fragment.showToast(fragment.getString(R.string.m_no_grant))
        }
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // The two denial toasts differ only in whether the user chose not to be asked again.
        if (doNotAskAgain) {
            fragment.showToast(fragment.getString(R.string.m_perssion_denied))
        } else {
            fragment.showToast(fragment.getString(R.string.m_persion_failed))
        }
    }
}
