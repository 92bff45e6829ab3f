package ai.homebase.auxiliary.util

import android.view.animation.Animation

/**
 * View-animation twin of AnimatorListener: no-op callbacks, so subclasses override only what they need.
 */
open class AnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
