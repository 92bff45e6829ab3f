/*
 * Implements every Animator callback as a no-op, so subclasses override only what they need, and
 * records cancellation in isCancelled.
 */
package ai.homebase.auxiliary.util

import android.animation.Animator

open class AnimatorListener : Animator.AnimatorListener {

    /**
     * Stays true once set; nothing here resets it.
     */
    var isCancelled = false

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {}

    override fun onAnimationCancel(animation: Animator) {
        isCancelled = true
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {}
}
