/*
 * Shows a building's devices as a reorderable list and turns the final order into priorities. At
 * construction, sortData filters and sorts the devices into data, the working list whose indices
 * are adapter positions. Devices are kept only if they are displayable and not in hiddenLockIds.
 * moveItem swaps entries as the user drags, and getDeviceOrder exports each entry's current index
 * as its priority, writing the result back into deviceListOrder. Sorting happens only in init, so
 * assigning devices afterward does not change what is shown.
 */
package ai.homebase.resident.app.ui.device

import ai.homebase.auxiliary.ObjectPriority
import ai.homebase.auxiliary.enums.HubType
import ai.homebase.iot.domain.model.Device
import ai.homebase.resident.app.databinding.ItemDeviceOrderBinding
import ai.homebase.resident.app.ui.home.iot.BaseDeviceViewHolder
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class DeviceOrderAdapter(
    var devices: List<Device> = listOf(),
    private var hiddenLockIds: ArrayList<String>? = null,
    var deviceListOrder: Map<String, Int>? = null,
): RecyclerView.Adapter<DeviceOrderAdapter.ItemViewHolder>() {
    /**
     * Pairs a device with its saved priority, used only as the first sort key.
     */
    data class DeviceOrder(
        val device: Device,
        val priority: Int
    )

    /**
     * Holds the working order; the position passed to onBind indexes straight into it.
     */
    private val data: MutableList<DeviceOrder> = mutableListOf()
    init {
        sortData(devices)
    }

    inner class ItemViewHolder(
        val itemBinding: ItemDeviceOrderBinding
    ): BaseDeviceViewHolder(itemBinding.root) {
        override fun setBackground(backgroundDrawable: Int, showBottomDivider: Boolean) {
            itemBinding.rlWrapper.background = getDrawable(backgroundDrawable)
            if (showBottomDivider) itemBinding.vBottomSeparator.visible()
            else itemBinding.vBottomSeparator.gone()
        }

        override fun onBind(position: Int) {
            // Passes the whole list so the base holder can pick a background and divider from the
            // row's place in the list.
            setupBackground(position, data)

            val device = data[position].device
            itemBinding.tvName.text = device.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemDeviceOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Swaps rather than shifts, which matches a drag that moves one step at a time. For example,
     * moveItem(0, 2) on [A, B, C] gives [C, B, A].
     */
    fun moveItem(from: Int, to: Int) {
        Collections.swap(data, from, to)
        // Both rows are rebound because their backgrounds and dividers depend on position.
        notifyItemChanged(from)
        notifyItemChanged(to)
        notifyItemMoved(from, to)
    }

    /**
     * Priority is the 0-based row index, so [A, B] becomes A→0, B→1. If an id repeats, associate
     * keeps the last index.
     */
    fun getDeviceOrder(): ObjectPriority {
        val objectOrder = mutableListOf<ai.homebase.auxiliary.model.DeviceOrder>()
        data.forEachIndexed { index, device ->
            objectOrder.add(ai.homebase.auxiliary.model.DeviceOrder(device.device.id, index))
        }
        val objectPriority = ObjectPriority(objectOrder)
        deviceListOrder = objectPriority.order.associate { it.deviceId to it.priority }
        return objectPriority
    }

    private fun sortData(devices: List<Device>) {
        val displayDevices = devices.filter { it.shouldDisplay }
        // Null hiddenLockIds compares as not equal to true, so nothing is hidden.
        val filteredDevices = displayDevices.filterNot { hiddenLockIds?.contains(it.id)  == true }
        val displayData = filteredDevices.map {
            // Unknown ids get -1 and sort before every exported priority, which starts at 0. Ties
            // put non-unit devices first, because false sorts before true, and then order by name.
            DeviceOrder(it, getDevicePriority(it.id)) }.sortedWith(
                compareBy<DeviceOrder> {
                    it.priority
                }.thenBy {
                    it.device.isUnitDevice()
                }.thenBy {
                    it.device.name
                }
            )
        data.clear()
        data.addAll(displayData)
        notifyDataSetChanged()
    }

    /**
     * Falls back to -1 when there is no order map or the id is missing from it.
     */
    private fun getDevicePriority(deviceId: String) = deviceListOrder?.get(deviceId) ?: -1

    fun Device.isUnitDevice(): Boolean {
        return this.hubType == HubType.Unit
    }
}
