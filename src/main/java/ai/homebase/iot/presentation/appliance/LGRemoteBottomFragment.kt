/*
 * Screen with two buttons. One opens the remote-control FAQ through the hosting activity's
 * DeviceNav, and the other closes the screen through back navigation. Dependencies arrive through
 * Dagger in setupDagger, listeners are bound in setupUI, and only the plain BaseVM is used.
 */
package ai.homebase.iot.presentation.appliance

import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLgRemoteBottomBinding
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.nav.DeviceNav

import javax.inject.Inject

class LGRemoteBottomFragment : SplitScreenFragment<BaseVM, FragmentLgRemoteBottomBinding>() {

    /**
     * Filled by setupDagger; its appConfiguration supplies the FAQ URL for the learn-more button.
     */
    @Inject lateinit var appManager: ApplicationManager

    companion object {
        private const val TAG: String = "LGRemoteBottomFragment"

        fun getTAG() = TAG

        fun newInstance() = LGRemoteBottomFragment()
    }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun getContentView(): Int = R.layout.fragment_lg_remote_bottom

    override fun getTAG(): String = Companion.TAG

    override fun setupUI() {
        // Does nothing when the fragment has no activity or appConfiguration is null; otherwise
        // the activity must implement DeviceNav or the cast throws.
        self.buttonLearnMore.setClickListener {
            val activity = activity ?: return@setClickListener
            val appConfig = appManager.appConfiguration ?: return@setClickListener
            (activity as DeviceNav).onDeviceFAQSelected(appConfig.faqs.homebaseEnableRemoteControlFaqUrl)
        }
        // Delegates to the activity's back handling to leave this screen; ignored when detached.
        self.buttonGotIt.setClickListener {
            val nav = activity ?: return@setClickListener
            nav.onBackPressed()
        }
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java
}
