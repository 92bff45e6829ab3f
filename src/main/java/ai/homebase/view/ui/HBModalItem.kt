/*
 * Builds one row of a modal list as a ConstraintLayout that injects its own haptic service,
 * inflates its layout and styles it from XML attributes. The position style picks one of four
 * backgrounds and, for the last or single row, hides the bottom separator. Clicks go to the inner
 * parent layout, and each one vibrates after the listener runs. startLoading and stopLoading
 * cross-fade the text and the spinner and toggle isClickable; stopLoading halts the spin only
 * after the fade has ended.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.di.CustomViewComponent
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.HapticService
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HBModalItem : ConstraintLayout {

    @Inject
    lateinit var hapticService: HapticService

    private val animationDuration: Long = 150
    lateinit var customViewComponent: CustomViewComponent

    private lateinit var clParent: ConstraintLayout
    private lateinit var tvItem: TextView
    internal lateinit var progressBar: LoadingSpinner
    private lateinit var vBottom: View

    enum class ModalStyle(val value: Int) {
        TOP(0),
        MIDDLE(1),
        BOTTOM(2),
        SINGLE(3)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Each instance builds its own component from its context, and hapticService can be used
        // only after the inject call below.
        customViewComponent = DaggerCustomViewComponent
            .builder()
            .customViewModule(CustomViewModule(context))
            .build()
        customViewComponent.inject(this)

        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.cv_hb_modal_item, this, false)
            .also {
                addView(it)
            }

        clParent = view.findViewById(R.id.clParent)
        tvItem = view.findViewById(R.id.tvItem)
        progressBar = view.findViewById(R.id.progressBar)
        vBottom = view.findViewById(R.id.vBottom)

        // Styling is read only when attributes are present, so a view built in code keeps the
        // layout's defaults until its setters are called.
        attrs?.let {
            init(attrs)
        }
    }

    fun init(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HBModalItem)
        tvItem.text = ta.getText(R.styleable.HBModalItem_hbText)
        // getDimension returns pixels, so the 16sp default is already converted to px here.
        val textSize = ta.getDimension(
            R.styleable.HBModalItem_hbTextSize,
            resources.getDimension(ai.homebase.essential.R.dimen.text_size_16sp)
        )
        val textColor = ta.getColor(
            R.styleable.HBModalItem_hbTextColor,
            resources.getColor(ai.homebase.essential.R.color.homebase_text)
        )

        // The size is already in pixels, so passing it as sp would scale it a second time.
        tvItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tvItem.setTextColor(textColor)

        // The separator shows by default.
        val shouldHide = ta.getBoolean(R.styleable.HBModalItem_hbHideSeparator, false)
        if (shouldHide) {
            vBottom.gone()
        } else vBottom.visible()

        // Style defaults to MIDDLE, and it is applied after the separator setting, so BOTTOM or
        // SINGLE hide the separator even when hbHideSeparator is false.
        setItemStyle(ta.getInt(R.styleable.HBModalItem_hbModalStyle, ModalStyle.MIDDLE.value))

        val fontRetrievalCallback: ResourcesCompat.FontCallback =
            object : ResourcesCompat.FontCallback() {
                override fun onFontRetrieved(typeface: Typeface) {
                    tvItem.setTypeface(typeface)
                }

                override fun onFontRetrievalFailed(reason: Int) {
                    //Font not found error
                }
            }

        // The default of -1 matches no branch, so the layout's typeface stays, and a failed font
        // load also leaves it unchanged.
        when (ta.getInt(R.styleable.HBModalItem_hbTextStyle, -1)) {
            0 -> { // Light
                ResourcesCompat.getFont(
                    context,
                    ai.homebase.view.R.font.nunito_light,
                    fontRetrievalCallback,
                    null
                )
            }

            1 -> {
                ResourcesCompat.getFont(
                    context,
                    ai.homebase.view.R.font.nunito_normal,
                    fontRetrievalCallback,
                    null
                )
            }

            2 -> {
                ResourcesCompat.getFont(
                    context,
                    ai.homebase.view.R.font.nunito_bold,
                    fontRetrievalCallback,
                    null
                )
            }
        }

        ta.recycle()
    }

    fun setModalStyle(style: ModalStyle) {
        setItemStyle(style.value)
    }

    /**
     * A value outside 0 to 3 changes nothing, and TOP and MIDDLE never show the separator again,
     * so moving a row from BOTTOM to MIDDLE leaves it hidden.
     */
    private fun setItemStyle(value: Int) {
        if (value == ModalStyle.TOP.value) {
            setBackgroundResource(R.drawable.cv_modal_top)
        } else if (value == ModalStyle.MIDDLE.value) {
            setBackgroundResource(R.drawable.cv_modal_middle)
        } else if (value == ModalStyle.BOTTOM.value) {
            setBackgroundResource(R.drawable.cv_modal_bottom)
            vBottom.gone()
        } else if (value == ModalStyle.SINGLE.value) {
            setBackgroundResource(R.drawable.cv_modal_single)
            vBottom.gone()
        }
    }

    fun setText(text: String) {
        tvItem.text = text
    }

    /**
     * isClickable is checked once, at call time; if it is false, no listener is attached.
     */
    fun setClickListener(listener: OnClickListener) {
        if (this.isClickable) {
            this.clParent.setOnClickListener {
                listener.onClick(it)
                hapticService.doSingleVibrate()
            }
        }
    }

    fun startLoading() {
        this.isClickable = false
        // Alpha 1 on the spinner means loading is already shown, so the fade is not restarted,
        // though the row still becomes unclickable.
        if (progressBar.alpha == 1.0F) return
        ConstraintAnimationUtil(clParent)
            .setAlpha(tvItem, 0F, animationDuration)
            .setAlpha(progressBar, 1F, animationDuration)
            .apply()
        progressBar.startSpin()
    }

    fun stopLoading() {
        this.isClickable = true
        // Alpha 1 on the text means loading is not showing, so there is nothing to fade back.
        if (tvItem.alpha == 1.0F) return
        ConstraintAnimationUtil(clParent)
            .setAlpha(tvItem, 1F, animationDuration)
            .setAlpha(progressBar, 0F, animationDuration)
            .apply()
        CoroutineScope(Dispatchers.IO).launch {
            // Waits 150 + 250 = 400 ms, past the 150 ms fade, so the spinner stops only once it is
            // invisible, and stopSpin then runs on the main thread.
            delay(animationDuration + 250)
            CoroutineScope(Dispatchers.Main).launch {
                progressBar.stopSpin()
            }
        }
    }
}
