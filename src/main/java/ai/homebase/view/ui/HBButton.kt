/*
 * A compound button view that inflates its own layout and styles it from XML attributes or code.
 * It runs clicks through a disable flag and crossfades between its label and a spinner while
 * loading. Each instance builds its own Dagger component to get a HapticService, which vibrates
 * after every accepted click. The constructor must inflate and look up the child views before
 * anything else runs, because every setter touches them. Starting to load cancels any spinner stop
 * that an earlier stopLoading has scheduled, so the two calls can alternate quickly.
 */
package ai.homebase.view.ui

import ai.homebase.essential.R as EssentialR
import ai.homebase.view.R
import ai.homebase.view.di.CustomViewComponent
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.di.DaggerCustomViewComponent
import ai.homebase.view.enums.ButtonStyle
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.HapticService
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HBButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built once per instance in init and never replaced. It is what fills hapticService.
     */
    var customViewComponent: CustomViewComponent
    /**
     * Set by customViewComponent.inject(this) in init. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var hapticService: HapticService
    /**
     * The only thing the click and long-click wrappers check. disableButton and startLoading set
     * it to true; enableButton and stopLoading set it to false.
     */
    private var isButtonClickDisabled = false
    /**
     * Read only in init as the fallback style when there are no attributes. Neither setButtonStyle
     * overload writes it, because the enum overload's parameter shadows it.
     */
    private var style: ButtonStyle = ButtonStyle.SOLID_BLUE
    /**
     * Milliseconds for each loading crossfade. stopLoading waits this plus 250, which is 400 ms,
     * before it stops the spinner.
     */
    private val animationDuration = 150L
    /**
     * Found in the inflated layout during init. This is the view that takes the click listeners,
     * not the HBButton itself.
     */
    private lateinit var constraintParent: ConstraintLayout
    private lateinit var viewButton: View
    private lateinit var tvText: TextView
    private lateinit var tvSubText: TextView
    /**
     * Internal rather than private, so other code in the same module can reach the spinner
     * directly.
     */
    internal lateinit var progressBar: LoadingSpinner
    /**
     * Holds the pending delayed stopSpin from stopLoading, so that startLoading can cancel it.
     */
    private var stopSpinJob: Job? = null

    /**
     * The order matters: inject first, then inflate, then look up views, then apply attributes.
     * Both style paths write to views that are lateinit.
     */
    init {
        customViewComponent = DaggerCustomViewComponent
            .builder()
            .customViewModule(CustomViewModule(context))
            .build()

        customViewComponent.inject(this)

        style = ButtonStyle.SOLID_BLUE
        // Passing this as the parent with attachToRoot false gives the inflated root
        // ConstraintLayout layout params from its XML. addView then attaches it.
        val layout = LayoutInflater.from(context).inflate(R.layout.cv_hb_button, this, false)
        addView(layout)

        // Each of these ids is looked up in the cv_hb_button layout. The fields stay uninitialised
        // until these assignments run.
        constraintParent = layout.findViewById(R.id.constraintParent)
        viewButton = layout.findViewById(R.id.viewButton)
        tvText = layout.findViewById(R.id.textViewButtonText)
        tvSubText = layout.findViewById(R.id.tvSubText)
        progressBar = layout.findViewById(R.id.progressBar)

        // With attributes, the style comes from hbButtonStyle and defaults to code 6, which is
        // SOLID_DARK_BLUE. Without attributes, the button is SOLID_BLUE. So the default look
        // depends on how the view is created.
        attrs?.let {
            init(it)
        } ?: setButtonStyle(style)
    }

    /**
     * Public, so it can be called again with other attributes. It applies the style first, then
     * the text, loading state and sub-text, so the text colours set by the style come before any
     * content changes.
     */
    fun init(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.HBButton).apply {
            // 6 is the fallback when the attribute is absent. Values outside 1 to 16 fall into the
            // empty else branch of the Int overload and leave the views unstyled.
            setButtonStyle(getInt(R.styleable.HBButton_hbButtonStyle, 6))
            if(hasValue(R.styleable.HBButton_hbButtonText)) {
                // getString can return null, and it becomes an empty label.
                setButtonText(getString(R.styleable.HBButton_hbButtonText) ?: "")
            }
            // Starting to load here disables the button at construction. The spinner fades in only
            // if its alpha is not already 1.
            if(getBoolean(R.styleable.HBButton_hbLoading, false)) {
                startLoading()
            }
            if(hasValue(R.styleable.HBButton_hbButtonSubText)) {
                // An empty sub-text string hides the sub-text view through setButtonSubText.
                setButtonSubText(getString(R.styleable.HBButton_hbButtonSubText) ?: "")
            }
            // Returns the TypedArray to the system. It must not be read after this call.
            recycle()
        }
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both return false.
     */
    fun isVisible(): Boolean {
        return visibility == VISIBLE
    }

    /**
     * Only dims the view and sets the flag. The view stays clickable, so touches still reach the
     * wrappers, which then drop them.
     */
    fun disableButton() {
        this.alpha = .75f
        isButtonClickDisabled = true
    }

    fun enableButton() {
        this.alpha = 1f
        isButtonClickDisabled = false
    }

    fun setButtonText(buttonText: String) {
        tvText.text = buttonText
    }

    /**
     * An empty string hides the sub-text view and leaves its old text in place. Any other string
     * replaces the text and shows the view.
     */
    fun setButtonSubText(buttonText: String) {
        if(buttonText.isEmpty()) {
            tvSubText.gone()
        } else {
            tvSubText.text = buttonText
            tvSubText.visible()
        }
    }

    /**
     * Shows whatever text the view already holds, which may be empty or stale.
     */
    fun showButtonSubText() {
        tvSubText.visible()
    }

    fun hideButtonSubText() {
        tvSubText.gone()
    }

    /**
     * Each call replaces the earlier listener on constraintParent. When the button is enabled, the
     * listener runs first and the vibration follows. When it is disabled, neither happens.
     */
    fun setClickListener(listener: OnClickListener) {
        constraintParent.setOnClickListener {
            if(!isButtonClickDisabled) {
                listener.onClick(it)
                hapticService.doSingleVibrate()
            }
        }
    }

    /**
     * Returns true, consuming the long press, only when enabled. When disabled it returns false,
     * so the press is not consumed.
     */
    fun setLongClickListener(listener: OnLongClickListener) {
        constraintParent.setOnLongClickListener {
            if(!isButtonClickDisabled) {
                listener.onLongClick(it)
                hapticService.doSingleVibrate()
                true
            } else {
                false
            }
        }
    }

    /**
     * It disables and cancels any pending stop before the early return. A call made while the
     * spinner is already fully shown still blocks clicks and keeps the spinner spinning.
     */
    fun startLoading() {
        disableButton()
        stopSpinJob?.cancel()
        // An alpha of exactly 1 means the spinner is already shown, so it skips re-animating and
        // restarting the spin.
        if(progressBar.alpha == 1f) return
        ConstraintAnimationUtil(this)
            .setAlpha(tvText, 0f, animationDuration)
            .setAlpha(progressBar, 1f, animationDuration)
            .apply()
        // The spinner is made visible and starts spinning right away, while its alpha is still
        // animating from its current value up to 1.
        progressBar.visible()
        progressBar.startSpin()
    }

    /**
     * Stays true during the fade-out, because alpha is still above 0 until the animation ends.
     */
    fun isLoading(): Boolean {
        return progressBar.visibility == VISIBLE && progressBar.alpha > 0f
    }

    /**
     * It enables the button before the early return, so a call on a button that is not loading
     * still re-enables clicks.
     */
    fun stopLoading() {
        enableButton()
        // A label alpha of 1 means no loading crossfade is showing, so there is nothing to animate
        // or stop.
        if(tvText.alpha == 1f) return
        ConstraintAnimationUtil(this)
            .setAlpha(tvText, 1f, animationDuration)
            .setAlpha(progressBar, 0f, animationDuration)
            .apply()
        // Stop the spinner only after the fade-out animation has finished
        stopSpinJob = CoroutineScope(Dispatchers.IO).launch {
            // 150 + 250 = 400 ms, which covers the 150 ms fade with some slack. A startLoading in
            // that window cancels the job, so the spinner keeps turning.
            delay(animationDuration + 250)
            // stopSpin touches a view, so it is moved to the main thread. Being a child launch, it
            // is cancelled along with stopSpinJob.
            launch(Dispatchers.Main) {
                progressBar.stopSpin()
            }
        }
    }

    /**
     * The first block gives white text and a light spinner to the four solid styles, and only a
     * dark spinner to all other styles. The when block then sets the background and, in most
     * branches, the text colours and spinner again. SOLID_RED and SOLID_BLUE rely on the first
     * block for their white text.
     */
    fun setButtonStyle(style: ButtonStyle) {
        if(style == ButtonStyle.SOLID_RED || style == ButtonStyle.SOLID_BLUE
            || style == ButtonStyle.SOLID_DARK_BLUE || style == ButtonStyle.SOLID_BLUE_INACTIVE){
            tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
            tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
            progressBar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.load_spinner_light))
        } else {
            progressBar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.load_spinner_dark))
        }
        // Each listed branch sets the spinner drawable again, which overrides the one chosen
        // above. Enum values without a branch keep the dark spinner and their earlier background
        // and text colours.
        when(style) {
            ButtonStyle.SOLID_RED -> {
                viewButton.background = context.getDrawable(R.drawable.button_red_solid)
                // The red solid style gets its white text only from the first block above; this
                // branch sets just the background and the spinner.
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.SOLID_BLUE -> {
                viewButton.background = context.getDrawable(R.drawable.button_blue_solid)
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.SOLID_DARK_BLUE -> {
                viewButton.background = context.getDrawable(R.drawable.button_appliance_dark)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.SOLID_BLUE_INACTIVE -> {
                viewButton.background = context.getDrawable(R.drawable.button_light_gray_solid)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_dark_blue))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_dark_blue))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.DARK_INACTIVE -> {
                viewButton.background = context.getDrawable(R.drawable.button_appliance_dark)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.LIGHT_TRANSPARENT -> {
                viewButton.background = context.getDrawable(R.drawable.button_light_transparent)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.RED_TRANSPARENT -> {
                viewButton.background = context.getDrawable(R.drawable.button_transparent)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_red))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_red))
                // This is a red-text style that uses the blue spinner.
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }
            ButtonStyle.SOLID_DARK_BLUE_DISABLED -> {
                viewButton.background = context.getDrawable(R.drawable.button_appliance_dark_disabled)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.SOLID_DARK_BLUE_INACTIVE -> {
                viewButton.background = context.getDrawable(R.drawable.button_appliance_light)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_button_light_text))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_button_light_text))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_dark))
            }
            ButtonStyle.BORDER_RED -> {
                viewButton.background = context.getDrawable(R.drawable.button_white_border_red)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_red))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_red))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }
            ButtonStyle.BORDER_BLUE -> {
                viewButton.background = context.getDrawable(R.drawable.button_white_border_blue)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.colorPrimary))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.colorPrimary))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            ButtonStyle.CLIMATE_ORANGE -> {
                viewButton.background = context.getDrawable(R.drawable.button_white_border_orange)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_orange))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_orange))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_orange))
            }
            ButtonStyle.CLIMATE_BLUE -> {
                viewButton.background = context.getDrawable(R.drawable.button_white_border_blue)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_blue))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_blue))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }
            ButtonStyle.WHITE -> {
                viewButton.background = context.getDrawable(R.drawable.button_white)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_accent))
                // The sub-text uses a different colour from the main label in this style.
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.colorPrimaryDark))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }
            ButtonStyle.TRANSPARENT -> {
                viewButton.background = context.getDrawable(R.drawable.button_transparent)
                // As in WHITE, the label and the sub-text get different colours here.
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_dark_blue))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.colorPrimaryDark))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }
            ButtonStyle.NEUTRAL_RED_TEXT -> {
                viewButton.background = context.getDrawable(R.drawable.button_light_gray_solid)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_red))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_red))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_blue))
            }
            ButtonStyle.HOMEBASE_GRADIENT -> {
                viewButton.background = context.getDrawable(R.drawable.bg_button_gradient)
                tvText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
                tvSubText.setTextColor(context.resources.getColor(EssentialR.color.homebase_text_white))
                progressBar.setImageDrawable(context.getDrawable(R.drawable.load_spinner_light))
            }
            else -> {
                // Intentionally Blank
            }
        }
    }

    /**
     * Maps the integer codes read from hbButtonStyle to enum styles, so these numbers must stay in
     * step with the XML values. Example: 9 gives CLIMATE_BLUE. 0, negatives and anything above 16
     * change nothing.
     */
    fun setButtonStyle(style: Int) {
        when (style) {
            1 -> {
                setButtonStyle(ButtonStyle.SOLID_BLUE)
            }
            2 -> {
                setButtonStyle(ButtonStyle.SOLID_BLUE_INACTIVE)
            }
            3 -> {
                setButtonStyle(ButtonStyle.BORDER_BLUE)
            }
            4 -> {
                setButtonStyle(ButtonStyle.SOLID_RED)
            }
            5 -> {
                setButtonStyle(ButtonStyle.BORDER_RED)
            }
            6 -> {
                setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)
            }
            7 -> {
                setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
            }
            8 -> {
                setButtonStyle(ButtonStyle.CLIMATE_ORANGE)
            }
            9 -> {
                setButtonStyle(ButtonStyle.CLIMATE_BLUE)
            }
            10 -> {
                setButtonStyle(ButtonStyle.WHITE)
            }
            11 -> {
                setButtonStyle(ButtonStyle.TRANSPARENT)
            }
            12 -> {
                setButtonStyle(ButtonStyle.NEUTRAL_RED_TEXT)
            }
            13 -> {
                setButtonStyle(ButtonStyle.LIGHT_TRANSPARENT)
            }
            14 -> {
                setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_DISABLED)
            }
            15 -> {
                setButtonStyle(ButtonStyle.RED_TRANSPARENT)
            }
            16 -> {
                setButtonStyle(ButtonStyle.HOMEBASE_GRADIENT)
            }
            else -> {
                // Intentionally Blank
            }
        }
    }

}
