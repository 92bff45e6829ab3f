/*
 * Offers two choices for a lock passed in the arguments. Update opens the Schlage database screen,
 * registered under SchlageEngageFragment's tag. Continue fetches the device through the view model
 * for the current user, then adds a control screen chosen by lock type. The continue button shows
 * loading from the click until the fetch result arrives.
 */
package ai.homebase.iot.presentation.lock.fragment.splitscreen

import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitLockSyncOptionalBinding
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.lock.fragment.SchlageLockControlFragment
import ai.homebase.iot.presentation.lock.fragment.WifiLockControlFragment
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class LockSyncOptionFragment : SplitScreenFragment<LockSyncOptionViewModel, FragmentSplitLockSyncOptionalBinding>() {

    companion object {
        val TAG: String = LockSyncOptionFragment::class.java.simpleName

        private val DEVICE_KEY = "$TAG:DEVICE"

        fun newInstance(device: Lock): LockSyncOptionFragment {
            val fragment = LockSyncOptionFragment()
            val args = Bundle()
            args.putParcelable(DEVICE_KEY, device)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Supplies the current user for the fetch. requireUser is called at click time, not during
     * setup.
     */
    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Parsed lazily from the arguments, so the fragment must be created with newInstance.
     */
    private val device by lazy {
        requireArguments().get(DEVICE_KEY) as Lock
    }

    override fun getTAG(): String =
        LockSyncOptionFragment.TAG

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getViewModelClass(): Class<LockSyncOptionViewModel> {
        return LockSyncOptionViewModel::class.java
    }

    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory).get(LockSyncOptionViewModel::class.java)
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_split_lock_sync_optional
    }

    override fun setupUI() {
        // The button label is the continue string followed by the lock's name.
        self.buttonContinue.setButtonText("${getString(R.string.continue_to)} ${device.name}")

        // Registering under SchlageEngageFragment.TAG lets a later popBackStack by that tag, such
        // as the one on the credential refresh screen, find this entry.
        self.buttonUpdate.setClickListener {
            (activity as? FragmentNavMap)?.startMenuFragment(
                fragment = SchlageDatabaseFragment.newInstance(device, false),
                tag = SchlageEngageFragment.TAG
            )
        }

        self.buttonContinue.setClickListener {
            // Loading starts before the fetch and stops inside the result callback, whether or not
            // the result is usable.
            self.buttonContinue.startLoading()
            // If the result is not a Lock, the callback returns after stopping the spinner and no
            // screen opens.
            viewModel.fetchDevice(device = device, user = appManager.requireUser(), result = {
                self.buttonContinue.stopLoading()
                val lock = it as? Lock ?: return@fetchDevice
                val fragment: BaseFragment<*, *> = when {
                    // Order matters: a Schlage Wi-Fi lock must match here before the plain Schlage
                    // case. Non-Schlage locks fall through to the Wi-Fi control screen.
                    lock.isSchlageLock() && lock.isWifiLock -> WifiLockControlFragment.newInstance(lock)
                    lock.isSchlageLock() -> SchlageLockControlFragment.newInstance(lock)
                    else -> WifiLockControlFragment.newInstance(lock)
                }
                (activity as? FragmentNavMap)?.addFragment(
                    fragment = fragment,
                    tag = fragment.getTAG()
                )
            })
        }
    }

}
