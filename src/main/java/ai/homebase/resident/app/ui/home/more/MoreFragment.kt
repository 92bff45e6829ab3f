/*
 * Fills a settings-style screen from the signed-in user: an optional integration strip, a
 * locations list, a stay list and an account list, each a RecyclerView whose rows come from the
 * user's building and its feature flags. Each row carries an action that is invoked with this
 * fragment as its IAccountMore target, and the callbacks then push the matching screen through the
 * host activity when it implements FragmentNavMap, or they show a dialog or the messenger.
 * setupDagger has to run before setupUI, since the setup code reads the lateinit injected
 * services. The version label also hosts a hidden gesture that appends a debug row to the account
 * list.
 */
package ai.homebase.resident.app.ui.home.more

import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.notification.fragment.NotificationSettingsFragment
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.account.AccountFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.BaseViewPagerFragment
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.config.ApplicationSettingsFragment
import ai.homebase.auxiliary.ui.login.UserSessionsFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.StatusBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.ui.user.debug.UserDebugFragment
import ai.homebase.essential.delayAction
import ai.homebase.lockwidget.ui.fragment.WidgetTutorialVideoFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.payment.presentation.balance.fragment.PaymentSettingsFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ResidentManager
import ai.homebase.resident.app.databinding.FragmentMoreBinding
import ai.homebase.resident.app.di.FragmentComponent
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.home.iot.fragment.NoStayLearnMoreFragment
import ai.homebase.resident.app.ui.integrations.IntegrationListFragment
import ai.homebase.resident.app.ui.integrations.adapters.IntegrationDisplayAdapter
import ai.homebase.resident.app.ui.integrations.adapters.IntegrationType
import ai.homebase.resident.app.ui.user.fragment.KeyFobFragment
import ai.homebase.resident.app.ui.user.fragment.LocationInfoFragment
import ai.homebase.resident.app.ui.user.fragment.StayInformationFragment
import ai.homebase.resident.app.ui.wifi.fragment.InternetPlanFragment
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService

import android.content.Intent
import android.net.Uri
import android.text.util.Linkify

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Serves as the IAccountMore receiver for every row action; it uses the plain BaseVM, and its
 * lists are built directly from appManager.user.
 */
class MoreFragment : BaseViewPagerFragment<BaseVM, FragmentMoreBinding>(), IAccountMore {

    /**
     * Passed to the integration adapter and used for the double vibration that arms the debug
     * gesture.
     */
    @Inject
    lateinit var hapticService: HapticService

    @Inject
    lateinit var residentManager: ResidentManager

    /**
     * Supplies the tenant whose building flag decides whether the integration strip is shown.
     */
    @Inject
    lateinit var userRoleService: UserRoleService

    companion object {
        /**
         * Simple class name, also returned by getTAG.
         */
        val TAG: String = MoreFragment::class.java.simpleName

        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
    }

    override fun getTAG(): String = MoreFragment.TAG

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    /**
     * Assigned in setupDagger; reading it earlier throws, because it is lateinit.
     */
    lateinit var fragmentComponent: FragmentComponent
    override fun getContentView(): Int = R.layout.fragment_more

    override fun setupDagger() {
        // Takes the subcomponent from the host activity's resident component, so the fragment must
        // already be attached to an activity here.
        fragmentComponent = requireActivity().residentComponent.fragmentComponent()
        fragmentComponent.inject(this)
    }

    /**
     * Each step reads appManager.user at call time, so the lists show the user as it was when
     * setupUI ran; only setupLocation skips its work when it already has an adapter.
     */
    override fun setupUI() {
        setupIntegrationDisplay()
        setupLocation()
        setupStay()
        setupAccount()
        setupUserDebugListener()

        // Returning an empty string drops the matched text, so Linkify builds each URL from the
        // link string alone, and every match of the privacy pattern opens that same address.
        val privacyHomebaseTransform = Linkify.TransformFilter { _: Matcher?, _: String? -> "" }
        val privacyLinkPattern = Pattern.compile(getString(R.string.homebase_privacy_regex))
        // The null match filter lets every match of the pattern become a link.
        Linkify.addLinks(
            self!!.tvPrivacy,
            privacyLinkPattern,
            getString(R.string.homebase_privacy_link),
            null,
            privacyHomebaseTransform
        )
        self!!.tvPrivacy.setLinkTextColor(resources.getColor(R.color.homebase_dark_blue))

        // Same scheme as the privacy link: each terms match points at the terms link string.
        val tosHomebaseTransform = Linkify.TransformFilter { _: Matcher?, _: String? -> "" }
        val tosLinkPattern = Pattern.compile(getString(R.string.homebase_tos_regex))
        Linkify.addLinks(
            self!!.tvTOS,
            tosLinkPattern,
            getString(R.string.homebase_tos_link),
            null,
            tosHomebaseTransform
        )
        self!!.tvTOS.setLinkTextColor(resources.getColor(R.color.homebase_dark_blue))
        // Joins the version label and appManager.appVersion with one space, formatted in the
        // device locale.
        self!!.tvVersion.text = String.format(
            Locale.getDefault(),
            "%s %s",
            getString(R.string.text_version),
            appManager.appVersion
        )
    }

