/*
 * Tests the homebase custom views: the pin input, button, input line, select line, pill, progress
 * bar, empty state and segmented bar. Each is built on a theme-wrapped context and checked through
 * child views found by id. Views whose state changes through animations are first placed in an
 * Activity by shown, and settle moves the main-looper clock forward so those animations finish.
 * The assertions cover listener calls, text colors, visibility, alpha, progress, input type and
 * clipboard contents.
 */
package ai.homebase.view.ui

import ai.homebase.view.R
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomViewsTest {

    /**
     * Wrapping the application context in AppTheme lets the views' theme attributes resolve when
     * their layouts inflate.
     */
    private val context: Context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(), ai.homebase.resident.app.R.style.AppTheme
    )

    /** Animations start only once a view is in a window, as on a screen. */
    private fun <T : View> shown(view: T): T {
        // setup takes the Activity through create, start and resume, so the view is attached to a
        // window.
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(view)
        return view
    }

    /**
     * idleFor moves the looper clock forward, by 600 ms unless told otherwise, and runs everything
     * that falls due.
     */
    private fun settle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun pinInputReportsThePinOnceAllItsDigitsAreIn() {
        // hbPinSize comes in through an attribute set, as it would from XML, and fixes the pin at
        // six digits.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.hbPinSize, "6").build()
        val pin = HBPinInput(context, attrs)
        val reported = mutableListOf<String>()
        pin.setPinCompleteListener(object : HBPinInput.PinCompleteListener {
            override fun onPinComplete(pin: String) { reported += pin }
        })
        // Digits are typed into etInput, and the numbered boxes input1, input2 and so on reflect
        // how many are filled.
        val input = pin.findViewById<EditText>(R.id.etInput)

        // After four digits no pin is reported yet. The fourth box uses the dark-blue color and
        // the fifth, still empty, uses the light gray.
        input.setText("1234")
        assertTrue(reported.isEmpty())
        assertEquals(context.getColor(R.color.homebase_dark_blue), pin.findViewById<TextView>(R.id.input4).currentTextColor)
        assertEquals(context.getColor(R.color.homebase_pin_light_gray), pin.findViewById<TextView>(R.id.input5).currentTextColor)

        // Eight digits against a size of six report exactly once, as "123456". Only six boxes are
        // shown, so input6 is visible and input7 is gone.
        input.setText("12345678")
        assertEquals(listOf("123456"), reported)
        assertEquals(View.VISIBLE, pin.findViewById<View>(R.id.input6).visibility)
        assertEquals(View.GONE, pin.findViewById<View>(R.id.input7).visibility)
    }

    @Test
    fun buttonIgnoresClicksWhileLoading() {
        // The button is shown first, because starting and stopping loading runs an animation.
        val button = shown(HBButton(context))
        var clicks = 0
        button.setClickListener { clicks++ }
        // Clicks go to constraintParent, the view the button's listener is tied to.
        val target = button.findViewById<View>(R.id.constraintParent)

        // While isLoading is true the click is swallowed. After stopLoading and a settle, the same
        // click reaches the listener.
        button.startLoading()
        settle()
        assertTrue(button.isLoading())
        target.performClick()
        assertEquals(0, clicks)

        button.stopLoading()
        settle()
        assertFalse(button.isLoading())
        target.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun inputLineTogglesPasswordVisibilityAndCopiesTrimmedText() {
        val line = HBInputLine(context)
        val input = line.findViewById<EditText>(R.id.etLineInput)
        val toggle = line.findViewById<TextView>(R.id.tvActionToggle)

        // Password becomes PasswordVisible when the toggle is clicked, and the toggle's text then
        // reads the "hide" string.
        line.setInputType(HBInputLine.InputType.Password)
        assertEquals(HBInputLine.InputType.Password.value, input.inputType)
        toggle.performClick()
        assertEquals(HBInputLine.InputType.PasswordVisible.value, input.inputType)
        assertEquals(context.getString(R.string.hide), toggle.text)

        line.setLabel("Wi-Fi password")
        // With the Copy type, the toggle copies the input with surrounding spaces trimmed ("
        // secret " becomes "secret") and uses the line's label as the clip label.
        line.setInputText("  secret ")
        line.setInputType(HBInputLine.InputType.Copy)
        toggle.performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("secret", clip.getItemAt(0).text)
        assertEquals("Wi-Fi password", clip.description.label)
    }

    @Test
    fun selectLineShowsItsChoiceWithoutTogglingOnClick() {
        val line = HBSelectLine(context)
        val box = line.findViewById<CheckBox>(R.id.cbSelect)
        var clicked = false
        line.setClickListener { clicked = true }

        // select checks the box. A click on clParent calls the listener but leaves the box
        // checked, and only deselect clears it.
        line.select()
        line.findViewById<View>(R.id.clParent).performClick()
        assertTrue(clicked)
        assertTrue(box.isChecked)
        line.deselect()
        assertFalse(box.isChecked)
    }

    @Test
    fun pillShowsItsSpinnerUnlessItIsAnError() {
        val pill = shown(HBPillButton(context))
        val spinner = pill.findViewById<View>(R.id.progressbar)

        // With pill style 3 the spinner stays fully transparent while loading. With style 2 it
        // becomes opaque and clContent becomes transparent.
        pill.setPillStyle(3)
        pill.startLoading()
        settle()
        assertEquals(0f, spinner.alpha)

        pill.setPillStyle(2)
        pill.startLoading()
        settle()
        assertEquals(1f, spinner.alpha)
        assertEquals(0f, pill.findViewById<View>(R.id.clContent).alpha)
    }

    @Test
    fun progressBarShowsTheResultIconForCompleteAndError() {
        val progress = HBProgressBar(context)
        val result = progress.findViewById<ImageView>(R.id.ivResult)

        // Complete shows ivResult with ic_success. Switching to DarkBlue hides it again.
        progress.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)
        assertEquals(View.VISIBLE, result.visibility)
        assertEquals(R.drawable.ic_success, shadowOf(result.drawable).createdFromResId)

        progress.setProgressBarStyle(HBProgressBar.ProgressBarStyle.DarkBlue)
        assertEquals(View.GONE, result.visibility)
    }

    @Test
    fun emptyStateSwapsBetweenLoaderAndContent() {
        val empty = HBEmptyState(context)
        val content = empty.findViewById<View>(R.id.clEmptyState)
        val loader = empty.findViewById<View>(R.id.hbProgressBarLoading)

        // The loader and content are shown one at a time: showLoader hides content, and hideLoader
        // reverses both.
        empty.showLoader()
        assertEquals(View.GONE, content.visibility)
        assertEquals(View.VISIBLE, loader.visibility)

        empty.hideLoader()
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, loader.visibility)
    }

    @Test
    fun segmentedBarFillsEverySegmentUpToTheCompletedOne() {
        // hbSegmentCount of 3 yields three ProgressBar children inside llContainer.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.hbSegmentCount, "3").build()
        val bar = HBSegmentedProgressBar(context, attrs)
        val container = bar.findViewById<android.widget.LinearLayout>(R.id.llContainer)
        assertEquals(3, container.childCount)

        // Completing segment Two fills segments one and two to 100 and leaves the third at 0.
        bar.setSegmentComplete(HBSegmentedProgressBar.Segment.Two)
        val second = container.getChildAt(1) as ProgressBar
        // The fill animates, so for up to 200 rounds the test advances the looper clock by 20 ms
        // and waits 5 ms of real time until the second segment reaches 100.
        repeat(200) { if (second.progress < 100) { settle(20); Thread.sleep(5) } }
        assertEquals(100, (container.getChildAt(0) as ProgressBar).progress)
        assertEquals(100, second.progress)
        assertEquals(0, (container.getChildAt(2) as ProgressBar).progress)

        val first = container.getChildAt(0) as ProgressBar
        bar.resetSegment(HBSegmentedProgressBar.Segment.One)
        // This wait uses only real time, up to 200 rounds of 10 ms, without idling the looper.
        repeat(200) { if (first.progress > 0) Thread.sleep(10) }
        assertEquals(0, first.progress)
    }
}
