/*
 * Inflates a fixed layout holding an image, a label, a sub-text line and a background view, then
 * styles them once from XML attributes. The constructor first inflates the layout, then binds the
 * child views, and reads attributes only when they are present. After construction, only the
 * sub-text methods change anything. The text style picks one of three font resources, which load
 * through a callback that sets the label's typeface when the font arrives.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

class HBImageLabel @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null,
     defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var flImageWrapper: FrameLayout
    private lateinit var vBackground: View
    private lateinit var image: ImageView
    private lateinit var label: TextView
    private lateinit var subText: TextView

    init {
        // The layout is inflated with attachToRoot false and added explicitly, so its root becomes
        // this view's single child; bindViews must follow, because the lateinit fields are unset
        // until then.
        addView(LayoutInflater.from(context).inflate(R.layout.cv_hb_image_label, this, false))
        bindViews()
        // With no attributes, as when the view is built in code, init is skipped and every child
        // keeps its layout defaults.
        attrs?.let{
            init(it)
        }
    }

    private fun bindViews() {
        flImageWrapper = findViewById(R.id.flImageWrapper)
        vBackground = findViewById(R.id.vBackground)
        image = findViewById(R.id.image)
        label = findViewById(R.id.label)
        subText = findViewById(R.id.subText)
    }

    private fun init(attributeSet: AttributeSet) {
        var typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HBImageLabel)
        // A missing hbImageSrc falls back to ic_error. hbTextSize is read in pixels, so it is
        // applied with COMPLEX_UNIT_PX below to avoid scaling it a second time.
        val imageSrc = typedArray.getResourceId(R.styleable.HBImageLabel_hbImageSrc, R.drawable.ic_error)
        val hbText = typedArray.getText(R.styleable.HBImageLabel_hbText)
        val hbTextSize = typedArray.getDimension(R.styleable.HBImageLabel_hbTextSize,resources.getDimension(ai.homebase.essential.R.dimen.text_size_14sp))
        val showBackground = typedArray.getBoolean(R.styleable.HBImageLabel_hbShowBackground, false)

        if(showBackground)
            vBackground.visible()
        else
            vBackground.gone()

        image.setImageResource(imageSrc)
        label.text = hbText
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, hbTextSize)
        var textColor = typedArray.getColor(R.styleable.HBImageLabel_hbTextColor, resources.getColor(ai.homebase.essential.R.color.homebase_text))
        label.setTextColor(textColor)

        // The font may finish loading after init returns; a failure is ignored and leaves the
        // label's current typeface.
        val fontCallback = object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                label.typeface = typeface
            }
            override fun onFontRetrievalFailed(reason: Int) {}
        }

        // Values 0, 1 and 2 map to the light, normal and bold fonts; the default -1 or any other
        // value leaves the typeface untouched.
        when(typedArray.getInt(R.styleable.HBImageLabel_hbTextStyle, -1)){
            0 -> {
                ResourcesCompat.getFont(context, R.font.nunito_light,fontCallback,null)
            }
            1 -> {
                ResourcesCompat.getFont(context, R.font.nunito_normal,fontCallback,null)
            }
            2 -> {
                ResourcesCompat.getFont(context, R.font.nunito_bold,fontCallback,null)
            }
        }

        typedArray.recycle()
    }

    // This shows the line and sets its text in one call; hideSubText is the only way to make it
    // gone again.
    fun setSubText(text : String){
        subText.visible()
        subText.text = text
    }

    fun hideSubText(){
        subText.gone()
    }
}
