/*
 * Shows the resident's internet plan (network name, tier, price, description, image and WiFi
 * password) with loading, not-found and retryable error screens. Once resumed, setupUI collects
 * the view model's state flow and renders one of these screens, and collects its one-shot events
 * to open plan selection or copy the password. It then asks the view model to load the plan and
 * wires the click listeners. Each method that touches views wraps its work in launchWhenResumed,
 * so view changes wait until the fragment is resumed. The WiFi enabled flag, from rendered state
 * or from onWifiUpdate, toggles a payment banner and the choose-plan button.
 */
package ai.homebase.resident.app.ui.wifi.fragment

import ai.homebase.auxiliary.exceptions.InternetNotFoundException
import ai.homebase.auxiliary.extensions.android.subscribeToChannels
import ai.homebase.auxiliary.extensions.android.unsubscribeFromChannels
import ai.homebase.auxiliary.interfaces.IWifiUpdate
import ai.homebase.auxiliary.domain.model.InternetTier
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.services.IntercomService
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.util.Logger
import ai.homebase.payment.presentation.balance.fragment.PaymentBalanceFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentWifiPlanBinding
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.wifi.vm.InternetPlanEvents
import ai.homebase.resident.app.ui.wifi.vm.InternetPlanViewModel
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.ui.PillStyle

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implements IWifiUpdate so a host can push WiFi enabled changes through onWifiUpdate, and passes
 * itself as the target fragment when adding child screens.
 */
