/*
 * Builds a loading panel by inflating a layout that holds a header, a description, a Lottie view
 * and an HBProgressBar, then applying XML attributes. When attributes are present, init sets the
 * header, hides the description if none is given and starts the progress bar spinning. The setters
 * let code change the header and description later, and an empty description hides that line.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.ext.gone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView

class HBLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var tvFontAwesomeIcon: TextView
    private lateinit var tvDescription: TextView
    private lateinit var tvHeader: TextView
    private lateinit var lottieAnimation: LottieAnimationView
    private lateinit var clLoadingContent: ConstraintLayout
    private lateinit var progressBar: HBProgressBar
    private lateinit var constraintParent: ConstraintLayout

    /**
     * Lookups run on this view after the inflated child is added, so IDs resolve anywhere in the
     * subtree.
     */
    init {
        addView(LayoutInflater.from(context).inflate(R.layout.cv_hb_loading, this, false))
        tvFontAwesomeIcon = findViewById(R.id.tvFontAwesomeIcon)
        tvDescription = findViewById(R.id.tvDescription)
        tvHeader = findViewById(R.id.tvHeader)
        lottieAnimation = findViewById(R.id.animationView)
        clLoadingContent = findViewById(R.id.clLoadingContent)
        progressBar = findViewById(R.id.progressbar)
        constraintParent = findViewById(R.id.clParent)

        // Without attributes init does not run, so the progress bar is not started here.
        attrs?.let { init(it) }
    }

    fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBLoading)

        if (typedArray.hasValue(R.styleable.HBLoading_hbHeaderText)) {
            tvHeader.text = typedArray.getText(R.styleable.HBLoading_hbHeaderText)
        }

        if (typedArray.hasValue(R.styleable.HBLoading_hbDescriptionText)) {
            tvDescription.text = typedArray.getText(R.styleable.HBLoading_hbDescriptionText)
        } else {
            // With no description attribute the line is hidden; setDescriptionText with non-empty
            // text shows it again.
            tvDescription.gone()
        }

        // Spinning starts as part of attribute setup, and recycle follows once all reads are done.
        progressBar.startSpin()
        typedArray.recycle()
    }

    fun setHeaderText(primaryText: String) {
        tvHeader.text = primaryText
    }

    fun setDescriptionClickListener(listener: View.OnClickListener?) {
        tvDescription.setOnClickListener(listener)
    }

    fun setDescriptionTextColor(colorId: Int) {
        // colorId is a colour resource id, not a colour value; it is resolved through resources.
        tvDescription.setTextColor(resources.getColor(colorId))
    }

    fun setDescriptionText(secondaryText: String) {
        // An empty string hides the line rather than leaving an empty gap; any other text, even
        // spaces, makes it visible again.
        if (secondaryText.isEmpty()) {
            tvDescription.visibility = View.GONE
            return
        }
        tvDescription.visibility = View.VISIBLE
        tvDescription.text = secondaryText
    }

}
