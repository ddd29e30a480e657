/*
 * Sets up the connect dialog for a chosen Bluetooth device. The title shows the device name, or is
 * empty when the name is null, the icon follows the device model, and the close button dismisses
 * the dialog.
 */
package com.weltalia.module_app.ui.device

import androidx.databinding.ViewDataBinding
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_app.databinding.DialogConnectBleBinding

internal class ConnectBleDialogBinder(
    private val myDevice: DeviceItem,
    private val fragment: DeviceFragment
) : (ViewDataBinding) -> Unit {
    override fun invoke(it: ViewDataBinding) {
        val binding = it as DialogConnectBleBinding
        binding.tvTitle.setTextStroke()
        binding.tvTitle.text = myDevice.device?.name ?: ""
        fragment.updateDeviceIcon(binding, myDevice.model)
        binding.ivClose.setOnClickListener {
            fragment.connectBleDialog?.dismiss()
        }
    }
}
