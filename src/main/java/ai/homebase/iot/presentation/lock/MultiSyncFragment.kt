/*
 * Lists locks found by a Bluetooth scan so the user can run a lock sync action, either updating
 * key access or performing maintenance. The device list, an optional focus device and the sync
 * type arrive as arguments written by newInstance. setupUI passes the sync type to the view model,
 * builds a MultiSyncAdapter, and then starts a scan whose found locks are added to that adapter.
 * The rescan button and swipe-to-refresh repeat the scan. Going back disconnects the adapter's
 * controllers and updates the lock list of each Telmetia user. The adapter is the shared list
 * state, reached each time by casting rvDevices.adapter.
 */
package ai.homebase.iot.presentation.lock

import ai.homebase.auxiliary.extensions.buildTelmetiaRestClientConfig
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.uc.UpdateTelmetiaCredentialInfo
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BasePermissionActivity
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentMultiSyncBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.enums.LockSyncType
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.app.AlertDialog
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class MultiSyncFragment : BaseFragment<MultiSyncViewModel, FragmentMultiSyncBinding>() {

    companion object {

        val TAG = MultiSyncFragment::class.java.simpleName
        /**
         * Argument keys are prefixed with TAG, and each is read back with the same key in the lazy
         * properties and setupUI.
         */
        private val DEVICES_KEY = "$TAG:DEVICES"
        private val FOCUS_DEVICE_KEY = "$TAG:FOCUS_DEVICE"
        private val LOCK_SYNC_TYPE = "$TAG:SYNC_TYPE"

        /**
         * @return A new instance of fragment MultiSyncFragment.
         */
        fun newInstance(devices: List<Device>, syncType: LockSyncType, device: Device? = null): MultiSyncFragment {
            val fragment =
                MultiSyncFragment()
            val args =
                Bundle()
            // Devices go in as a parcelable array, and the devices property reads them back as an
            // Array and filters them.
            args.putParcelableArray(DEVICES_KEY, devices.toTypedArray())
            args.putParcelable(FOCUS_DEVICE_KEY, device)
            args.putSerializable(LOCK_SYNC_TYPE, syncType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTAG(): String = MultiSyncFragment.TAG

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var updateCredentialInfo: UpdateTelmetiaCredentialInfo

    /**
     * The non-null assertion means the fragment must be created through newInstance, or this
     * throws on first use; entries that are not Device are dropped.
     */
    private val devices: List<Device> by lazy {
        (requireArguments().get(DEVICES_KEY)!! as Array<*>).filterIsInstance<Device>()
    }

    /**
     * The safe cast yields null both when no focus device was passed and when the passed device is
     * not a Lock.
     */
    private val focusDevice: Lock? by lazy {
        (requireArguments().get(FOCUS_DEVICE_KEY) as? Lock)
    }

    override fun setupDagger() {
        getIotComponent().inject(this)
    }
    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, viewModelFactory).get(MultiSyncViewModel::class.java)
        return true
    }

    override fun getViewModelClass(): Class<MultiSyncViewModel> = MultiSyncViewModel::class.java

    override fun getContentView(): Int =
        R.layout.fragment_multi_sync

    override fun setupUI() {
        // The sync type must be set before the adapter is built below, because the adapter
        // receives currentSyncType() as its starting value.
        viewModel.setSyncType(requireArguments().get(LOCK_SYNC_TYPE)!! as LockSyncType)

        self.buttonRescan.setClickListener {
            self.emptyState.visible()
            scanForTelmetiaDevices()
        }
        self.swipe.setOnRefreshListener {
            self.swipe.isRefreshing = false
            scanForTelmetiaDevices()
        }

        // Without a client config, setupUI stops here, so no adapter is attached and no first scan
        // runs. The rescan and refresh listeners above stay registered, but scanForTelmetiaDevices
        // also returns on a missing config.
        val config = getAppManager().buildTelmetiaRestClientConfig() ?: return

        // Later sync type changes are pushed into the adapter; the cast makes this a no-op while
        // no adapter is attached.
        viewModel.getSyncType().observe(this, Observer { syncType ->
            (self.rvDevices.adapter as? MultiSyncAdapter)?.setSyncType(syncType)
        })

        self.rvDevices.apply {
            // Up to 25 Item views are pooled and 25 are cached off-screen.
            recycledViewPool.setMaxRecycledViews(
                MultiSyncAdapter.DataType.Item.ordinal, 25
            )
            setItemViewCacheSize(25)
            self.emptyState.visible()
            layoutManager = LinearLayoutManager(this@MultiSyncFragment.context)
            // The adapter starts with only the passed locks that are not wall-mount readers, and
            // it reports through the callback whether the empty state should show.
            adapter = MultiSyncAdapter(
                devices.filterIsInstance<Lock>().filterNot { it.isWallMountReader },
                config,
                viewModel.currentSyncType(),
                { showEmptyState ->
                    if (showEmptyState) {
                        self.emptyState.visible()
                    } else {
                        self.emptyState.gone()
                    }
                },
                focusDevice
            )
        }
        scanForTelmetiaDevices()
    }

    fun startMultiSyncSettingsConfig() {
        // A missing adapter counts as having no active controllers, because null == true is false.
        val hasActiveControllers = (self.rvDevices.adapter as? MultiSyncAdapter)?.hasActiveController() == true

        if (hasActiveControllers) {
            // A confirmation dialog appears only while controllers are active; otherwise the
            // settings screen opens directly.
            AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                .setIcon(ai.homebase.essential.R.drawable.hb_logo_icon)
                .setTitle("Lock actions")
                .setMessage("Switching lock actions will end all current interactions. Are you sure you want to continue?")
                .setPositiveButton(R.string.yes) { _, _ ->
                    val f = MultiSyncSettingsFragment.newInstance()
                    (activity as? FragmentNavMap)?.startMenuFragment(f, f.getTAG())
                }.setNegativeButton(R.string.cancel, null).show()
        }
        else {
            val f = MultiSyncSettingsFragment.newInstance()
            (activity as? FragmentNavMap)?.startMenuFragment(f, f.getTAG())
        }
    }

    /**
     * Each guard returns quietly: a non-permission activity, missing Bluetooth permission, missing
     * config or context, or a scan already loading. The loading check keeps scans from
     * overlapping.
     */
    private fun scanForTelmetiaDevices() {
        val activity = activity as? BasePermissionActivity ?: return
        if (!activity.hasBluetoothPermissions() ) return
        val config = getAppManager().buildTelmetiaRestClientConfig() ?: return
        val context = context ?: return
        if (self.buttonRescan.isLoading()) {
            return
        }
        (self.rvDevices.adapter as? MultiSyncAdapter)?.clearData()
        // When a focus device was given, the empty state is hidden as soon as the scan starts.
        if (focusDevice != null) {
            self.emptyState.gone()
        }

        // Each lock found is added to the adapter, and the loading callback disables the rescan
        // button while a scan runs and enables it again afterwards.
        viewModel.startLockScan(
            context,
            config,
            { device ->
                (self.rvDevices.adapter as? MultiSyncAdapter)?.addLock(device)
            },
            { loading ->
                if (loading) {
                    self.buttonRescan.setButtonSubText("Scanning for devices")
                    self.buttonRescan.disableButton()
                    self.buttonRescan.startLoading()
                } else {
                    self.buttonRescan.stopLoading()
                    self.buttonRescan.enableButton()
                    self.buttonRescan.setButtonSubText("")
                }
            }
        )
    }

    override fun updateParentSettings() {
        // Only UpdateKeyAccess gets its own title; every other sync type shows the maintenance
        // title.
        if (viewModel.currentSyncType() == LockSyncType.UpdateKeyAccess) {
            (activity as? ToolbarMap)?.setViewTitle("Update key access")
        } else {
            (activity as? ToolbarMap)?.setViewTitle("Perform lock maintenance")
        }
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setOptionsMenu(ai.homebase.auxiliary.R.menu.menu_multi_sync)
    }

    /**
     * Controllers are disconnected and the user lock lists are updated before the normal back
     * handling in super runs.
     */
    override fun onChildBackPress() {
        (self.rvDevices.adapter as? MultiSyncAdapter)?.disconnectAllControllers()
        userRoleService.getAllTelmetiaUsers().forEach { user ->
            updateCredentialInfo.updateLockList(user)
        }
        super.onChildBackPress()
    }
}
