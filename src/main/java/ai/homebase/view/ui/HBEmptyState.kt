/*
 * Builds an empty-state panel with up to two action buttons by inflating cv_hb_empty_state into
 * itself. Through init, XML attributes set the image, the texts, the buttons, the starting hidden
 * state and the loading state once. The other methods switch at runtime between the loader, the
 * content and a hidden panel. hide, show and the fade listener share isVisible, so a show call
 * made during the 500 ms fade takes priority over the pending hide. After loading, a button
 * returns only if its attribute enabled it.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.enums.ButtonStyle
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout

class HBEmptyState @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var buttonAction: HBButton
    private lateinit var buttonAction2: HBButton
    private lateinit var tvSecondary: TextView
    private lateinit var tvPrimary: TextView
    private lateinit var ivIcon: ImageView
    private lateinit var clEmptyState: ConstraintLayout
    private lateinit var progressBar: HBProgressBar
    private lateinit var constraintParent: ConstraintLayout
    /**
     * hasButton and hasButton2 are set only from hbButtonVisible and hbButton2Visible in init.
     * hideLoader restores the buttons from them, and hasButton2 counts only when hasButton is
     * true.
     */
    private var hasButton = false
    private var hasButton2 = false
    private var isVisible = true

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cv_hb_empty_state, this, false)
        addView(view)
        buttonAction = findViewById(R.id.buttonAction)
        buttonAction2 = findViewById(R.id.buttonAction2)
        tvSecondary = findViewById(R.id.textViewEmptyStateSecondary)
        tvPrimary = findViewById(R.id.textViewEmptyStatePrimary)
        ivIcon = findViewById(R.id.imageView)
        clEmptyState = findViewById(R.id.clEmptyState)
        progressBar = findViewById(R.id.hbProgressBarLoading)
        constraintParent = findViewById(R.id.constraintParent)

        attrs?.let {
            init(it)
        }
    }

    fun init(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HBEmptyState)

        // set image
        val imageDrawable = a.getResourceId(R.styleable.HBEmptyState_hbDrawableImage, -1)

        if (imageDrawable != -1) {
            ivIcon.setImageResource(imageDrawable)
        } else {
            ivIcon.gone()
        }

        // set primary text
        if (a.hasValue(R.styleable.HBEmptyState_hbPrimaryText)) {
            tvPrimary.text = a.getText(R.styleable.HBEmptyState_hbPrimaryText)
        }

        // set secondary text
        if (a.hasValue(R.styleable.HBEmptyState_hbSecondaryText)) {
            tvSecondary.text = a.getText(R.styleable.HBEmptyState_hbSecondaryText)
        } else {
            tvSecondary.visibility = View.GONE
        }

        // set boolean hide
        isVisible = a.getBoolean(R.styleable.HBEmptyState_hbHide, false)
        // When hbHide is true, the whole view starts gone; otherwise it is made visible.
        if (isVisible) {
            this.gone()
        } else {
            this.visible()
        }

        // set button state

        if (a.getBoolean(R.styleable.HBEmptyState_hbButtonVisible, false)) {
            hasButton = true
            buttonAction.enableButton()
            buttonAction.visibility = View.VISIBLE

            if (a.getBoolean(R.styleable.HBEmptyState_hbButton2Visible, false)) {
                hasButton2 = true
                buttonAction2.enableButton()
                buttonAction2.visibility = View.VISIBLE
            }
        }

        // Skipped when hbHide made the view gone, because showLoader and hideLoader both call
        // show(), which would make it visible again.
        if (visibility == View.VISIBLE) {
            if (a.getBoolean(R.styleable.HBEmptyState_hbLoading, false)) {
                showLoader()
            } else {
                hideLoader()
            }
        }

        // hbButton2Text is read only inside this branch, so it is ignored unless hbButtonText is
        // also set.
        if (a.hasValue(R.styleable.HBEmptyState_hbButtonText)) {
            buttonAction.setButtonText(a.getText(R.styleable.HBEmptyState_hbButtonText).toString())

            if (a.hasValue(R.styleable.HBEmptyState_hbButton2Text)) {
                buttonAction2.setButtonText(a.getText(R.styleable.HBEmptyState_hbButton2Text).toString())
            }
        }

        // Both styles are applied whether or not the buttons are visible, and each falls back to 0
        // when unset.
        buttonAction.setButtonStyle(
            a.getInt(
                R.styleable.HBEmptyState_hbButtonStyle, 0
            )
        )

        buttonAction2.setButtonStyle(
            a.getInt(
                R.styleable.HBEmptyState_hbButton2Style, 0
            )
        )

        a.recycle()
    }

    /**
     * Fades constraintParent to alpha 0 over 500 ms. ViewPropertyAnimator starts the fade on its
     * own, with no start() call, and the listener decides the final state.
     */
    fun hide() {
        isVisible = false
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                reset()
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            fun reset() {
                // show() may have run during the fade and set isVisible back to true. In that case
                // the panel is restored instead of hidden.
                if (isVisible) {
                    cancelled()
                    return
                }

                constraintParent.gone()
                // Alpha returns to 1 while the panel is gone, so a later show or visible() does
                // not bring back a transparent panel.
                constraintParent.alpha = 1f
                this@HBEmptyState.gone()
            }

            // Reached when the fade is cancelled, for example by show(). It undoes the partial
            // fade so the panel is fully opaque and visible.
            fun cancelled() {
                constraintParent.visible()
                constraintParent.alpha = 1f
                this@HBEmptyState.visible()
            }
        }

        constraintParent.animate().setListener(listener).alpha(0f).setDuration(500L)
    }

    /**
     * No fade is started. Because isVisible becomes false, a fade that is still running also ends
     * in the hidden state.
     */
    fun hideImmediate() {
        isVisible = false
        constraintParent.visibility = View.GONE
        this.gone()
    }

    fun show() {
        isVisible = true
        // Cancelling a running fade sends it down the listener's cancel path. Since isVisible is
        // already true, the end path restores the panel as well.
        constraintParent.clearAnimation()
        constraintParent.animate().cancel()
        constraintParent.alpha = 1f
        constraintParent.visible()
        this.visible()
    }

    /**
     * With isEmpty false, clEmptyState keeps its current visibility, which is gone after
     * showLoader. The buttons follow hasButton and hasButton2 only.
     */
    fun hideLoader(isEmpty: Boolean = true) {
        show()
        progressBar.gone()
        progressBar.hide()

        if (isEmpty) {
            clEmptyState.visibility = View.VISIBLE
        }

        if (hasButton) {
            if (hasButton2) {
                buttonAction2.visibility = View.VISIBLE
                buttonAction2.enableButton()
            }
            buttonAction.visibility = View.VISIBLE
            buttonAction.enableButton()
        }
    }

    /**
     * Hides both buttons and the content. show() then cancels any fade and resets alpha before the
     * spinner starts.
     */
    fun showLoader() {
        this.visible()
        buttonAction.visibility = View.GONE
        buttonAction2.visibility = View.GONE
        clEmptyState.visibility = View.GONE
        show()
        progressBar.visible()
        progressBar.startSpin()
    }

    fun setImageIcon(drawableId: Int) {
        ivIcon.setImageResource(drawableId)
        ivIcon.visible()
    }

    fun hideImageIcon() {
        ivIcon.gone()
    }

    fun setButtonStyle(style: ButtonStyle) {
        buttonAction.setButtonStyle(style)
    }

    fun setButtonText(buttonText: String) {
        buttonAction.setButtonText(buttonText)
    }

    /**
     * Changes visibility only. hasButton is untouched, so the next hideLoader applies its own
     * rule.
     */
    fun showButton() {
        buttonAction.visibility = View.VISIBLE
    }

    fun hideButton() {
        buttonAction.visibility = View.GONE
    }

    fun setButton2Style(style: ButtonStyle) {
        buttonAction2.setButtonStyle(style)
    }

    fun setButton2Text(buttonText: String) {
        buttonAction2.setButtonText(buttonText)
    }

    fun showButton2() {
        buttonAction2.visibility = View.VISIBLE
    }

    fun hideButton2() {
        buttonAction2.visibility = View.GONE
    }

    /**
     * Enables the button first, so the listener works even when hbButtonVisible was not set.
     */
    fun setButtonClickListener(listener: OnClickListener) {
        buttonAction.enableButton()
        buttonAction.setClickListener(listener)
    }

    fun setButton2ClickListener(listener: OnClickListener) {
        buttonAction2.enableButton()
        buttonAction2.setClickListener(listener)
    }

    fun setSecondaryTextClickListener(listener: OnClickListener?) {
        tvSecondary.setOnClickListener(listener)
    }

    fun setSecondaryTextColor(@ColorRes colorId: Int) {
        tvSecondary.setTextColor(resources.getColor((colorId)))
    }

    fun setPrimaryText(primaryText: String) {
        tvPrimary.text = primaryText
    }

    /**
     * An empty string hides the secondary text instead of leaving a blank line.
     */
    fun setSecondaryText(secondaryText: String) {
        if (secondaryText.isNotEmpty()) {
            tvSecondary.visibility = View.VISIBLE
            tvSecondary.text = secondaryText
        } else {
            tvSecondary.visibility = View.GONE
        }
    }

    /**
     * Returns the text currently shown, whether it came from XML or from setPrimaryText.
     */
    fun getPrimaryText(): String {
        return tvPrimary.text.toString()
    }

    fun getSecondaryText(): String {
        return tvSecondary.text.toString()
    }
}
