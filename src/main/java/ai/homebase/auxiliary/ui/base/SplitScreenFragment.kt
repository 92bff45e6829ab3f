/*
 * Base for fragments that open over a split-screen video: creating the view asks the activity to
 * show its menu cover, and leaving goes through an animated dismissal. Both public dismiss entry
 * points and the back-press override feed into the two-lambda dismiss, which optionally stops the
 * activity's video and then plays the slide animation on the view. When the animation ends, the
 * caller's extra action runs first and the exit step runs second. With no view, the base back
 * handling runs at once and neither action runs.
 */
package ai.homebase.auxiliary.ui.base

import ai.homebase.auxiliary.ui.map.BottomMenuMap
import ai.homebase.auxiliary.ui.map.SplitScreenVideoMap
import ai.homebase.essential.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

abstract class SplitScreenFragment<V : BaseVM, T : ViewDataBinding> :
    BaseFragment<V, T>() {

    companion object {
        val TAG: String = SplitScreenFragment::class.java.simpleName
    }

    /**
     * Set at the start of every dismissal; nothing in this class clears it again.
     */
    private var isDismissed: Boolean = false
    /**
     * Subclasses can set this to false to keep the activity's video playing after the fragment
     * leaves.
     */
    protected var dismissVideoOnExit: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as? BottomMenuMap)?.showMenuCover()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The exit step is the activity's back press, launched with launchWhenResumed, so it waits
     * until the fragment is resumed rather than running while paused.
     */
    fun dismiss(action: (() -> Unit)? = null) {
        dismiss(dismissAction = {
            lifecycleScope.launchWhenResumed {
                activity?.onBackPressed()
            }
        }, customAction = action)
    }

    /**
     * The base class's back handling is deferred until the slide animation ends and the fragment
     * is resumed.
     */
    override fun onChildBackPress() {
        dismiss(
            dismissAction = {
                lifecycleScope.launchWhenResumed {
                    super.onChildBackPress()
                }
            }
        )
    }

    /**
     * When a view exists, customAction runs before dismissAction, and both run only inside
     * onAnimationEnd.
     */
    fun dismiss(dismissAction: () -> Unit, customAction: (() -> Unit)? = null) {
        isDismissed = true
        if (dismissVideoOnExit) {
            (activity as? SplitScreenVideoMap)?.stopVideo()
        }

        val animation = AnimationUtils.loadAnimation(
            context,
            R.anim.slide_in_bottom
        ).apply {
            setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        customAction?.invoke()
                        dismissAction.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation?) {}

                }
            )
        }
        // Without a view there is nothing to animate, so go back right away
        view?.run {
            startAnimation(animation)
        } ?: kotlin.run {
            super.onChildBackPress()
        }
    }
}
