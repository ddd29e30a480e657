/*
 * Int callback for the gun range that stores each value in a shared IntRef and shows it on
 * tvGunSpeed.
 */
package com.pelriren.geekgamer.floatview

import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.module_configshare.databinding.ConfigGyroBinding
import kotlin.jvm.internal.Ref

/** Stores and shows the gun range. */
    internal class GunRangeHandler(
        private val binding: ConfigGyroBinding,
        private val gunRange: Ref.IntRef,
        private val owner: FloatViewFastConfig
    ) : Function1<Int, Unit> {
        /**
         * The IntRef is written before setTextWithAnimation, so holders of it already see the
         * value, e.g. 12, by the time tvGunSpeed shows "12".
         */
        override fun invoke(value: Int) {
            binding.tvGunSpeed.animateScaleAlpha(0.9f, 1.2f)
            gunRange.element = value
            FloatViewFastConfig.setTextWithAnimation(owner, binding.tvGunSpeed, value.toString())
        }
    }
