/*
 * A ConstraintLayout that inflates one layout holding a spinner and a result icon and switches
 * between them by style. When built from XML it reads a style index and a background flag; when
 * built in code it defaults to DarkBlue with the background shown. setProgressBarStyle sets the
 * spinner scale, reapplies the background from hasBackground, and then either fades the result
 * icon in over the spinner (Complete, Error) or fades the spinner back in and swaps its drawable.
 * startSpin and stopSpin pass straight to the spinner.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.isVisible
import ai.homebase.view.ext.visible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

class HBProgressBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  // Vars
  private var style: ProgressBarStyle? = null
  /**
   * Set only during construction; configureBackground() falls back to it when called with no
   * argument.
   */
  private var hasBackground: Boolean = false

  // Views
  private lateinit var clParent: ConstraintLayout
  private lateinit var progressBar: LoadingSpinner
  private lateinit var ivResult: ImageView

  // Created before the style is applied in init, which already starts these animations
  val alphaAnimationIn = AlphaAnimation(0.4f, 1.0f).also {
    it.duration = 800
    it.startOffset = 0
    it.fillAfter = true
  }
  val alphaAnimationOut = AlphaAnimation(0.2f, 0.0f).also {
    it.duration = 300
    it.startOffset = 0
    it.fillAfter = true
  }

  enum class ProgressBarStyle {
    LightBlue,
    DarkBlue,
    White,
    Orange,
    Error,
    Complete
  }

  init {
    // Inflated without attaching, then added by addView, so the inflated view becomes this
    // layout's only direct child.
    val view = LayoutInflater.from(context).inflate(R.layout.cv_hb_progressbar, this, false)
    addView(view)
    progressBar = view.findViewById(R.id.progressBar)
    ivResult = view.findViewById(R.id.ivResult)
    clParent = view.findViewById(R.id.clParent)

    // Form Attributes
      if (attrs != null) {
          init(attrs)
      }else{
        // Set before the style call so that its configureBackground() already enables the
        // background.
        hasBackground = true
        setProgressBarStyle(ProgressBarStyle.DarkBlue)
        enableBackground()
      }
  }

  private fun init(attrs: AttributeSet) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBProgressBar)

    // The default of 1 gives DarkBlue when the attribute is absent. At this point hasBackground is
    // still false, so the style call removes the background until the lines below apply the real
    // flag.
    setProgressBarStyle(
      typedArray.getInt(R.styleable.HBProgressBar_hbProgressBarStyle, 1),
    )

    hasBackground = typedArray.getBoolean(R.styleable.HBProgressBar_hbBackgroundVisible, false)
    if (hasBackground) {
      enableBackground()
    } else {
      disableBackground()
    }

    typedArray.recycle()
  }

  // Public Methods
  fun hide() {
    this.visibility = GONE
  }

  fun show() {
    this.visibility = VISIBLE
  }

  fun startSpin() {
    if (this.visibility == VISIBLE) show()
    progressBar.startSpin(720L)
  }

  fun stopSpin() {
    progressBar.stopSpin()
  }

  fun disableBackground() {
    clParent.background = null
  }

  fun enableBackground() {
    clParent.background = resources.getDrawable(R.drawable.background_progressbar, context.theme)
  }

  fun configureBackground(showBackground: Boolean = hasBackground) {
    if (showBackground) {
      enableBackground()
    } else {
      disableBackground()
    }
  }

  /**
   * Indices 0 to 4 map in order; any other value, for example 5 or -1, gives Complete.
   */
  private fun setProgressBarStyle(styleValue: Int) {
    val style = when (styleValue) {
      0 -> ProgressBarStyle.LightBlue
      1 -> ProgressBarStyle.DarkBlue
      2 -> ProgressBarStyle.White
      3 -> ProgressBarStyle.Orange
      4 -> ProgressBarStyle.Error
      else -> ProgressBarStyle.Complete
    }
    setProgressBarStyle(style)
  }

  fun setProgressBarStyle(style: ProgressBarStyle) {
      // Reapplying the current style does nothing, so it neither restarts animations nor resets
      // the background. Because style starts as null, the first call always runs.
      if (this.style == style) return
      this.style = style
    progressBar.scaleX = 0.6f
    progressBar.scaleY = 0.6f
    // Uses hasBackground, which the XML attribute or the code-created default sets, so a background turned on by
    // enableBackground() alone is removed on every style change.
    configureBackground()
    // Complete and Error style are configured using an ImageView so logic must be treated differently
    when (style) {
      ProgressBarStyle.Complete -> {
        ivResult.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_success))
        ivResult.visible()
        ivResult.startAnimation(alphaAnimationIn)
        // Because fillAfter is set, the spinner stays at alpha 0 after 300 ms without its
        // visibility changing. Only the fade-in below makes it visible again.
        progressBar.startAnimation(alphaAnimationOut)
        return
      }
      ProgressBarStyle.Error -> {
        ivResult.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_error_x))
          ivResult.visible()
          ivResult.startAnimation(alphaAnimationIn)
          progressBar.startAnimation(alphaAnimationOut)
        return
      }
      else -> {
          // This runs only when switching back from Complete or Error, since only those styles
          // make the icon visible.
          if (ivResult.isVisible()) {
              progressBar.startAnimation(alphaAnimationIn)
              ivResult.startAnimation(alphaAnimationOut)
              ivResult.gone()
          }
      }
    }
    // Normal progress-spinner styles use one spinner drawable per colour
    val drawable = when (style) {
      ProgressBarStyle.LightBlue -> R.drawable.load_spinner_blue
      ProgressBarStyle.DarkBlue -> R.drawable.load_spinner_dark
      ProgressBarStyle.White -> R.drawable.load_spinner_light
      else -> R.drawable.load_spinner_orange
    }
    progressBar.setImageDrawable(drawable, true)
  }
}
