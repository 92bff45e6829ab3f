/*
 * A PIN entry made of up to eight digit slots driven by one EditText: the typed text lives in the
 * EditText and the slots only change colour. During construction the slots are collected in order,
 * pinSize is read from attributes or kept at 4, extra slots are hidden, a length filter caps the
 * text, and a text watcher is attached. On each edit the watcher colours the filled slots dark
 * blue and the rest light gray, and it calls the PinCompleteListener once the length reaches
 * pinSize.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.essential.R as EssentialR

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.ArrayList

class HBPinInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Number of visible slots; it must stay between 0 and 8, the number of slot views.
     */
    private var pinSize = 4
    /**
     * This initializer is declared above the init block, so it runs first and the view is ready
     * for the lookups there.
     */
    private val view = LayoutInflater.from(context).inflate(R.layout.cv_hb_pin_layout, this, false)

    private lateinit var input1: TextView
    private lateinit var input2: TextView
    private lateinit var input3: TextView
    private lateinit var input4: TextView
    private lateinit var input5: TextView
    private lateinit var input6: TextView
    private lateinit var input7: TextView
    private lateinit var input8: TextView
    private lateinit var editText: EditText
    private lateinit var inputs: ArrayList<TextView>

    private var pinCompleteListener: PinCompleteListener? = null

    init {
        input1 = view.findViewById(R.id.input1)
        input2 = view.findViewById(R.id.input2)
        input3 = view.findViewById(R.id.input3)
        input4 = view.findViewById(R.id.input4)
        input5 = view.findViewById(R.id.input5)
        input6 = view.findViewById(R.id.input6)
        input7 = view.findViewById(R.id.input7)
        input8 = view.findViewById(R.id.input8)
        editText = view.findViewById(R.id.etInput)
        addView(view)

        // List order defines slot order: the first typed character colours input1.
        inputs = arrayListOf(input1, input2, input3, input4, input5, input6, input7, input8)

        // Without attributes, the size limit and the text watcher are set up with the default
        // pin size.
        attrs?.let { init(it) } ?: run {
            configurePinSize()
            setupListener()
        }
    }

    private fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBPinInput)
        // An hbPinSize above 8 makes configurePinSize throw from subList.
        pinSize = typedArray.getInt(R.styleable.HBPinInput_hbPinSize, 4)
        configurePinSize()
        setupListener()
        typedArray.recycle()
    }


    fun grantFocus() {
        editText.requestFocus()
    }

    fun setPinCompleteListener(pinCompleteListener: PinCompleteListener) {
        this.pinCompleteListener = pinCompleteListener
    }

    fun clearInput() {
        editText.setText("")
    }

    private fun setupListener() {
        editText.addTextChangedListener(object : TextWatcher {

            // Set before each change and read after it, so afterTextChanged can ignore edits that
            // swap one full PIN for another.
            var shouldSkip = false

            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
                // With pinSize 4, replacing "1234" by "5678" gives count 4 and after 4, so no
                // recolouring happens and no second completion is reported; clearing gives after
                // 0, which is not skipped.
                shouldSkip = count == pinSize && after == pinSize
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (shouldSkip) return
                val text = s?.toString() ?: ""

                val count = text.length
                // The length filter keeps count at or below pinSize, so both subList ranges stay
                // valid.
                inputs.subList(0, count).forEach {
                    it.setTextColor(context.getColor(EssentialR.color.homebase_dark_blue))
                }

                // With pinSize 4 and "12" typed, slots 0 to 1 turn dark blue and slots 2 to 3 turn
                // gray; slots beyond pinSize are hidden and left alone.
                inputs.subList(count, pinSize).forEach {
                    it.setTextColor(context.getColor(EssentialR.color.homebase_pin_light_gray))
                }

                // The listener fires on each edit that brings the text to exactly pinSize
                // characters.
                if (count == pinSize) {
                    pinCompleteListener?.onPinComplete(text)
                }
            }

        })
    }


    private fun configurePinSize() {

        inputs.forEach {
            it.visible()
        }

        // This range holds the slots from index pinSize to 7; for example, pinSize 6 hides input7
        // and input8.
        val gone = inputs.subList(pinSize, inputs.size)

        gone.forEach {
            it.gone()
        }

        // The filter is appended to any filters already set, and it runs once per instance, so
        // there is only one length cap.
        editText.filters = editText.filters.plus(InputFilter.LengthFilter(pinSize))
    }

    interface PinCompleteListener {
        fun onPinComplete(pin: String)
    }
}
