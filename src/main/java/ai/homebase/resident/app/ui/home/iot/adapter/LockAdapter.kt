/*
 * Builds a RecyclerView list for lock devices: one building header row followed by one row per
 * lock. Every row rebuild goes through sortData, which filters the lock list, wraps each lock as a
 * Schlage or Brivo row with a priority from deviceListOrder, sorts the rows, then replaces the
 * shared row list and notifies the adapter. The text filter, hidden-device, base-data and order
 * methods each store their state first and then call sortData, because sortData reads textQuery,
 * showHiddenLocks, hiddenLockIds and deviceListOrder. View holders look up their row in that same
 * list by position and pass clicks to the callbacks together with the current lockEnabled flag.
 */
package ai.homebase.resident.app.ui.home.iot.adapter

import ai.homebase.auxiliary.ObjectPriority
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.enums.HubType
import ai.homebase.auxiliary.model.DeviceOrder
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Lock
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ItemDeviceLockHeaderBinding
import ai.homebase.resident.app.databinding.ItemDeviceLockItemBinding
import ai.homebase.resident.app.ui.home.iot.BaseDeviceViewHolder
import ai.homebase.resident.app.ui.home.iot.intefaces.IDeviceVisible
import ai.homebase.resident.app.ui.home.iot.intefaces.IHeader
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.ui.PillStyle
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * devices holds the unfiltered base list. A null hiddenLockIds hides nothing, and a null or empty
 * deviceListOrder selects the default name-based sort.
 */