    /**
     * Shows a one-item strip only when the tenant's building has the integration flag on; a
     * missing building or missing features counts as off and hides the strip.
     */
    private fun setupIntegrationDisplay() {
        val user = appManager.user as? UserTenant
        // Only the lease's first activation is read; if it is present, it switches both the item
        // type and the click behaviour.
        val integrationActivation = user
            ?.unit
            ?.lease
            ?.activations
            ?.firstOrNull()

        val walmartEnabled = userRoleService.requireTenant()
            .building
            ?.features
            ?.walmartEnabled ?: false

        if (!walmartEnabled) {
            self!!.rvIntegrationDisplay.gone()
            return
        }
        // Example: with the flag on and an activation present, this gives [WalmartEnabled] and a
        // click opens the external app; with no activation it gives [Walmart] and a click adds the
        // adapter's fragment over the parent.
        val data = if (integrationActivation != null)
            listOf(IntegrationType.WalmartEnabled) else listOf(IntegrationType.Walmart)
        // One span on a horizontal grid lays the items out in a single scrolling row.
        self!!.rvIntegrationDisplay.layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        // The activation is captured when the strip is built, so a later activation is seen only
        // after this method runs again.
        self!!.rvIntegrationDisplay.adapter = IntegrationDisplayAdapter(data,
            { fragment, tag ->
                if (integrationActivation != null) {
                    startInHomeIntent()
                } else {
                    (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, tag)
                }
            }, hapticService
        )
        self!!.rvIntegrationDisplay.visible()
    }

    private fun setupLocation() {
        // Returns early once an adapter exists, which keeps that adapter and its
        // lastLocationSelected across repeated setupUI calls.
        if (self!!.rvLocations.adapter != null) return
        // Holds at most the user's one building; a non-tenant user or a missing building yields an
        // empty list and hides the section.
        val buildings = listOfNotNull((appManager.user as? UserTenant)?.building)
        if (buildings.isNullOrEmpty()) {
            self!!.rvLocations.gone()
            return
        }
        self!!.rvLocations.visible()
        self!!.rvLocations.layoutManager = LinearLayoutManager(context)
        // A single Location row backed by the buildings list; onLocationSelected later reads this
        // adapter's lastLocationSelected.
        self!!.rvLocations.adapter = MoreAdapter(listOf(AccountMoreItem.Location), MoreAdapter.AdapterType.Location,
            { accountMoreItem ->
                val selectedLocation = (self!!.rvLocations.adapter as? MoreAdapter)?.lastLocationSelected?.building
                // The row's action is handed this fragment as its IAccountMore target.
                accountMoreItem.action.invoke(this)
            }, buildings
        )
    }

    /**
     * Builds the stay rows from the building features. Example: paymentsEnabled true and
     * internetEnabled false give Payment, StayTerm, KeyFobs; null features with a building give
     * StayTerm only; no building hides the list and sets no adapter.
     */
    private fun setupStay() {
        val user = appManager.user as? UserTenant
        val stayList = mutableListOf<AccountMoreItem>()
        // The let block ends with += on a MutableList, which yields Unit and never null, so the
        // run fallback runs only when features itself is null.
        user?.building?.features?.let {
            if (it.paymentsEnabled) {
                stayList += AccountMoreItem.Payment
            }
            if (it.internetEnabled) {
                stayList += AccountMoreItem.Wifi
            }
            stayList += AccountMoreItem.StayTerm
            stayList += AccountMoreItem.KeyFobs
        } ?: kotlin.run {
            if (user?.building != null) {
                stayList += AccountMoreItem.StayTerm
            } else {
                self!!.rvMyStay.gone()
                return
            }
        }
        self!!.rvMyStay.layoutManager = LinearLayoutManager(context)
        self!!.rvMyStay.adapter = MoreAdapter(stayList, MoreAdapter.AdapterType.MyStay,
            { accountMoreItem ->
            accountMoreItem.action.invoke(this)
        })
    }

