/*
 * Shows queued messages one at a time in a banner that slides in from the top, and reports soft
 * keyboard visibility changes to the current fragment. Messages enter the queue through
 * displayTopBanner or displayError. The first message added to an empty queue starts a
 * show-and-hide cycle, and the end of each slide-out removes that message and starts the next. A
 * global layout listener installed in onStart compares the window height with the visible frame
 * and calls onVisibilityChanged only when the state changes.
 */
package ai.homebase.resident.app.activity

import ai.homebase.auxiliary.ui.base.BasePermissionActivity
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.util.AnimationListener
import ai.homebase.essential.delayAction
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ActivityMainBinding
import ai.homebase.view.services.ScreenUtil
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import io.reactivex.disposables.Disposable
import java.util.LinkedList

/**
 * A base activity that displays a small animated top banner
 */
abstract class BaseNotificationActivity : BasePermissionActivity(), SnackBarMap, OnKeyboardVisibilityListener {

    private var mDisposableTopBanner: Disposable? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * First-in, first-out list of pending banners. The head is the banner on screen and is removed
     * only after its slide-out finishes, so an empty queue means nothing is shown or scheduled.
     */
    val bannerQueue = LinkedList<BannerMessage>()
    /**
     * Set in onCreate, so any banner or keyboard work before that throws.
     */
    protected lateinit var binding: ActivityMainBinding

    data class BannerMessage(val message: String, val isError: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun displayTopBanner(message: String?, isError: Boolean) {
        // A null message is dropped without being queued.
        message?: return
        // Captured before adding, so only a call that finds the queue empty starts the display
        // chain. Later messages are picked up when the current banner ends.
        val hasNoPendingMessages = bannerQueue.isEmpty()
        // Skip the message if it repeats the last queued one
        val lastMessage = bannerQueue.lastOrNull()?.run { if (this.message == message) return else message }
        // Reached only when the message differs from the last queued one, because the return
        // inside the inline run above exits this whole method.
        bannerQueue.add(BannerMessage(message, isError))
        if (hasNoPendingMessages)
            delayAction(100) {
                executeBannerQueueItem()
            }

    }

    /**
     * Shows the queue head and schedules its own teardown, so it expects a non-empty queue because
     * the head is read with peek. Success banners stay for 2000 ms and errors for 4000 ms, before
     * the slide-out begins.
     */
    fun executeBannerQueueItem() {
        val bannerMessage = bannerQueue.peek()
        val hideBannerDelay: Long
        if (!bannerMessage.isError) {
            binding.textViewTopBanner.setBackgroundColor(resources.getColor(R.color.colorPrimaryDark))
            hideBannerDelay = 2000
        } else {
            binding.textViewTopBanner.setBackgroundColor(resources.getColor(R.color.homebase_red))
            hideBannerDelay = 4000
        }
        val padding = resources.getDimension(ai.homebase.essential.R.dimen.margin_15dp).toInt()
        var topPadding = padding
        // With a transparent status bar the banner sits under it, so the status bar height is
        // added to the 15dp top padding.
        if (window.statusBarColor == Color.TRANSPARENT) {
            topPadding += ScreenUtil.getStatusBarHeight(resources)
        }
        binding.textViewTopBanner.setPadding(0, topPadding, 0, padding)
        val animation: Animation = AnimationUtils.loadAnimation(this, ai.homebase.auxiliary.R.anim.slide_in_top)
        binding.textViewTopBanner.visibility = View.VISIBLE
        binding.textViewTopBanner.text = bannerMessage.message
        binding.textViewTopBanner.startAnimation(animation)
        delayAction(hideBannerDelay) {
            val outAnimation = AnimationUtils.loadAnimation(this, ai.homebase.auxiliary.R.anim.slide_out_top)
            outAnimation.setAnimationListener(object : AnimationListener() {
                override fun onAnimationEnd(animation: Animation) {
                    // Removing the message here rather than at show time keeps the queue non-empty
                    // while a banner is up, so new messages do not start a second chain.
                    bannerQueue.remove()
                    binding.textViewTopBanner.visibility = View.GONE
                    // Moves straight on to the next message, without the 100 ms delay used for the
                    // first one.
                    if (!bannerQueue.isEmpty())
                        executeBannerQueueItem()
                }
            })
            binding.textViewTopBanner.startAnimation(outAnimation)
        }
    }

    /**
     * Builds a one-shot 500 ms vertical slide from start to end pixels that keeps its final
     * position.
     */
    private fun setupSlideAnimation(start: Int, end: Int): TranslateAnimation {
        val animation = TranslateAnimation(0f, 0f, start.toFloat(), end.toFloat())
        animation.duration = 500
        animation.repeatCount = 0
        animation.repeatMode = Animation.RESTART
        animation.fillAfter = true
        return animation
    }


    /**
     * Queues the same way as displayTopBanner, always as an error banner shown for 4000 ms.
     */
    override fun displayError(message: String) {
        val hasNoPendingMessages = bannerQueue.isEmpty()
        // Skip the message if it repeats the last queued one
        val lastMessage = bannerQueue.lastOrNull()?.run { if (this.message == message) return else message }
        bannerQueue.add(BannerMessage(message, true))
        if (hasNoPendingMessages)
            delayAction(100) {
                executeBannerQueueItem()
            }
    }

    override fun onStart() {
        super.onStart()
        setKeyboardVisibilityListener(this)
    }
    /**
     * The null check installs the listener only once, so repeated onStart calls do not stack
     * listeners on the root's first child.
     */
    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        if (layoutListener == null) {
            layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                private val DEFAULT_KEYBOARD_HEIGHT_DP = 100

                // Add height of button bar (48dp) to the default keyboard height
                private val EstimatedKeyboardDP = DEFAULT_KEYBOARD_HEIGHT_DP + 48

                private val rect: Rect = Rect()
                private var alreadyOpen = false
                // Treats a gap of at least 148dp between root height and visible frame as an open
                // keyboard. At density 3 that is 444 px, so a 2400 px root with a 1600 px frame
                // gives 800 px and counts as shown.
                override fun onGlobalLayout() {
                    val estimatedKeyboardHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        EstimatedKeyboardDP.toFloat(), parentView.resources.displayMetrics
                    ).toInt()
                    parentView.getWindowVisibleDisplayFrame(rect)
                    val heightDiff: Int = parentView.rootView.height - (rect.bottom - rect.top)
                    val isShown = heightDiff >= estimatedKeyboardHeight
                    // Only changes are reported, and layouts that keep the same state are ignored.
                    if (isShown == alreadyOpen) {
                        return
                    }
                    alreadyOpen = isShown
                    onKeyboardVisibilityListener.onVisibilityChanged(isShown)
                }
            }
            parentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Sends a default Configuration with only the keyboard field set to the primary navigation
     * fragment, and does nothing when there is none.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        val configuration = Configuration()
        configuration.setToDefaults()
        val keyboardState =
            if (visible)
                Configuration.KEYBOARD_NOKEYS
            else
                Configuration.KEYBOARDHIDDEN_YES
        configuration.keyboard = keyboardState
        val currentFragment = supportFragmentManager.primaryNavigationFragment
        currentFragment?.onConfigurationChanged(configuration)
    }

}
