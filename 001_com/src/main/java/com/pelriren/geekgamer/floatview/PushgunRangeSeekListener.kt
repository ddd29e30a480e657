/*
 * Ties a seek bar to a shared IntRef holding the pushgun range and keeps tvPushgunRange showing
 * the same number.
 */
package com.pelriren.geekgamer.floatview

import android.widget.SeekBar
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.module_configshare.databinding.FastConfigFireButtonBinding
import kotlin.jvm.internal.Ref

/**
 * Stores the pushgun range and shows it while the seek bar moves.
 */
class PushgunRangeSeekListener(
    private val elementRef: Ref.IntRef,
    private val binding: FastConfigFireButtonBinding
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Stores the progress first, then sets the label from the stored element, so the two always
     * agree. fromUser is ignored.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        elementRef.element = progress
        binding.tvPushgunRange.animateScaleAlpha(0.9f, 1.2f)
        binding.tvPushgunRange.text = elementRef.element.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
