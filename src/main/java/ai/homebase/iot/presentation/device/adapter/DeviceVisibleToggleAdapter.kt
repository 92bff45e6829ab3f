package ai.homebase.iot.presentation.device.adapter

import ai.homebase.iot.domain.model.Device
import ai.homebase.view.ui.HBSelectLine
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One checkable line per device: checked devices are shown, unchecked ones hidden. hiddenIds is the
 * stored list the screen starts from.
 */
class DeviceVisibleToggleAdapter(
    private val devices: List<Device>,
    hiddenIds: List<String>
) : RecyclerView.Adapter<DeviceVisibleToggleAdapter.ViewHolder>() {

    private val initiallyHidden: Set<String> = devices.map { it.id }.filter { it in hiddenIds }.toSet()
    private val hidden: MutableSet<String> = initiallyHidden.toMutableSet()

    /** The listed devices now set to hidden. */
    val hiddenDevices: List<Device>
        get() = devices.filter { it.id in hidden }

    /** The listed devices now set to shown. */
    val visibleDevices: List<Device>
        get() = devices.filter { it.id !in hidden }

    /** Whether a device was switched since the screen opened. */
    fun shouldUpdateCache(): Boolean = hidden != initiallyHidden

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(HBSelectLine(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(devices[position])

    inner class ViewHolder(private val line: HBSelectLine) : RecyclerView.ViewHolder(line) {
        fun onBind(device: Device) {
            line.setPrimaryText(device.name)
            line.hideSecondaryText()
            if (device.id in hidden) line.deselect() else line.select()
            line.setClickListener {
                if (!hidden.remove(device.id)) hidden.add(device.id)
                if (device.id in hidden) line.deselect() else line.select()
            }
        }
    }
}
