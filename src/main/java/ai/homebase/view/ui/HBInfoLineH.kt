/*
 * Builds a horizontal info row with primary text, an optional description, a trailing icon, top
 * and bottom dividers and a progress bar. It is styled once from XML attributes and then changed
 * through setters. Child views are looked up in the inflated root before init runs, so every
 * setter can use them. startLoading and stopLoading swap the progress bar with the description and
 * icon through ConstraintAnimationUtil on the inner constraintParent. The progress bar's spin
 * starts or stops between the two groups of visibility changes.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.services.ConstraintAnimationUtil
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

class HBInfoLineH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var vTop: View
    private lateinit var vBottom: View
    private lateinit var tvPrimary: TextView
    private lateinit var tvDescription: TextView
    private lateinit var progressBar: HBProgressBar
    private lateinit var ivIcon: ImageView
    private lateinit var constraintParent: ConstraintLayout

    init {
        // The inflated root is kept in a local so the children are looked up on it directly; with
        // null attrs, init is skipped and the layout's defaults stay.
        val view = LayoutInflater.from(context).inflate(R.layout.cv_hb_info_line_horizontal, this, false)
        addView(view)
        vTop = view.findViewById(R.id.vTop)
        vBottom = view.findViewById(R.id.vBottom)
        tvPrimary = view.findViewById(R.id.tvPrimary)
        tvDescription = view.findViewById(R.id.tvDescription)
        progressBar = view.findViewById(R.id.progressBar)
        ivIcon = view.findViewById(R.id.ivIcon)
        constraintParent = view.findViewById(R.id.constraintParent)
        attrs?.let {
            init(it)
        }
    }

    fun init(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HBInfoLineH)

        // Without hbDrawableIcon, the icon falls back to ic_chevron_right_black rather than being
        // left empty.
        ivIcon.setImageResource(
                typedArray.getResourceId(
                        R.styleable.HBInfoLineH_hbDrawableIcon,
                        R.drawable.ic_chevron_right_black
                )
        )

        // The hasValue guards keep the layout's own primary text when the attribute is absent, and
        // hide the description when it has none.
        if(typedArray.hasValue(R.styleable.HBInfoLineH_hbPrimaryText)) {
            tvPrimary.text = typedArray.getText(R.styleable.HBInfoLineH_hbPrimaryText)
        }

        if(typedArray.hasValue(R.styleable.HBInfoLineH_hbDescriptionText)) {
            tvDescription.text = typedArray.getText(R.styleable.HBInfoLineH_hbDescriptionText)
        } else {
            tvDescription.visibility = View.GONE
        }

        // Dividers and the icon are only ever hidden here; a false or missing flag leaves the
        // visibility set by the layout.
        if (typedArray.getBoolean(R.styleable.HBInfoLineH_hbHideBottomDivider, false))
            vBottom.visibility = View.GONE

        if (typedArray.getBoolean(R.styleable.HBInfoLineH_hbHideTopDivider, false))
            vTop.visibility = GONE

        if (typedArray.getBoolean(R.styleable.HBInfoLineH_hbHideIcon, false))
            ivIcon.visibility = GONE

        // Sizes are read as pixels and applied with COMPLEX_UNIT_PX; both texts default to the
        // text_size_16sp dimension.
        tvPrimary.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(
                        R.styleable.HBInfoLineH_hbPrimaryTextSize,
                        resources.getDimension(ai.homebase.essential.R.dimen.text_size_16sp)
                )
        )
        tvPrimary.setTextColor(
                typedArray.getColor(
                        R.styleable.HBInfoLineH_hbPrimaryTextColor,
                        resources.getColor(ai.homebase.essential.R.color.homebase_text)
                )
        )
        // Value 0 loads the light font, 1 the normal font and 3 the bold font, each synchronously;
        // -1 or any other value keeps the layout's typeface. Only the primary text is styled.
        when (
            typedArray.getInt(
                R.styleable.HBInfoLineH_hbTextStyle,
                -1
            )
        ) {
            0 -> {
                tvPrimary.typeface = ResourcesCompat.getFont(context,
                        R.font.nunito_light)
            }
            1 -> {
                tvPrimary.typeface = ResourcesCompat.getFont(context, R.font.nunito_normal)
            }
            3 -> {
                tvPrimary.typeface = ResourcesCompat.getFont(context, R.font.nunito_bold)
            }
        }

        tvDescription.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(
                        R.styleable.HBInfoLineH_hbDescriptionTextSize,
                        resources.getDimension(ai.homebase.essential.R.dimen.text_size_16sp)
                )
        )
        tvDescription.setTextColor(
                typedArray.getColor(
                        R.styleable.HBInfoLineH_hbDescriptionTextColor,
                        resources.getColor(ai.homebase.essential.R.color.homebase_text)
                )
        )

        typedArray.recycle()
    }

    fun setDescriptionText(text: String) {
        tvDescription.text = text
        // Setting text always makes the description visible, even if init or hideDescription had
        // hidden it.
        showDescription()
    }

    fun hideDescription() {
        tvDescription.visibility = View.GONE
    }

    fun showDescription() {
        tvDescription.visibility = View.VISIBLE
    }

    fun hideIcon() {
        ivIcon.visibility = View.GONE
    }

    fun showIcon() {
        ivIcon.visibility = View.VISIBLE
    }

    fun setImageIcon(drawableId: Int) {
        ivIcon.setImageResource(drawableId)
    }

    fun setPrimaryText(text: String) {
        tvPrimary.text = text
    }

    fun getPrimaryText() : String {
        return tvPrimary.text.toString()
    }

    fun getDescriptionText() : String {
        return tvDescription.text.toString()
    }

    /**
     * colorId is a color resource id resolved through resources, not a color value, so passing an
     * ARGB int fails the lookup.
     */
    fun setPrimaryTextColor(colorId: Int) {
        tvPrimary.setTextColor(resources.getColor(colorId))
    }

    fun showTopDivider() {
        vTop.visibility = View.VISIBLE
    }

    fun hideTopDivider() {
        vTop.visibility = View.GONE
    }

    fun showBottomDivider() {
        vBottom.visibility = View.VISIBLE
    }

    fun hideBottomDivider() {
        vBottom.visibility = View.GONE
    }

    fun startLoading() {
        // The progress bar's visibility is set first and the spin starts; then the description and
        // icon are hidden on the same util, and all the changes are applied together by apply().
        val constraintAnimationUtil = ConstraintAnimationUtil(constraintParent)
                .setVisibility(progressBar.id, View.VISIBLE)

        progressBar.startSpin()

        constraintAnimationUtil.setVisibility(tvDescription.id, View.GONE)
                .setVisibility(ivIcon.id, View.GONE)
                .apply()
    }

    fun stopLoading() {
        // Mirrors startLoading, but it shows the description and icon whatever visibility they had
        // before, so a description hidden by init becomes visible after loading ends.
        val constraintAnimationUtil = ConstraintAnimationUtil(constraintParent)
                .setVisibility(progressBar.id, View.GONE)

        progressBar.stopSpin()

        constraintAnimationUtil.setVisibility(tvDescription.id, View.VISIBLE)
                .setVisibility(ivIcon.id, View.VISIBLE)
                .apply()
    }
}