class InternetPlanFragment : BaseFragment<InternetPlanViewModel, FragmentWifiPlanBinding>(),
    IWifiUpdate {

    @Inject
    lateinit var intercomService: IntercomService

    @Inject
    lateinit var unleashApi: UnleashApi

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Shared by the companion getTAG and the instance override, so both report the class's
         * simple name.
         */
        @JvmField val TAG = InternetPlanFragment::class.java.simpleName

        fun getTAG(): String {
            return TAG
        }

        fun newInstance() = InternetPlanFragment()
    }

    override fun setupDagger() {
        residentComponent.inject(this)
    }

    override fun setupViewModel(): Boolean {
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // and keeps its loaded state.
        viewModel = ViewModelProvider(
            this,
            vmFactory
        ).get(InternetPlanViewModel::class.java)
        return true
    }

    override fun getContentView() = R.layout.fragment_wifi_plan

    override fun getTAG(): String {
        return TAG
    }

    override fun onResume() {
        // Subscribes on resume and unsubscribes on pause, so channel subscriptions exist only
        // while the fragment is in the foreground.
        subscribeToChannels()
        super.onResume()
    }

    override fun onPause() {
        unsubscribeFromChannels()
        super.onPause()
    }

    override fun setupUI() {
        // Tied to the view lifecycle; the two child launches run their collectors side by side,
        // and the calls after them run at once because launch does not wait.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            launch {
                viewModel.viewState.collect { state ->
                    if (state.isLoading) {
                        renderLoading()
                        return@collect
                    }

                    if (state.errorState != null) {
                        // A 404 shows the not-found screen, which has no retry button; any other
                        // error code shows the retry screen.
                        if (state.errorState.code == HttpURLConnection.HTTP_NOT_FOUND) {
                            renderNotFound()
                        } else {
                            renderError()
                        }
                        return@collect
                    }

                    // A null plan, or a plan without a tier, is treated like an error and gets the
                    // retry screen.
                    if (state.internetPlan?.internetTier == null) {
                        renderError()
                        return@collect
                    } else {
                        renderComplete(
                            ssid = state.ssid,
                            internetTier = state.internetPlan.internetTier,
                            isPasswordHidden = state.isPasswordHidden,
                            password = state.password,
                            enabled = state.enable
                        )
                    }
                }
            }
            launch {
                viewModel.events.collect { event ->
                    when (event) {
                        is InternetPlanEvents.ChangePlanEvent -> startInternetSelectionFragment(
                            currentPlan = event.currentPlan?.internetTier
                        )

                        is InternetPlanEvents.ClipboardPassword -> addPasswordToSystemClipBoard(
                            password = event.password
                        )

                        // Idle carries no action and is ignored.
                        InternetPlanEvents.Idle -> Unit
                    }
                }
            }
            // Runs after both collectors are launched, so results from this load flow into the
            // state collector.
            viewModel.getInternetPlan()
            setupListeners()
            // Starts in the disabled look; only renderComplete with enabled true or
            // onWifiUpdate(true) removes the banner and enables the button.
            configureWifiDisabled()
            configureWifiRenamingAllowed()
        }
    }

    private fun startInternetSelectionFragment(currentPlan: InternetTier?) {
        // Uses the fragment's lifecycleScope rather than the view's, as do the other helpers
        // below.
        lifecycleScope.launchWhenResumed {
            // Reports the event as handled before navigating, even when the activity is gone and
            // navigation is skipped.
            viewModel.onEventConsumed()
            // With no host activity there is nothing to navigate in, so the coroutine ends here.
            val hostActivity = activity ?: return@launchWhenResumed

            (hostActivity as FragmentNavMap).addFragment(
                InternetSelectionFragment.newInstance(currentPlan),
                InternetSelectionFragment.TAG,
                ai.homebase.essential.R.anim.slide_up_from_bottom,
                ai.homebase.auxiliary.R.anim.hold_300,
                ai.homebase.auxiliary.R.anim.hold_300,
                ai.homebase.essential.R.anim.slide_in_bottom,
                this@InternetPlanFragment
            )
        }
    }

    private fun renderLoading() {
        lifecycleScope.launchWhenResumed {
            self.emptyStateWifi.showLoader()
        }
    }

    /**
     * Called by the host to set its toolbar: visible, titled for this screen, with a back icon.
     */
    override fun updateParentSettings() {
        lifecycleScope.launchWhenResumed {
            val hostActivity = activity ?: return@launchWhenResumed
            (hostActivity as ToolbarMap).apply {
                showToolbar()
                setViewTitle(getString(R.string.fragment_title_internet_plan))
                setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
                setOptionsMenu(0)
            }
        }
    }

    private fun renderComplete(
        ssid: String?,
        internetTier: InternetTier,
        isPasswordHidden: Boolean,
        password: String?,
        enabled: Boolean
    ) {
        lifecycleScope.launchWhenResumed {
            self.tvSsid.text = ssid
            self.tvTitle.text = internetTier.name
            // The cost is divided by 100 before formatting, so a cost of 5000 is passed to the
            // format string as 50.
            self.tvDescription.text = String.format(
                getString(R.string.format_network_description),
                internetTier.cost.div(100)
            )
            // Hides the empty-state overlay so the populated content shows.
            self.emptyStateWifi.hide()
            self.tvTierDescription.text = internetTier.description

            // Safe to call requireContext here because the block only runs while resumed, when the
            // fragment is attached.
            Glide.with(requireContext())
                .load(internetTier.internetTierImage.imageUrl)
                .into(self.ivIcon)

            // Hidden shows a fixed placeholder and a light "show" pill; visible shows the real
            // password and a dark "hide" pill, and tapping the pill toggles this through the view
            // model.
            if (isPasswordHidden) {
                self.tvPassword.text = getString(R.string.wifi_password_hidden)
                self.tvShowPassword.setText(getString(R.string.show))
                self.tvShowPassword.setPillStyle(PillStyle.Light)
            } else {
                self.tvPassword.text = password
                self.tvShowPassword.setText(getString(R.string.text_hide))
                self.tvShowPassword.setPillStyle(PillStyle.Dark)
            }

            // Applies the enabled flag from each rendered state.
            if (!enabled) {
                configureWifiDisabled()
            } else {
                configureWifiEnabled()
            }
        }
    }

    private fun renderError() {
        lifecycleScope.launchWhenResumed {
            self.emptyStateWifi.hideLoader(true)
            self.emptyStateWifi.setImageIcon(R.drawable.img_error_circle)
            self.emptyStateWifi.setButtonText(getString(R.string.retry))
            self.emptyStateWifi.showButton()
            self.emptyStateWifi.setSecondaryText(getString(R.string.something_went_wrong_try_again))
            self.emptyStateWifi.setPrimaryText(getString(R.string.oops))
            // Retry re-runs the same load as setupUI; the result returns through the state
            // collector.
            self.emptyStateWifi.setButtonClickListener {
                viewModel.getInternetPlan()
            }
        }
    }

    private fun renderNotFound() {
        lifecycleScope.launchWhenResumed {
            self.emptyStateWifi.hideLoader(true)
            self.emptyStateWifi.hideButton()
            self.emptyStateWifi.setImageIcon(R.drawable.img_error_circle)
            self.emptyStateWifi.setPrimaryText(getString(R.string.error_wifi_not_found))
            self.emptyStateWifi.setSecondaryText(getString(R.string.error_wifi_not_found_message))
            // Logs an InternetNotFoundException each time the not-found screen is rendered.
            Logger.error(InternetNotFoundException())
        }
    }

    private fun addPasswordToSystemClipBoard(password: String) {
        lifecycleScope.launchWhenResumed {
            // Reports the clipboard event as handled first, for the same reason as in
            // startInternetSelectionFragment.
            viewModel.onEventConsumed()
            val hostActivity = activity ?: return@launchWhenResumed
            val clipboardManager =
                hostActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                getString(R.string.wifi_plan_password_clipboard_label),
                password
            )

            // Replaces the system's primary clip, then confirms with a non-error top banner from
            // the host.
            clipboardManager.setPrimaryClip(clip)
            (hostActivity as SnackBarMap).displayTopBanner(
                message = getString(R.string.wifi_copied_to_clipboard_message),
                isError = false
            )
        }
    }

    private fun setupListeners() {
        lifecycleScope.launchWhenResumed {
            // Password toggle, copy and change plan only notify the view model; their results
            // return as new state or as events.
            self.tvShowPassword.setOnClickListener {
                viewModel.togglePasswordState()
            }
            self.clPasswordWrapper.setOnClickListener {
                viewModel.onClipboardPassword()
            }
            self.buttonChoosePlan.setClickListener {
                viewModel.onChangePlan()
            }
            self.itemHelp.setOnClickListener {
                intercomService.displayMessenger()
            }
            self.itemEditPassword.setOnClickListener {
                val passwordFragment = InternetPasswordFragment.newInstance()
                (activity as? FragmentNavMap)?.addFragment(
                    passwordFragment,
                    this@InternetPlanFragment,
                    passwordFragment.getTAG()
                )
            }

            // requireTenant supplies the building; a missing building, missing features or a false
            // flag all hide the payments item.
            val building = userRoleService.requireTenant().building
            val arePaymentsEnabled = building?.features?.paymentsEnabled ?: false
            if (arePaymentsEnabled) {
                self.itemPayments.setOnClickListener {
                    val balanceFragment = PaymentBalanceFragment.newInstance()
                    (activity as? FragmentNavMap)?.addFragment(
                        balanceFragment,
                        this@InternetPlanFragment,
                        balanceFragment.getTAG()
                    )
                }
            } else {
                self.itemPayments.gone()
            }

            // The improve-connection item gets a listener only when the app configuration has a
            // URL; otherwise it stays visible but does nothing when tapped.
            getAppManager().appConfiguration?.faqs?.internetPlanImproveConnectionUrl?.let { url ->
                self.itemImproveConnection.setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
    }

    /**
     * The disabled banner links to the payment balance screen, and the choose-plan button is
     * disabled while it shows.
     */
    private fun configureWifiDisabled() {
        lifecycleScope.launchWhenResumed {
            self.tvStaticBanner.visible()
            self.buttonChoosePlan.disableButton()
            self.tvStaticBanner.setOnClickListener {
                val balanceFragment = PaymentBalanceFragment.newInstance()
                (activity as? FragmentNavMap)?.addFragment(
                    balanceFragment,
                    this@InternetPlanFragment,
                    balanceFragment.getTAG()
                )
            }
        }
    }

    /**
     * Removes the banner's listener as well as hiding it, reversing configureWifiDisabled.
     */
    private fun configureWifiEnabled() {
        lifecycleScope.launchWhenResumed {
            self.tvStaticBanner.gone()
            self.buttonChoosePlan.enableButton()
            self.tvStaticBanner.setOnClickListener(null)
        }
    }

    private fun configureWifiRenamingAllowed() {
        lifecycleScope.launchWhenResumed {
            // Feature flag from the injected UnleashApi decides whether the edit-password item is
            // shown.
            if (unleashApi.isWifiRenamingAllowed()) {
                self.itemEditPassword.visible()
            } else {
                self.itemEditPassword.gone()
            }
        }
    }

    /**
     * External enabled updates reuse the same two configure helpers as renderComplete, so
     * whichever call runs last decides the look.
     */
    override fun onWifiUpdate(isEnabled: Boolean) {
        lifecycleScope.launchWhenResumed {
            if (isEnabled) {
                configureWifiEnabled()
            } else {
                configureWifiDisabled()
            }
        }
    }

    /**
     * Gives the base class the view model type used in setupViewModel.
     */
    override fun getViewModelClass(): Class<InternetPlanViewModel> = InternetPlanViewModel::class.java
}
