/*
 * Int callback for the joystick left/right sensitivity that stores each value in a shared IntRef
 * and shows it on tvJoystickSensitivityLrSpeed.
 */
package com.pelriren.geekgamer.floatview

import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.module_configshare.databinding.ConfigGyroBinding
import kotlin.jvm.internal.Ref

/** Stores and shows the joystick left/right sensitivity. */
    internal class JoystickSensitivityLrHandler(
        private val binding: ConfigGyroBinding,
        private val joystickSensitivityLr: Ref.IntRef,
        private val owner: FloatViewFastConfig
    ) : Function1<Int, Unit> {
        /**
         * The label is animated, then the IntRef is updated, then the text is set through the
         * owner, so value 7 ends as element 7 and text "7".
         */
        override fun invoke(value: Int) {
            binding.tvJoystickSensitivityLrSpeed.animateScaleAlpha(0.9f, 1.2f)
            joystickSensitivityLr.element = value
            FloatViewFastConfig.setTextWithAnimation(owner, binding.tvJoystickSensitivityLrSpeed, value.toString())
        }
    }
