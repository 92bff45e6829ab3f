/*
 * Builds a single labelled input row by inflating a layout into this ConstraintLayout, binding the
 * label, EditText, two dividers and an action pill, then applying XML attributes in init. The
 * chosen InputType drives behaviour: setInputType stores it, and the copy and password helpers
 * restyle the pill and rewrite the EditText's inputType. A tap on the row focuses the field and
 * asks KeyboardUtil for the keyboard, unless the type is Copy. setInputListener keeps at most one
 * of its own TextWatchers attached, replacing any earlier one, and getInputText returns the text
 * trimmed.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import ai.homebase.view.services.ClipboardService
import ai.homebase.view.services.KeyboardUtil

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import android.text.InputType as TextInputType

class HBInputLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Last watcher installed by setInputListener. It is kept so the next call can detach it before
     * adding a new one, and it is null until the first call.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Type last passed to setInputType; the row click handler reads it to ignore taps on Copy
     * rows. When the view is built without attributes, init never runs, so the row has no click
     * handler until init or setInputType is called.
     */
    private var etInputType: InputType = InputType.Text

    private lateinit var vTop: View
    private lateinit var vBottom: View
    private lateinit var tvActionToggle: TextView
    private lateinit var etLineInput: EditText
    private lateinit var tvLineLabel: TextView
    private lateinit var constraintParent: ConstraintLayout

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes
        // this view's child; the child views are looked up on that root afterwards.
        val v: View = LayoutInflater.from(context).inflate(R.layout.cv_hb_input_line, this, false)
        addView(v)
        vTop = v.findViewById(R.id.vTop)
        vBottom = v.findViewById(R.id.vBottom)
        tvActionToggle = v.findViewById(R.id.tvActionToggle)
        etLineInput = v.findViewById(R.id.etLineInput)
        tvLineLabel = v.findViewById(R.id.tvLineLabel)
        constraintParent = v.findViewById(R.id.constraintParent)

        // Attribute processing only happens for XML inflation, and it has to come after the views
        // above are bound because init writes to them.
        attrs?.let { init(it) }
    }

    /**
     * Reads the HBInputLine styleable and applies each attribute to the bound views. It is public,
     * so calling it again re-applies the attributes and replaces the row click handler.
     */
    fun init(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HBInputLine)
        if (typedArray.hasValue(R.styleable.HBInputLine_hbLabel)) {
            tvLineLabel.text = typedArray.getText(R.styleable.HBInputLine_hbLabel)
        }

        if (typedArray.hasValue(R.styleable.HBInputLine_hbHint)) {
            etLineInput.hint = typedArray.getText(R.styleable.HBInputLine_hbHint)
        }

        // Divider and label flags default to false, so these views stay as laid out unless the
        // attribute asks to hide them.
        if (typedArray.getBoolean(R.styleable.HBInputLine_hbHideBottomDivider, false))
            vBottom.visibility = View.GONE

        if (typedArray.getBoolean(R.styleable.HBInputLine_hbHideTopDivider, false))
            vTop.visibility = View.GONE

        if (typedArray.getBoolean(R.styleable.HBInputLine_hbHideLabel, false))
            tvLineLabel.visibility = View.GONE

        // Making the field focusable in touch mode first lets requestFocus succeed without a prior
        // tap.
        if (typedArray.getBoolean(R.styleable.HBInputLine_hbFocused, false)) {
            etLineInput.isFocusableInTouchMode = true
            etLineInput.requestFocus()
        }
        // The default of 0, or any negative value, leaves the existing filters untouched. For
        // example, hbTextLimit 40 installs a single LengthFilter(40), replacing any filters
        // already on the field.
        val inputLimit = typedArray.getInt(R.styleable.HBInputLine_hbTextLimit, 0)
        if (inputLimit > 0) {
            etLineInput.filters =
                arrayOf(InputFilter.LengthFilter(inputLimit))
        }
        // Both colours fall back to the shared homebase_text colour when the attribute is absent.
        tvLineLabel.setTextColor(typedArray.getColor(R.styleable.HBInputLine_hbLabelTextColor, resources.getColor(ai.homebase.essential.R.color.homebase_text)))
        etLineInput.setTextColor(typedArray.getColor(R.styleable.HBInputLine_hbInputTextColor, resources.getColor(ai.homebase.essential.R.color.homebase_text)))

        // Unlisted integers map to Text through getFromValue, so an attribute value of 2 yields a
        // plain text field rather than failing.
        setInputType(
            InputType.getFromValue(
                typedArray.getInt(
                    R.styleable.HBInputLine_hbInputType,
                    InputType.Text.value
                )
            )
        )

        // 0 is treated as unset, so the EditText keeps whatever imeOptions the layout gave it.
        val imeOptions = typedArray.getInt(R.styleable.HBInputLine_hbImeOption, 0)
        if (imeOptions != 0)
            etLineInput.imeOptions = imeOptions

        constraintParent.setOnClickListener {
            if (etInputType == InputType.Copy)
                return@setOnClickListener

            etLineInput.requestFocus()
            // The view's context may be a theme wrapper around the activity, so one wrapper layer
            // is removed before checking for AppCompatActivity. Deeper wrapping, or any other
            // activity type, skips the keyboard call.
            var context = context
            if (context is ContextThemeWrapper) {
                context = context.baseContext
            }
            if (context is AppCompatActivity) {
                val currentActivity: Activity = context as AppCompatActivity
                KeyboardUtil.show(currentActivity)
            }
        }
        // Recycling returns the TypedArray to the pool, so no attribute may be read after this.
        typedArray.recycle()
    }

    fun setLabel(labelText: String) {
        tvLineLabel.text = labelText
    }

    fun setInputHint(hintText: String) {
        etLineInput.hint = hintText
    }

    fun setInputText(inputText: String) {
        etLineInput.setText(inputText)
    }

    /**
     * Trimmed, so "  abc " returns "abc"; hasText applies the same whitespace rule through
     * isNotBlank.
     */
    fun getInputText(): String {
        return etLineInput.text.toString().trim()
    }

    fun setFocus() {
        etLineInput.requestFocus()
    }

    // Use this to provide specific input options.
    fun setInputType(type: InputType) {
        // Stored first, so the row click handler sees the new type even when the Copy branch
        // returns early.
        etInputType = type
        when (type) {
            // Copy makes the field non-focusable, shows a Copy pill and copies the trimmed input
            // to the clipboard with the label text passed alongside. Returning early keeps the
            // toggle listener and the final inputType write below from overriding the multi-line
            // text type set by setCopyToggle.
            InputType.Copy -> {
                etLineInput.isFocusable = false
                this.setCopyToggle()
                tvActionToggle.setOnClickListener {
                    ClipboardService.saveToClipboard(
                        context,
                        tvLineLabel.text.toString(),
                        this.getInputText()
                    )
                }
                return
            }
            // The password branches only call their helpers, which also write the EditText
            // inputType.
            InputType.Password -> {
                this.setPasswordToggleShow()
            }
            InputType.PasswordVisible -> {
                this.setPasswordToggleHide()
            }
            // Caps the field at three lines; no other branch resets maxLines, so switching away
            // from TextMultiLine keeps this cap.
            InputType.TextMultiLine -> {
                etLineInput.maxLines = 3
            }
            else -> {}
        }

        // Installed for every non-Copy type, this replaces the Copy clipboard action. It compares
        // the EditText's current inputType with Password's value: if the text is masked it shows
        // it, otherwise it masks it.
        tvActionToggle.setOnClickListener {
            if (etLineInput.inputType == InputType.Password.value) {
                this.setPasswordToggleHide()
            } else {
                this.setPasswordToggleShow()
            }
        }

        // Undoes the non-focusable state that an earlier Copy setting would have left.
        etLineInput.isFocusable = true
        // Password and PasswordVisible are already set by the password helpers, so they are
        // skipped here. For every other type it is the only place the value is set.
        if (type != InputType.Password && type != InputType.PasswordVisible)
            etLineInput.inputType = type.value
    }

    /**
     * Detaching the previous watcher first means repeated calls replace the callback instead of
     * stacking. Each edit calls onUpdate once with the full, untrimmed text, or with an empty
     * string if the Editable is null.
     */
    fun setInputListener(onUpdate: (newValue: String) -> Unit) {
        etLineInput.removeTextChangedListener(textWatcher)
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onUpdate(s?.toString() ?: "")
            }
        }
        etLineInput.addTextChangedListener(textWatcher)
    }

    fun hideLabel() {
        tvLineLabel.visibility = View.GONE
    }

    fun showLabel() {
        tvLineLabel.visibility = View.VISIBLE
    }

    fun showTopDivider() {
        vTop.visibility = View.VISIBLE
    }

    fun hideTopDivider() {
        vTop.visibility = View.GONE
    }

    fun showBottomDivider() {
        vBottom.visibility = View.VISIBLE
    }

    fun hideBottomDivider() {
        vBottom.visibility = View.GONE
    }

    fun hasText(): Boolean {
        return etLineInput.text.toString().isNotBlank()
    }

    /**
     * value holds android.text.InputType flags that are written to EditText.inputType; Text's 1 is
     * TYPE_CLASS_TEXT with no variation. Copy's value only acts as a marker, because setInputType
     * returns before writing it.
     */
    enum class InputType(val value: Int) {
        Copy(0xFFFF),
        Text(1),
        TextMultiLine(TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_MULTI_LINE),
        Name(TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_PERSON_NAME),
        Email(TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS),
        Password(TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_PASSWORD),
        PasswordVisible(TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD),
        Phone(TextInputType.TYPE_CLASS_PHONE)
        ;

        companion object {
            /**
             * Linear scan in which the first match wins and any unlisted value falls back to Text,
             * so hbInputType attribute integers must equal these values to select a type.
             */
            fun getFromValue(value: Int): InputType {
                return InputType.values().firstOrNull { it.value == value } ?: InputType.Text
            }
        }
    }

    //--------------------------------------------------------------------------------------------//
    //region Private
    //--------------------------------------------------------------------------------------------//
    private fun setPasswordToggleHide() {
        // Shows the text: the pill reads Hide on a dark background and the field switches to the
        // visible-password type.
        tvActionToggle.visibility = View.VISIBLE
        tvActionToggle.text = resources.getString(R.string.hide)
        tvActionToggle.background =
            ContextCompat.getDrawable(context, R.drawable.button_pill_dark)
        tvActionToggle.setTextColor(
            ContextCompat.getColor(
                context,
                ai.homebase.essential.R.color.homebase_text_white
            )
        )
        etLineInput.inputType =
            InputType.PasswordVisible.value
        // After the inputType change, the cursor is put back at the end of the text and the light
        // font reapplied, because password input types make TextView switch to a monospace
        // typeface.
        etLineInput.setSelection(etLineInput.text.toString().length)
        etLineInput.typeface = ResourcesCompat.getFont(context, R.font.nunito_light)
    }

    /**
     * Masks the text: the pill reads Show on a light background and the field uses the password
     * type. It mirrors setPasswordToggleHide, and the toggle listener alternates between the two.
     */
    private fun setPasswordToggleShow() {
        tvActionToggle.visibility = View.VISIBLE
        tvActionToggle.text = resources.getString(R.string.show)
        tvActionToggle.background =
            ContextCompat.getDrawable(context, R.drawable.button_pill_light)
        tvActionToggle.setTextColor(
            ContextCompat.getColor(
                context,
                ai.homebase.essential.R.color.colorPrimaryDark
            )
        )
        etLineInput.inputType =
            InputType.Password.value
        etLineInput.setSelection(etLineInput.text.toString().length)
        etLineInput.typeface = ResourcesCompat.getFont(context, R.font.nunito_light)
    }

    /**
     * Copy styling: the field gets multi-line text input so long values wrap, and the pill reads
     * Copy; the clipboard action itself is attached in setInputType.
     */
    private fun setCopyToggle() {
        tvActionToggle.visibility = View.VISIBLE
        tvActionToggle.text = resources.getString(R.string.copy)
        tvActionToggle.background =
            ContextCompat.getDrawable(context, R.drawable.button_pill_light)
        tvActionToggle.setTextColor(
            resources.getColor(ai.homebase.essential.R.color.colorPrimaryDark)
        )
        etLineInput.inputType = InputType.TextMultiLine.value
        etLineInput.typeface = ResourcesCompat.getFont(context, R.font.nunito_light)
    }
    //endregion

    //region Incomplete
    //--------------------------------------------------------------------------------------------//
    fun startLoading() {
        TODO("Not yet implemented")
    }
    //endregion
}