class LockAdapter(
    var devices: List<Lock> = emptyList(),
    val userRole: User,
    val resources: Resources,
    val onEngage: (Lock, Boolean) -> Unit,
    val onDeviceSelected: (Lock, Boolean) -> Unit,
    val onOverFlowSelected: () -> Unit,
    var hiddenLockIds: ArrayList<String>? = null,
    var deviceListOrder: Map<String, Int>? = null
) :
    RecyclerView.Adapter<BaseDeviceViewHolder>(), IDeviceVisible {

    /**
     * Rows shown by the adapter: section headers and lock entries.
     */
    sealed class Data {
        /**
         * priority comes from deviceListOrder, or is -1 when the lock id has no entry there;
         * isSchlageLock decides between the Schlage and Brivo subclasses.
         */
        sealed class Device(val lock: Lock, val priority: Int) : Data() {
            class Brivo(lock: Lock, priority: Int) : Device(lock, priority)
            class Schlage(lock: Lock, priority: Int) : Device(lock, priority)
        }

        sealed class Header : Data(), IHeader {
            object Building : Header()
            object Unit : Header()
        }
    }

    /**
     * The ordinals serve as RecyclerView view types, and onCreateViewHolder maps them back through
     * values().
     */
    enum class DataType {
        Header,
        Device
    }

    /**
     * When true, the hidden-id check in sortData is skipped, so hidden locks are listed as well.
     */
    var showHiddenLocks = false
    private val data = mutableListOf<Data>()
    /**
     * Stored so that later sortData calls made from other methods still apply the last search.
     */
    private var textQuery = String()
    /**
     * Passed to both click callbacks, and it dims the action pill when false.
     */
    var lockEnabled = true


    init {
        sortData(devices)
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is Data.Device) {
            DataType.Device.ordinal
        } else {
            DataType.Header.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeviceViewHolder {
        // Relies on getItemViewType returning DataType ordinals; every type other than Device gets
        // a header holder.
        return when (DataType.values()[viewType]) {
            DataType.Device -> ItemViewHolder(
                ItemDeviceLockItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> HeaderViewHolder(
                ItemDeviceLockHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseDeviceViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount() = data.size

    /**
     * Rebinds every row so each pill's alpha reflects the new flag.
     */
    fun setLockButtonEnabled(isEnabled: Boolean) {
        lockEnabled = isEnabled
        notifyDataSetChanged()
    }

    private fun isUnitDevice(device: Device): Boolean {
        return device.hubType == HubType.Unit
    }

    private fun sortData(newDevices: List<Lock>) {
        // Step 1 filter locks based on if the name contains the search query
        // and check if the lock should be hidden

        val filteredLocks = newDevices.filter { it.shouldDisplay }
            .filter {
                // The name match ignores case. A lock counts as hidden only if hiddenLockIds
                // exists and contains its id; a null list gives null, and null != true lets the
                // lock through.
                it.name.contains(textQuery, true)
                        && (showHiddenLocks || hiddenLockIds?.contains(it.id) != true)
            }

        // Step 2 apply sorting
        val displayedList = mutableListOf<Data>()
        // Default order puts unit-hub locks first, because descending on a Boolean places true
        // first, then sorts by name; for example, unit lock "Back" comes before building lock
        // "Alpha".
        val sortedLocks = if (deviceListOrder.isNullOrEmpty()) {
            filteredLocks.map { device ->
                val priority = getDevicePriority(device.id)
                if (device.isSchlageLock()) {
                    Data.Device.Schlage(device, priority)
                } else {
                    Data.Device.Brivo(device, priority)
                }
            }.sortedWith(compareByDescending<Data.Device> { isUnitDevice(it.lock) }.thenBy { it.lock.name })
        } else {
            // Sorts ascending by stored priority. Locks missing from the map get -1 and land
            // before every ordered lock, and the stable sort keeps ties in filtered order.
            filteredLocks.map { device ->
                val priority = getDevicePriority(device.id)
                if (device.isSchlageLock())
                    Data.Device.Schlage(device, priority)
                else
                    Data.Device.Brivo(device, priority)
            }.sortedBy { it.priority }
        }
        // The header is added even when no lock passes the filter, so the list always holds at
        // least one row.
        displayedList += Data.Header.Building
        displayedList += sortedLocks

        // Step 3 update
        data.clear()
        // Clearing and refilling the same list object replaces all rows before the full-change
        // notification below.
        data.addAll(displayedList)

        // Step 4 notify adapter
        notifyDataSetChanged()
    }

    private fun getDevicePriority(deviceId: String): Int {
        return deviceListOrder?.get(deviceId) ?: -1
    }

    inner class HeaderViewHolder(include: ItemDeviceLockHeaderBinding) :
        BaseDeviceViewHolder(include.root) {
        val binding by lazy {
            include
        }

        init {
            binding.ivOverflow.setOnClickListener {
                onOverFlowSelected()
            }
        }

        override fun onBind(position: Int) {
            // A Unit header shows the lock device title. Otherwise a tenant sees the building's
            // name, falling back to the community access text when the building or its name is
            // null, and any other user sees the building access text.
            binding.tvTitle.text = if (data[position] is Data.Header.Unit) {
                getString(R.string.device_header_lock)
            } else {
                if (userRole is UserTenant) userRole.building?.buildingName
                    ?: resources.getString(R.string.community_access)
                else
                    resources.getString(R.string.lock_control_header_building_access)
            }
        }
    }


    inner class ItemViewHolder(val itemBinding: ItemDeviceLockItemBinding) :
        BaseDeviceViewHolder(itemBinding.root) {

        /**
         * Captured once when the holder is created, so that each bind can restore the default
         * color after a red battery warning on a recycled view.
         */
        private val defaultStatusColors = itemBinding.tvLockStatus.textColors

        init {
            itemBinding.pillAction.setClickListener {
                // A negative position means the holder is not currently tied to a row, so the list
                // is refreshed instead of indexing into data.
                if (absoluteAdapterPosition < 0) {
                    notifyDataSetChanged()
                    return@setClickListener
                }
                // This listener exists only on lock rows, so the cast expects a Data.Device at
                // this position.
                val lock = (data[absoluteAdapterPosition] as Data.Device).lock
                onEngage(lock, lockEnabled)
            }

            itemBinding.clAccessItemContainer.setOnClickListener {
                if (absoluteAdapterPosition < 0) {
                    notifyDataSetChanged()
                    return@setOnClickListener
                }
                val lock = (data[absoluteAdapterPosition] as Data.Device).lock
                onDeviceSelected(lock, lockEnabled)
            }
        }

        override fun onBind(position: Int) {
            setupBackground(position, data)
            val lock = (data[position] as Data.Device).lock
            itemBinding.tvLockName.text = String.format(getString(R.string.formatted_str_chevron), lock.name)
            itemBinding.pillAction.setPillStyle(PillStyle.DarkGradient)
            // Resets the color on every bind, because a recycled view may still be red from
            // another lock.
            itemBinding.tvLockStatus.setTextColor(defaultStatusColors)
            // Wi-Fi locks take precedence; a Schlage lock with batteryLevel 1 shows critical
            // battery in red, and every other case asks the user to be within Bluetooth range.
            itemBinding.tvLockStatus.text =
                if (lock.isWifiLock) {
                    getString(R.string.internet_connected)
                }
                else if (lock.isSchlageLock()) {
                    if (lock.properties?.batteryLevel == 1) {
                        itemBinding.tvLockStatus.setTextColor(getColor(R.color.homebase_red))
                        getString(R.string.battery_critical)
                    } else {
                        getString(R.string.lock_status_ble_range_required)
                    }
                }
                else {
                    getString(R.string.lock_status_ble_range_required)
                }

            // Dimming is visual only: the click listener still fires, and onEngage receives
            // lockEnabled so the caller can decide what to do.
            if (!lockEnabled || checkAuthNeeded(lock)) {
                itemBinding.pillAction.alpha = 0.2f
            } else {
                itemBinding.pillAction.alpha = 1.0f
            }
        }

        private fun checkAuthNeeded(lock: Lock): Boolean {
            // Compares the raw bolt status text exactly, including case.
            return lock.properties?.boltStatus == "Needs Auth" || lock.properties?.boltStatus == "Access Denied"
        }

        override fun setBackground(backgroundDrawable: Int, showBottomDivider: Boolean) {
            itemBinding.rlWrapper.background = getDrawable(backgroundDrawable)
            if (showBottomDivider) {
                itemBinding.vBottomSeparator.visible()
            } else {
                itemBinding.vBottomSeparator.gone()
            }
        }
    }


    /**
     * The query is saved first because sortData filters by textQuery again, so this pre-filter and
     * sortData's own filter give the same rows.
     */
    fun executeTextFilter(query: String) {
        textQuery = query
        val filteredDevices = devices.filter {
            it.name.contains(query, true)
        }
        sortData(filteredDevices)
    }

    /**
     * Priorities are indexes into the currently shown lock rows, so filtered-out or hidden locks
     * are left out; for example, rows [Header, A, B] give A=0 and B=1. The result is also stored
     * as deviceListOrder, so later sorts keep this order.
     */
    fun getDeviceOrder(): ObjectPriority {
        val order = data.filterIsInstance<Data.Device>().mapIndexed { index, scene ->
            DeviceOrder(
                deviceId = scene.lock.id,
                priority = index
            )
        }
        val deviceOrder = ObjectPriority(order)
        deviceListOrder =
            deviceOrder.order.associateBy({ it.deviceId }, { it.priority })
        return deviceOrder
    }

    /**
     * Re-sorts from the full devices list, so locks that were hidden earlier can reappear.
     */
    override fun showHiddenDevices() {
        this.showHiddenLocks = true
        sortData(devices)
    }

    override fun hideHiddenDevices() {
        this.showHiddenLocks = false
        sortData(devices)

    }

    /**
     * A null newBaseData keeps the current devices and only re-applies the hidden ids.
     */
    override fun setHiddenDevices(hiddenDeviceIds: ArrayList<String>, newBaseData: List<Device>?) {
        hiddenLockIds = hiddenDeviceIds
        if (newBaseData == null) {
            sortData(devices)
        } else {
            updateBaseData(newBaseData)
        }
    }

    fun updateBaseData(newBaseData: List<Device>?) {
        if (newBaseData == null) return
        // Keeps lock-type devices only, retains the first entry for each duplicate id, and casts
        // each one to Lock.
        devices = newBaseData.filter { it.deviceType == DeviceType.Lock }
            .distinctBy { it.id }
            .map { it as Lock }
        sortData(devices)
    }

    /**
     * Re-sorts only the locks currently shown and leaves devices unchanged, so the next sortData
     * call on devices brings back any locks this one leaves out.
     */
    fun updateDeviceOrder(deviceOrder: Map<String, Int>?) {
        deviceListOrder = deviceOrder
        val newDeviceOrder = data.filterIsInstance<Data.Device>().map { it.lock }
        sortData(newDeviceOrder)
    }


}
