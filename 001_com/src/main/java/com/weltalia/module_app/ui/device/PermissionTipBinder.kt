/*
 * Fills the permission tip dialog's binding with the given description and wires its two buttons
 * back to the fragment. Cancel only dismisses the fragment's tip dialog, while confirm first runs
 * the fragment's pre-scan step and then dismisses it.
 */
package com.weltalia.module_app.ui.device

import android.view.View
import androidx.databinding.ViewDataBinding
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_app.databinding.DialogPermissionTipBinding

internal class PermissionTipBinder(
    private val desc: String,
    private val fragment: DeviceFragment
) : (ViewDataBinding) -> Unit {

    override fun invoke(it: ViewDataBinding) {
        // Unchecked cast: the binding passed in must be a DialogPermissionTipBinding, or this
        // throws ClassCastException.
        bindPermissionTip(desc, it as DialogPermissionTipBinding)
    }

    private fun bindPermissionTip(tip: String, dialogBinding: DialogPermissionTipBinding?) {
        dialogBinding?.run {
            tvTitle.setTextStroke()
            tvDesc.text = tip
            tvCancel.setOnClickListener { view ->
                cancelTipClick(fragment, view)
            }
            tvConfirm.setOnClickListener { view ->
                confirmTipClick(fragment, view)
            }
        }
    }

    companion object {
        //取消权限提示
        private fun cancelTipClick(fragment: DeviceFragment, view: View?) {
            // The safe call does nothing when the fragment holds no tip dialog.
            fragment.tipDialog?.dismiss()
        }

        //确认权限提示
        private fun confirmTipClick(fragment: DeviceFragment, view: View?) {
            // beforeScan is called while the tip dialog is still showing; dismissal follows it.
            fragment.beforeScan()
            fragment.tipDialog?.dismiss()
        }
    }
}
