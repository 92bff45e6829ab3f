/*
 * Renders a list row with primary, secondary and description texts, an icon, and top and bottom
 * dividers, configured from XML attributes and changeable at runtime. The constructor inflates the
 * layout and caches the child views before init reads the styled attributes, so every view exists
 * when attributes are applied. The description and secondary texts start hidden unless an
 * attribute supplies their text, and the icon defaults to a chevron. Fonts for the primary and
 * secondary texts are requested asynchronously and applied in callbacks. The remaining public
 * methods toggle visibility or replace text, icon and colors.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

class HBDeviceLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var sepBottom: View
    private lateinit var sepTop: View
    private lateinit var tvDescription: TextView
    private lateinit var ivIcon: ImageView
    private lateinit var tvSecondary: TextView
    private lateinit var tvPrimary: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.cv_hb_device_line, this, false).also {
            addView(it)

            sepBottom = it.findViewById(R.id.separatorBottom)
            sepTop = it.findViewById(R.id.separatorTop)
            tvDescription = it.findViewById(R.id.textViewDescription)
            ivIcon = it.findViewById(R.id.imageViewIcon)
            tvSecondary = it.findViewById(R.id.textViewLineSecondary)
            tvPrimary = it.findViewById(R.id.textViewLinePrimary)
        }

        attrs?.let { init(it) }
    }

    /**
     * Sizes and colors fall back to the shared 16sp dimension and the shared text color. Attribute
     * dimensions come back in pixels, which is why every setTextSize call here uses
     * COMPLEX_UNIT_PX.
     */
    fun init(attrs: AttributeSet) {
        val defaultTextSize =
            resources.getDimension(ai.homebase.essential.R.dimen.text_size_16sp)
        val defaultTextColor = resources.getColor(ai.homebase.essential.R.color.homebase_text)

        val a = context.obtainStyledAttributes(attrs, R.styleable.HBDeviceLine)

        // Without hbDrawableIcon the chevron drawable is used, so an icon always shows unless
        // hbHideIcon is true or hideIcon is called.
        ivIcon.setImageResource(
            a.getResourceId(
                R.styleable.HBDeviceLine_hbDrawableIcon,
                R.drawable.ic_chevron_right_black
            )
        )

        // When the attribute is absent, the primary text keeps whatever the layout gave it,
        // whereas the description and secondary views are set gone.
        if (a.hasValue(R.styleable.HBDeviceLine_hbPrimaryText)) {
            tvPrimary.text = a.getText(R.styleable.HBDeviceLine_hbPrimaryText)
        }

        if (a.hasValue(R.styleable.HBDeviceLine_hbDescriptionText)) {
            tvDescription.text = a.getText(R.styleable.HBDeviceLine_hbDescriptionText)
        } else {
            tvDescription.gone()
        }

        if (a.hasValue(R.styleable.HBDeviceLine_hbSecondaryText)) {
            tvSecondary.text = a.getText(R.styleable.HBDeviceLine_hbSecondaryText)
        } else {
            tvSecondary.gone()
        }

        // Each hide flag defaults to false, so both dividers stay visible unless explicitly
        // hidden.
        if (a.getBoolean(R.styleable.HBDeviceLine_hbHideBottomDivider, false)) {
            sepBottom.gone()
        }

        if (a.getBoolean(R.styleable.HBDeviceLine_hbHideTopDivider, false)) {
            sepTop.gone()
        }

        if (a.getBoolean(R.styleable.HBDeviceLine_hbHideIcon, false)) {
            ivIcon.gone()
        }
        var primaryTextSize = a.getDimension(
            R.styleable.HBDeviceLine_hbPrimaryTextSize,
            defaultTextSize
        )

        var primaryTextColor = a.getColor(
            R.styleable.HBDeviceLine_hbPrimaryTextColor,
            defaultTextColor
        )

        tvPrimary.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryTextSize)
        tvPrimary.setTextColor(primaryTextColor)

        // These callbacks set the typeface once the font resource has loaded. On failure nothing
        // changes, so the view keeps its current typeface.
        val primaryCallback = object :
            ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                tvPrimary.typeface = typeface
            }

            override fun onFontRetrievalFailed(reason: Int) {
                return
            }
        }
        val secondaryCallback = object :
            ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                tvSecondary.typeface = typeface
            }

            override fun onFontRetrievalFailed(reason: Int) {
                return
            }
        }


        // Styles 0, 1 and 2 pick the light, normal and bold font resources. The -1 default, or any
        // other value, requests no font, leaving the layout's typeface. A null handler makes
        // ResourcesCompat call back on the UI thread.
        when (a.getInt(
            R.styleable.HBDeviceLine_hbTextStyle,
            -1
        )) {
            0 -> ResourcesCompat.getFont(context, R.font.nunito_light, primaryCallback, null)
            1 -> ResourcesCompat.getFont(context, R.font.nunito_normal, primaryCallback, null)
            2 -> ResourcesCompat.getFont(context, R.font.nunito_bold, primaryCallback, null)
        }

        when (a.getInt(
            R.styleable.HBDeviceLine_hbSecondaryTextStyle,
            -1
        )) {
            0 -> ResourcesCompat.getFont(context, R.font.nunito_light, secondaryCallback, null)
            1 -> ResourcesCompat.getFont(context, R.font.nunito_normal, secondaryCallback, null)
            2 -> ResourcesCompat.getFont(context, R.font.nunito_bold, secondaryCallback, null)
        }

        //SecondaryText
        val secondaryTextSize = a.getDimension(
            R.styleable.HBDeviceLine_hbSecondaryTextSize, resources.getDimension(
                ai.homebase.essential.R.dimen.text_size_14sp
            )
        )
        val secondaryTextColor = a.getColor(
            R.styleable.HBDeviceLine_hbSecondaryTextColor,
            defaultTextColor
        )
        tvSecondary.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTextSize)
        tvSecondary.setTextColor(secondaryTextColor)

        //DescriptionText
        val descriptionTextSize = a.getDimension(
            R.styleable.HBDeviceLine_hbDescriptionTextSize, resources.getDimension(
                ai.homebase.essential.R.dimen.text_size_16sp
            )
        )
        val descriptionTextColor = a.getColor(
            R.styleable.HBDeviceLine_hbDescriptionTextColor,
            defaultTextColor
        )
        tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize)
        tvDescription.setTextColor(descriptionTextColor)

        a.recycle()
    }

    /**
     * Setting the description also makes it visible, undoing the gone state init applies when
     * hbDescriptionText was absent.
     */
    fun setDescriptionText(text: String) {
        tvDescription.text = text
        this.showDescription()
    }

    fun hideDescription() {
        tvDescription.gone()
    }

    fun showDescription() {
        tvDescription.visible()
    }

    fun hideIcon() {
        ivIcon.gone()
    }

    fun showIcon() {
        ivIcon.visible()
    }

    fun setImageIcon(drawableId: Int) {
        ivIcon.setImageResource(drawableId)
    }

    fun setPrimaryText(text: String) {
        tvPrimary.text = text
    }

    /**
     * This takes a color resource id and resolves it to a color before applying it.
     */
    fun setPrimaryTextColor(colorId: Int) {
        tvPrimary.setTextColor(resources.getColor(colorId))
    }


    fun setSecondaryText(text: String) {
        // The view is made visible before the text is set, since init may have set it gone when no
        // secondary text attribute was present.
        showSecondaryText()
        tvSecondary.text = text
    }

    /**
     * This returns whatever the view currently holds, even while it is hidden.
     */
    fun getSecondaryText(): String {
        return tvSecondary.text.toString()
    }

    fun setSecondaryTextColor(colorId: Int) {
        // The value goes straight to setTextColor, so it is applied as a packed color int, not
        // resolved as a resource id the way setPrimaryTextColor does.
        tvSecondary.setTextColor(colorId)
    }

    fun setDescriptionTextColor(colorId: Int) {
        tvDescription.setTextColor(colorId)
    }


    fun showSecondaryText() {
        tvSecondary.visible()
    }

    fun hideSecondaryText() {
        tvSecondary.gone()
    }

    fun showTopDivider() {
        sepTop.visible()
    }

    fun hideTopDivider() {
        sepTop.gone()
    }

    fun showBottomDivider() {
        sepBottom.visible()
    }

    fun hideBottomDivider() {
        sepBottom.gone()
    }

}
