/*
 * Runs a button-driven ViewPager2 wizard that edits one climate shortcut for the device passed to
 * newInstance. A page-change callback relabels Next as Save on the last page and arms
 * setupCompleteFlag. The Next handler also arms the flag on the first page when the mode is Off or
 * Auto. When the flag is set, Next calls setupComplete on the view model borrowed from
 * ClimateShortcutFragment and closes the screen. Otherwise it advances one page, while Prev steps
 * back one page.
 */
package ai.homebase.iot.presentation.climate.fragment

import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentClimateShortcutSetupBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.presentation.climate.ClimateShortcutSetupAdapter
import ai.homebase.iot.presentation.climate.ClimateShortcutSetupVM
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

class ClimateShortcutSetupFragment :
    SplitScreenFragment<BaseVM, FragmentClimateShortcutSetupBinding>() {

    /**
     * When true, the next tap on Next saves and dismisses instead of advancing. It is reset to
     * false on every page selection.
     */
    private var setupCompleteFlag: Boolean = false

    companion object {
        val TAG = ClimateShortcutSetupFragment::class.java.simpleName
        val DEVICE_KEY = "$TAG:DEVICE"
        fun newInstance(device: Device): ClimateShortcutSetupFragment {
            return ClimateShortcutSetupFragment().apply {
                val options = Bundle()
                options.putParcelable(DEVICE_KEY, device)
                arguments = options
            }
        }
    }

    /**
     * The view model is looked up through the fragment registered under
     * ClimateShortcutFragment.TAG, so both screens use the same instance. If that fragment isn't
     * found, this is null: getMode() then matches neither Off nor Auto, and setupComplete is
     * skipped while dismiss still runs.
     */
    private val shortcutVm: ClimateShortcutSetupVM? by lazy {
        getFragment(ClimateShortcutFragment.TAG)?.let {
            ViewModelProvider(it).get(ClimateShortcutSetupVM::class.java)
        }
    }

    private val device: Device by lazy {
        requireArguments()[DEVICE_KEY] as Device
    }

    override fun getContentView(): Int {
        return R.layout.fragment_climate_shortcut_setup
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {

        // Swiping is disabled so pages change only through the buttons, keeping the label and flag
        // in step with the page.
        self.vpClimateSetup.isUserInputEnabled = false

        self.vpClimateSetup.adapter = ClimateShortcutSetupAdapter(this, device)
        self.vpClimateSetup.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Example: with 3 items, position 2 shows Save and sets the flag. Position 1 shows
            // Next and makes Prev visible. Position 0 hides Prev.
            override fun onPageSelected(position: Int) {
                val itemCount = self.vpClimateSetup.adapter?.itemCount ?: 0
                self.tvActionNext.text = getString(R.string.text_next)
                setupCompleteFlag = false
                if (position == 0) {
                    self.tvActionPrev.gone()
                    // With an empty adapter, the first page is also the last, so it saves
                    // directly.
                    if (itemCount == 0) {
                        self.tvActionNext.text = getString(R.string.text_save)
                        setupCompleteFlag = true
                    }
                } else {
                    self.tvActionPrev.visible()
                    if (position == itemCount - 1) {
                        self.tvActionNext.text = getString(R.string.text_save)
                        setupCompleteFlag = true
                    }
                }
                super.onPageSelected(position)
            }
        })
        // Taps during a scroll animation are ignored so a quick double tap can't act on a
        // currentItem that is still changing.
        self.tvActionNext.setOnClickListener { view ->
            if (self.vpClimateSetup.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                return@setOnClickListener
            }
            // Off and Auto modes need no further pages, so the first page completes the setup
            if (self.vpClimateSetup.currentItem == 0) {
                if (shortcutVm?.getMode() != ClimateMode.Off) {
                    if (shortcutVm?.getMode() == ClimateMode.Auto) {
                        setupCompleteFlag = true
                    }
                } else {
                    setupCompleteFlag = true
                }
            }
            // setupComplete runs before dismiss so the view model receives the result before this
            // screen is removed.
            if (setupCompleteFlag) {
                shortcutVm?.setupComplete()
                dismiss()
            } else {
                self.vpClimateSetup.setCurrentItem(
                    self.vpClimateSetup.currentItem + 1,
                    true
                )
            }
        }
        self.tvActionPrev.setOnClickListener { view ->
            if (self.vpClimateSetup.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                return@setOnClickListener
            }
            // Prev is gone on page 0, so it normally steps back from page 1 or later.
            self.vpClimateSetup.setCurrentItem(self.vpClimateSetup.currentItem - 1, true)
        }
    }

    /**
     * This replaces the Next label. The next page selection resets it to Next or Save.
     */
    fun setForwardNavigation(text: String) {
        self.tvActionNext.setText(text)
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }
}