    /**
     * Each call sets a fresh layout manager and replaces the adapter; accountItems go after
     * Logout, which is how the debug gesture puts UserDebug at the end.
     */
    private fun setupAccount(accountItems: List<AccountMoreItem> = emptyList()) {
        val user = appManager.user as? UserTenant
        val building = user?.building
        val features = building?.features
        self!!.rvAccount.layoutManager = LinearLayoutManager(context)
        // listOfNotNull drops the payment-settings slot unless paymentsEnabled is exactly true, so
        // null features also leave it out.
        val accountList: List<AccountMoreItem> = listOfNotNull(
            AccountMoreItem.EnterAnAccessCode,
            AccountMoreItem.Account,
            AccountMoreItem.WidgetTutorial,
            AccountMoreItem.ConnectedIntegrations,
            AccountMoreItem.HomebaseHelp,
            AccountMoreItem.NotificationSetting,
            AccountMoreItem.AppSetting,
            if (features?.paymentsEnabled == true) AccountMoreItem.PaymentSetting else null,
            AccountMoreItem.Session,
            AccountMoreItem.Logout
        ) + accountItems

        self!!.rvAccount.adapter = MoreAdapter(accountList, MoreAdapter.AdapterType.AccountSupport,
            { accountMoreItem ->
            accountMoreItem.action.invoke(this)
        })
    }

    override fun onLocationSelected() {
        // Returns without navigating when the adapter is missing or has no selection with a
        // building.
        val buildingSelected = (self!!.rvLocations.adapter as? MoreAdapter)?.lastLocationSelected?.building ?: return
        val fragment = LocationInfoFragment.newInstance(buildingSelected)
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
    }

    override fun onPaymentSelected() {
        val fragment = PaymentBalanceFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
    }

    override fun onWifiSelected() {
        val fragment = InternetPlanFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
    }

    /**
     * Unlike most callbacks here, this one replaces the current content instead of adding over the
     * parent, with a slide-up enter and a slide-down pop exit.
     */
    override fun onEnterAccessCodeSelected() {
        val fragment = SharedAccessEntryFragment.newInstance(true)
        (activity as? FragmentNavMap)
            ?.replaceFragment(
                fragment,
                fragment.getTAG(),
                ai.homebase.essential.R.anim.slide_up_from_bottom,
                popExit = ai.homebase.essential.R.anim.slide_down_to_bottom,
            )
    }

    override fun onAccountSelected() {
        val fragment = AccountFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
    }

    override fun onConnectedIntegrationsSelected() {
        val fragment = IntegrationListFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
    }

    override fun onHelpSelected() {
        // Creates a new IntercomService on each tap instead of using an injected instance.
        IntercomService().displayMessenger()
    }

