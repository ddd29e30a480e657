/*
 * Sets up a two-option dialog that switches the AI service between an activate mode and a
 * screen-record mode. The current mode comes from a shared BooleanRef, where true means
 * screen-record. invoke casts the binding, checks the matching radio button, and wires listeners
 * that keep the two buttons mutually exclusive. Confirm acts only when the chosen mode differs
 * from the stored one: it calls aiService with the new mode, shows the resource dialog, then
 * dismisses.
 */
package com.weltalia.module_app.ui.device

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_app.databinding.DialogSwitchAiModelBinding
import kotlin.jvm.internal.Ref

internal class AiModelDialogBinder(
    private val model: Ref.BooleanRef,
    private val fragment: DeviceFragment
) : (ViewDataBinding) -> Unit {
    private companion object {
        fun onActivateModeChecked(thisRun: DialogSwitchAiModelBinding, buttonView: CompoundButton, isChecked: Boolean) {
            // Only a check clears the partner button; the resulting unchecked callback on the
            // partner does nothing, so the two listeners never bounce back and forth.
            if (isChecked) {
                thisRun.rbScreenRecordMode.isChecked = false
            }
        }

        fun onScreenRecordModeChecked(thisRun: DialogSwitchAiModelBinding, buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                thisRun.rbActivateMode.isChecked = false
            }
        }

        fun onAiModelCancel(fragment: DeviceFragment, it: View) {
            fragment.aiModelDialog?.dismiss()
        }

        fun onAiModelConfirm(model: Ref.BooleanRef, thisRun: DialogSwitchAiModelBinding, fragment: DeviceFragment, it: View) {
            // If the mode is unchanged, for example model true with screen-record still checked,
            // the dialog stays open and nothing is sent.
            if (model.element == thisRun.rbScreenRecordMode.isChecked) {
                return
            }
            fragment.aiService(thisRun.rbScreenRecordMode.isChecked)
            fragment.showAiResDialog()
            fragment.aiModelDialog?.dismiss()
        }
    }

    override fun invoke(it: ViewDataBinding) {
        val binding = it as DialogSwitchAiModelBinding
        binding.tvTitle.setTextStroke()
        // Exactly one button starts checked: model false checks activate, and model true checks
        // screen-record.
        binding.rbActivateMode.isChecked = !model.element
        binding.rbScreenRecordMode.isChecked = model.element

        binding.rbActivateMode.setOnCheckedChangeListener{ buttonView, isChecked -> AiModelDialogBinder.onActivateModeChecked(binding, buttonView, isChecked)}
        binding.rbScreenRecordMode.setOnCheckedChangeListener{ buttonView, isChecked -> AiModelDialogBinder.onScreenRecordModeChecked(binding, buttonView, isChecked)}
        binding.tvCancel.setOnClickListener { AiModelDialogBinder.onAiModelCancel(fragment, it) }
        binding.tvConfirm.setOnClickListener { AiModelDialogBinder.onAiModelConfirm(model, binding, fragment, it) }
    }
}
