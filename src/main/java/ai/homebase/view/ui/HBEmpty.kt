/*
 * Builds an empty-state panel by inflating cv_hb_empty into itself and keeping references to its
 * icon, header, description, action button, progress bar and footer container. XML attributes are
 * applied once through init, and the public setters then change single parts at runtime.
 * showLoader and showEmptyState swap between the spinner and the content.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.enums.ButtonStyle
import ai.homebase.view.enums.IconScale
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

class HBEmpty @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
	/**
	 * Set only by init when hbButtonText is present. showEmptyState reads it to decide whether to
	 * bring the button back; showButton and hideButton leave it unchanged.
	 */
	private var hasButton = false

	private lateinit var buttonAction: HBButton
	private lateinit var tvFontAwesomeIcon: TextView
	private lateinit var tvDescription: TextView
	private lateinit var tvHeader: TextView
	private lateinit var ivIcon: ImageView
	private lateinit var lottieAnimation: LottieAnimationView
	private lateinit var clEmptyState: ConstraintLayout
	private lateinit var progressBar: HBProgressBar
	private lateinit var constraintParent: ConstraintLayout
	private lateinit var flFooter: FrameLayout

	init {
		// Inflated with attachToRoot false and then added by hand, so the layout root becomes one
		// child of this ConstraintLayout, and the findViewById calls below search that subtree.
		val view =
			LayoutInflater.from(context).inflate(R.layout.cv_hb_empty, this, false)
		addView(view)
		buttonAction = findViewById(R.id.buttonAction)
		tvFontAwesomeIcon = findViewById(R.id.tvFontAwesomeIcon)
		tvDescription = findViewById(R.id.tvDescription)
		tvHeader = findViewById(R.id.tvHeader)
		ivIcon = findViewById(R.id.imageView)
		lottieAnimation = findViewById(R.id.animationView)
		clEmptyState = findViewById(R.id.clEmptyState)
		progressBar = findViewById(R.id.progressbar)
		constraintParent = findViewById(R.id.clParent)
		flFooter = findViewById(R.id.flFooter)

		// When the view is built in code without attrs, no attribute defaults are applied, and
		// every child keeps what the layout file gives it.
		attrs?.let {
			init(it)
		}
	}

	fun init(attrs: AttributeSet) {
		val a =
			context.obtainStyledAttributes(attrs, R.styleable.HBEmpty)

		//set image
		val imageDrawable = a.getResourceId(R.styleable.HBEmpty_hbIconImage, -1)

		// -1 is the fallback when hbIconImage is absent, so the image view is removed from layout
		// instead of leaving an empty slot.
		if (imageDrawable != -1) {
			ivIcon.setImageResource(imageDrawable)
		} else {
			ivIcon.gone()
		}

		//set header text
		if (a.hasValue(R.styleable.HBEmpty_hbHeaderText)) {
			tvHeader.text = a.getText(R.styleable.HBEmpty_hbHeaderText)
		}

		//set description text
		if (a.hasValue(R.styleable.HBEmpty_hbDescriptionText)) {
			tvDescription.text = a.getText(R.styleable.HBEmpty_hbDescriptionText)
		} else {
			tvDescription.visibility = View.GONE
		}

		//set button state

		if (a.hasValue(R.styleable.HBEmpty_hbButtonText)) {
			hasButton = true

			buttonAction.enableButton()
			buttonAction.setButtonText(a.getText(R.styleable.HBEmpty_hbButtonText).toString())
			buttonAction.setButtonStyle(
				a.getInt(
					R.styleable.HBEmpty_hbButtonStyle, 0
				)
			)
			showButton()
		} else {
			hideButton()
		}

		// The fallback 2 maps to IconScale.Medium through the private setIconScale(Int).
		setIconScale(a.getInt(R.styleable.HBEmpty_hbIconScale, 2))

		a.recycle()
	}

	/**
	 * Also hides the footer, so a view added with setFooterView is not seen while loading.
	 */
	fun showLoader() {
		buttonAction.gone()
		clEmptyState.gone()
		flFooter.gone()
		progressBar.visible()
		progressBar.startSpin()
	}

	fun showEmptyState() {
		progressBar.stopSpin()
		progressBar.gone()
		flFooter.visible()

		if (hasButton) buttonAction.visible()
		clEmptyState.visible()
	}

	fun setImageIcon(drawableId: Int) {
		lottieAnimation.gone()
		ivIcon.setImageResource(drawableId)
		ivIcon.visible()
	}

	/**
	 * Does not hide ivIcon or the Lottie view, so callers who want only the glyph also call
	 * hideImageIcon. sizeSp is in scaled pixels.
	 */
	fun setFontAwesomeIcon(faIcon: String, sizeSp: Float) {
		tvFontAwesomeIcon.visible()
		tvFontAwesomeIcon.text = faIcon
		tvFontAwesomeIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
	}

	fun hideImageIcon() {
		ivIcon.gone()
	}

	/**
	 * Scales only the drawing of the image view, by the same factor on both axes. Its measured
	 * layout size is unchanged.
	 */
	fun setIconScale(scale: IconScale) {
		ivIcon.scaleX = scale.value
		ivIcon.scaleY = scale.value
	}

	fun setLottieAnim(resource: Int) {
		ivIcon.gone()
		tvFontAwesomeIcon.gone()
		lottieAnimation.visible()
		lottieAnimation.setAnimation(resource)
		lottieAnimation.playAnimation()
	}

	fun setButtonStyle(style: ButtonStyle) {
		buttonAction.setButtonStyle(style)
	}

	fun setButtonText(buttonText: String) {
		buttonAction.setButtonText(buttonText)
	}

	fun showButton() {
		buttonAction.visible()
	}

	fun hideButton() {
		buttonAction.gone()
	}

	/**
	 * Enables the button first, so the listener works even when no hbButtonText enabled it in
	 * init.
	 */
	fun setButtonClickListener(listener: OnClickListener) {
		buttonAction.enableButton()
		buttonAction.setClickListener(listener)
	}

	fun setDescriptionClickListener(listener: OnClickListener?) {
		tvDescription.setOnClickListener(listener)
	}

	fun setDescriptionTextColor(@ColorRes colorId: Int) {
		tvDescription.setTextColor(resources.getColor(colorId))
	}

	fun setHeaderText(primaryText: String) {
		tvHeader.text = primaryText
	}

	fun setDescriptionText(secondaryText: String) {
		if (secondaryText.isNotEmpty()) {
			tvDescription.visible()
			tvDescription.text = secondaryText
		} else {
			tvDescription.gone()
		}
	}

	/**
	 * null clears the container. A non-null view is appended without removing earlier ones, so
	 * pass null first to replace a footer.
	 */
	fun setFooterView(footerView: View?) {
		if (footerView == null) {
			flFooter.removeAllViews()
		} else {
			flFooter.addView(footerView)
		}
	}

	/**
	 * Maps the attribute int: 1 gives Small, 2 gives Medium, and any other value, such as 0 or 3,
	 * gives Large.
	 */
	private fun setIconScale(value: Int) {
		setIconScale(
			when (value) {
				1 -> IconScale.Small
				2 -> IconScale.Medium
				else -> IconScale.Large
			}
		)
	}

}
