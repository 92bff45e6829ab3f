/*
 * Batches ConstraintLayout changes into one animated transition. The constructor starts a delayed
 * transition and copies the layout's constraints, the builder-style setters edit that copy, and
 * apply() writes it back so the transition animates the difference. Call apply() soon after
 * construction, because the delayed transition only captures changes made before the next frame.
 * setAlpha does not touch the copy; it animates the given view directly with ViewPropertyAnimator.
 */
package ai.homebase.view.services

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionManager

class ConstraintAnimationUtil(private val constraintView: ConstraintLayout, private val transition: Transition? = null) {
    private var constraintSet: ConstraintSet

    init {
        // This must run before any constraint edits, so that the transition records the starting
        // layout.
        TransitionManager.beginDelayedTransition(constraintView, transition)
        constraintSet = ConstraintSet()
        constraintSet.clone(constraintView)
    }

    fun apply() {
        constraintSet.applyTo(constraintView)
    }

    fun setVisibility(viewId: Int, visibility: Int): ConstraintAnimationUtil {
        constraintSet.setVisibility(viewId, visibility)
        return this
    }

    fun setConstraint(
        targetViewId: Int,
        targetConstraint: Int,
        destViewId: Int,
        destConstraint: Int
    ): ConstraintAnimationUtil {
        constraintSet.connect(targetViewId, targetConstraint, destViewId, destConstraint)
        return this
    }

    fun clearConstraint(
        targetViewId: Int,
        targetConstraint: Int
    ): ConstraintAnimationUtil {
        constraintSet.clear(targetViewId, targetConstraint)
        return this
    }

    // The transition's duration, when one is set, takes precedence over the given duration
    fun setAlpha(
        viewId: View,
        alpha: Float,
        durationMs: Long = 750L,
    ): ConstraintAnimationUtil {
        // An unset transition reports a negative duration and falls back to durationMs. For
        // example, a transition of 300 ms gives 300, while a duration of -1 gives the default 750.
        viewId.animate().alpha(alpha).setDuration(transition?.duration?.takeIf { it >= 0 } ?: durationMs)
        return this
    }
}
