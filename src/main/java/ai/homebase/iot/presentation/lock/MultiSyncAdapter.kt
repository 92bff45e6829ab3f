/*
 * Shows nearby locks as a list in which each row can run a Bluetooth sync with its lock and report
 * progress. Discovered devices are matched to known locks in addLock and kept in baseData.
 * updateOrder rebuilds the displayed list from baseData, the focus lock and the current filter,
 * and addLock, clearData and the filter controls all go through it. Tapping a row's pill starts,
 * restarts or cancels a TelmetiaController sequence whose status callbacks reach
 * handleStatusUpdate, which draws the step and stores the status on the row's Data.Item. Because
 * holders are recycled, refreshView replays the stored lastStatus and lastSyncProgress when a row
 * is bound again.
 */
package ai.homebase.iot.presentation.lock

import ai.homebase.telmetia.TelmetiaController
import ai.homebase.telmetia.domain.bluetooth.enums.Telmetia.TaskStatus
import ai.homebase.telmetia.domain.bluetooth.enums.TelmetiaSequence
import ai.homebase.telmetia.domain.bluetooth.enums.IError
import ai.homebase.telmetia.domain.bluetooth.model.DiscoveredAlDevice
import ai.homebase.telmetia.domain.bluetooth.model.RestClientConfig
import ai.homebase.telmetia.domain.bluetooth.model.SchlageLock
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toHexByteArray
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.essential.uiScope
import ai.homebase.essential.util.Logger
import ai.homebase.iot.R
import ai.homebase.iot.databinding.ItemMultiSyncEmptyFooterBinding
import ai.homebase.iot.databinding.ItemMultiSyncHeaderBinding
import ai.homebase.iot.databinding.ItemMultiSyncNewBinding
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.enums.LockSyncType
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.invisible
import ai.homebase.view.ext.isVisible
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil
import ai.homebase.view.ui.HBProgressBar
import ai.homebase.view.ui.HBSegmentedProgressBar
import ai.homebase.view.ui.PillStyle

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * devices are the known locks that discovered devices are matched against. focusDevice, when
 * given, is pinned at the top under its own header and starts syncing on its own the first time
 * its row is bound while idle. isDataEmpty is told after every rebuild whether the list has no
 * rows.
 */
