/*
 * Sets up the left/right hand-mode dialog and sends the chosen mode to the main model. invoke
 * checks the button for the current mode, where 1 is left and 2 is right. It then wires listeners
 * that record each new choice and uncheck the other button. Cancel only dismisses, while confirm
 * dispatches SelectHandModel with the recorded value and then dismisses.
 */
package com.weltalia.module_app.ui.device

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_app.databinding.DialogSwitchHandsModelBinding
import com.weltalia.module_app.ui.MainEvent
import kotlin.jvm.internal.Ref

internal class HandModelDialogBinder(
    private val handModel: Int,
    private val fragment: DeviceFragment
) : (ViewDataBinding) -> Unit {
    private companion object {
        /**
         * Only a check writes the value; the unchecked callback that follows on the other button
         * is ignored, so the value always matches the last button checked.
         */
        fun onLeftHandChecked(handModelType: Ref.IntRef, thisRun: DialogSwitchHandsModelBinding, buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                handModelType.element = 1
                thisRun.rbRightHand.isChecked = false
            }
        }

        fun onRightHandChecked(handModelType: Ref.IntRef, thisRun: DialogSwitchHandsModelBinding, buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                handModelType.element = 2
                thisRun.rbLeftHand.isChecked = false
            }
        }

        fun onHandModelCancel(fragment: DeviceFragment, it: View) {
            fragment.gameModelDialog?.dismiss()
        }

        /**
         * If neither button was ever checked, the value dispatched is the IntRef default of 0.
         */
        fun onHandModelConfirm(fragment: DeviceFragment, handModelType: Ref.IntRef, it: View) {
            fragment.mainModel.dispatch(MainEvent.SelectHandModel(handModelType.element))
            fragment.gameModelDialog?.dismiss()
        }
    }

    override fun invoke(it: ViewDataBinding) {
        val binding = it as DialogSwitchHandsModelBinding
        binding.tvTitle.setTextStroke()

        // Any value other than 1 or 2 leaves both buttons unchecked. Because the listeners are
        // attached after this, the initial check does not trigger them, which is why the IntRef is
        // seeded separately.
        when (handModel) {
            1 -> binding.rbLeftHand.isChecked = true
            2 -> binding.rbRightHand.isChecked = true
        }

        // This IntRef is shared by both check listeners and the confirm handler, so confirm sends
        // the pre-selected value or the last value set by a listener.
        val handModelType = Ref.IntRef().apply { if (handModel == 1 || handModel == 2) element = handModel }
        binding.rbLeftHand.setOnCheckedChangeListener{ buttonView, isChecked -> HandModelDialogBinder.onLeftHandChecked(handModelType, binding, buttonView, isChecked)}
        binding.rbRightHand.setOnCheckedChangeListener{ buttonView, isChecked -> HandModelDialogBinder.onRightHandChecked(handModelType, binding, buttonView, isChecked)}
        binding.tvCancel.setOnClickListener { HandModelDialogBinder.onHandModelCancel(fragment, it) }
        binding.tvConfirm.setOnClickListener { HandModelDialogBinder.onHandModelConfirm(fragment, handModelType, it) }
    }
}
