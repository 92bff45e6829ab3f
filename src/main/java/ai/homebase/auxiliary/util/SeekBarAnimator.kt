/*
 * Animates a SeekBar's progress to a goal with an ObjectAnimator on its "progress" property. Each
 * start replaces the held animator, and auto-cancel stops any other running animator on that
 * property.
 */
package ai.homebase.auxiliary.util

import android.animation.ObjectAnimator
import android.widget.SeekBar

class SeekBarAnimator(val seekbar: SeekBar) {

    private var animator: ObjectAnimator? = null
    val isAnimating: Boolean
        get() = animator != null && animator!!.isRunning

    fun stop() {
        animator?.cancel()
    }

    fun start(goal: Int) {
        animator = ObjectAnimator.ofInt(seekbar, "progress", goal)
        animator?.setAutoCancel(true)
        animator?.start()
    }
}