    override fun onLogoutSelected() {
        // Non-cancelable, so back or an outside tap won't close it; only Yes calls
        // appManager.logout, and No just cancels the dialog.
        val alertDialog = AlertDialog.Builder(
            requireContext(), ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog
        )
        alertDialog
            .setMessage(R.string.account_fragment_exit_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { _, _ ->
                appManager.logout()
            }
            .setNegativeButton(R.string.no) { dialog, _ ->
                dialog.cancel()
            }
        val alertVersionMessage = alertDialog.create()
        alertVersionMessage.show()
    }

    override fun onNotificationSettingSelected() {
        val fragment = NotificationSettingsFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
    }

    override fun onAppSettingSelected() {
        val fragment = ApplicationSettingsFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
    }

    override fun onSessionSelected() {
        val sessionsFragment = UserSessionsFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(sessionsFragment, parentFragment, sessionsFragment.getTAG())
    }

    override fun onStayTermSelected() {
        // A user without a unit, or one that isn't a UserTenant, gets the no-stay explanation
        // through startMenuFragment; any other user gets the stay details added over the parent.
        val user = appManager.user as? UserTenant
        if (user?.unit == null) {
            val noStayLearnMoreFragment = NoStayLearnMoreFragment.newInstance()
            val activity = activity
            (if (activity is FragmentNavMap) activity else null)?.startMenuFragment(
                noStayLearnMoreFragment,
                noStayLearnMoreFragment.getTAG()
            )
        } else {
            val fragment = StayInformationFragment.newInstance()
            (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
        }
    }

    override fun onPaymentSettingSelected() {
        val fragment = PaymentSettingsFragment.newInstance(isSelectionView = false)
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
    }

    override fun onKeyFobSelected() {
        val fragment = KeyFobFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
    }

    override fun onUserDebugSelected() {
        val fragment = UserDebugFragment.newInstance()
        (activity as? FragmentNavMap)?.addFragment(fragment, parentFragment, fragment.getTAG())
    }

    override fun onWidgetTutorialSelected() {
        // Uses the addFragment form without a parent fragment and passes four animation resources.
        val fragment = WidgetTutorialVideoFragment.newInstance()
        (activity as? FragmentNavMap)
            ?.addFragment(
                fragment,
                fragment.getTAG(),
                ai.homebase.view.R.anim.slide_up_from_bottom,
                ai.homebase.auxiliary.R.anim.hold_300,
                ai.homebase.auxiliary.R.anim.hold_300,
                ai.homebase.essential.R.anim.slide_in_bottom,
            )
    }

    /**
     * Left empty; the lists change only when the setup methods run.
     */
    override fun update() {}

    override fun updateParentSettings() {
        // Returns when there is no activity. The status bar and toolbar are reset only when the
        // activity's back stack is empty, meaning no pushed screen covers this one; 0 is passed
        // for the navigation icon and the options menu.
        val manager = activity?.supportFragmentManager ?: return
        if (manager.backStackEntryCount == 0) {
            (activity as? StatusBarMap)?.setStatusBarDefault()
            (activity as? ToolbarMap)?.setViewTitle(getString(R.string.more))
            (activity as? ToolbarMap)?.showToolbarElevation()
            (activity as? ToolbarMap)?.setNavigationIcon(0)
            (activity as? ToolbarMap)?.setOptionsMenu(0)
        }
    }

    /**
     * Opens the external app by its URI when some activity resolves it. resolveActivity returns
     * null when none does, and the store URI is opened instead. NEW_TASK starts either target as a
     * separate task.
     */
    private fun startInHomeIntent() {
        val intent = Intent(Intent.ACTION_VIEW)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse(getString(R.string.intent_walmart_inhome_redirect))
            }
        val component = intent.resolveActivity(requireActivity().packageManager)
        if (component == null) {
            val redirectIntent = Intent(Intent.ACTION_VIEW)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(getString(R.string.intent_walmart_inhome_playstore))
                }
            startActivity(redirectIntent)
        } else {
            startActivity(intent)
        }
    }

    private fun setupUserDebugListener() {
        // These locals are captured by both listeners, which share them as the gesture's state.
        var userActiveDebug = false
        var attempts = 0
        var lastClick = System.currentTimeMillis()
        // A long press arms the gesture and vibrates; the action delayed by 10_000 disarms it and
        // clears the count. Returning true consumes the press, so the click listener doesn't also
        // fire.
        self!!.tvVersion.setOnLongClickListener {
            hapticService.doDoubleVibrate()
            userActiveDebug = true
            delayAction(10_000) {
                userActiveDebug = false
                attempts = 0
                return@delayAction
            }
            return@setOnLongClickListener true
        }

        self!!.tvVersion.setOnClickListener {
            if (userActiveDebug) {
                // A count starts at the first armed click, or once 30_000 ms have passed since the
                // count began. lastClick is set only here, so the window runs from the first
                // click, not from one click to the next.
                if (attempts == 0 || lastClick + 30_000 < System.currentTimeMillis()) {
                    attempts = 0
                    lastClick = System.currentTimeMillis()
                }
                // Example: a long press, then ten clicks within 30 seconds and before disarming,
                // makes the tenth click append UserDebug; each further armed click rebuilds the
                // account list again with UserDebug included.
                attempts++
                if (attempts >= 10) {
                    setupAccount(listOf(AccountMoreItem.UserDebug))
                }
            }
        }
    }

}
