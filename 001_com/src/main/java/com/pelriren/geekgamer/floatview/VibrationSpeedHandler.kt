/*
 * Int callback that shows the chosen vibration value on the binding's tvClicksButtonSpeed label.
 * Unlike the other handlers, it stores nothing.
 */
package com.pelriren.geekgamer.floatview

import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.module_configshare.databinding.ConfigVibrationBinding

/** Shows the chosen vibration value. */
    internal class VibrationSpeedHandler(
        private val binding: ConfigVibrationBinding,
        private val owner: FloatViewFastConfig
    ) : Function1<Int, Unit> {
        /**
         * The value lives only in the label text, e.g. 80 shows "80".
         */
        override fun invoke(progress: Int) {
            binding.tvClicksButtonSpeed.animateScaleAlpha(0.9f, 1.2f)
            FloatViewFastConfig.setTextWithAnimation(owner, binding.tvClicksButtonSpeed, progress.toString())
        }
    }
