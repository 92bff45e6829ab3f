/*
 * Hosts the resident home screen: a three-page ViewPager2 that only the bottom bar drives, plus
 * welcome and internet-awareness bottom sheets. Pages and the bar's listener are rebuilt in every
 * onStart. The selected bar item is saved in onPause and restored in onResume, and the restore
 * goes back through the listener so the pager follows. Sheet requests arrive as events from an
 * activity-scoped view model, and switching to Connect marks the user's notification feed as seen.
 */
package ai.homebase.resident.app.ui.home

import ai.homebase.auxiliary.domain.NotificationRepository
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.util.BottomMenuHelper
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentMainBinding
import ai.homebase.resident.app.di.getResidentComponent
import ai.homebase.resident.app.ui.home.enums.StayStatus
import ai.homebase.resident.app.ui.sheet.HomebaseWelcomeEvent
import ai.homebase.resident.app.ui.sheet.HomebaseWelcomeViewModel
import ai.homebase.resident.app.ui.sheet.InternetAwarenessWelcomeSheet
import ai.homebase.resident.app.ui.sheet.InternetAwarenessWelcomeSheetImpl
import ai.homebase.resident.app.ui.sheet.StayWelcomeSheet
import ai.homebase.resident.app.ui.sheet.StayWelcomeSheetImpl
import ai.homebase.resident.app.ui.wifi.fragment.InternetSelectionFragment
import ai.homebase.view.services.HapticService

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

class MainFragment : BaseFragment<BaseVM, FragmentMainBinding>(), StayWelcomeSheet by StayWelcomeSheetImpl(), InternetAwarenessWelcomeSheet by InternetAwarenessWelcomeSheetImpl() {

    @Inject lateinit var hapticService: HapticService
    /**
     * Scoped to the activity, so other fragments of the same activity share it; lazy because
     * vmFactory is only set once setupDagger has injected it.
     */
    private val homebaseWelcomeViewModel by lazy {
        ViewModelProvider(requireActivity(), vmFactory)[HomebaseWelcomeViewModel::class.java]
    }
    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject lateinit var vmFactory: ViewModelProvider.Factory

    companion object {
        val TAG = MainFragment::class.java.simpleName
        val POSITION = "$TAG:POSITION"

        fun newInstance(): MainFragment {
            val b = Bundle().apply { putInt(POSITION, 0) }
            return MainFragment().apply { arguments = b }
        }
    }

    /**
     * Bottom bar item id to restore; 0 means none is saved yet, and onStart then takes the
     * inflated menu's default selection.
     */
    private var currentItemId = 0

    override fun setupDagger() {
        getResidentComponent().inject(this)
    }

    override fun getViewModelClass() = BaseVM::class.java

    override fun getContentView() = R.layout.fragment_main

    override fun getTAG() = TAG

    override fun setupUI() {

        handleEvents()
    }

    override fun onStart() {
        super.onStart()
        // With swiping off, pages change only through the bottom bar or
        // setBottomNavigationPosition; a limit of 3 keeps every page alive.
        self.viewPagerMain.isUserInputEnabled = false
        self.viewPagerMain.offscreenPageLimit = 3

        // A new adapter on each start also starts with an empty cache of page fragments.
        self.viewPagerMain.adapter = MainFragmentViewPagerAdapter(this, true)

        self.bottomNavigationMain.menu.clear()
        self.bottomNavigationMain.inflateMenu(R.menu.main_bottom_nav_three)

        if (currentItemId == 0)
            currentItemId = self.bottomNavigationMain.selectedItemId

        self.bottomNavigationMain.setOnNavigationItemSelectedListener { item ->
            hapticService.doSingleShortVibrate()
            // Control shows page 0, Connect page 1 and Me page 2, matching the adapter's Controls,
            // Notification and More order when it has devices. Returning true keeps the tapped
            // item selected.
            when (item.itemId) {
                R.id.menuBottomNavControl -> {
                    self.viewPagerMain.setCurrentItem(0)
                }
                R.id.menuBottomNavMe -> {
                    if (true)
                        self.viewPagerMain.setCurrentItem(2)
                    else
                        self.viewPagerMain.setCurrentItem(1)
                }
                R.id.menuBottomNavConnect -> {
                    updateNotificationLastSeenAt()

                    if (true)
                        self.viewPagerMain.setCurrentItem(1)
                    else
                        self.viewPagerMain.setCurrentItem(0)
                }
            }
            true
        }
    }

