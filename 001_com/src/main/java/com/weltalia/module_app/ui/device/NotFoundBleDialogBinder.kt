/*
 * Sets up the dialog shown when no Bluetooth device was found or a connection failed. A failed
 * connection replaces the title with the connection-failed string; otherwise the layout's title
 * stays. Cancel dismisses the dialog, and retry dismisses it and starts a new scan.
 */
package com.weltalia.module_app.ui.device

import android.view.View
import androidx.databinding.ViewDataBinding
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.DialogNotfoundBleBinding

internal class NotFoundBleDialogBinder(
    private val connectFail: Boolean,
    private val fragment: DeviceFragment
) : (ViewDataBinding) -> Unit {
    private companion object {
        fun onCancelClick(fragment: DeviceFragment, it: View) {
            fragment.notFoundBleDialog?.dismiss()
        }

        fun onRetryClick(fragment: DeviceFragment, it: View) {
            // The dialog is dismissed before startScan so it is closed before the new scan begins.
            fragment.notFoundBleDialog?.dismiss()
            fragment.startScan()
        }
    }

    override fun invoke(it: ViewDataBinding) {
        val binding = it as DialogNotfoundBleBinding
        binding.tvTitle.setTextStroke()
        if (connectFail) {
            binding.tvTitle.text = fragment.getString(R.string.m_conn_failed)
        }
        binding.tvCancel.setOnClickListener { NotFoundBleDialogBinder.onCancelClick(fragment, it) }
        binding.tvConfirm.setOnClickListener { NotFoundBleDialogBinder.onRetryClick(fragment, it) }
    }
}
