/*
 * Builds a list row of icon, primary and secondary text, chevron and optional top and bottom
 * dividers, first from XML attributes and then through setters. The icon's vertical placement
 * depends on the secondary line. While that line is visible and centering is off, the icon is
 * pinned near the top of the text block; otherwise it is centered in the row. isIconCentered is
 * the shared state every show path consults. Each constraint change clones clParent's current
 * constraints, edits only the icon and applies them back.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ScreenUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide

class HBImageTextLineItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int= 0) :
  ConstraintLayout(context, attrs, defStyleAttr) {
  private lateinit var clParent: ConstraintLayout
  private lateinit var ivIcon: ImageView
  private lateinit var llWrapper: LinearLayout
  private lateinit var tvPrimary: TextView
  private lateinit var tvSecondary: TextView
  private lateinit var ivChevron: ImageView
  private lateinit var vTop : View
  private lateinit var vBottom : View
  /**
   * Set only from hbCenterIcon in init, so it stays false for rows created without attributes.
   */
  private var isIconCentered = false

  init {
    addView(LayoutInflater.from(context).inflate(R.layout.cv_hb_iv_tv_line_item, this, false))
    bindViews()
    attrs?.let{
      init(it)
    }
  }

  private fun bindViews() {
    clParent = findViewById(R.id.clParent)
    ivIcon = findViewById(R.id.ivIcon)
    llWrapper = findViewById(R.id.llWrapper)
    tvPrimary = findViewById(R.id.tvPrimary)
    tvSecondary = findViewById(R.id.tvSecondary)
    ivChevron = findViewById(R.id.ivChevron)
    vTop = findViewById(R.id.vTop)
    vBottom = findViewById(R.id.vBottom)
  }

  fun init(attributeSet: AttributeSet){
    val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HBImageTextLineItem)

    // 0 is the no-resource default, so a row without hbIconSrc has its icon gone until setIcon is
    // called.
    val iconResourceId = typedArray.getResourceId(R.styleable.HBImageTextLineItem_hbIconSrc, 0)

    if(iconResourceId == 0)
      ivIcon.visibility = View.GONE
    else
      ivIcon.setImageResource(iconResourceId)

    tvPrimary.text = typedArray.getText(R.styleable.HBImageTextLineItem_hbText)

    // Read before the secondary text is handled, because showSecondaryText needs it to choose the
    // icon constraint.
    isIconCentered = typedArray.getBoolean(R.styleable.HBImageTextLineItem_hbCenterIcon, false)

    var secondaryText = typedArray.getText(R.styleable.HBImageTextLineItem_hbTextSecondary)
    // Null or empty secondary text hides the line and centers the icon, so hbTextSecondary=""
    // behaves like leaving the attribute out.
    if (secondaryText.isNullOrEmpty()) {
      hideSecondaryText()
    } else {
      showSecondaryText(isIconCentered)
      tvSecondary.text = secondaryText
    }

    tvPrimary.setTextColor(typedArray.getColor(R.styleable.HBImageTextLineItem_hbTextColor, resources.getColor(ai.homebase.essential.R.color.homebase_text)))
    tvSecondary.setTextColor(typedArray.getColor(R.styleable.HBImageTextLineItem_hbSecondaryTextColor, resources.getColor(ai.homebase.essential.R.color.homebase_text)))

    val shouldHideChevron = typedArray.getBoolean(R.styleable.HBImageTextLineItem_hbHideChevron, false)
    if(shouldHideChevron)
      ivChevron.gone()
    else
      ivChevron.visible()

    // This runs after the hbTextSecondary check, so this flag can still hide a secondary line
    // that has text; an empty secondary line stays hidden.
    val shouldHideSecondary = typedArray.getBoolean(R.styleable.HBImageTextLineItem_hbHideTextSecondary, false)
    if(shouldHideSecondary)
      hideSecondaryText()
    else if (!secondaryText.isNullOrEmpty())
      showSecondaryText(isIconCentered)

    val showTopDivider = typedArray.getBoolean(R.styleable.HBImageTextLineItem_hbShowTopDivider, false)
    if(showTopDivider)
      vTop.visible()
    else
      vTop.gone()

    val showBottomDivider = typedArray.getBoolean(R.styleable.HBImageTextLineItem_hbShowBottomDivider, false)
    if(showBottomDivider)
      vBottom.visible()
    else
      vBottom.gone()

    typedArray.recycle()
  }

  var text: CharSequence?
    get() = tvPrimary.text
    set(value) {
      tvPrimary.text = value
    }

  var textSecondary: CharSequence?
    get() = tvSecondary.text
    set(value) {
      tvSecondary.text = value
      // Unlike setTextSecondary, this setter hides the line again for null or empty values.
      if (value.isNullOrEmpty()) hideSecondaryText() else showSecondaryText(isIconCentered)
    }

  private fun hideSecondaryText(){
    tvSecondary.gone()
    // Hiding always centers the icon, whatever isIconCentered holds.
    setIconConstraintCentered()
  }

  private fun showSecondaryText(isCentered : Boolean){
    tvSecondary.visible()
    if(isCentered)
      setIconConstraintCentered()
    else
      setIconConstraintTop()
  }

  private fun setIconConstraintTop() {
    // Cloning copies the constraints of clParent's current children, so the connect and clear
    // calls change only the icon and keep everything else in place.
    val constraints = ConstraintSet()
    constraints.clone(clParent)
    constraints.connect(ivIcon.id, ConstraintSet.TOP, llWrapper.id, ConstraintSet.TOP, ScreenUtil.dpToPx(context, 5))
    // Clearing the bottom edge stops the icon from being centered between two anchors, leaving it
    // 5 dp below the wrapper's top.
    constraints.clear(ivIcon.id, ConstraintSet.BOTTOM)
    constraints.applyTo(clParent)
  }

  private fun setIconConstraintCentered() {
    val constraints = ConstraintSet()
    constraints.clone(clParent)
    // Connecting both edges to the parent with equal 5 dp margins centers the icon vertically in
    // the row.
    constraints.connect(ivIcon.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ScreenUtil.dpToPx(context, 5))
    constraints.connect(ivIcon.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ScreenUtil.dpToPx(context, 5))
    constraints.applyTo(clParent)
  }

  fun setIcon(iconDrawable: Int) {
    ivIcon.visible()
    ivIcon.setImageDrawable(resources.getDrawable(iconDrawable))
  }

  fun setIcon(url: String) {
    ivIcon.visible()
    // The image is loaded as a bitmap with circle cropping, so a remote image shows as a round
    // icon.
    Glide.with(this).asBitmap()
      .circleCrop()
      .load(url)
      .into(ivIcon)
  }

  fun hideIcon(){
    ivIcon.gone()
  }

  fun setText(text: String) {
    tvPrimary.text = text
  }

  fun setTextSecondary(text: String) {
    // Shows the line even for an empty string, and re-applies the icon placement from
    // isIconCentered before the text is set.
    showSecondaryText(isIconCentered)
    tvSecondary.text = text
  }

  fun setChevronImage(iconDrawable: Int) {
    ivChevron.setImageDrawable(context.getDrawable(iconDrawable))
  }

  fun hideChevron(){
    ivChevron.gone()
  }

  fun showChevron(){
    ivChevron.visible()
  }
}
