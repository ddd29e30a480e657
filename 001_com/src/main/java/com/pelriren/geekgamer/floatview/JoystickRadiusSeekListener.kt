/*
 * Keeps a shared IntRef equal to a seek bar's progress and echoes it on tvJoystickRadius, with one
 * update per progress change.
 */
package com.pelriren.geekgamer.floatview

import android.widget.SeekBar
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.module_configshare.databinding.FastBindingRockerBinding
import kotlin.jvm.internal.Ref

/**
 * Stores the joystick radius and shows it while the seek bar moves.
 */
class JoystickRadiusSeekListener(
    private val elementRef: Ref.IntRef,
    private val binding: FastBindingRockerBinding
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Runs for user drags and for progress set in code alike, since fromUser is not checked. The
     * label text is read back from element.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        elementRef.element = progress
        binding.tvJoystickRadius.animateScaleAlpha(0.9f, 1.2f)
        binding.tvJoystickRadius.text = elementRef.element.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
