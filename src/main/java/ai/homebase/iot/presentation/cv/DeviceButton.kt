/*
 * A round button built on ConstraintLayout that inflates its own layout, gets a haptic service by
 * injection and reads XML attributes for dark or light style, initial label, initial loading state
 * and a haptic flag. Loading swaps the label and the spinner through ConstraintAnimationUtil
 * inside delayAction(100L). A separate endless rotation can spin the background image. The two
 * style setters change text colour, background drawable and spinner style together.
 */
package ai.homebase.iot.presentation.cv

import ai.homebase.essential.delayAction
import ai.homebase.iot.R
import ai.homebase.iot.databinding.CvDeviceButtonBinding
import ai.homebase.iot.di.DaggerIotCustomViewComponent
import ai.homebase.iot.di.IotCustomViewComponent
import ai.homebase.view.di.CustomViewModule
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.services.HapticService
import ai.homebase.view.ui.HBProgressBar
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject

class DeviceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding : CvDeviceButtonBinding

    private var hapticEnabled = false

    private var isDarkStyle = false

    lateinit var customViewComponent : IotCustomViewComponent

    @Inject
    lateinit var hapticService: HapticService

    init {
        // Inflated with no parent and then added by addView, so the root gets default layout
        // params from addView rather than its own XML ones.
        binding = CvDeviceButtonBinding.inflate(LayoutInflater.from(context))
        // Each button builds its own component; inject fills hapticService, which a click set
        // through setClickListener uses.
        customViewComponent = DaggerIotCustomViewComponent.builder().customViewModule(CustomViewModule(context)).build()
        customViewComponent.inject(this)
        addView(binding.root)

        // Without attrs, as when built in code, no style, text or loading state is applied until a
        // setter is called.
        if (attrs != null) init(attrs)
    }

    fun init(attrs : AttributeSet){
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DeviceButton)
        if(a.getBoolean(R.styleable.DeviceButton_iotDarkStyle,false))
        {
            setStyleDark()
        }
        else{
            setStyleLight()
        }

        if(a.hasValue(R.styleable.DeviceButton_iotButtonText)){
            binding.tvButtonText.text = a.getString(R.styleable.DeviceButton_iotButtonText)
        }
        // Both branches go through delayAction(100L), so the loading state set here shows only
        // after that delay.
        if(a.getBoolean(R.styleable.DeviceButton_iotLoading,false))
        {
            startLoading()
        }
        else{
            stopLoading()
        }

        hapticEnabled = a.getBoolean(R.styleable.DeviceButton_iotHapticEnabled,false);
        a.recycle()
    }

    fun setClickListener(listener: View.OnClickListener)
    {
        // The caller's listener runs first, then a single short vibration follows on every click.
        setOnClickListener{
            listener.onClick(it)
            hapticService.doSingleShortVibrate()
        }
    }

    // Swaps the label for the spinner after a short delay
    fun startLoading()
    {
        delayAction(100L) {
            binding.progressbar.startSpin()
            ConstraintAnimationUtil(binding.clParent)
                .setVisibility(binding.progressbar.id, View.VISIBLE)
                .setVisibility(binding.tvButtonText.id, View.GONE)
                .apply()
        }
    }

    // Swaps the spinner back for the label after a short delay
    fun stopLoading()
    {
        delayAction(100L) {
            ConstraintAnimationUtil(binding.clParent)
                .setVisibility(binding.tvButtonText.id, View.VISIBLE)
                .setVisibility(binding.progressbar.id, View.GONE)
                .apply()
            // The spinner stops only after the visibility change is applied, so it stops turning
            // once it is hidden.
            binding.progressbar.stopSpin()
        }
    }

    fun startBackgroundSpin()
    {
        // Pivots at 0.5 relative to self turn the image about its own centre, one full turn every
        // 2160 ms.
        val rotateAnimation = RotateAnimation(
            0f,360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 2160
        rotateAnimation.repeatCount = Animation.INFINITE
        // A linear interpolator keeps the speed constant, so the repeats join without easing.
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.fillAfter = true
        binding.ivBackground.startAnimation(rotateAnimation)

    }

    fun stopBackgroundSpin()
    {
        // Clearing the animation also drops the fillAfter frame, so the image returns to its
        // unrotated state.
        binding.ivBackground.clearAnimation()
    }

    fun setStyleLight()
    {
        isDarkStyle = false
        binding.tvButtonText.setTextColor(resources.getColor(R.color.homebase_text_accent, context.theme))
        binding.ivBackground.setImageDrawable(resources.getDrawable(R.drawable.ic_circle_button_light2, context.theme))
        binding.progressbar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.DarkBlue)
    }

    fun setStyleDark()
    {
        // isDarkStyle records which style was applied last.
        isDarkStyle = true
        binding.tvButtonText.setTextColor(resources.getColor(R.color.homebase_text_white, context.theme))
        binding.ivBackground.setImageDrawable(resources.getDrawable(R.drawable.ic_circle_button, context.theme))
        binding.progressbar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.White)
    }

    fun setButtonText(text : String)
    {
        binding.tvButtonText.text = text
    }

    fun setButtonText(resId : Int)
    {
        binding.tvButtonText.text = resources.getString(resId)
    }

}
