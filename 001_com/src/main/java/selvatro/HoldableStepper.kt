/*
 * Makes a minus and a plus image button step an integer between min and max, repeating while a
 * button is held. After bindTouchListeners, each press posts a step to the main-thread handler 100
 * ms later. Each step posts the next one while its held flag stays set, and keeps the value and
 * the text view in step.
 */
package selvatro

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.weltalia.library_base.ext.animateScaleAlpha

class HoldableStepper(
    private var value: Int,
    private val min: Int,
    private val max: Int,
    private val sub: ImageView,
    private val add: ImageView,
    private val textView: TextView
) {
    /**
     * Each step reads these flags to decide whether to repost itself; a press on one button clears
     * the other button's flag.
     */
    private var increaseHeld = false
    private var decreaseHeld = false

    private val decreaseRunnable = Runnable { decrease() }
    private val increaseRunnable = Runnable { increase() }

    private val handler = Handler(Looper.getMainLooper())

    private fun increase() {
        if (value < max) {
            value++
            textView.text = value.toString()
            textView.animateScaleAlpha(0.9f, 1.2f)
            // At the bound the if body is skipped, so nothing is reposted and the repetition
            // stops.
            if (increaseHeld) handler.postDelayed(increaseRunnable, 100)
            else handler.removeCallbacks(increaseRunnable)
        }
    }

    private fun decrease() {
        if (value > min) {
            value--
            textView.text = value.toString()
            textView.animateScaleAlpha(0.9f, 1.2f)
            if (decreaseHeld) handler.postDelayed(decreaseRunnable, 100)
            else handler.removeCallbacks(decreaseRunnable)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindTouchListeners() {
        add.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    increaseHeld = true
                    decreaseHeld = false
                    handler.postDelayed(increaseRunnable, 100)
                }
                // Only the flag is cleared here; a step already posted still runs, so a tap
                // shorter than 100 ms still moves the value by one.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    increaseHeld = false
                }
            }
            true
        }

        sub.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    decreaseHeld = true
                    increaseHeld = false
                    handler.postDelayed(decreaseRunnable, 100)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    decreaseHeld = false
                }
            }
            true
        }
    }
}
