/*
 * Shows a split-screen step that refreshes a lock credential and then sends the user to that
 * lock's engage screen. The user and lock come in through the arguments set by newInstance and are
 * read lazily. setupUI observes the view model's viewState first and only then calls
 * refreshCredential, so each state the refresh sets reaches one of the render methods. Refreshing
 * spins the progress bar, Failure switches to error styling and text, and Success navigates.
 * Cancel leaves by popping the back stack up to and including the SchlageEngageFragment entry.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen

import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.essential.delayAction
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitBleCredentialRefreshBinding
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.lock.fragment.splitscreen.base.LockBottomBase
import ai.homebase.iot.presentation.lock.vm.BleCredentialRefreshViewModel
import ai.homebase.view.ui.HBProgressBar
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class BleCredentialRefreshSSFragment : SplitScreenFragment<BleCredentialRefreshViewModel, FragmentSplitBleCredentialRefreshBinding>() {

    companion object {
        val TAG: String = BleCredentialRefreshSSFragment::class.java.simpleName
        /**
         * Both keys are prefixed with TAG so they stay distinct from other entries in the
         * arguments bundle.
         */
        private val TELMETIA_USER = "$TAG:TELMETIA_USER"
        private val LOCK_KEY = "$TAG:LOCK_KEY"

        /**
         * Build the fragment through this method only, because the lazy user and lock fields read
         * their values back from these exact keys.
         */
        fun newInstance(alUser: TelmetiaUser, lock: Lock): BleCredentialRefreshSSFragment {
            val fragment = BleCredentialRefreshSSFragment()
            val args = Bundle()
            args.putParcelable(TELMETIA_USER, alUser)
            args.putParcelable(LOCK_KEY, lock)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Read on first use. If the arguments are missing or hold another type under this key, the
     * access throws instead of giving null.
     */
    private val alUser by lazy {
        requireArguments().get(TELMETIA_USER) as TelmetiaUser
    }

    private val lock by lazy {
        requireArguments().get(LOCK_KEY) as Lock
    }

    override fun getTAG(): String =
        BleCredentialRefreshSSFragment.TAG

    override fun getViewModelClass(): Class<BleCredentialRefreshViewModel> = BleCredentialRefreshViewModel::class.java

    override fun getContentView(): Int = R.layout.fragment_split_ble_credential_refresh

    override fun setupViewModel(): Boolean {
        // Uses vmFactory, which is only set once setupDagger has injected this fragment.
        viewModel = ViewModelProvider(this, vmFactory).get(BleCredentialRefreshViewModel::class.java)
        return true
    }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupUI() {
        viewModel.viewState.observe(this, Observer {
            when (it) {
                BleCredentialRefreshState.Refreshing -> {
                    renderRefreshing()
                }
                BleCredentialRefreshState.Success -> {
                    renderSuccess()
                }
                BleCredentialRefreshState.Failure -> {
                    renderFailure()
                }
            }
        })

        // The refresh starts on every setupUI call, after the observer is in place.
        viewModel.refreshCredential(alUser, lock)

        // Passing true also removes the SchlageEngageFragment entry, so cancelling leaves the
        // whole lock flow.
        self.buttonCancel.setClickListener {
            (activity as? FragmentNavMap)?.popBackStack(SchlageEngageFragment.TAG, true)
        }
    }

    private fun renderRefreshing() {
        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.DarkBlue)
        self.progressBar.startSpin()
    }

    private fun renderFailure() {
        self.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
        self.tvHeader.text = getString(R.string.failed_to_load_credential)
        self.tvDescription.text = getString(R.string.restart_your_app_or_contact_support)
    }

    // Returns to the engage screen if it is already in the back stack, otherwise opens a new one.
    private fun renderSuccess() {
        // Wi-Fi locks get the Wi-Fi engage screen opened with "detail". Every other lock gets the
        // Schlage engage screen.
        val fragment: LockBottomBase = if (lock.isWifiLock) {
            WifiEngageFragment.newInstance(lock, "detail")
        } else {
            SchlageEngageFragment.newInstance(lock, false)
        }
        // The lookup always uses SchlageEngageFragment's tag, even when a Wi-Fi engage fragment
        // was built above.
        val existingFragment = getFragment(SchlageEngageFragment.TAG)
        if (existingFragment != null) {
            (activity as? FragmentNavMap)?.popBackStack(SchlageEngageFragment.TAG, false)
        } else {
            (activity as? FragmentNavMap)?.popBackStack(SchlageEngageFragment.TAG, true)
            // Opening the new screen is deferred so that it happens after the inclusive pop above.
            delayAction {
                (activity as? FragmentNavMap)?.startMenuFragment(fragment, fragment.getTAG())
            }
        }
    }

}