class MultiSyncAdapter(
    private val devices: List<Lock>,
    private val restClientData: RestClientConfig,
    private var syncType: LockSyncType,
    private val isDataEmpty: (Boolean) -> Unit,
    private val focusDevice: Lock? = null
) : RecyclerView.Adapter<MultiSyncAdapter.BaseViewHolder>() {

    /**
     * Rows as displayed, headers and footer included; updateOrder rebuilds it as a whole, so
     * positions in it can change on every rebuild.
     */
    private val data = mutableListOf<Data>()
    /**
     * Focus row kept across rebuilds, so the same Data.Item and its controller state survive when
     * data is cleared.
     */
    private var focusItem: Data.Item? = null
    
    /**
     * Every discovered lock, whatever the filter. Because Items compare by lock id, the set holds
     * one entry per lock.
     */
    private val baseData = mutableSetOf<Data.Item>()
    private var currentDeviceFilter: DeviceFilter = DeviceFilter.All

    /**
     * Set once the focus lock's sync has been started automatically, so rebinding the focus row
     * never starts it again.
     */
    private var focusItemStarted = false

    init {
        setHasStableIds(true)
        // Builds the initial rows, which are only the focus header, focus item and footer when
        // focusDevice is given.
        updateOrder()
    }

    private enum class DeviceFilter {
        All, UpdateRecommended
    }

    /**
     * Items from both collections are checked, so rows hidden by the filter also count. While a
     * controller is attached, any status other than the two success values counts as active,
     * failures included. An item whose lastStatus was cleared counts as idle.
     */
    fun hasActiveController(): Boolean {
        val terminalStatuses = listOf(TaskStatus.DatabaseSync.Success, TaskStatus.Engage.Success)

        return (data.filterIsInstance<Data.Item>() + baseData)
            .filter { it.controller != null && it.lastStatus != null && it.lastStatus !in terminalStatuses }
            .isNotEmpty()
    }

    /**
     * The cached focusItem is not cleared, so the focus rows come back after the rebuild.
     */
    fun clearData() {
        data.clear()
        baseData.clear()
        updateOrder()
        notifyDataSetChanged()
    }

    /**
     * Serial numbers are compared as the byte arrays from toHexByteArray, so content rather than
     * string form decides the match.
     */
    fun addLock(simpleLock: DiscoveredAlDevice) {
        val lock = devices.firstOrNull {
            it.serialNumber?.toHexByteArray()
                .contentEquals(simpleLock.serialNumber.toHexByteArray())
        }

        // Discovered devices with no matching known lock are ignored.
        lock ?: return

        if (lock.isWallMountReader) return

        val dataItem = Data.Item(lock, simpleLock)

        // The check goes through Item.equals, which compares only lock ids. A lock already in the
        // displayed list, such as the focus lock, is therefore not added again.
        if (!data.contains(dataItem)) {
            data.add(dataItem)
            baseData.add(dataItem)
            updateOrder()
            notifyDataSetChanged()
        }
    }

    /**
     * Produces the focus header and focus item, then the nearby header followed by the filtered
     * locks. For example, with A at rssi -50 and B at -70 the result is FocusHeader, focus,
     * Header, A, B. Nothing else refreshes data, so this must run after any change to baseData,
     * the filter or the focus item.
     */
    fun updateOrder() {
        // Prefers the Item already in data, then the cached focusItem, then a new Item without
        // discovery data, so a running controller on the focus row is kept.
        val focusedDataItem =
            data.filterIsInstance<Data.Item>().firstOrNull { it.lock.id == focusDevice?.id }
                ?: focusItem ?: focusDevice?.let { Data.Item(it, null) }

        // The focus lock is left out here so it never appears twice.
        val filteredBaseData = baseData.filter { it.lock.id != focusDevice?.id }.filter {
            if (currentDeviceFilter == DeviceFilter.UpdateRecommended) {
                it.lock.isUpdateRequired()
            } else true
        }
        // data is cleared only after focusedDataItem has been read from it.
        data.clear()

        if (focusedDataItem != null) {
            data.add(Data.Header(DataType.FocusHeader))
            data.add(focusedDataItem)

            focusItem = focusedDataItem
        }

        if (filteredBaseData.isNotEmpty()) {
            data.add(Data.Header(DataType.Header))

            // Strongest signal first; locks with equal rssi are ordered by name.
            val sorted = filteredBaseData.sortedWith(
                compareByDescending<Data.Item> { it.simpleLock?.rssi }
                    .thenBy { it.lock.name }
            )

            data.addAll(sorted)
        } else if (baseData.isNotEmpty()) {
            data.add(Data.Header(DataType.Header))
            data.add(Data.Header(DataType.EmptyFooter))
        } else if (focusDevice != null) {
            data.add(Data.Header(DataType.EmptyFooter))
        }

        isDataEmpty(data.isEmpty())
        notifyDataSetChanged()
    }

    /**
     * The loop parameter shadows the data list inside this lambda. runBlocking holds the calling
     * thread until the block ends. Controllers are not set to null, but clearing lastStatus makes
     * hasActiveController treat the items as idle and makes refreshView draw the idle state.
     */
    fun disconnectAllControllers() {
        runBlocking {
            data.forEachIndexed { i, data ->
                if (data is Data.Item) {
                    data.controller?.terminate()
                    data.lastStatus = null
                    data.lastSyncProgress = null
                }
                notifyItemChanged(i)
            }
            // Covers items hidden by the filter, which the loop over data does not reach.
            baseData.forEach {
                it.controller?.terminate()
                it.lastStatus = null
                it.lastSyncProgress = null
            }
        }
    }

    /**
     * Running sequences are stopped here, so only syncs started later use the new type.
     */
    fun setSyncType(syncType: LockSyncType) {
        this.syncType = syncType

        disconnectAllControllers()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is the DataType ordinal from getItemViewType; FocusHeader and Header both fall
        // through to the header holder.
        return when (DataType.values()[viewType]) {
            DataType.Item -> ItemViewHolder(
                ItemMultiSyncNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            DataType.EmptyFooter -> FooterViewHolder(
                ItemMultiSyncEmptyFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> HeaderViewHolder(
                ItemMultiSyncHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        return data[position].type.ordinal
    }

    /**
     * Stable ids let RecyclerView keep a lock's row across the full rebuilds in updateOrder. Items
     * use the lock id hash and headers the hash of their type name, so each header kind and the
     * footer get one fixed id.
     */
    override fun getItemId(position: Int): Long {
        val item = data[position]

        val code = when (item) {
            is Data.Item -> {
                item.lock.id.hashCode()
            }
            is Data.Header -> {
                item.headerType.name.hashCode()
            }
        }

        return code.toLong()
    }

    /**
     * type picks the view holder. For a Header it is the header kind itself, so the footer row is
     * a Header whose type is EmptyFooter.
     */
    sealed class Data(val type: DataType) {
        data class Header(val headerType: DataType) : Data(headerType)
        /**
         * controller, lastStatus and lastSyncProgress are mutable run state. lastStatus tracks the
         * step and lastSyncProgress the latest transfer count; they are kept apart so a rebind can
         * restore both.
         */
        data class Item(
            val lock: Lock,
            val simpleLock: DiscoveredAlDevice?,
            var controller: TelmetiaController? = null,
            var lastStatus: TaskStatus? = null,
            var lastSyncProgress: TaskStatus? = null
        ) : Data(DataType.Item) {
            /**
             * Equality and hash use only the lock id, so changing run state never moves an item
             * within baseData, and data.indexOf finds the item after rebuilds.
             */
            override fun equals(other: Any?): Boolean {
                if (other !is Item) return false

                return other.lock.id == lock.id
            }

            override fun hashCode(): Int {
                return lock.id.hashCode()
            }
        }
    }

    enum class DataType {
        FocusHeader, Header, EmptyFooter, Item
    }

    /**
     * Inner so holders can read and change the adapter's data, filter and sync type.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun onBind(position: Int) {}
    }

    inner class HeaderViewHolder(val binding: ItemMultiSyncHeaderBinding) :
        BaseViewHolder(binding.root) {

        init {
            // Registered once per holder. The update-recommended entry filters to locks needing an
            // update, any other entry restores all locks, and each choice rebuilds the list.
            binding.pillAction.setClickListener { view ->
                val context = itemView.context ?: return@setClickListener
                val popup = PopupMenu(context, binding.pillAction)
                popup.menuInflater.inflate(R.menu.multi_sync_device_filter, popup.menu)
                popup.setOnMenuItemClickListener {
                    if (it.itemId == R.id.menuUpdateRecommended) {
                        currentDeviceFilter = DeviceFilter.UpdateRecommended

                        binding.pillAction.setText(getString(R.string.updates_recommended))

                        updateOrder()
                    } else {
                        currentDeviceFilter = DeviceFilter.All

                        binding.pillAction.setText("All locks")

                        updateOrder()
                    }
                    true
                }
                popup.show()

            }
        }

        override fun onBind(position: Int) {
            // This holder is created only for FocusHeader and Header rows.
            when (data[position].type) {
                DataType.FocusHeader -> {
                    binding.tvHeader.text = "Updating"
                    binding.pillAction.gone()
                }
                // The label follows currentDeviceFilter on each bind, because the rebuild after a
                // filter change rebinds this header.
                DataType.Header -> {
                    binding.tvHeader.text = "Nearby devices"
                    binding.pillAction.visible()

                    when (currentDeviceFilter) {
                        DeviceFilter.All -> {
                            binding.pillAction.setText("All locks")
                        }
                        else -> {
                            binding.pillAction.setText("Update recommended")
                        }

                    }
                }
                else -> {
                    binding.tvHeader.text = "is empty"
                }
            }
        }
    }

    inner class FooterViewHolder(val binding: ItemMultiSyncEmptyFooterBinding) :
        BaseViewHolder(binding.root) {
        /**
         * A non-empty baseData here means the footer shows because the filter hid every lock. The
         * message then offers to reset the filter, and tapping it sets All and rebuilds.
         */
        override fun onBind(position: Int) {
            if (!baseData.isNullOrEmpty()) {
                binding.tvMessage.setText(R.string.no_locks_nearby_nwith_updates_recommended_nview_all_locks)

                binding.tvMessage.setOnClickListener {
                    currentDeviceFilter = DeviceFilter.All

                    updateOrder()
                }
            } else {
                // Nothing has been discovered, so the separator is hidden and the message says no
                // other locks are nearby.
                binding.separator.gone()
                binding.tvMessage.text = getString(R.string.no_other_nearby_locks)
            }
        }
    }

    inner class ItemViewHolder(val binding: ItemMultiSyncNewBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = data[position] as Data.Item

            binding.tvName.text = item.lock.name

            refreshView(item)

            // The pill acts on the stored status. Idle starts a sync. Success or any error stops
            // the old controller, resets the progress views and starts again. Any other status is
            // a running sync, which is cancelled back to idle. refreshView then redraws from the
            // updated status.
            binding.pillAction.setOnClickListener {
                val status = item.lastStatus
                if (status == null) {
                    item.lastStatus = TaskStatus.Search.Searching
                    doSync(item, position)
                } else if (status == TaskStatus.DatabaseSync.Success || status is IError) {
                    item.controller?.terminate()
                    item.controller = null

                    binding.progressBarHorizontal.gone()
                    binding.stepper.visible()

                    item.lastStatus = null
                    item.lastSyncProgress = null

                    binding.stepper.resetAllSegmentsImmediate()

                    doSync(item, position)
                } else {
                    item.controller?.terminate()
                    item.controller = null

                    binding.progressBarHorizontal.gone()
                    binding.stepper.visible()

                    item.lastStatus = null
                    item.lastSyncProgress = null

                    binding.pillAction.setText(getString(R.string.update))
                    binding.pillAction.setPillStyle(PillStyle.Dark)

                    binding.stepper.resetAllSegmentsImmediate()
                }

                refreshView(item)
            }
        }

        /**
         * Recycled views keep whatever the previous item drew, so the row is restored from its
         * stored statuses. The step status is replayed before the transfer progress so the latest
         * percentage is shown.
         */
        private fun refreshView(item: Data.Item) {
            val lastStatus = item.lastStatus
            val lastSync = item.lastSyncProgress

            if (lastStatus == null) {
                binding.stepper.invisible()
                binding.progressBar.invisible()
                binding.progressBarHorizontal.progress = 0
                binding.progressBarHorizontal.gone()
                binding.pillAction.setPillStyle(PillStyle.Dark)
                binding.pillAction.setText(getString(R.string.update))
            } else {
                handleStatusUpdate(lastStatus, adapterPosition)

                if (lastSync != null) {
                    handleStatusUpdate(lastSync, adapterPosition)
                }
            }

            // Starts the focus lock once, on its first bind while idle.
            if (item.lock == focusDevice && item.lastStatus == null && !focusItemStarted) {
                focusItemStarted = true
                doSync(item, adapterPosition)
            } else {
                // lastDatabaseSync is parsed with the YearMonthDayTime pattern and shown in
                // AbrvMonthDayYear form. When it is absent or unparsed, the text falls back to
                // "Update recommended" if the lock needs an update, else "In range". It replaces
                // any message written by the status replay above.
                binding.tvStepperState.text =
                    item.lock.properties?.lastDatabaseSync?.toDate(DateFormats.YearMonthDayTime.value)
                        ?.formatTo(DateFormats.AbrvMonthDayYear.value).let {
                            it?.let { date -> "Last updated on $date" } ?: if (item.lock.isUpdateRequired()) {
                                "Update recommended"
                            } else "In range"
                        }
            }
        }

        /**
         * Without a serial number no controller is made, but the stepper is still animated in.
         */
        private fun doSync(item: Data.Item, position: Int) {
            item.lock.serialNumber?.let { serialNumber ->
                handleStatusUpdate(TaskStatus.Search.Searching, position)

                binding.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.DarkBlue)
                binding.progressBar.visible()
                binding.progressBar.startSpin()

                // Maintenance uses the plain database transfer sequence; any other sync type uses
                // the update variant.
                val sequence = if (syncType == LockSyncType.PerformLockMaintenance)
                    TelmetiaSequence.AuthDatabaseTransferWithConfig
                else
                    TelmetiaSequence.AuthDatabaseTransferUpdateWithConfig

                // The controller is kept on the item so cancel, retry and disconnectAllControllers
                // can terminate it.
                item.controller = TelmetiaController().init(
                    itemView.context,
                    SchlageLock(serialNumber.toHexByteArray(), item.lock.id),
                    restClientData
                ).executeSequence(sequence) {
                    // This holder may now show another lock, so views are updated directly only
                    // when it still shows the item. Otherwise the status is stored and the row
                    // notified, and whichever holder binds it replays the status through
                    // refreshView. An item no longer in data (index -1) only has its status
                    // stored.
                    val current = data.indexOf(item)
                    if (current != -1 && adapterPosition == current) {
                        handleStatusUpdate(it, current)
                    } else {
                        // Follows the storage rules of handleStatusUpdate: progress counts go to
                        // lastSyncProgress, and configuration fetch failures are never stored.
                        if (it is TaskStatus.DatabaseSync.SyncProgress) {
                            item.lastSyncProgress = it
                        } else if (it !is TaskStatus.FetchConfiguration.Failure) {
                            item.lastStatus = it
                        }
                        if (current != -1) notifyItemChanged(current)
                    }
                }

                binding.pillAction.setText(getString(R.string.cancel))
                binding.pillAction.setPillStyle(PillStyle.Light)

                binding.progressBar.startSpin()
            }

            ConstraintAnimationUtil(binding.clParent)
                .setVisibility(binding.stepper.id, View.VISIBLE)
                .apply()
        }

        /**
         * Maps a status to the message and step views, then applies the outcome styling and
         * records the status on the item at position.
         */
        fun handleStatusUpdate(status: TaskStatus, position: Int) {
            when (status) {
                is TaskStatus.Search.Failure -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_search_failed)
                }
                is TaskStatus.Connect.Failure -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_connect_failed)
                }
                is TaskStatus.Connect.DeviceFactoryReset -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_connect_fdr)
                }
                is TaskStatus.Connect.ConstructionMode -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_connect_construction_mode)
                }
                is TaskStatus.Authenticate.Failure -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_auth_failed)
                }
                is TaskStatus.Engage.Failure -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_engage_failed)
                }
                is TaskStatus.DatabaseSync.Failure -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_sync_failed)
                }
                TaskStatus.Search.Searching -> {
                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_searching)
                }
                // A segment is marked complete when the next step begins, so Connecting completes
                // segment One and a success completes Four. Both database sync kinds share segment
                // Three with Engaging.
                TaskStatus.Connect.Connecting -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.One)

                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_connecting)
                }
                TaskStatus.Authenticate.Authenticating -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Two)

                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_authing)
                }
                TaskStatus.Engage.Engaging -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Three)

                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_engaging)
                }
                TaskStatus.DatabaseSync.FullDatabaseSync -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Three)

                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_performing_maintenance)
                }
                TaskStatus.DatabaseSync.PartialDatabaseSync -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Three)

                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_updaing_access)
                }
                is TaskStatus.DatabaseSync.SyncProgress -> {
                    // The first progress update swaps the stepper for the horizontal bar; later
                    // ones only move the bar.
                    if (!binding.progressBarHorizontal.isVisible()) {
                        ConstraintAnimationUtil(binding.clParent)
                            .setVisibility(binding.stepper.id, View.INVISIBLE)
                            .setVisibility(binding.progressBarHorizontal.id, View.VISIBLE)
                            .apply()
                    }

                    // For example, 30 of 120 gives 25. With total 0 and current 0 the result is
                    // NaN, which toInt turns into 0.
                    val percent = status.current.toFloat() / status.total.toFloat() * 100

                    // Animated setProgress exists only from API 24 (N).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.progressBarHorizontal.setProgress(percent.toInt(), true)
                    } else {
                        binding.progressBarHorizontal.progress = percent.toInt()
                    }
                }
                TaskStatus.Engage.Success -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)

                    binding.tvStepperState.text =
                        getString(R.string.multi_sync_message_engage_success)
                }
                TaskStatus.DatabaseSync.Success -> {
                    binding.stepper.setSegmentComplete(HBSegmentedProgressBar.Segment.Four)

                    binding.tvStepperState.text =
                        if (syncType == LockSyncType.PerformLockMaintenance)
                            getString(R.string.multi_sync_message_performing_maintenance_complete)
                        else
                            getString(R.string.multi_sync_message_updating_access_complete)

                    // fill the horizontal progress once the sync has succeeded
                    if (data[position] is Data.Item) {
                        (((data[position] as Data.Item).lastSyncProgress) as? TaskStatus.DatabaseSync.SyncProgress)?.let {
                            // Marks the stored progress complete so that a later replay in
                            // refreshView computes 100 percent.
                            it.current = it.total

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                binding.progressBarHorizontal.setProgress(100 * it.total, true)
                            } else {
                                binding.progressBarHorizontal.progress = 100 * it.total
                            }
                        }
                    }

                }
                else -> {
                    // Statuses without a message are only logged.
                    Logger.debug("Multi Sync Extra Status:: $adapterPosition :: ${status::class.java.simpleName}")
                }
            }

            // Outcome styling applied after the message: completion, error with retry, or still
            // running.
            if (status == TaskStatus.DatabaseSync.Success) {
                binding.pillAction.setText(getString(R.string.complete))
                binding.pillAction.setPillStyle(PillStyle.Dark)
                binding.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Complete)

                binding.progressBarHorizontal.gone()

                binding.stepper.visible()
            } else if (status is IError) {
                // configuration fetch failures leave the item untouched
                if (status is TaskStatus.FetchConfiguration.Failure) {
                    // Also returns before the status is stored, so the item keeps its previous
                    // lastStatus.
                    return
                }

                binding.pillAction.setText(getString(R.string.retry))
                binding.pillAction.setPillStyle(PillStyle.Error)
                binding.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.Error)
            } else {
                // Any status that is neither success nor error keeps the spinner visible in its
                // running style.
                binding.progressBar.visible()
                binding.progressBar.setProgressBarStyle(HBProgressBar.ProgressBarStyle.DarkBlue)
            }

            // Null for header or footer positions, in which case nothing is stored.
            val item = data[position] as? Data.Item

            if (status is TaskStatus.DatabaseSync.SyncProgress) {
                item?.lastSyncProgress = status
            } else {
                item?.lastStatus = status
            }

            // The binding's pending updates are run through a coroutine launched on uiScope rather
            // than here directly.
            uiScope.launch {
                binding.executePendingBindings()
            }
        }
    }
}
