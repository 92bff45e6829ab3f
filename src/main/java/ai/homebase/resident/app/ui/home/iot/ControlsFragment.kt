/*
 * Shows the resident's device controls as a tabbed pager driven by the activity-scoped
 * DeviceControlViewModel's controlState flow. setupUI collects that state. While loading, it shows
 * a loader in the empty-state view. On an empty device list it shows either a no-devices screen or
 * a no-stay screen, and otherwise it rebuilds the tabs and passes the devices to the pager
 * adapter. Tab and pager selection stay in step through listeners that both write the position to
 * the view model, which each emission reads back. The toolbar menu is chosen from building and
 * unit wifi flags, and is chosen again on wifi updates.
 */
package ai.homebase.resident.app.ui.home.iot

import ai.homebase.auxiliary.extensions.toBool
import ai.homebase.auxiliary.extensions.android.lastFragment
import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.interfaces.IWifiUpdate
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.base.BaseViewPagerFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ResidentManager
import ai.homebase.resident.app.databinding.FragmentControlsBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.home.iot.adapter.ControlPagerAdapter
import ai.homebase.resident.app.ui.home.iot.fragment.NoStayLearnMoreFragment
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment
import ai.homebase.view.enums.IconScale
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 *
 * This fragment is a TabLayout Fragment.
 *
 */
class ControlsFragment : BaseViewPagerFragment<DeviceControlViewModel, FragmentControlsBinding>(), IWifiUpdate {

    /**
     * Its tenant decides in renderFailed between the no-stay screen and the no-devices screen.
     */
    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var hapticService: HapticService

    /**
     * Opens the messenger from the support link in the no-stay footer.
     */
    @Inject
    lateinit var intercomService: IntercomService

    /**
     * Supplies the building whose internetEnabled feature decides whether a wifi menu is shown.
     */
    @Inject
    lateinit var residentManager: ResidentManager

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    companion object {
        val TAG: String = ControlsFragment::class.java.simpleName
        /**
         * Bundle key under which newInstance stores the starting tab; the tab actually restored in
         * this class comes from viewModel.tabPosition.
         */
        private const val TAB_POSITION_KEY = "ControlsFragment:POSITION"
        fun newInstance(startingTabPosition: Int): ControlsFragment {
            val controlsFragment = ControlsFragment()
            val bundle = Bundle()
            bundle.putInt(TAB_POSITION_KEY, startingTabPosition)
            controlsFragment.arguments = bundle
            return controlsFragment
        }
    }

    /**
     * The injected fields are lateinit, so any use of them before this injection throws
     * UninitializedPropertyAccessException.
     */
    override fun setupDagger() {
        residentComponent.inject(this)
    }

    override fun getTAG(): String = Companion.TAG

    override fun getContentView(): Int = R.layout.fragment_controls

    override fun getViewModelClass(): Class<DeviceControlViewModel> = DeviceControlViewModel::class.java

