/*
 * Turns a device list into a RecyclerView of climate rows. sortData keeps only air conditioners
 * and thermostats, wraps each in Data.Device and puts a Data.Header before each non-empty group.
 * The adapter methods then read that flat data list by position. getItemViewType tags each entry
 * with a DataType ordinal so onCreateViewHolder can pick the header or item holder, and item
 * holders fill in the name, status text and click handling from the same list. Tapping a row hands
 * the device to onDeviceSelected along with a callback that shows or hides that row's spinner.
 */
package ai.homebase.resident.app.ui.home.iot.adapter

import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgAirConditioner
import ai.homebase.iot.domain.model.Thermostat
import ai.homebase.iot.domain.model.enums.ClimateMode
import ai.homebase.iot.domain.model.enums.ClimateUnit
import ai.homebase.iot.domain.model.interfaces.IClimateModel
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ItemDeviceClimateBinding
import ai.homebase.resident.app.databinding.ItemDeviceClimateHeaderBinding
import ai.homebase.resident.app.ui.home.iot.BaseDeviceViewHolder
import ai.homebase.resident.app.ui.home.iot.intefaces.IHeader
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ClimateAdapter(
    var devices: List<Device> = emptyList(),
    val onDeviceSelected: (device: Device, onLoading: (isLoading: Boolean) -> Unit) -> Unit,
    val displayMessage: (message: String, shouldShow: Boolean) -> Unit
) : RecyclerView.Adapter<BaseDeviceViewHolder>() {
    /**
     * Flat row model: a single Header object is shared by both groups, and each Device row wraps
     * one climate model.
     */
    sealed class Data {
        class Device(val climate: IClimateModel) : Data()
        object Header : Data(), IHeader
    }

    /**
     * Ordinals serve as the view type ids: Header is 0 and Device is 1, and onCreateViewHolder
     * decodes them back through values().
     */
    enum class DataType {
        Header, Device
    }

    private val data = mutableListOf<Data>()

    /**
     * The rows for the constructor's list are built right away, so it shows without a call to
     * setNewData.
     */
    init {
        sortData(devices)
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is Data.Device) DataType.Device.ordinal
        else DataType.Header.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeviceViewHolder {

        // Any view type other than Device's ordinal builds a header holder.
        return when (DataType.values()[viewType]) {
            DataType.Device -> ItemViewHolder(
                ItemDeviceClimateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> HeaderViewHolder(
                ItemDeviceClimateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseDeviceViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long {
        // Device ids come from the Int hashCode of the id, so they stay inside the Int range and
        // never meet the header ids Long.MIN_VALUE and Long.MIN_VALUE + 1. A header is only added
        // before a non-empty group, so position + 1 always exists. For data [Header, A1, Header,
        // T1], the first header gets Long.MIN_VALUE and the second, followed by a Thermostat, gets
        // Long.MIN_VALUE + 1.
        return when (val item = data[position]) {
            is Data.Device -> (item.climate as Device).id.hashCode().toLong()
            is Data.Header -> if ((data[position + 1] as Data.Device).climate is Thermostat) Long.MIN_VALUE + 1 else Long.MIN_VALUE
        }
    }

    // Air conditioners come first, then thermostats, each group preceded by a header.
    @SuppressLint("NotifyDataSetChanged")
    fun sortData(newDevices: List<Device>) {
        // Devices that are neither Thermostat nor LgAirConditioner never reach data and so are not
        // listed.
        data.clear()

        val thermostats = mutableListOf<IClimateModel>()
        val airConditioners = mutableListOf<IClimateModel>()

        thermostats.addAll(newDevices.filterIsInstance<Thermostat>())
        airConditioners.addAll(newDevices.filterIsInstance<LgAirConditioner>())

        if (airConditioners.isNotEmpty()) {
            data.add(Data.Header)
            data.addAll(airConditioners.map {
                Data.Device(it)
            })
        }

        if (thermostats.isNotEmpty()) {
            data.add(Data.Header)
            data.addAll(thermostats.map {
                Data.Device(it)
            })
        }

        // The whole list is rebuilt, so every row is refreshed, and stable ids let RecyclerView
        // match rows that kept the same device.
        notifyDataSetChanged()
    }

    fun setNewData(newDevices: List<Device>) {
        // devices keeps the unfiltered list, while data holds the sorted rows.
        devices = newDevices
        sortData(devices)
    }

    inner class ItemViewHolder(val itemBinding: ItemDeviceClimateBinding) :
        BaseDeviceViewHolder(itemBinding.root) {
        override fun onBind(position: Int) {
            setupBackground(position, data)
            // Only Device rows get an item holder, so this cast holds. Every climate model comes
            // from filterIsInstance over Device, so the second cast holds too.
            val device = data[position] as Data.Device
            val climate = device.climate as Device
            itemBinding.tvClimateName.text = String.format(
                getString(R.string.formatted_str_chevron),
                climate.name
            )
            // Unqualified devices show a tap-to-view loading prompt instead of temperatures.
            if (climate.isQualified()) {
                setupQualifiedDevice(device.climate)
            } else {
                setupUnqualifiedDevice(device.climate)
            }
            itemBinding.clClimateItemContainer.setOnClickListener {
                // The callback passed along lets the selection handler show this row's spinner
                // with true and hide it with false.
                onDeviceSelected(climate) { isLoading ->
                    if (isLoading)
                        startLoadDevice()
                    else
                        stopLoadDevice()
                }
            }
        }

        internal fun startLoadDevice() {
            itemBinding.progressBar.apply {
                visible()
                startSpin()
            }
        }

        internal fun stopLoadDevice() {
            itemBinding.progressBar.apply {
                gone()
                stopSpin()
            }
        }

        /**
         * Sets the drawable resource as the row background and shows the bottom separator only
         * when asked.
         */
        override fun setBackground(backgroundDrawable: Int, showBottomDivider: Boolean) {
            itemBinding.clWrapper.background = getDrawable(backgroundDrawable)
            if (showBottomDivider) {
                itemBinding.vBottomSeparator.visible()
            } else {
                itemBinding.vBottomSeparator.gone()
            }
        }

        private fun setupQualifiedDevice(device: IClimateModel) {
            val unit =
                if (device.units == ClimateUnit.Fahrenheit)
                    getString(R.string.thermostat_control_unit_fahrenheit)
                else getString(R.string.thermostat_control_unit_celsius)

            // The goal depends on the mode: Cool uses coolTemperatureGoal, Heat uses
            // heatTemperatureGoal, and any other mode falls back to the current temperature.
            val temperature = when (device.mode) {
                ClimateMode.Cool -> device.coolTemperatureGoal
                ClimateMode.Heat -> device.heatTemperatureGoal
                else -> device.temperature
            }
            // Example: mode Cool, temperature 75, coolTemperatureGoal 70 and Fahrenheit give the
            // current 75 followed by a cooling-to status for 70 with the Fahrenheit unit string.
            val modeStatus = getModeStatus(device.mode, device.temperature, temperature, unit)

            itemBinding.tvClimateStatus.text = String.format(
                getString(R.string.formatted_currently_int_str_dot_str),
                device.temperature,
                unit,
                modeStatus
            )
        }

        private fun setupUnqualifiedDevice(device: IClimateModel) {
            itemBinding.tvClimateStatus.text = getString(R.string.text_loading_tap_to_view)
        }

        private fun getModeStatus(
            mode: ClimateMode,
            current: Int,
            goal: Int,
            unitStr: String
        ): String {
            // Cool and Heat name a target only when it differs from the current temperature, and
            // otherwise name just the mode. Off shows the off text, and every other mode shows
            // auto.
            return when (mode) {
                ClimateMode.Cool -> {
                    if (current != goal) {
                        "${getString(R.string.climate_cooling_to)} $goal$unitStr"
                    } else {
                        getString(R.string.climate_set_to_cool)
                    }
                }
                ClimateMode.Heat -> {
                    if (current != goal) {
                        "${getString(R.string.climate_heating_to)} $goal$unitStr"
                    } else {
                        getString(R.string.climate_set_to_heat)
                    }
                }
                ClimateMode.Off -> {
                    getString(R.string.off)
                }
                else -> {
                    getString(R.string.auto)
                }
            }
        }
    }

    inner class HeaderViewHolder(val itemBinding: ItemDeviceClimateHeaderBinding) :
        BaseDeviceViewHolder(itemBinding.root) {
        /**
         * Both group headers get the same climate title.
         */
        override fun onBind(position: Int) {
            itemBinding.tvHeader.text = getString(R.string.climate)
        }
    }
}
