/*
 * Feeds a RecyclerView with a home-screen appliance list: one "Appliances" header row followed by
 * a row for each LG dryer, washer, dishwasher or refrigerator found in the incoming device list.
 * sortData wraps each supported device in a Data subclass. getItemViewType maps that subclass to a
 * DataType ordinal, onCreateViewHolder turns the ordinal back into the matching inner view holder,
 * and onBind reads the shared data list to fill in the title, image and status text. Tapping a row
 * hands the device to onDeviceSelected, which reports loading through a callback that shows or
 * hides the row's progress spinner.
 */
package ai.homebase.resident.app.ui.home.iot.adapter

import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgDishwasher
import ai.homebase.iot.domain.model.LgDryer
import ai.homebase.iot.domain.model.LgRefrigerator
import ai.homebase.iot.domain.model.LgWasher
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ItemDeviceApplianceItemBinding
import ai.homebase.resident.app.databinding.ItemDeviceClimateHeaderBinding
import ai.homebase.resident.app.ui.home.iot.BaseDeviceViewHolder
import ai.homebase.resident.app.ui.home.iot.intefaces.IHeader
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Date
import java.util.Locale

/**
 * devices holds the last list passed to the constructor or setNewData, but rows are drawn only
 * from data. onDeviceSelected receives the tapped device and a loading callback (true shows the
 * row spinner, false hides it). displayMessage is stored but not called in this class.
 */
