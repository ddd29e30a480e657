/*
 * Int callback for the joystick up/down sensitivity that mirrors each value into a shared IntRef
 * and onto tvJoystickSensitivityUdSpeed.
 */
package com.pelriren.geekgamer.floatview

import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.module_configshare.databinding.ConfigGyroBinding
import kotlin.jvm.internal.Ref

/** Stores and shows the joystick up/down sensitivity. */
    internal class JoystickSensitivityUdHandler(
        private val binding: ConfigGyroBinding,
        private val joystickSensitivityUd: Ref.IntRef,
        private val owner: FloatViewFastConfig
    ) : Function1<Int, Unit> {
        /**
         * The value is stored as given, with no range check; the text is value.toString(), so 15
         * shows "15".
         */
        override fun invoke(value: Int) {
            binding.tvJoystickSensitivityUdSpeed.animateScaleAlpha(0.9f, 1.2f)
            joystickSensitivityUd.element = value
            FloatViewFastConfig.setTextWithAnimation(owner, binding.tvJoystickSensitivityUdSpeed, value.toString())
        }
    }
