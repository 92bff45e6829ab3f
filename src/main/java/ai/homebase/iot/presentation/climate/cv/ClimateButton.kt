/*
 * Builds a climate control button that shows a title, a status line, plus and minus icons and a
 * spinner, and opens a temperature picker dialog. Callers store the range and current value with
 * setCurrentTemperature, then showTemperaturePicker builds the dialog from those stored fields. A
 * picked value passes from the picker's PickerSelectListener to the TemperatureClickListener given
 * to setClickListener. The view injects its own HapticService while it is being built and vibrates
 * after each forwarded click. The loading state swaps the text block for the spinner through an
 * animated constraint change.
 */
package ai.homebase.iot.presentation.climate.cv

import ai.homebase.iot.R
import ai.homebase.iot.databinding.CvDeviceButtonClimateBinding
import ai.homebase.iot.di.DaggerIotCustomViewComponent
import ai.homebase.iot.di.IotCustomViewComponent
import ai.homebase.iot.presentation.climate.dialog.PickerSelectListener
import ai.homebase.iot.presentation.climate.dialog.TemperaturePicker
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.HapticService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

class ClimateButton : ConstraintLayout {
    /**
     * Filled by the component built below during construction, so it is ready before any click
     * handler can run.
     */
    @Inject
    lateinit var hapticService: HapticService

    /**
     * Inflated with attachToParent false, so the constructor adds the root itself; being lazy,
     * edit-mode previews never create the binding.
     */
    private val binding by lazy {
        CvDeviceButtonClimateBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    /**
     * Property initialisers run before the constructor body, so injection is done before init
     * reads attributes.
     */
    var customViewComponent: IotCustomViewComponent = DaggerIotCustomViewComponent
        .builder()
        .customViewModule(CustomViewModule(context))
        .build()
        .also { it.inject(this@ClimateButton) }

    /**
     * Stays null until setClickListener, and picker selections are dropped while it is null.
     */
    private var clickListener: TemperatureClickListener? = null

    private var hapticEnabled: Boolean = false

    private var isFahrenheit = false

    /**
     * These picker inputs stay 0 (and mRecommended null) until setCurrentTemperature, so a picker
     * shown earlier gets min, max and current of 0.
     */
    private var mMin = 0
    private var mMax = 0
    private var mCurrent = 0
    private var mRecommended: Int? = null
    private var moduleName: String = ""

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Layout editor previews inflate the raw layout instead and read no attributes.
        if (isInEditMode) {
            LayoutInflater.from(context)
                .inflate(R.layout.cv_device_button_climate, this, false)
                .also {
                    addView(it)
                }
        } else {
            addView(binding.root)
            // Styled attributes are applied only when the view comes from XML with attributes.
            if (attrs != null) {
                init(attrs)
            }
        }
    }

    @Suppress("DEPRECATION")
    fun init(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ClimateButton).also { a ->
            if (a.hasValue(R.styleable.ClimateButton_iotButtonText)) {
                binding.tvTitle.text = a.getString(R.styleable.ClimateButton_iotButtonText)
            }

            if (a.hasValue(R.styleable.ClimateButton_iotStatusText)) {
                binding.tvStatus.text = a.getString(R.styleable.ClimateButton_iotStatusText)
            }

            // Loading defaults to false, so a button without the attribute starts with its text
            // shown and its spinner stopped.
            if (a.getBoolean(R.styleable.ClimateButton_iotLoading, false)) {
                startLoading()
            } else {
                stopLoading()
            }

            hapticEnabled = a.getBoolean(R.styleable.ClimateButton_iotHapticEnabled, false)
            // Recycled only after every read, because the typed array cannot be read once
            // recycled.
            a.recycle()
        }
    }

    /**
     * Only stores the values; nothing on screen changes until showTemperaturePicker is called.
     */
    fun setCurrentTemperature(
        current: Int,
        min: Int,
        max: Int,
        recommended: Int?,
        isFahrenheit: Boolean,
        module: String
    ) {
        mCurrent = current
        mMin = min
        mMax = max
        mRecommended = recommended
        this.isFahrenheit = isFahrenheit
        moduleName = module
    }


    fun setClickListener(
        listener: View.OnClickListener,
        temperatureClickListener: TemperatureClickListener
    ) {
        clickListener = temperatureClickListener
        // Replaces any earlier click listener; the caller's listener runs first, then one short
        // vibration.
        setOnClickListener { view ->
            listener.onClick(view)
            hapticService.doSingleShortVibrate()
        }
    }

    fun showTemperaturePicker(childFragmentManager: FragmentManager) {
        showPicker(childFragmentManager)
    }

    private fun showPicker(manager: FragmentManager) {
        // The stored fields are copied at call time, so later setCurrentTemperature calls do not
        // reach a picker that is already open.
        val picker = TemperaturePicker.newInstance(
            mCurrent,
            mMin,
            mMax,
            mRecommended,
            isFahrenheit,
            moduleName
        )

        picker.show(manager, TemperaturePicker.TAG)
        // clickListener is read only when a temperature is picked, so a later setClickListener
        // still receives it.
        picker.addPickerSelectListener(object : PickerSelectListener {
            override fun onTemperatureSelected(temperature: Int) {
                clickListener?.onTemperatureUpdate(temperature)
            }
        })
    }

    fun startLoading() {
        binding.apply {
            // The spinner starts before the animated swap, so it is already turning when it
            // appears.
            progressbar.startSpin()

            ConstraintAnimationUtil(clParent)
                .setVisibility(progressbar.id, VISIBLE)
                .setVisibility(textWrapper.id, GONE)
                .apply()
        }
    }

    fun stopLoading() {
        binding.apply {
            // The reverse order: text comes back and the spinner hides first, and the spin stops
            // last.
            ConstraintAnimationUtil(clParent)
                .setVisibility(textWrapper.id, VISIBLE)
                .setVisibility(progressbar.id, GONE)
                .apply()
            progressbar.stopSpin()
        }
    }

    fun setButtonText(str: String) {
        binding.tvTitle.text = str
    }

    fun setButtonText(strId: Int) {
        // strId must be a string resource id; getString throws Resources.NotFoundException
        // otherwise.
        binding.tvTitle.text = resources.getString(strId)
    }

    fun setStatus(str: String) {
        binding.tvStatus.text = str
    }

    fun setStatus(strId: Int) {
        binding.tvStatus.text = resources.getString(strId)
    }

    /**
     * Hides both adjustment icons together; showIcons restores both.
     */
    fun hideIcons() {
        binding.ivPlus.gone()
        binding.ivMinus.gone()
    }

    fun showIcons() {
        binding.ivPlus.visible()
        binding.ivMinus.visible()
    }

    /**
     * Implemented by the host to receive the integer temperature chosen in the picker.
     */
    interface TemperatureClickListener {
        fun onTemperatureUpdate(newTemp: Int)
    }
}
