/*
 * Ties a seek bar to a minus and a plus button so each of them changes one integer clamped to min
 * and max. bindListener also sets the bar's range and reports every change through the callback it
 * is given.
 */
package selvatro

import android.widget.ImageView
import android.widget.SeekBar

class SeekBarStepper(
    private var value: Int,
    private val min: Int,
    private val max: Int,
    private val sub: ImageView,
    private val add: ImageView,
    private val seekBar: SeekBar
) {
    fun bindListener(onValue: (Int) -> Unit) {
        seekBar.min = min
        seekBar.max = max

        // Setting progress to a new value also fires onProgressChanged, which calls onValue again.
        sub.setOnClickListener {
            if (value > min) value--
            seekBar.progress = value
            onValue(value)
        }

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                value = progress
                onValue(value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        add.setOnClickListener {
            if (value < max) value++
            seekBar.progress = value
            onValue(value)
        }
    }

    // Getter and setter for value
    fun getValue(): Int = value
    /**
     * Changes only the stored value; the bar is not moved.
     */
    fun setValue(newValue: Int) {
        value = newValue
    }
}