class ApplianceAdapter(
    var devices: List<Device> = listOf(),
    val onDeviceSelected: ((Device, ((Boolean) -> Unit)) -> Unit),
    val displayMessage: ((String, Boolean) -> Unit),
) : RecyclerView.Adapter<BaseDeviceViewHolder>() {


    /**
     * Backing list shared by every inner view holder; index 0 is always Data.Header once sortData
     * has run, so its size is always at least 1.
     */
    private val data = mutableListOf<Data>()

    init {
        sortData(devices)
        // Stable ids are switched on here, before the adapter can be attached; RecyclerView throws
        // if this is changed after observers are registered.
        setHasStableIds(true)
    }


    /**
     * Anything that is not a Data.Device subclass falls to the else branch, which means the single
     * Header row.
     */
    override fun getItemViewType(position: Int): Int =
        when (data[position]) {
            is Data.Device.Dryer -> DataType.Dryer.ordinal
            is Data.Device.Washer -> DataType.Washer.ordinal
            is Data.Device.Dishwasher -> DataType.Dishwasher.ordinal
            is Data.Device.Refrigerator -> DataType.Refrigerator.ordinal
            else -> DataType.Header.ordinal
        }

    /**
     * Indexes DataType.values() with the ordinal that getItemViewType produced, so both methods
     * rely on the same enum. Every appliance type inflates the same item layout; only the header
     * uses the climate-header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeviceViewHolder =
        when (DataType.values()[viewType]) {
            DataType.Dryer -> DryerViewHolder(
                ItemDeviceApplianceItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            DataType.Washer -> WasherViewHolder(
                ItemDeviceApplianceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            DataType.Dishwasher -> DishWasherViewHolder(
                ItemDeviceApplianceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            DataType.Refrigerator -> RefrigeratorViewHolder(
                ItemDeviceApplianceItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
            DataType.Header -> HeaderViewHolder(
                ItemDeviceClimateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Each view holder reads its own item from data by position, so binding only needs the index.
     */
    override fun onBindViewHolder(holder: BaseDeviceViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = data.size
    /**
     * Ids come from the Header object's hashCode or the device id's hashCode. A row therefore
     * keeps its id across setNewData calls as long as the device id stays the same.
     */
    override fun getItemId(position: Int): Long {
        return when (val data = data[position]) {
            is Data.Header -> data.hashCode().toLong()
            is Data.Device -> {
                data.device.id.hashCode().toLong()
            }
        }
    }

    // Rebuilds the list: the header first, then every supported appliance; other devices are skipped.
    fun sortData(newDevices: List<Device>) {
        // Clearing and re-adding rebuilds the list from scratch, so an empty input still leaves
        // one row, the header. For example, [washer, a device of any other type, dryer] becomes
        // [Header, Washer, Dryer].
        data.clear()
        data.add(Data.Header)
        for (device in newDevices) {
            val item = when (device) {
                is LgDryer -> Data.Device.Dryer(device)
                is LgRefrigerator -> Data.Device.Refrigerator(device)
                is LgWasher -> Data.Device.Washer(device)
                is LgDishwasher -> Data.Device.Dishwasher(device)
                else -> null
            } ?: continue
            data.add(item)
        }
        // A full refresh with no diffing. Stable ids let RecyclerView match rows by id instead of
        // by position.
        notifyDataSetChanged()

    }

    /**
     * Keeps devices in step with what is shown; calling sortData directly would leave devices
     * holding the older list.
     */
    fun setNewData(newDevices: List<Device>) {
        devices = newDevices
        sortData(newDevices)
    }


    /**
     * Row model. Header is a singleton object, and each Device subclass pins the exact LG type, so
     * the casts in the view holders line up with getItemViewType.
     */
    sealed class Data {
        object Header : Data(), IHeader
        /**
         * The parameter type is written fully qualified because the nested class name Device hides
         * the imported domain Device.
         */
        sealed class Device(val device: ai.homebase.iot.domain.model.Device) : Data() {
            class Dryer(dryer: LgDryer) : Device(dryer)
            class Refrigerator(refrigerator: LgRefrigerator) : Device(refrigerator)
            class Washer(washer: LgWasher) : Device(washer)
            class Dishwasher(dishwasher: LgDishwasher) : Device(dishwasher)
        }
    }

    /**
     * Only the ordinals are used as view types. Adding a constant means adding a branch to the
     * when in onCreateViewHolder, which must stay exhaustive.
     */
    enum class DataType {
        Header,
        Dryer,
        Washer,
        Dishwasher,
        Refrigerator
    }

    /**
     * Refrigerator rows show a name and image plus a tap-to-manage or loading hint; no live state
     * is read.
     */
    inner class RefrigeratorViewHolder(private val itemBinding: ItemDeviceApplianceItemBinding) :
        BaseDeviceViewHolder(itemBinding.root) {
        override fun onBind(position: Int) {
            // Passes the whole list so the inherited background setup can look at neighbouring
            // rows; setBackground below is this holder's override.
            this.setupBackground(position, data)
            val device = (data[position] as Data.Device).device
            val refrigerator = device as LgRefrigerator
            itemBinding.tvDeviceTitle.text =
                String.format(getString(R.string.formatted_str_chevron), refrigerator.name)
            itemBinding.ivDevice.setImageDrawable(getDrawable(R.drawable.img_refrigerator_small2))

            // Unlike the other appliance rows, this listener sends the refrigerator captured at
            // bind time rather than re-reading data at the current adapter position.
            itemBinding.clApplianceItemContainer.setOnClickListener {
                onDeviceSelected(refrigerator) { loading ->
                    if (loading) {
                        startLoadDevice()
                    } else {
                        stopLoadDevice()
                    }
                }
            }


            // isQualified chooses between the manage hint and the loading hint.
            if (refrigerator.isQualified()) {
                setupQualified(refrigerator)
            } else {
                setupUnqualified()
            }
        }

        /**
         * Spinner shown while onDeviceSelected reports loading = true.
         */
        fun startLoadDevice() {
            itemBinding.progressBar.visible()
            itemBinding.progressBar.startSpin()
        }

        /**
         * Hides the spinner and stops it once loading is reported as false.
         */
        fun stopLoadDevice() {
            itemBinding.progressBar.gone()
            itemBinding.progressBar.stopSpin()
        }

        /**
         * The refrigerator parameter is not read; the text is the same for every qualified
         * refrigerator.
         */
        private fun setupQualified(refrigerator: LgRefrigerator) {
            itemBinding.tvDeviceAction.text = getString(R.string.appliance_tap_to_manage)
        }

        private fun setupUnqualified() {
            itemBinding.tvDeviceAction.text = getString(R.string.text_loading_tap_to_view)
        }

        /**
         * Applies the wrapper background drawable and shows or hides the bottom separator as
         * requested.
         */
        override fun setBackground(backgroundDrawable: Int, showBottomDivider: Boolean) {
            itemBinding.clWrapper.background = getDrawable(backgroundDrawable)
            if (showBottomDivider) {
                itemBinding.vBottomSeparator.visible()
            } else {
                itemBinding.vBottomSeparator.gone()
            }
        }


    }

    /**
     * Washer rows turn properties.main.state into a status line, with an end time or remaining
     * time where one applies.
     */
    inner class WasherViewHolder(private val itemBinding: ItemDeviceApplianceItemBinding) :
        BaseDeviceViewHolder(itemBinding.root) {
        override fun onBind(position: Int) {
            this.setupBackground(position, data)
            val device = (data[position] as Data.Device).device
            val washer = device as LgWasher
            itemBinding.ivDevice.setImageDrawable(getDrawable(R.drawable.img_washer_small))
            itemBinding.tvDeviceTitle.text =
                String.format(getString(R.string.formatted_str_chevron), washer.name)
            // Status text is set before the click listener is attached and does not depend on it.
            if (washer.isQualified()) {
                setupQualified(washer)
            } else {
                setupUnqualified()
            }
            itemBinding.clApplianceItemContainer.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or a layout is
                // pending; taps in that window are ignored rather than reading a stale index.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeviceSelected((data[pos] as Data.Device).device) {
                    if (it) {
                        startLoadDevice()
                    } else {
                        stopLoadDevice()
                    }
                }
            }
        }

        fun startLoadDevice() {
            itemBinding.progressBar.visible()
            itemBinding.progressBar.startSpin()
        }

        fun stopLoadDevice() {
            itemBinding.progressBar.gone()
            itemBinding.progressBar.stopSpin()
        }

        /**
         * Any exception while reading state is logged and the action text is left as it was, which
         * on a recycled row may be the previous device's text.
         */
        private fun setupQualified(washer: LgWasher) {
            try {
                // Without properties the action text is reset to tap-to-manage.
                val properties = washer.properties ?: run {
                    itemBinding.tvDeviceAction.text = getString(R.string.appliance_tap_to_manage)
                    return
                }
                // The state and remaining time for washers live under properties.main, unlike the
                // dryer and dishwasher, which keep them on properties directly.
                val main = properties.main
                // IN_PROGRESS adds the remaining minutes to the current time to get an end clock
                // time. For example, timeRemaining 45 gives 45 * 60 * 1000 = 2,700,000 ms, so at
                // 14:10 the end is 14:55. A null timeRemaining counts as 0, so the end time is
                // now. PAUSED nests a "%d %s %s" string such as "30 minutes remaining" into the
                // paused template. Unknown states fall back to tap-to-manage.
                itemBinding.tvDeviceAction.text =
                when (main.state) {
                    "COMPLETED" -> getString(R.string.appliance_complete_state)
                    "ERROR" -> getString(R.string.appliance_error_state)
                    "IN_PROGRESS" ->
                        String.format(
                            Locale.getDefault(),
                            getString(R.string.in_progress_dot_end_time_input_time_remaining),
                            DateFormatUtil.getHourMinuteFromDate(
                                Date(
                                    Date().time +
                                            (main.timeRemaining
                                                ?: 0) * 60 * 1000
                                )
                            )
                        )
                    "PAUSED" ->
                        String.format(
                            Locale.getDefault(),
                            getString(R.string.paused_dot_input_time_remaining),
                            String.format(
                                Locale.getDefault(),
                                "%d %s %s",
                                main.timeRemaining,
                                main.timeRemainingUnit,
                                getString(R.string.remaining).lowercase(Locale.getDefault()),
                            )
                        )
                    "SLEEP" -> getString(R.string.appliance_sleep_state)
                    "STANDBY" -> getString(R.string.appliance_stand_by_state)
                    "DISCONNECTED" -> getString(R.string.appliance_power_off_state)
                    else -> getString(R.string.appliance_tap_to_manage)
                }
            } catch (e: Exception) {
                // The failure is logged only; it is not surfaced to the user.
                Logger.error(e)
            }
        }

        private fun setupUnqualified() {
            itemBinding.tvDeviceAction.text = getString(R.string.text_loading_tap_to_view)
        }

        override fun setBackground(backgroundDrawable: Int, showBottomDivider: Boolean) {
            itemBinding.clWrapper.background = getDrawable(backgroundDrawable)
            if (showBottomDivider) {
                itemBinding.vBottomSeparator.visible()
            } else {
                itemBinding.vBottomSeparator.gone()
            }
        }

    }

    /**
     * Dryer rows follow the same flow as washer rows, but read state and remaining time straight
     * from properties.
     */
    inner class DryerViewHolder(private val itemBinding: ItemDeviceApplianceItemBinding) :
        BaseDeviceViewHolder(itemBinding.root) {
        override fun onBind(position: Int) {
            this.setupBackground(position, data)
            val device = (data[position] as Data.Device).device
            val dryer = device as LgDryer
            itemBinding.ivDevice.setImageDrawable(getDrawable(R.drawable.img_dryer_generic_small))
            itemBinding.tvDeviceTitle.text =
                String.format(getString(R.string.formatted_str_chevron), dryer.name)

            if (dryer.isQualified()) {
                setupQualified(dryer)
            } else {
                setupUnqualified()
            }

            itemBinding.clApplianceItemContainer.setOnClickListener {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeviceSelected((data[pos] as Data.Device).device) {
                    if (it) {
                        startLoadDevice()
                    } else {
                        stopLoadDevice()
                    }
                }
            }
        }

        fun startLoadDevice() {
            itemBinding.progressBar.visible()
            itemBinding.progressBar.startSpin()
        }

        fun stopLoadDevice() {
            itemBinding.progressBar.gone()
            itemBinding.progressBar.stopSpin()
        }

        /**
         * properties may be null here. properties?.state then yields null, which lands in the else
         * branch (tap-to-manage) instead of returning early.
         */
        private fun setupQualified(dryer: LgDryer) {
            try {
                val properties = dryer.properties
                // The finished state is "END", not "COMPLETED". IN_PROGRESS and PAUSED fall back
                // to plain in-progress or paused text when timeRemaining is null. In PAUSED,
                // missing units default to "minutes", so 20 with no unit reads "20 minutes
                // remaining". There is no SLEEP branch, so SLEEP shows tap-to-manage.
                itemBinding.tvDeviceAction.text =
                when (properties?.state) {
                    "END" -> getString(R.string.appliance_complete_state)
                    "ERROR" -> getString(R.string.appliance_error_state)
                    "IN_PROGRESS" -> properties?.timeRemaining?.let {
                        String.format(
                            Locale.getDefault(),
                            getString(R.string.in_progress_dot_end_time_input_time_remaining),
                            DateFormatUtil.getHourMinuteFromDate(Date(Date().time + it * 60 * 1000))
                        )
                    } ?: getString(R.string.appliance_in_progress_state)
                    "PAUSED" -> properties?.timeRemaining?.let { timeRemaining ->
                        String.format(
                            Locale.getDefault(),
                            getString(R.string.paused_dot_input_time_remaining),
                            String.format(
                                Locale.getDefault(),
                                "%d %s %s",
                                timeRemaining,
                                properties.timeRemainingUnits ?: "minutes",
                                getString(R.string.remaining).lowercase(Locale.getDefault()),
                            )
                        )
                    } ?: getString(R.string.appliance_paused_state)
                    "STANDBY" -> getString(R.string.appliance_stand_by_state)
                    "DISCONNECTED" -> getString(R.string.appliance_disconnected_state)
                    else -> getString(R.string.appliance_tap_to_manage)
                }
            } catch (e: Exception) {
                // On failure the action text keeps whatever it held before this bind.
                Logger.error(e)
            }
        }

        private fun setupUnqualified() {
            itemBinding.tvDeviceAction.text = getString(R.string.text_loading_tap_to_view)
        }

        override fun setBackground(backgroundDrawable: Int, showBottomDivider: Boolean) {
            itemBinding.clWrapper.background = getDrawable(backgroundDrawable)
            if (showBottomDivider) {
                itemBinding.vBottomSeparator.visible()
            } else {
                itemBinding.vBottomSeparator.gone()
            }
        }

    }

    /**
     * Dishwasher rows follow the same flow as washer rows, reading state, timeRemaining and
     * timeUnit from properties.
     */
    inner class DishWasherViewHolder(private val itemBinding: ItemDeviceApplianceItemBinding) :
        BaseDeviceViewHolder(itemBinding.root) {
        override fun onBind(position: Int) {
            this.setupBackground(position, data)
            val device = (data[position] as Data.Device).device
            val dishwasher = device as LgDishwasher
            itemBinding.ivDevice.setImageDrawable(getDrawable(R.drawable.img_dishwasher_small))
            itemBinding.tvDeviceTitle.text =
                String.format(getString(R.string.formatted_str_chevron), dishwasher.name)
            if (dishwasher.isQualified()) {
                setupQualified(dishwasher)
            } else {
                setupUnqualified()
            }
            itemBinding.clApplianceItemContainer.setOnClickListener {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onDeviceSelected((data[pos] as Data.Device).device) {
                    if (it) {
                        startLoadDevice()
                    } else {
                        stopLoadDevice()
                    }
                }
            }
        }

        fun startLoadDevice() {
            itemBinding.progressBar.visible()
            itemBinding.progressBar.startSpin()
        }

        fun stopLoadDevice() {
            itemBinding.progressBar.gone()
            itemBinding.progressBar.stopSpin()
        }

        /**
         * Missing properties return early with the tap-to-manage text, as in the washer.
         */
        private fun setupQualified(dishwasher: LgDishwasher) {
            try {
                val properties = dishwasher.properties ?: run {
                    itemBinding.tvDeviceAction.text = getString(R.string.appliance_tap_to_manage)
                    return
                }
                // The else branch shows the error text, so any state not listed here, including
                // one named "ERROR", is shown as an error rather than tap-to-manage. IN_PROGRESS
                // treats a null timeRemaining as 0, giving the current time as the end.
                itemBinding.tvDeviceAction.text =
                when (properties.state) {
                    "END" -> getString(R.string.appliance_complete_state)
                    "IN_PROGRESS" ->
                        String.format(
                            Locale.getDefault(),
                            getString(R.string.in_progress_dot_end_time_input_time_remaining),
                            DateFormatUtil.getHourMinuteFromDate(
                                Date(
                                    Date().time +
                                            (properties.timeRemaining
                                                ?: 0) * 60 * 1000
                                )
                            )
                        )
                    "PAUSED" ->
                        String.format(
                            Locale.getDefault(),
                            getString(R.string.paused_dot_input_time_remaining),
                            String.format(
                                Locale.getDefault(),
                                "%d %s %s",
                                properties.timeRemaining,
                                properties.timeUnit,
                                getString(R.string.remaining).lowercase(Locale.getDefault()),
                            )
                        )
                    "STANDBY" -> getString(R.string.appliance_stand_by_state)
                    "DISCONNECTED" -> getString(R.string.appliance_disconnected_state)
                    else -> getString(R.string.appliance_error_state)
                }
            } catch (e: Exception) {
                // Exceptions are logged and the previous action text stays in place.
                Logger.error(e)
            }
        }

        private fun setupUnqualified() {
            itemBinding.tvDeviceAction.text = getString(R.string.text_loading_tap_to_view)
        }

        override fun setBackground(backgroundDrawable: Int, showBottomDivider: Boolean) {
            itemBinding.clWrapper.background = getDrawable(backgroundDrawable)
            if (showBottomDivider) {
                itemBinding.vBottomSeparator.visible()
            } else {
                itemBinding.vBottomSeparator.gone()
            }
        }

    }


    /**
     * Header row for position 0. It never calls setupBackground and has no click handling.
     */
    inner class HeaderViewHolder(val itemBinding: ItemDeviceClimateHeaderBinding) :
        BaseDeviceViewHolder(itemBinding.root) {
        /**
         * The position is ignored; the title is always the appliances string.
         */
        override fun onBind(position: Int) {
            itemBinding.tvHeader.text = getString(R.string.appliances)
        }
    }

}