    /**
     * Refreshes the visible page, and does nothing once the fragment has no context.
     */
    fun updateCurrentItem() {
        context ?: return
        val currentItem = self.viewPagerMain.currentItem
        ((self.viewPagerMain.adapter) as MainFragmentViewPagerAdapter).updateItem(currentItem)
    }

    /**
     * Moves the pager only; the bar keeps its selection, and onPause saves the bar's item, not
     * this page.
     */
    fun setBottomNavigationPosition(position: Int) {
        self.viewPagerMain.currentItem = position
    }

    override fun onResume() {
        super.onResume()

        // Setting the id acts like a tap, so the listener set in onStart runs again: it vibrates,
        // moves the pager and, for Connect, updates the last-seen time.
        self.bottomNavigationMain.selectedItemId = currentItemId
    }

    override fun onPause() {
        super.onPause()

        currentItemId = self.bottomNavigationMain.selectedItemId
    }

    fun updateBottomNavBadge(count: Int) {
        context ?: return
        BottomMenuHelper().showBadge(context!!, self.bottomNavigationMain, R.id.menuBottomNavConnect, count)
    }

    private fun handleEvents() {
        // Collection pauses while the view is below resumed and ends with the view, so sheets are
        // only requested while the view is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            homebaseWelcomeViewModel.events.collect { event ->
                event ?: return@collect
                when (event) {
                    is HomebaseWelcomeEvent.OnShowWelcomeModal -> {
                        showWelcomeModalSheet(event.showWifiOnNext)
                    }
                    HomebaseWelcomeEvent.OnShowWifiAwarenessModal -> {
                        showWifiAwarenessModalSheet()
                    }
                }
                homebaseWelcomeViewModel.onEventHandled()
            }
        }
    }

    /**
     * A tenant with a unit gets the active-stay sheet; otherwise a tenant with a pre-lease gets
     * the upcoming-stay sheet for its first pre-lease; anyone else sees nothing. The next callback
     * asks the shared view model for the Wi-Fi sheet only when showWifiOnNext is set.
     */
    fun showWelcomeModalSheet(showWifiOnNext: Boolean) {
        val tenant = getAppManager().user as? UserTenant ?: return
        val preLease = tenant.preLeases.firstOrNull()
        val unit = tenant.unit
        val onNextButtonClicked = if (showWifiOnNext) {
            { homebaseWelcomeViewModel.showWifiAwarenessSheet() }
        } else { null }

        if (unit != null) {
            showActiveStayWelcomeSheet(
                context = requireContext(),
                onNextSelected = onNextButtonClicked
            )
        } else if (preLease != null) {
            showUpcomingStayWelcomeSheet(
                context = requireContext(),
                preLease = preLease,
                onNextSelected = onNextButtonClicked
            )
        }
    }

    fun showWifiAwarenessModalSheet() {
        val tenant = getAppManager().user as? UserTenant ?: return
        val preLease = tenant.preLeases.firstOrNull()
        val unit = tenant.unit

        // Uses the same precedence as showWelcomeModalSheet, so a tenant with both a unit and a
        // pre-lease counts as Active.
        val stayStatus = when {
            unit != null -> StayStatus.Active
            preLease != null -> StayStatus.Upcoming
            else -> StayStatus.NoStay
        }
        // The trailing lambda opens InternetSelectionFragment through the activity, and does
        // nothing if the activity is not a FragmentNavMap.
        showInternetAwarenessSheet(
            context = requireContext(),
            stayStatus = stayStatus
        ) {
            (activity as? FragmentNavMap)?.addFragment(
                InternetSelectionFragment.newInstance(),
                InternetSelectionFragment.TAG,
                ai.homebase.essential.R.anim.slide_up_from_bottom,
                ai.homebase.auxiliary.R.anim.hold_300,
                ai.homebase.auxiliary.R.anim.hold_300,
                ai.homebase.essential.R.anim.slide_in_bottom
            )
        }
    }

    private fun updateNotificationLastSeenAt() {
        // Runs in the fragment's own scope once it is resumed; a user without a notification feed
        // is skipped silently.
        lifecycleScope.launchWhenResumed {
            val user = getAppManager().user as? INotificationUser ?: return@launchWhenResumed
            val feedId = user.notificationFeed?.id ?: return@launchWhenResumed
            notificationRepository.updateLastSeen(feedId)
        }
    }
}
