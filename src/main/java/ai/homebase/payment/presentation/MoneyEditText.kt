/*
 * An EditText that keeps an integer amount built digit by digit from keystrokes and redisplays it
 * through moneyFormat. onTextChanged updates amountValue and flags a new value, and
 * afterTextChanged then replaces the text with the formatted amount. shouldSkipValueUpdate marks
 * programmatic setText calls so that their echo through the watcher leaves the amount alone. The
 * cursor is pinned to the end, so each edit acts as appending a digit or dropping the last one.
 */
package ai.homebase.payment.presentation

import ai.homebase.auxiliary.extensions.moneyFormat
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class MoneyEditText : AppCompatEditText {
    private var amountValue = 0
    /**
     * Upper bound on amountValue; going past it rolls back the last digit and notifies the
     * listener.
     */
    private var MAX_PAYMENT = 450000
    private var isNewValue = false
    private var shouldSkipValueUpdate = false
    private var mListener: MaximumAmountListener? = null

    interface MaximumAmountListener {
        fun onMaxPayLimitReached()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    fun getAmountValue(): Int {
        return amountValue
    }

    fun setAmountValue(value: Int) { amountValue = value
    }

    fun setMaxPaymentAmount(amount: Int) {
        MAX_PAYMENT = amount
    }

    fun setMaximumPaymentListener(listener: MaximumAmountListener?) {
        mListener = listener
    }

    @Suppress("NestedBlockDepth")
    private fun init() {
        addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {

                // Runs only after onTextChanged accepted a digit or deletion. Setting the skip
                // flag first keeps the formatted setText from being counted as input.
                if (isNewValue) {
                    shouldSkipValueUpdate = true
                    isNewValue = false
                    setText(amountValue.moneyFormat())
                    setSelection(this@MoneyEditText.length())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    shouldSkipValueUpdate = false
                    return
                }
                if (!shouldSkipValueUpdate) {
                    isNewValue = true
                    if (before == 0) {
                        // characters were added
                        when (val userInput: Int = s[start] - '0') {
                            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> { //valid numbers
                                amountValue *= 10
                                amountValue += userInput
                                isNewValue = isValidAmount()
                            }
                            else -> //non-digit input is ignored
                                isNewValue = false
                        }
                    } else { //deletion
                        // Any deletion drops the last digit, e.g. 123 becomes 12.
                        amountValue /= 10
                    }
                } else {
                    shouldSkipValueUpdate = false
                }
            }

            private fun isValidAmount(): Boolean {
                // Example with the default limit: 45000 followed by 1 gives 450001, which rolls
                // back to 45000 and is redrawn.
                if (amountValue > MAX_PAYMENT) {
                    amountValue /= 10
                    shouldSkipValueUpdate = true
                    setText(amountValue.moneyFormat())
                    shouldSkipValueUpdate = false
                    setSelection(this@MoneyEditText.length())

                    if(mListener == null) {
                        // Reaching the limit with no listener set throws here.
                        throw NullPointerException("$TAG: must have ${MaximumAmountListener::class.java.simpleName} set!")
                    }
                    mListener?.onMaxPayLimitReached()
                    return false
                }
                return true
            }
        })
    }



    override fun setText(text: CharSequence, type: TextView.BufferType) {
        // Clearing the text also resets the amount, since onTextChanged returns early on empty
        // input.
        if (text.toString().isEmpty()) {
            amountValue = 0
        }
        super.setText(text, type)
    }

    fun setCustomText(text: String) {
        shouldSkipValueUpdate = true
        isNewValue = false
        setText(text)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        setSelection(length())
    }

    companion object {
        val TAG = "MoneyEditText"
    }
}
