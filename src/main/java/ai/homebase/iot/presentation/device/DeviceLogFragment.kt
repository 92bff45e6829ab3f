/*
 * Shows the activity log of one device and, for locks only, a button that opens an audit screen.
 * newInstance puts the Device into the fragment arguments, and the lazy properties read it back
 * the first time they are used. setupUI starts collecting the view model's state, sets up the
 * audit button, then asks the view model for the device's logs. Each state update decides what is
 * visible: the empty-state loader, an empty state without the loader, or the log list.
 */
package ai.homebase.iot.presentation.device

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.BottomMenuMap
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentDeviceLogBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.DeviceLog
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.device.adapter.DeviceLogAdapter
import ai.homebase.iot.presentation.device.vm.DeviceLogViewModel
import ai.homebase.iot.presentation.ext.iotComponent
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageAuditFragment
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeviceLogFragment : BaseFragment<DeviceLogViewModel, FragmentDeviceLogBinding>() {
    @Inject lateinit var appManager: ApplicationManager

    @Inject lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * requireNotNull throws if the fragment was created without arguments, and the cast throws if
     * the entry is missing, so create this fragment through newInstance.
     */
    private val device: Device by lazy {
        requireNotNull(arguments)[DEVICE_KEY] as Device
    }

    private val isLock: Boolean by lazy {
        device.deviceType == DeviceType.Lock
    }

    companion object {
        val TAG: String = DeviceLogFragment::class.java.simpleName
        /**
         * Built from the class's simple name, which gives "DeviceLogFragmentDEVICE".
         */
        val DEVICE_KEY = "${TAG}DEVICE"

        fun newInstance(device: Device): DeviceLogFragment {
            val fragment = DeviceLogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(DEVICE_KEY, device)
            }
            return fragment
        }
    }

    override fun setupDagger() {
        iotComponent.inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DeviceLogViewModel::class.java)
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_device_log
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // The collection runs in a child launch because collect suspends for as long as the flow
        // lasts, and the button setup and getLogs call below would otherwise never run.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                viewModel.viewState.collect {
                    // Branch order matters: a loading state shows the loader even when it already
                    // holds logs.
                    when {
                        it.isLoading -> {
                            self.hbEmptyState.visible()
                            self.hbEmptyState.showLoader()
                        }
                        it.deviceLogs.isEmpty() -> {
                            self.hbEmptyState.visible()
                            self.hbEmptyState.hideLoader(true)
                        }
                        else -> {
                            // Every non-empty state replaces the layout manager and builds a new
                            // adapter from scratch.
                            registerAdapter(it.deviceLogs)
                            ConstraintAnimationUtil(self.clContent)
                                .setVisibility(self.hbEmptyState.id, View.GONE)
                                .apply()
                        }
                    }
                }
            }

            when (isLock) {
                true -> {
                    self.buttonAudit.visible()
                    self.buttonAudit.setClickListener {
                        // This relies on a device whose type is Lock also being a Lock instance;
                        // otherwise the cast throws on click.
                        val fragment = SchlageAuditFragment.newInstance(device as Lock)
                        (activity as? FragmentNavMap)?.let {
                            (it as BottomMenuMap).startMenuFragment(fragment, SchlageAuditFragment.TAG)
                        }
                    }
                }
                else -> self.buttonAudit.gone()
            }

            // The logs come back through viewState, not as a return value.
            viewModel.getLogs(this@DeviceLogFragment.device)
        }
    }

    fun registerAdapter(deviceLogs: List<DeviceLog>) {
        self.recyclerViewDeviceLog.layoutManager = LinearLayoutManager(context)
        self.recyclerViewDeviceLog.adapter = DeviceLogAdapter(deviceLogs)
    }

    override fun getViewModelClass(): Class<DeviceLogViewModel> {
        return DeviceLogViewModel::class.java
    }
}
