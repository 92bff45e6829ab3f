/*
 * An image view that shows a spinner drawable and rotates it about its centre on demand. Every
 * constructor sets the dark spinner drawable without starting motion. startSpin, or
 * setImageDrawable with spin true, begins an endless linear rotation, and stopSpin cancels it.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

class LoadingSpinner : AppCompatImageView {
    constructor(context: Context) : super(context) {
        setImageDrawable(context.resources.getDrawable(R.drawable.load_spinner_dark, context.theme))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setImageDrawable(context.resources.getDrawable(R.drawable.load_spinner_dark, context.theme))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setImageDrawable(context.resources.getDrawable(R.drawable.load_spinner_dark, context.theme))
    }

    /**
     * Replaces the drawable from a resource id and by default starts spinning; pass spin false to
     * show it still.
     */
    fun setImageDrawable(imageRes: Int, spin: Boolean = true) {
        setImageDrawable(context.resources.getDrawable(imageRes, context.theme))
        if (spin) {
            startSpin()
        }
    }

    fun setBitmap(bitmap: Bitmap) {
        // Sets the bitmap as the background, drawn beneath the image drawable rather than
        // replacing it.
        setBackground(BitmapDrawable(resources, bitmap))
    }

    /**
     * speed is the duration in milliseconds of one full turn, so the default 720 gives a turn
     * every 0.72 s; calling stopSpin first keeps a restart from leaving the old animation
     * attached.
     */
    fun startSpin(speed: Long = 720) {
        stopSpin()
        val anim = RotateAnimation(
            0.0f, 360.0f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = RotateAnimation.INFINITE
        anim.setDuration(speed)
        anim.fillBefore = false
        setAnimation(anim)
        startAnimation(anim)
    }

    fun stopSpin() {
        animation?.cancel()
        clearAnimation()
    }

    fun showBackground() {
    }
}
