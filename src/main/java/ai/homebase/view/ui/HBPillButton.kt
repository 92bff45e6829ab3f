/*
 * A pill-shaped button that inflates its own layout, styles itself from XML attributes or from
 * setters, and can swap its content for a spinner while loading. The constructor injects the
 * haptic service, inflates the layout, looks up the child views and then either reads the
 * attributes through init or applies the Dark style. The setPillStyle overloads set the background
 * and the text, left icon and arrow colours, and the integer overload also stores the code in
 * pillStyle. startLoading reads that stored code to pick a spinner drawable, and then it and
 * stopLoading cross-fade clContent and the spinner.
 */
package ai.homebase.view.ui

import ai.homebase.essential.util.Logger
import ai.homebase.view.R
import ai.homebase.view.di.CustomViewComponent
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.HapticService
import ai.homebase.essential.R as EssentialR

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HBPillButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var customViewComponent: CustomViewComponent
    private lateinit var clParent: ConstraintLayout
    private lateinit var tvText: TextView
    private lateinit var ivArrow: ImageView
    private lateinit var ivIcon: ImageView
    private lateinit var ivIconLeft: ImageView
    /**
     * Integer style code (1 Light, 2 Dark, 3 Error, 4 DarkGradient) that only the Int overload of
     * setPillStyle writes; the default 2 matches the Dark style that the constructor applies when
     * there are no attributes.
     */
    private var pillStyle: Int = 2
    lateinit var progressBar: LoadingSpinner
    private lateinit var clContent: ConstraintLayout

    @Inject lateinit var hapticService: HapticService

    init {
        // The component is built and injected first, so hapticService is set before any click
        // handler can use it.
        customViewComponent = DaggerCustomViewComponent.builder().customViewModule(CustomViewModule(context)).build()
        customViewComponent.inject(this)

        // The layout is inflated with attachToRoot false and then added by hand, so every lookup
        // below goes through the returned view.
        val view = LayoutInflater.from(context).inflate(R.layout.cv_hb_pill, this, false)
        addView(view)

        clParent = view.findViewById(R.id.clParent)
        clContent = view.findViewById(R.id.clContent)
        tvText = view.findViewById(R.id.tvText)
        ivArrow = view.findViewById(R.id.ivArrow)
        ivIcon = view.findViewById(R.id.ivIcon)
        ivIconLeft = view.findViewById(R.id.iconLeft)
        progressBar = view.findViewById(R.id.progressbar)
        // With no attributes the enum overload is called, which leaves pillStyle at its default 2,
        // the same Dark code.
        attrs?.let { init(it) } ?: run { setPillStyle(PillStyle.Dark) }
    }

    fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBPillButton)
        // The default 2 gives the Dark style when hbPillStyle is not set, and the Int overload
        // records the code for startLoading.
        val pillStyle = typedArray.getInt(R.styleable.HBPillButton_hbPillStyle, 2)
        setPillStyle(pillStyle)
        if (typedArray.hasValue(R.styleable.HBPillButton_hbText)) {
            val text = typedArray.getString(R.styleable.HBPillButton_hbText)
            setText(text)
        }

        // The arrow shows unless hbShowArrow is explicitly false.
        val showArrow = typedArray.getBoolean(R.styleable.HBPillButton_hbShowArrow, true)
        if (showArrow) showArrow() else hideArrow()

        if (typedArray.hasValue(R.styleable.HBPillButton_hbIconLeft)) {
            setIconLeft(typedArray.getDrawable(R.styleable.HBPillButton_hbIconLeft))
        }

        // getDimension returns a value already scaled to pixels, so it is applied with
        // COMPLEX_UNIT_PX to avoid scaling it a second time; the fallback is the 14sp dimension.
        val textSize = typedArray.getDimension(R.styleable.HBPillButton_hbTextSize, resources.getDimension(EssentialR.dimen.text_size_14sp))
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // Icon-only mode runs after the text, arrow and left-icon steps, so it overrides them:
        // even with hbShowArrow true the arrow ends up gone.
        if (typedArray.hasValue(R.styleable.HBPillButton_hbIcon)) {
            tvText.gone()
            ivArrow.gone()
            ivIconLeft.gone()
            ivIcon.setImageDrawable(typedArray.getDrawable(R.styleable.HBPillButton_hbIcon))
            ivIcon.visible()
        }
        typedArray.recycle()
    }

    fun setText(text: String?) {
        // A null value becomes an empty string, so getText returns "" rather than "null".
        tvText.text = text ?: ""
    }

    fun getText(): String {
        return tvText.text.toString()
    }

    fun showArrow() {
        ivArrow.visible()
    }

    fun hideArrow() {
        ivArrow.gone()
    }

    /**
     * The left icon is made visible even when the drawable is null.
     */
    fun setIconLeft(drawable: Drawable?) {
        ivIconLeft.visible()
        ivIconLeft.setImageDrawable(drawable)
    }

    fun setClickListener(listener: OnClickListener) {
        // The listener goes on the inner clParent, not on this view, and the vibration fires only
        // after the caller's onClick returns.
        clParent.setOnClickListener {
            listener.onClick(it)
            hapticService.doSingleVibrate()
        }
    }

    /**
     * Each branch sets the background, the text colour, the left icon tint and the arrow colour
     * filter. It does not touch the pillStyle field, so startLoading keeps using the last integer
     * code.
     */
    fun setPillStyle(pillStyle: PillStyle) {
        when (pillStyle) {
            PillStyle.Dark -> {
                clParent.background = ContextCompat.getDrawable(context, R.drawable.button_pill_dark)
                tvText.setTextColor(ContextCompat.getColor(context, EssentialR.color.homebase_text_white))
                ImageViewCompat.setImageTintList(
                    ivIconLeft,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.homebase_text_white))
                )
                ivArrow.setColorFilter(ContextCompat.getColor(context, EssentialR.color.homebase_text_white), PorterDuff.Mode.SRC_IN)
            }

            PillStyle.Light -> {
                clParent.background = ContextCompat.getDrawable(context, R.drawable.button_pill_light)
                tvText.setTextColor(ContextCompat.getColor(context, EssentialR.color.homebase_dark_blue))
                ImageViewCompat.setImageTintList(
                    ivIconLeft,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.homebase_dark_blue))
                )
                ivArrow.setColorFilter(ContextCompat.getColor(context, EssentialR.color.homebase_dark_blue), PorterDuff.Mode.SRC_IN)
            }

            PillStyle.Error -> {
                clParent.background = ContextCompat.getDrawable(context, R.drawable.button_pill_error)
                tvText.setTextColor(ContextCompat.getColor(context, EssentialR.color.homebase_text_white))
                ImageViewCompat.setImageTintList(
                    ivIconLeft,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.homebase_text_white))
                )
                ivArrow.setColorFilter(ContextCompat.getColor(context, EssentialR.color.homebase_text_white), PorterDuff.Mode.SRC_IN)
            }

            PillStyle.DarkGradient -> {
                clParent.background = ContextCompat.getDrawable(context, R.drawable.pill_bg)
                tvText.setTextColor(ContextCompat.getColor(context, EssentialR.color.homebase_text_white))
                ImageViewCompat.setImageTintList(
                    ivIconLeft,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.homebase_text_white))
                )
                ivArrow.setColorFilter(ContextCompat.getColor(context, EssentialR.color.homebase_text_white), PorterDuff.Mode.SRC_IN)
            }

            else -> {
            }
        }
    }

    fun startLoading() {
        // Full spinner opacity means loading is already shown; during a fade the alpha lies
        // strictly between 0 and 1, so this check passes.
        if (progressBar.alpha == 1f) {
            return
        }
        // The code chooses the spinner for contrast: Light (1) gets the dark spinner and Dark (2)
        // the light one. Error (3) returns without showing loading, and 4 keeps whatever drawable
        // the spinner already holds.
        when (pillStyle) {
            1 -> progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_dark))
            2 -> progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            3 -> {
                return
            }
        }
        Logger.error("Pill style :: $pillStyle")
        // Over 300 ms the content fades to transparent while the spinner fades in; the spinner's
        // alpha reaches 1 only once this fade ends.
        ConstraintAnimationUtil(this).setAlpha(clContent, 0f, 300)
            .setAlpha(progressBar, 1f, 300)
            .apply()
        progressBar.visible()
        progressBar.startSpin()
    }

    fun stopLoading() {
        // Fully opaque content means loading is not shown, so there is nothing to reverse.
        if (clContent.alpha == 1f) {
            return
        }
        ConstraintAnimationUtil(this).setAlpha(clContent, 1f, 300)
            .setAlpha(progressBar, 0f, 300)
            .apply()
        // Stop spinning on the main thread once the fade-out has finished
        CoroutineScope(Dispatchers.IO).launch {
            // The 550 ms wait outlasts the 300 ms fade, so the spinner keeps turning until it is
            // invisible; stopSpin is then posted to the main dispatcher because it acts on a view.
            delay(550)
            CoroutineScope(Dispatchers.Main).launch {
                progressBar.stopSpin()
            }
        }
    }

    fun setPillStyle(pillStyle: Int) {
        // The code is stored before the switch, so values outside 1 to 4 are still kept even
        // though they change nothing visible.
        this.pillStyle = pillStyle
        when (pillStyle) {
            1 -> setPillStyle(PillStyle.Light)
            2 -> setPillStyle(PillStyle.Dark)
            3 -> setPillStyle(PillStyle.Error)
            4 -> setPillStyle(PillStyle.DarkGradient)
        }
    }
}
