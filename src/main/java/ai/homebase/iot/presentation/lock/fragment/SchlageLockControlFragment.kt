/*
 * Shows the control screen for a single Schlage lock and sends the user on to engage, sync, audit,
 * support and activity-log screens. The lock starts from the fragment arguments, is read back in
 * setupUI, and is later replaced by DeviceObserver updates and by swipe-to-refresh results through
 * refreshUi. Every path ends in refreshUI, which rebuilds all views from the current lock once the
 * fragment is resumed. The fragment implements the support action sheet by delegating to
 * LockSupportActionSheetImpl. It passes itself as the event handler, so the sheet's report and
 * check-updates choices come back to onReportIssue and onCheckUpdates. Whether the user's actor
 * type is Admin or Resident decides which rows are visible and which sync flow runs.
 */
package ai.homebase.iot.presentation.lock.fragment

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.isNightMode
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.extensions.android.obs
import ai.homebase.auxiliary.interfaces.IPermissionControl
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLockControlSchlageBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.domain.model.enums.Battery
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.enums.LockSyncType
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.lock.LockNav
import ai.homebase.iot.presentation.lock.MultiSyncFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageAuditFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageDatabaseFragment
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageEngageFragment
import ai.homebase.iot.presentation.lock.sheet.LockSupportActionSheet
import ai.homebase.iot.presentation.lock.sheet.LockSupportActionSheetImpl
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.HapticFeedbackConstants

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

