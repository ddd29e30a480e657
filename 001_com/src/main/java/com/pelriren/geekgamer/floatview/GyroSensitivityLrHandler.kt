/*
 * Int callback for the gyro left/right sensitivity that writes each value into a shared IntRef and
 * shows it on tvGyroSensitivityLrSpeed through the owner's setTextWithAnimation.
 */
package com.pelriren.geekgamer.floatview

import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.module_configshare.databinding.ConfigGyroBinding
import kotlin.jvm.internal.Ref

/** Stores and shows the gyro left/right sensitivity. */
    internal class GyroSensitivityLrHandler(
        private val binding: ConfigGyroBinding,
        private val gyroSensitivityLr: Ref.IntRef,
        private val owner: FloatViewFastConfig
    ) : Function1<Int, Unit> {
        /**
         * No clamping is done: any Int, e.g. -3, is stored and shown as "-3".
         */
        override fun invoke(value: Int) {
            binding.tvGyroSensitivityLrSpeed.animateScaleAlpha(0.9f, 1.2f)
            gyroSensitivityLr.element = value
            FloatViewFastConfig.setTextWithAnimation(owner, binding.tvGyroSensitivityLrSpeed, value.toString())
        }
    }
