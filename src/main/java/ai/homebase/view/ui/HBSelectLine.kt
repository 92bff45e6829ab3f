/*
 * A selectable list row built from one inflated layout holding a checkbox, a primary text, an
 * optional secondary text, and top and bottom divider lines. Construction first builds a per-view
 * Dagger component to inject the haptic service. It then inflates and attaches the layout and
 * caches the child views. When an attribute set is given, it applies XML styling through init.
 * Later setter calls change the same cached children directly, so they override whatever the XML
 * applied. Clicks are taken on the inner parent layout, which runs the caller's listener and then
 * a single vibration.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.di.CustomViewComponent
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent
import ai.homebase.view.services.HapticService
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.ResourcesCompat.FontCallback
import javax.inject.Inject

class HBSelectLine @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Filled by the component injection in the init block; since it is lateinit, reading it before
     * then throws.
     */
    @Inject
    lateinit var hapticService: HapticService

    var customViewComponent: CustomViewComponent
    private val clParent: ConstraintLayout
    private val vTop: View
    private val vBottom: View
    private val cbSelect: CheckBox
    private val tvSecondary: TextView
    private val tvPrimary: TextView

    init {
        customViewComponent = DaggerCustomViewComponent.builder()
            .customViewModule(CustomViewModule(context)).build()
        // Injection runs before anything else, so hapticService is set before setClickListener's
        // handler can ever use it.
        customViewComponent.inject(this@HBSelectLine)
        // Inflated with attachToRoot false and then added by addView, so the whole row sits as a
        // single child of this ConstraintLayout.
        val cvView = LayoutInflater.from(context).inflate(
            R.layout.cv_hb_selection_line, this,
            false
        )
        addView(cvView)
        clParent = cvView.findViewById(R.id.clParent)
        vTop = cvView.findViewById(R.id.separatorTop)
        vBottom = cvView.findViewById(R.id.separatorBottom)
        cbSelect = cvView.findViewById(R.id.cbSelect)
        tvSecondary = cvView.findViewById(R.id.tvSecondary)
        tvPrimary = cvView.findViewById(R.id.tvPrimary)

        // Views created in code without attributes skip styling and keep the layout's defaults,
        // including a visible secondary text.
        attrs?.let {
            init(it)
        }
    }

    /**
     * Reads the HBSelectLine styleable from the given set and pushes text, visibility, sizes,
     * colours and fonts onto the cached children; the typed array is recycled at the end, so
     * nothing may read it after that.
     */
    fun init(attributeSet: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.HBSelectLine)
        if (attributes.hasValue(R.styleable.HBSelectLine_hbPrimaryText)) {
            tvPrimary.text = attributes.getText(R.styleable.HBSelectLine_hbPrimaryText)
        }
        // Without a secondary text attribute the line is GONE, so it takes no space;
        // setSecondaryText or showSecondaryText brings it back.
        if (attributes.hasValue(R.styleable.HBSelectLine_hbSecondaryText)) {
            tvSecondary.text = attributes.getText(R.styleable.HBSelectLine_hbSecondaryText)
        } else {
            tvSecondary.visibility = View.GONE
        }

        // The bottom divider is made INVISIBLE and keeps its space, while the top one below is
        // GONE and collapses; the show and hide methods keep the same split.
        if (attributes.getBoolean(R.styleable.HBSelectLine_hbHideBottomDivider, false)) {
            vBottom.visibility = View.INVISIBLE
        }
        if (attributes.getBoolean(R.styleable.HBSelectLine_hbHideTopDivider, false)) {
            vTop.visibility = View.GONE
        }


        // getDimension returns pixels already scaled for density and font scale, which is why
        // sizes are applied with COMPLEX_UNIT_PX: 16sp at scale 2 gives 32px, and passing that as
        // sp would scale it again to 64.
        val primaryTextSize = attributes.getDimension(
            R.styleable.HBSelectLine_hbPrimaryTextSize,
            resources.getDimension(ai.homebase.essential.R.dimen.text_size_16sp)
        )
        val primaryTextColor = attributes.getColor(
            R.styleable.HBSelectLine_hbPrimaryTextColor,
            resources.getColor(ai.homebase.essential.R.color.homebase_text)
        )


        val secondaryTextSize = attributes.getDimension(
            R.styleable.HBSelectLine_hbSecondaryTextSize,
            resources.getDimension(ai.homebase.essential.R.dimen.text_size_14sp)
        )
        val secondaryTextColor = attributes.getColor(
            R.styleable.HBSelectLine_hbSecondaryTextColor,
            resources.getColor(ai.homebase.essential.R.color.homebase_text)
        )

        tvPrimary.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize)
        tvPrimary.setTextColor(primaryTextColor)
        tvSecondary.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize)
        tvSecondary.setTextColor(secondaryTextColor)

        // Fonts load through callbacks, so a typeface may arrive after init returns; with a null
        // handler the callback runs on the UI thread, and a failed load leaves the layout's
        // typeface in place.
        val fontCallback: FontCallback = object : FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                tvPrimary.typeface = typeface
            }

            override fun onFontRetrievalFailed(i: Int) {}
        }
        val secondFontCallback: FontCallback = object : FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                tvSecondary.typeface = typeface
            }

            override fun onFontRetrievalFailed(i: Int) {}
        }
        // Text style: 0 = light, 1 = normal, 2 = bold
        when (attributes.getInt(R.styleable.HBSelectLine_hbTextStyle, -1)) {
            0 -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.nunito_light,
                    fontCallback,
                    null
                )
            }

            1 -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.nunito_normal,
                    fontCallback,
                    null
                )
            }

            2 -> {
                ResourcesCompat.getFont(context, R.font.nunito_bold, fontCallback, null)
            }
        }

        // Same mapping for the secondary line, through its own callback, so each TextView receives
        // only its own font.
        when (attributes.getInt(R.styleable.HBSelectLine_hbSecondaryTextStyle, -1)) {
            0 -> ResourcesCompat.getFont(
                context,
                R.font.nunito_light,
                secondFontCallback,
                null
            )

            1 -> ResourcesCompat.getFont(
                context,
                R.font.nunito_normal,
                secondFontCallback, null
            )

            2 -> ResourcesCompat.getFont(context, R.font.nunito_bold, secondFontCallback, null)
        }


        attributes.recycle()
    }

    /**
     * Each call replaces the previous listener on clParent; the caller's listener runs before the
     * vibration.
     */
    fun setClickListener(onClickListener: OnClickListener) {
        clParent.setOnClickListener {
            onClickListener.onClick(it)
            hapticService.doSingleVibrate()
        }
    }

    /**
     * Only changes the checkbox state; it does not invoke the listener set through
     * setClickListener.
     */
    fun select() {
        cbSelect.isChecked = true
    }

    fun deselect() {
        cbSelect.isChecked = false
    }

    fun setPrimaryText(text: String) {
        tvPrimary.text = text
    }

    /**
     * Takes a colour resource id and resolves it, unlike setSecondaryTextColor, which takes an
     * already resolved colour int.
     */
    fun setPrimaryTextColor(@ColorRes textColorRes: Int) {
        tvPrimary.setTextColor(resources.getColor(textColorRes))
    }

    /**
     * Also makes the line visible again, undoing hiding done by init or hideSecondaryText.
     */
    fun setSecondaryText(text: String) {
        showSecondaryText()
        tvSecondary.text = text
    }

    fun setSecondaryTextColor(@ColorInt textColor: Int) {
        tvSecondary.setTextColor(textColor)
    }

    fun showSecondaryText() {
        tvSecondary.visibility = View.VISIBLE
    }

    fun hideSecondaryText() {
        tvSecondary.visibility = View.GONE
    }

    fun showTopDivider() {
        vTop.visibility = VISIBLE
    }

    fun hideTopDivider() {
        vTop.visibility = View.GONE
    }

    fun showBottomDivider() {
        vBottom.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the divider's height, so the row height does not change, unlike
     * hideTopDivider.
     */
    fun hideBottomDivider() {
        vBottom.visibility = View.INVISIBLE
    }
}