    override fun setupViewModel(): Boolean {
        // Scoping to the activity's store shares one DeviceControlViewModel with the activity's
        // other fragments, and keeps tabPosition when this fragment is recreated. requireActivity
        // throws if the fragment is detached.
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, vmFactory)[DeviceControlViewModel::class.java]
        return true
    }

    override fun onResume() {
        // Subscribes on every resume; onPause undoes it, so the subscription only lasts while the
        // fragment is resumed.
        subscribeToChannels()
        super.onResume()
    }

    override fun onPause() {
        unsubscribeFromChannels()
        super.onPause()
    }

    override fun setupUI() {
        // The view lifecycle scope stops collection when the view is destroyed, so the binding is
        // not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            self.swipeRefreshLayoutControls.setOnRefreshListener {
                // The swipe spinner is cleared at once; loading feedback comes from
                // state.isLoading through renderInProgress instead.
                self.swipeRefreshLayoutControls.isRefreshing = false
                viewModel.fetchRemoteDevices()
            }
            // The control state is a single data class that is rendered as a whole.
            launch {
                viewModel.controlState.collect { state ->
                    if (state.isLoading) {
                        renderInProgress()
                    } else {
                        // The return only ends this emission, and collection goes on; tab setup
                        // and adapter registration are skipped for an empty list.
                        if (state.devices.isEmpty()) {
                            renderFailed()
                            return@collect
                        }
                        self.hbEmptyStateControls.gone()
                        self.clDeviceListWrapper.visible()
                    }

                    // Also reached while loading, so a loading state still rebuilds the tabs from
                    // its flags and passes its device list to the adapter.
                    setupTabLayout(
                        state.hasLocks,
                        state.hasLights,
                        state.hasClimates,
                        state.hasAppliances,
                        viewModel.tabPosition,
                    )

                    registerAdapter(state.devices)
                }
            }
        }
    }

    fun renderInProgress() {
        self.hbEmptyStateControls.visible()
        self.hbEmptyStateControls.showLoader()
    }

    fun renderFailed() {
        // getString needs an attached context, so a state that arrives after detach is dropped
        // here.
        if (context == null) return

        val tenant = userRoleService.getTenant()

        // A null tenant, or a tenant without a building, counts as no stay; any other empty list
        // shows the retry screen.
        if (tenant?.building == null) {
            renderNoStay()
        } else {
            with(self.hbEmptyStateControls) {
                setImageIcon(R.drawable.img_circle_nodevices)
                setHeaderText(getString(R.string.text_no_devices))
                setDescriptionText(getString(R.string.text_no_devices_message))
                setDescriptionTextColor(R.color.homebase_text)
                showButton()
                showEmptyState()
                // Clears the description action and the footer that renderNoStay may have set, so
                // a switch from no-stay to no-devices keeps neither.
                setDescriptionClickListener(null)
                setFooterView(null)
                setButtonClickListener { viewModel.fetchRemoteDevices() }
            }
        }
    }

    private fun renderNoStay() {
        with(self.hbEmptyStateControls) {
            setIconScale(IconScale.Medium)
            setImageIcon(R.drawable.img_circle_power)
            setHeaderText(getString(R.string.empty_state_no_stay_header))
            setDescriptionText(getString(R.string.empty_state_no_stay_description))
            showEmptyState()
            showButton()
            setButtonText(getString(R.string.enter_an_access_code))
            setButtonClickListener {
                val sharedAccessEntryFragment = SharedAccessEntryFragment.newInstance(true)
                (activity as? FragmentNavMap)?.replaceFragment(
                    sharedAccessEntryFragment, sharedAccessEntryFragment.getTAG(),
                    ai.homebase.essential.R.anim.slide_up_from_bottom, 0, 0,
                    ai.homebase.essential.R.anim.slide_down_to_bottom
                )
            }
            setDescriptionClickListener {
                val decisionFragment = NoStayLearnMoreFragment.newInstance()
                (activity as? FragmentNavMap)?.startMenuFragment(
                    decisionFragment, decisionFragment.getTAG()
                )
            }
        }

        // A new footer is inflated on each call and replaces the previous one; with a null parent,
        // the root's layout params from the XML are not applied.
        val inflater = LayoutInflater.from(context)
        val footerContent = inflater.inflate(R.layout.content_controls_no_stay_footer, null)
        footerContent.findViewById<TextView>(R.id.tvRefresh).setOnClickListener {
            viewModel.fetchRemoteDevices()
        }
        footerContent.findViewById<TextView>(R.id.tvSupport).setOnClickListener {
            intercomService.displayMessenger()
        }
        self.hbEmptyStateControls.setFooterView(footerContent)
    }

    override fun updateParentSettings() {
        if (activity != null) {
            // The toolbar is only changed when lastFragment() on the activity's fragment manager
            // returns null.
            if (activity?.supportFragmentManager?.lastFragment() == null) {
                (activity as? ToolbarMap)?.run {
                    this.hideToolbarElevation()
                    this.setNavigationIcon(0)
                    this.showToolBarLogo()
                    // Stays 0 unless the building has internet enabled and the user is a
                    // UserTenant with a unit. For example, with a unit whose arubaDevice.enable is
                    // true the menu is menu_controls_wifi, with false it is
                    // menu_controls_wifi_disabled, and with no unit it is 0.
                    var menuId = 0

                    val building = residentManager.getBuilding()
                    if (building?.features?.internetEnabled.toBool()) {
                        val appManager = this@ControlsFragment.getAppManager()
                        val user = appManager.user
                        if (user is UserTenant) {
                            val wifiIsEnabled = user.unit?.arubaDevice?.enable.toBool()
                            if (user.unit != null) {
                                menuId = if (wifiIsEnabled) {
                                    R.menu.menu_controls_wifi
                                } else {
                                    R.menu.menu_controls_wifi_disabled
                                }
                            }
                        }
                        setOptionsMenu(menuId)
                    } else {
                        setOptionsMenu(menuId)
                    }
                }
            }
        }
    }

    /**
     * The first call creates the adapter and wires the page callback. Later calls only jump to the
     * saved tab and swap the data, so the callback is registered once per adapter.
     */
    fun registerAdapter(devices: List<Device>) {
        try {
            if (self.viewPagerControlFragment.adapter != null) {
                self.viewPagerControlFragment.setCurrentItem(viewModel.tabPosition)
                (self.viewPagerControlFragment.adapter as? ControlPagerAdapter)?.updateData(devices)
            } else {
                val adapter = ControlPagerAdapter(this, devices)
                self.viewPagerControlFragment.adapter = adapter
                self.viewPagerControlFragment.currentItem = viewModel.tabPosition
                // Four covers every possible tab, so pages for all device kinds stay alive while
                // swiping.
                self.viewPagerControlFragment.offscreenPageLimit = 4
                // Checked only when the adapter is created; setupTabLayout decides the wrapper's
                // visibility on each later state.
                if (adapter.itemCount == 0) {
                    self.tabLayoutWrapper.visibility = View.GONE
                }
                self.viewPagerControlFragment.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Selecting the tab fires onTabSelected, which sets currentItem to the
                        // same position, so the two listeners do not loop.
                        self.tabLayoutControlFragment.selectTab(self.tabLayoutControlFragment.getTabAt(position))
                        viewModel.setTabLayoutPosition(position)
                    }
                })
            }
        } catch (_: Exception) {
            // Failures while registering the adapter are ignored
        }
    }

    fun setupTabLayout(hasLocks: Boolean, hasLights: Boolean, hasClimates: Boolean, hasAppliances: Boolean, startPosition: Int) {
        // Runs on every state emission, so every step below must hold up when repeated.
        lifecycleScope.launch {
            // Tabs are rebuilt from scratch on every call
            self.tabLayoutControlFragment.visible()
            self.tabLayoutWrapper.visible()
            self.tabLayoutControlFragment.removeAllTabs()

            // Tabs are added in the order locks, climate, lights, appliances, so an index depends
            // on the flags. For example, with no locks, climate is tab 0.
            if (hasLocks) {
                val newTabLock = self.tabLayoutControlFragment.newTab()
                newTabLock.setText(R.string.locks)
                // Each tap on a tab view triggers a short vibration.
                newTabLock.view.setOnClickListener { hapticService.doSingleShortVibrate() }
                self.tabLayoutControlFragment.addTab(newTabLock)
            }

            if (hasClimates) {
                val newTabClimate = self.tabLayoutControlFragment.newTab()
                newTabClimate.setText(R.string.climate)
                newTabClimate.view.setOnClickListener { hapticService.doSingleShortVibrate() }
                self.tabLayoutControlFragment.addTab(newTabClimate)
            }

            if (hasLights) {
                val newTabLights = self.tabLayoutControlFragment.newTab()
                newTabLights.setText(R.string.lights)
                newTabLights.view.setOnClickListener { hapticService.doSingleShortVibrate() }
                self.tabLayoutControlFragment.addTab(newTabLights)
            }

            if (hasAppliances) {
                val newTabAppliances = self.tabLayoutControlFragment.newTab()
                newTabAppliances.setText(R.string.appliances)
                newTabAppliances.view.setOnClickListener { hapticService.doSingleShortVibrate() }
                self.tabLayoutControlFragment.addTab(newTabAppliances)
            }

            // The tab bar is only shown when there is more than one tab
            if (self.tabLayoutControlFragment.tabCount <= 1) {
                self.tabLayoutWrapper.gone()
            } else {
                self.tabLayoutWrapper.visible()
            }
            // Without clearing, each rebuild would stack another listener and each tab change
            // would fire them all.
            self.tabLayoutControlFragment.clearOnTabSelectedListeners()
            self.tabLayoutControlFragment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    self.viewPagerControlFragment.currentItem = tab.position
                    // Storing the position lets the next emission reselect this tab after the
                    // rebuild.
                    viewModel.setTabLayoutPosition(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // nothing to render here
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // nothing to render here
                }
            })

            // Restore the requested tab position
            val tab = self.tabLayoutControlFragment.getTabAt(startPosition)
            tab?.select()
        }
    }

    /**
     * isEnabled is unused; the menu is worked out again from the stored user's unit data.
     */
    override fun onWifiUpdate(isEnabled: Boolean) {
        updateParentSettings()
    }
}