class SchlageLockControlFragment :
    BaseFragment<DeviceViewModel, FragmentLockControlSchlageBinding>(),
    LockSupportActionSheet, LockSupportActionSheet.Event {

    companion object {
        val TAG = SchlageLockControlFragment::class.java.simpleName
        /**
         * Argument key for the Parcelable lock, prefixed with the class's simple name.
         */
        val DEVICE_KEY = "$TAG:DEVICE"

        /**
         * Stores the lock as a Parcelable argument so setupUI can read it back under DEVICE_KEY.
         */
        fun newInstance(lock: Lock): SchlageLockControlFragment {
            val fragment = SchlageLockControlFragment()
            val bundle = Bundle().apply {
                putParcelable(DEVICE_KEY, lock)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Used only in updateParentSettings to find the building whose name becomes the toolbar title.
     */
    @Inject lateinit var userRoleService: UserRoleService

    /**
     * setupViewModel reads this factory, so setupDagger's injection has to have run before it.
     */
    @Inject lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Lateinit, so any read before setupUI assigns it throws. Later Device updates replace it
     * through refreshUi.
     */
    private lateinit var lock: Lock

    /**
     * Holds the real sheet state. The LockSupportActionSheet overrides at the end of the class
     * only forward to it.
     */
    private val sheetDelegate = LockSupportActionSheetImpl()

    override fun setupDagger() {
        getIotComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        // The ViewModel is scoped to this fragment, so the device LiveData observed in setupUI
        // belongs to this screen.
        viewModel = ViewModelProvider(this, vmFactory).get(DeviceViewModel::class.java)
        return true
    }

    override fun getContentView(): Int = R.layout.fragment_lock_control_schlage

    override fun getTAG(): String = TAG

    override fun setupUI() {
        lifecycleScope.launchWhenCreated {
            // Has to come first, because refreshUI and every listener below read lock.
            lock = requireArguments().get(DEVICE_KEY) as Lock
            HBAnalytics.ScreenViewed.onDeviceScreen(HBAnalytics.DeviceScreen.Lock)

            refreshUI()

            self.ivDoor.setOnClickListener {
                self.ivDoor.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onEngageButtonSelected()
            }

            self.hbdlWidgetAware.setOnClickListener {
                val nav = activity as? LockNav ?: return@setOnClickListener
                nav.onWidgetTutorial()
            }

            self.hbdlHowToUse.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.youtube.com/watch?v=D9PaqKbX3dI")
                }
                startActivity(intent)
            }

            // Both branches require Bluetooth permission. Admins get a multi-device key-access
            // sync over all devices from DeviceNav, with an empty list if the activity is not a
            // DeviceNav. Other users get a partial database sync, fullSync = false, of this lock
            // only.
            self.buttonLockSync.setClickListener {
                if (hasBluetoothPermissions()) {
                    if (getAppManager().requireUser().actorType == ActorType.Admin) {
                        val nav = activity as? DeviceNav
                        val devices = nav?.getAllDevices() ?: emptyList()
                        val fragment = MultiSyncFragment.newInstance(
                            devices = devices,
                            syncType = LockSyncType.UpdateKeyAccess,
                            device = lock
                        )

                        (activity as? FragmentNavMap)?.addFragment(fragment, this@SchlageLockControlFragment, fragment.getTAG())
                    } else {
                        val fragment = SchlageDatabaseFragment.newInstance(lock, fullSync = false)
                        (activity as? FragmentNavMap?)?.startMenuFragment(
                            fragment,
                            SchlageDatabaseFragment.TAG
                        )
                    }
                }
            }
            // A long press asks for confirmation and then opens the audit screen. Nothing happens
            // when the fragment is detached or Bluetooth permission is missing.
            self.buttonLockSync.setLongClickListener {
                val activity = activity ?: return@setLongClickListener false
                if (hasBluetoothPermissions()) {
                    AlertDialog.Builder(activity, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
                        .setTitle(getString(R.string.lock_audit))
                        .setMessage(getString(R.string.do_you_want_to_audit_this_lock))
                        .setPositiveButton(R.string.yes) { _, _ ->
                            val fragment = SchlageAuditFragment.newInstance(lock)
                            (activity as FragmentNavMap).startMenuFragment(
                                fragment,
                                SchlageAuditFragment.TAG
                            )
                        }
                        .setNegativeButton(R.string.no, null)
                        .create()
                        .show()
                }
                false
            }
            // Refreshes this lock for the current user. The callback always stops the spinner. A
            // null result shows a failure banner, and a device goes through refreshUi like an
            // observed update.
            self.swipeRefresh.setOnRefreshListener {
                getAppManager().requireUser().run {
                    viewModel.refreshDevice(
                        deviceId = lock.id,
                        userId = actorId,
                        actorType = actorType,
                        result = { latestDevice: Device? ->
                            self.swipeRefresh.isRefreshing = false
                            if (latestDevice == null) {
                                (activity as? SnackBarMap)?.displayTopBanner(
                                    getString(R.string.failed_to_update_device),
                                    true
                                )
                            } else {
                                refreshUi(latestDevice)
                            }
                        }
                    )
                }
            }

            // Registered after lock is set, so later emissions replace an initialized lock rather
            // than racing the argument read.
            viewModel.device.obs(this@SchlageLockControlFragment, DeviceObserver(this@SchlageLockControlFragment))
        }
    }

    override fun getViewModelClass(): Class<DeviceViewModel> = DeviceViewModel::class.java

    /**
     * Rebuilds every view from the current lock and waits until the fragment is resumed. It runs
     * again on every update, so listeners are set again each time and the critical-battery dialog
     * reappears on each refresh while the level stays Critical.
     */
    override fun refreshUI() {
        lifecycleScope.launchWhenResumed {
            self.tvLockName.text = lock.name
            // Maps the raw battery value to a Battery level for its message. Only Critical also
            // turns the text red and raises the alert. When properties is null, the battery line
            // is hidden.
            lock.properties?.let {
                val batteryLevel = Battery.getByValue(it.batteryLevel)
                self.lineBattery.setDescriptionText(getString(batteryLevel.messageId))
                if (batteryLevel == Battery.Critical) {
                    self.lineBattery.setDescriptionTextColor(
                        resources.getColor(R.color.homebase_text_red))
                    showCriticalBatteryMessage()
                }
            } ?: self.lineBattery.gone()

            // A null or empty version hides the model row. Otherwise the resource string is filled
            // with the model name and then the version.
            if (lock.lockVersion.isNullOrEmpty()) {
                self.hbdlDeviceModel.gone()
            } else {
                val lockVersion = lock.lockVersion ?: return@launchWhenResumed
                val model = DeviceModel.getModelName(requireContext(), lock.modelId)
                val formattedText = getString(R.string.formatted_schlage_str_lock_version_str)
                val version = String.format(formattedText, model, lockVersion)

                self.hbdlDeviceModel.setSecondaryText(version)
                self.hbdlDeviceModel.visible()
            }

            // Only version-one locks show the warning card, with an icon chosen per model. Closing
            // the card hides it just until the next refresh makes it visible again.
            if (lock.isLockVersionOne()) {
                val model = DeviceModel.fromValue(lock.modelId)

                self.cvLockWarning.ivLockWarning.setImageResource(getIconResource(model))
                self.cvLockWarning.cvLockWarning.visible()
            } else {
                self.cvLockWarning.cvLockWarning.gone()
            }

            self.cvLockWarning.tvLearnMore.setOnClickListener {
                onDeviceModelVersionOneSelected()
            }
            self.cvLockWarning.ivClose.setOnClickListener {
                self.cvLockWarning.cvLockWarning.gone()
            }

            // The activity log is hidden only for residents on Space-hub locks. Everyone else sees
            // it.
            if (lock.hubType == HubType.Space && getAppManager().requireUser().actorType == ActorType.Resident) {
                self.hbdlActivityLog.gone()
            } else {
                self.hbdlActivityLog.visible()
            }

            // A CTE lock that should not be displayed gets a dimmed door at 30% opacity that no
            // longer opens the engage screen. Wall-mount readers and RCK locks have no sync
            // button.
            DeviceModel.fromValue(lock.modelId).run {
                when (this) {
                    DeviceModel.CTE -> {
                        if (!lock.shouldDisplay) {
                            self.ivDoor.alpha = 0.3f
                            self.ivDoor.isClickable = false
                        }
                    }
                    DeviceModel.BLE_Wallmount_Reader -> {
                        self.buttonLockSync.gone()
                    }
                    DeviceModel.RCK -> {
                        self.buttonLockSync.gone()
                    }

                    else -> {
                        // nothing to do
                    }
                }
            }

            self.hbdlActivityLog.setOnClickListener { onActivityLogSelected() }
            self.hbdlDeviceModel.setOnClickListener { onDeviceModelSelected() }
            self.hbdlSupport.setOnClickListener { onSupportSelected() }
            self.hbdlSync.setOnClickListener {
                val fragment = TelmetiaSyncFragment.newInstance(lock)
                (activity as? FragmentNavMap?)?.addFragment(fragment, this@SchlageLockControlFragment, TelmetiaSyncFragment.TAG)
            }
            // Each step of the chain may be null: no properties, no sync time, or no parsable
            // date. Any of these shows the no-update text instead of the month-day-year form.
            self.lineLastUpdate.setDescriptionText(
                lock.properties?.lastDatabaseSync?.toDate()?.formatTo("MMM d, yyyy")
                    ?: getString(R.string.no_update)
            )
            // Only admins see the separate sync row.
            if (getAppManager().requireUser().actorType == ActorType.Admin) {
                self.hbdlSync.visible()
            } else {
                self.hbdlSync.gone()
            }

            // When the lock reports that an update is required, the sync button shows its sub text
            // and a reminder appears. Otherwise both are hidden.
            if (lock.isUpdateRequired()) {
                self.buttonLockSync.showButtonSubText()
                self.tvSyncReminder.visible()
            } else {
                self.buttonLockSync.hideButtonSubText()
                self.tvSyncReminder.gone()
            }
        }
    }

    override fun updateParentSettings() {
        lifecycleScope.launchWhenResumed {
            val activity = activity ?: return@launchWhenResumed

            // Non-residents search the admin's buildings for the lock's buildingId. Residents take
            // the tenant's single building.
            val name = if (getAppManager().requireUser().actorType != ActorType.Resident) {
                userRoleService.requireAdmin().buildings.find { it.id == lock.buildingId }
            } else {
                userRoleService.requireTenant().building
            }
            // Rechecks the id, so a resident's building titles the screen only when it matches
            // lock.buildingId. In every other case the generic lock string is used.
            val title = listOfNotNull(name).find { it.id == lock.buildingId }?.buildingName
                ?: getString(R.string.lock)
            (activity as ToolbarMap).setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
            (activity as TitleMap).setViewTitle(title)
            activity.setOptionsMenu(0)
        }
    }

    fun refreshUi(device: Device) {
        // Devices that are not a Lock are ignored, so the previous lock and views stay as they
        // are.
        this.lock = device as? Lock ?: return
        refreshUI()
    }

    private fun onEngageButtonSelected() {
        val activity = activity ?: return
        // Opens the engage screen flagged as coming from this controller view. Nothing happens
        // without Bluetooth permission.
        if (hasBluetoothPermissions()) {
            val fragment = SchlageEngageFragment.newInstance(lock, fromControllerView = true)
            (activity as FragmentNavMap).startMenuFragment(fragment, SchlageEngageFragment.TAG)
        }
    }

    private fun onSupportSelected() {
        // The sheet offers the update action only for Schlage locks that are not wall-mount
        // readers.
        val canUpdate = lock.isSchlageLock() && !lock.isWallMountReader
        showLockSupportActionSheet(eventHandler = this, context = requireContext(), canUpdateDevice = canUpdate)
    }

    private fun onActivityLogSelected() {
        val activity = activity ?: return
        val nav = activity as DeviceNav
        nav.showActivityLog(lock)
    }

    /**
     * The model row opens the version-one or version-two feature page, depending on
     * isLockVersionOne.
     */
    private fun onDeviceModelSelected() {
        if (lock.isLockVersionOne()) {
            onDeviceModelVersionOneSelected()
        } else {
            onDeviceModelVersionTwoSelected()
        }
    }

    private fun onDeviceModelVersionOneSelected() {
        val url = getString(R.string.version_one_lock_feature_url)
        startUrlIntent(url)
    }

    private fun onDeviceModelVersionTwoSelected() {
        val url = getString(R.string.version_two_lock_feature_url)
        startUrlIntent(url)
    }

    private fun startUrlIntent(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun hasBluetoothPermissions(): Boolean {
        // Returns false when the fragment has no activity. Otherwise it asks the activity, treated
        // as an IPermissionControl.
        return activity?.let { (it as IPermissionControl).hasBluetoothPermissions() } ?: false
    }

    private fun showCriticalBatteryMessage() {
        // Information only: the yes button just closes the dialog.
        AlertDialog.Builder(context, ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog)
            .setTitle(R.string.battery_critical_alert_title)
            .setMessage(R.string.battery_cricital_alert_message)
            .setPositiveButton(R.string.yes) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Only LE, NDE and Control have their own warning icons, and every other model gets the RCK
     * icon. Each model has a dark variant that is used in night mode.
     */
    private fun getIconResource(model: DeviceModel): Int {
        return when (model) {
            DeviceModel.LE -> {
                if (resources.isNightMode) R.drawable.ic_slow_lock_warning_le_dark
                else R.drawable.ic_slow_lock_warning_le
            }
            DeviceModel.NDE -> {
                if (resources.isNightMode) R.drawable.ic_slow_lock_warning_nde_dark
                else R.drawable.ic_slow_lock_warning_nde
            }
            DeviceModel.Control -> {
                if (resources.isNightMode) R.drawable.ic_slow_lock_warning_control_dark
                else R.drawable.ic_slow_lock_warning_control
            }

            else -> {
                if (resources.isNightMode) R.drawable.ic_slow_lock_warning_rck_dark
                else R.drawable.ic_slow_lock_warning_rck
            }
        }
    }

    override fun onReportIssue() {
        // The sheet is closed before navigating. The report does nothing if the activity is not a
        // DeviceNav.
        dismissLockSupportActionSheet()
        val nav = activity as? DeviceNav
        nav?.reportProblem()
    }

    /**
     * Mirrors the sync button's split. Admins get a multi-device maintenance sync, and others get
     * a full database sync, fullSync = true, of this lock. Unlike the button, this path does not
     * check Bluetooth permission.
     */
    override fun onCheckUpdates() {
        dismissLockSupportActionSheet()
        if (getAppManager().requireUser().actorType == ActorType.Admin) {
            val nav = activity as? DeviceNav
            val devices = nav?.getAllDevices() ?: emptyList()
            val fragment = MultiSyncFragment.newInstance(
                devices = devices,
                syncType = LockSyncType.PerformLockMaintenance,
                device = lock
            )

            (activity as? FragmentNavMap)?.addFragment(fragment, this, fragment.getTAG())
        } else {
            val fragment = SchlageDatabaseFragment.newInstance(lock, fullSync = true)
            (activity as? FragmentNavMap?)?.startMenuFragment(
                fragment,
                SchlageDatabaseFragment.TAG
            )
        }
    }

    override fun dismissLockSupportActionSheet() {
        sheetDelegate.dismissLockSupportActionSheet()
    }

    override fun showLockSupportActionSheet(
        eventHandler: LockSupportActionSheet.Event,
        context: Context,
        canUpdateDevice: Boolean
    ) {
        sheetDelegate.showLockSupportActionSheet(eventHandler, context, canUpdateDevice)
    }
}
