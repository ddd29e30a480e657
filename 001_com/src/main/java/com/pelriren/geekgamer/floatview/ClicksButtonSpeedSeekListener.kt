/*
 * Mirrors a seek bar into a shared IntRef and onto the tvClicksButtonSpeed label, so any holder of
 * the same IntRef sees the latest progress.
 */
package com.pelriren.geekgamer.floatview

import android.widget.SeekBar
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.module_configshare.databinding.FastConfigClicksButtonBinding
import kotlin.jvm.internal.Ref

/**
 * Stores the click button speed and shows it while the seek bar moves.
 */
class ClicksButtonSpeedSeekListener(
    private val elementRef: Ref.IntRef,
    private val binding: FastConfigClicksButtonBinding
) : SeekBar.OnSeekBarChangeListener {

    /**
     * fromUser is ignored, so progress set in code is stored too; the label reads back the stored
     * element, so progress 35 shows "35".
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        elementRef.element = progress
        binding.tvClicksButtonSpeed.animateScaleAlpha(0.9f, 1.2f)
        binding.tvClicksButtonSpeed.text = elementRef.element.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
