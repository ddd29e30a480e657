/*
 * Plays short scale-and-alpha pulses on a View, running a call's animators together in an
 * AnimatorSet that is started at once.
 */
package com.weltalia.library_base.ext

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.animateScaleAlpha(
    fromScale: Float = 0.99f,
    toScale: Float = 1.01f,
    duration: Long = 300,
    repeatCount: Int = 1
) {
    AnimatorSet().apply {
        // Each scale animator goes from fromScale to toScale and settles at 1, so pulse gives 0.9,
        // 1.1, then 1.0, while alpha rises from 0.8 to 1.
        playTogether(
            ObjectAnimator.ofFloat(this@animateScaleAlpha, "scaleX", fromScale, toScale, 1f),
            ObjectAnimator.ofFloat(this@animateScaleAlpha, "scaleY", fromScale, toScale, 1f),
            ObjectAnimator.ofFloat(this@animateScaleAlpha, "alpha", 0.8f, 1f)
        )
        // repeatCount is the total number of plays, so 1 means no extra repeat and any value below
        // 1 clamps to zero repeats.
        childAnimations.filterIsInstance<ObjectAnimator>().forEach { it.repeatCount = (repeatCount - 1).coerceAtLeast(0) }
        this.duration = duration
        start()
    }
}

fun View.pulse() {
    animateScaleAlpha(0.9f, 1.1f)
}

fun View.animateScaleYAlpha(
    fromScale: Float = 0.1f,
    toScale: Float = 1f,
    duration: Long = 300,
    repeatCount: Int = 1
) {
    val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", fromScale, toScale, 1f)
    // Alpha takes the same from and to values as the scale but does not return to 1, so the
    // defaults fade from 0.1 to 1.
    val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", fromScale, toScale)

    AnimatorSet().apply {
        playTogether(scaleYAnim, alphaAnim)
        childAnimations.filterIsInstance<ObjectAnimator>().forEach { it.repeatCount = (repeatCount - 1).coerceAtLeast(0) }
        this.duration = duration
        start()
    }
}
