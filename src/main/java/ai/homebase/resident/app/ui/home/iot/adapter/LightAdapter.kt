/*
 * Shows a list of lights: one header row with all-on and all-off buttons, then one row per light,
 * ordered by a priority map and then by name. Every entry point that changes the list (init,
 * setNewData, updateDeviceOrder) rebuilds the shared `data` list through sortData and calls a full
 * refresh, while updateItem swaps in a single row. Both view holders read `data` by position. They
 * send commands through lightControlService and, when a result arrives, patch the matching entry
 * and notify that row. Row-level switch changes also notify position 0, so the header recounts
 * which lights are on.
 */
package ai.homebase.resident.app.ui.home.iot.adapter

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.extensions.replace
import ai.homebase.auxiliary.extensions.toBool
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.SeekBarAnimator
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Light
import ai.homebase.iot.presentation.services.LightControlService
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ItemDeviceLightBinding
import ai.homebase.resident.app.databinding.ItemDeviceLightHeaderBinding
import ai.homebase.resident.app.ui.home.iot.BaseDeviceViewHolder
import ai.homebase.resident.app.ui.home.iot.intefaces.IHeader
import ai.homebase.view.enums.ButtonStyle
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.invisible
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

/**
 * `onDeviceSelected` receives the tapped light and a callback that the row uses to show or hide
 * its spinner. `displayMessage` is called with `false` after a switch command from a row succeeds.
 */
class LightAdapter(
    var devices: List<Light> = emptyList(),
    val user: User,
    val lightControlService: LightControlService,
    val onDeviceSelected: (Light, block: (Boolean) -> Unit) -> Unit,
    val displayMessage: (message: String, isError: Boolean) -> Unit,
    var deviceListOrder: Map<String, Int>? = null,
    val onOverflow: () -> Unit
) : RecyclerView.Adapter<BaseDeviceViewHolder>() {

    /**
     * Rows of the list. The single Header object is always at index 0 when there are any lights.
     * Device pairs a light with its sort priority, and `light` is a var so a brightness result can
     * replace it in place.
     */
    sealed class Data {
        sealed class Device(var light: Light, val priority: Int) : Data() {
            class Base(light: Light, priority: Int) :
                Device(light, priority)

            class Color(light: Light, priority: Int) :
                Device(light, priority)
        }

        object Header : Data(), IHeader
    }

    /**
     * The ordinal of each constant is used as the RecyclerView view type, and onCreateViewHolder
     * maps it back with values()[viewType].
     */
    enum class DataType {
        Header, Device
    }

    /**
     * Either empty, or the Header followed by the sorted device rows. Both holders index into it
     * with adapter positions.
     */
    internal val data: MutableList<Data> = mutableListOf()

    init {
        sortData(devices)
        // Stable ids come from getItemId, so a light keeps its id when sortData moves it.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int =
        if (data[position] is Data.Device) {
            DataType.Device.ordinal
        } else {
            DataType.Header.ordinal
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeviceViewHolder {
        // Any view type other than Device gets the header layout.
        val holder = when (DataType.values()[viewType]) {
            DataType.Device -> {
                val binding = ItemDeviceLightBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder(binding)
            }

            else -> {
                val binding = ItemDeviceLightHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseDeviceViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long {
        // A device row's id is the hash of its light id, not of the row object, so replacing a row
        // through updateItem or setBrightness keeps the same id.
        return when (val item = data[position]) {
            is Data.Header -> {
                item.hashCode().toLong()
            }

            is Data.Device -> {
                item.light.id.hashCode().toLong()
            }

            else -> {
                item.hashCode().toLong()
            }
        }
    }

    /**
     * To sort device: first based on user priority, then light name
     * 1. First based on device priority.
     * 2. Then inside the same priority, based on device name.
     */
    fun sortData(newData: List<Light>) {
        // The list is rebuilt from scratch, so an empty input leaves no rows at all, not even the
        // header. Example: ids a (Desk, priority 2), b (Lamp, 0), c (Attic, unmapped) and d (Bed,
        // unmapped) give Header, Attic, Bed, Lamp, Desk, because unmapped lights get -1 and ties
        // are broken by name.
        data.clear()

        if (newData.isEmpty()) return

        data.add(
            Data.Header
        )

        data.addAll(
            newData.map { Data.Device.Base(it, getDevicePriority(it.id)) }
                .sortedWith(compareBy<Data.Device> { it.priority }.thenBy { it.light.name })
        )

        // A full refresh is needed because positions may all have shifted.
        notifyDataSetChanged()
    }

    /**
     * Re-sorts the lights already shown, not `devices`, so any light objects that were patched in
     * place keep their current state under the new priorities.
     */
    fun updateDeviceOrder(deviceOrder: Map<String, Int>?) {
        deviceListOrder = deviceOrder
        val currentDevices = data.filterIsInstance<Data.Device>().map { it.light }
        sortData(currentDevices)
    }

    fun setNewData(newDevices: List<Device>) {
        // Devices that are not Light are dropped before sorting.
        devices = newDevices.filterIsInstance<Light>()
        sortData(devices)
    }

    /**
     * Non-light devices are ignored. A light that is not already listed is not added. It only
     * updates `devices` if present and leaves `data` untouched.
     */
    fun updateItem(device: Device) {
        if (device !is Light) return

        devices.find { it.id == device.id }?.let { devices.replace(it, device) }

        data.filterIsInstance<Data.Device>().find { it.light.id == device.id }
            ?.let { oldDeviceData ->
                val value = Data.Device.Base(device, oldDeviceData.priority)
                data.replace(oldDeviceData, value)
                // indexOf finds the newly inserted row object, which sits at the replaced row's
                // index.
                notifyItemChanged(data.indexOf(value))
            }
    }

    private fun getDevicePriority(deviceId: String): Int {
        // With no map or no entry the priority is -1, which sorts ahead of every non-negative
        // priority.
        return deviceListOrder?.get(deviceId) ?: -1
    }

    /**
     * Header row. Its overflow listener is set once, at creation, while the on/off button styles
     * and listeners are refreshed on every bind.
     */
    inner class HeaderViewHolder(val itemBinding: ItemDeviceLightHeaderBinding) :
        BaseDeviceViewHolder(itemBinding.root) {

        init {
            itemBinding.ivOverflow.setOnClickListener {
                onOverflow()
            }
        }

        /**
         * A header exists only when there is at least one light, so `lights.size` is at least 1.
         * Example: with 3 lights, all on makes "on" the active button, all off makes "off" active,
         * and 2 on with 1 off leaves both inactive.
         */
        override fun onBind(position: Int) {
            var numOfLightOn = 0
            var numOfLightOff = 0

            val lights = data.filterIsInstance<Data.Device>()

            lights.forEach {
                if (it.light.isOn()) numOfLightOn++ else numOfLightOff++
            }

            if (numOfLightOn == lights.size) {
                itemBinding.hbButtonOn.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)
                itemBinding.hbButtonOff.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
            } else if (numOfLightOff == lights.size) {
                itemBinding.hbButtonOn.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
                itemBinding.hbButtonOff.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE)
            } else {
                itemBinding.hbButtonOn.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
                itemBinding.hbButtonOff.setButtonStyle(ButtonStyle.SOLID_DARK_BLUE_INACTIVE)
            }

            itemBinding.hbButtonOn.setOnClickListener {
                onButtonAllOnSelected()
            }
            itemBinding.hbButtonOff.setOnClickListener {
                onButtonAllOffSelected()
            }
        }

        /**
         * One turnOn request goes to each light that passes isQualified. Whichever response first
         * reports Failure or Success stops the button spinner. If no light qualifies, the spinner
         * stops at once.
         */
        private fun onButtonAllOnSelected() {
            itemBinding.hbButtonOn.startLoading()
            HBAnalytics.Switch.onAllOn()
            val lights = data.filterIsInstance<Data.Device>().filter {
                it.light.isQualified()
            }
            if (lights.isEmpty()) {
                itemBinding.hbButtonOn.stopLoading()
                return
            }

            lights.forEach { device ->
                lightControlService.turnOn(
                    device.light, user
                ) { apiResult ->
                    when (apiResult) {
                        is ApiResult.Failure -> {
                            itemBinding.hbButtonOn.stopLoading()
                        }

                        ApiResult.InProgress -> {
                            // do nothing
                        }

                        is ApiResult.Success<*> -> {
                            itemBinding.hbButtonOn.stopLoading()
                            // The row is searched for again because `data` may have been rebuilt
                            // while the request was pending. A light that is no longer listed is
                            // skipped.
                            val deviceIndex = data.indexOfFirst {
                                it is Data.Device && it.light.id == device.light.id
                            }
                            if (deviceIndex < 0) return@turnOn

                            (data[deviceIndex] as Data.Device).light.properties?.power = 100
                            notifyItemChanged(deviceIndex)
                        }
                    }
                }
            }
        }

        /**
         * Mirrors onButtonAllOnSelected, using turnOff and a local power of 0.
         */
        private fun onButtonAllOffSelected() {
            itemBinding.hbButtonOff.startLoading()
            HBAnalytics.Switch.onAllOff()
            val lights = data.filterIsInstance<Data.Device>().filter {
                it.light.isQualified()
            }
            if (lights.isEmpty()) {
                itemBinding.hbButtonOff.stopLoading()
                return
            }
            lights.forEach { device ->
                lightControlService.turnOff(
                    device.light, user
                ) { apiResult ->
                    when (apiResult) {
                        is ApiResult.Failure -> {
                            itemBinding.hbButtonOff.stopLoading()
                        }

                        ApiResult.InProgress -> {
                            // do nothing
                        }

                        is ApiResult.Success<*> -> {
                            itemBinding.hbButtonOff.stopLoading()
                            val deviceIndex = data.indexOfFirst {
                                it is Data.Device && it.light.id == device.light.id
                            }
                            if (deviceIndex < 0) return@turnOff

                            (data[deviceIndex] as Data.Device).light.properties?.power = 0
                            notifyItemChanged(deviceIndex)
                        }
                    }
                }
            }
        }
    }

    inner class ItemViewHolder(val itemBinding: ItemDeviceLightBinding) :
        BaseDeviceViewHolder(itemBinding.root) {

        /**
         * Animates the brightness bar to a target value. Its isAnimating flag lets
         * onProgressChanged tell animated progress changes apart from user drags.
         */
        private val mSeekAnimation: SeekBarAnimator = SeekBarAnimator(itemBinding.seekbarBrightness)

        override fun onBind(position: Int) {
            setupBackground(position, data)

            setupSeekbar()
            val light = (data[position] as Data.Device).light
            itemBinding.tvLightName.text =
                String.format(getString(R.string.formatted_str_chevron), light.name)
            // A light with no properties gets the placeholder layout, with no switch or brightness
            // controls.
            if (light.properties == null) {
                setupUnqualifiedDevice(light)
            } else {
                setupQualifiedDevice(light, position)
            }

            // The whole row and the inner container both open the device. The callback toggles
            // this row's spinner.
            itemBinding.root.setOnClickListener {
                Logger.error("Clicking root")
                onDeviceSelected(light) { isLoading ->
                    if (isLoading) startLoadDevice() else stopLoadDevice()
                }
            }

            itemBinding.clLightItemContainer.setOnClickListener {
                onDeviceSelected(light) { isLoading ->
                    if (isLoading) startLoadDevice() else stopLoadDevice()
                }
            }
        }

        /**
         * Uses the drawable id and divider flag passed in by the base holder's setupBackground.
         */
        override fun setBackground(backgroundDrawable: Int, showBottomDivider: Boolean) {
            itemBinding.clWrapper.background = getDrawable(backgroundDrawable)
            if (showBottomDivider) itemBinding.vBottomSeparator.visible() else itemBinding.vBottomSeparator.gone()
        }

        fun startLoadDevice() {
            itemBinding.progressBar.apply {
                visible()
                startSpin()
            }
        }

        fun stopLoadDevice() {
            itemBinding.progressBar.apply {
                gone()
                stopSpin()
            }
        }

        private fun setupUnqualifiedDevice(light: Light) {
            itemBinding.cvColor.invisible()
            itemBinding.switchLight.invisible()

            // Collapses the brightness bar through a constraint change on the wrapper, not by
            // setting the view's visibility directly.
            ConstraintAnimationUtil(itemBinding.clWrapper).setVisibility(
                viewId = itemBinding.seekbarBrightness.id, visibility = View.GONE
            ).apply()

            itemBinding.tvLightStatus.text = getString(R.string.text_loading_tap_to_view)
        }

        private fun setupQualifiedDevice(
            light: Light, position: Int
        ) {
            itemBinding.switchLight.visible()
            ConstraintAnimationUtil(itemBinding.clWrapper).setVisibility(
                viewId = itemBinding.seekbarBrightness.id, visibility = View.VISIBLE
            ).apply()
            // This runs after the constraint change above, so a light that is not dimmable ends up
            // with the bar gone even though the constraint set made it visible.
            itemBinding.seekbarBrightness.visibility =
                if (light.properties?.isDimmable.toBool()) View.VISIBLE else View.GONE

            // Example: on with intensity 40 gives 40, on with intensity 0 or null gives 100, and
            // off gives 0.
            val intensity = if (light.isOn()) {
                val intensityValue = light.properties?.intensity ?: 0
                if (intensityValue == 0) {
                    100
                } else intensityValue
            } else 0

            update(position)
            mSeekAnimation.start(intensity)
            itemBinding.switchLight.setOnClickListener {
                onLightSwitchClicked(position)
            }
        }

        /**
         * Re-reads the light from `data` at this position, so it shows any state patched into that
         * entry.
         */
        internal fun update(position: Int) {
            val light = (data[position] as Data.Device).light
            updateLightStatus(light)
            itemBinding.cvColor.gone()
        }

        private fun onLightSwitchClicked(position: Int) {
            val light = (data[position] as Data.Device).light
            // The switch has already toggled by the time the click listener runs, so unchecked
            // means the user turned the light off. An intensity of 0 is raised to 100 before
            // turning on, so the light does not come on at zero brightness.
            if (!itemBinding.switchLight.isChecked) {
                turnOffState(light, position)
            } else {
                if (light.properties?.intensity == 0) {
                    light.properties?.intensity = 100
                }
                turnOnState(light, position)
            }
            // Refreshes the header so its all-on and all-off styles match the new state.
            notifyItemChanged(0)
        }

        internal fun turnOffState(light: Light, position: Int) {
            // InProgress and any other result fall through to `else` and do nothing. On Success,
            // the row is refreshed from `data`, the header is notified and the bar animates to 0.
            lightControlService.turnOff(light, user) {
                when (it) {
                    is ApiResult.Failure -> {
                        // On any failure the switch is set back to the light's current state.
                        itemBinding.switchLight.isChecked = light.isOn()
                    }

                    is ApiResult.Success<*> -> {
                        val device = it.value
                        if (device is Light) {
                            update(position)
                            notifyItemChanged(0)
                            mSeekAnimation.start(0)

                            displayMessage(
                                String.format(
                                    Locale.getDefault(),
                                    "%s - %s",
                                    light.name,
                                    getString(R.string.light_control_turned_off)
                                ), false
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

        internal fun turnOnState(
            light: Light, position: Int
        ) {
            lightControlService.turnOn(light, user) { apiResult ->
                when (apiResult) {
                    is ApiResult.Failure -> {
                        // Reverts the switch to the light's current state after a failed turn-on.
                        itemBinding.switchLight.isChecked = light.isOn()
                    }

                    is ApiResult.Success<*> -> {
                        val lightResult = apiResult.value

                        if (lightResult is Light) {
                            update(position)
                            notifyItemChanged(0)
                            // The bar animates to the intensity returned by the service, or to 0
                            // when the result has none.
                            mSeekAnimation.start(lightResult.properties?.intensity ?: 0)

                            displayMessage(
                                String.format(
                                    Locale.getDefault(),
                                    "%s - %s",
                                    lightResult.name,
                                    getString(R.string.light_control_turned_on)
                                ), false
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

        private fun updateLightStatus(light: Light) {
            if (light.isOff()) {
                itemBinding.tvLightStatus.text = getString(R.string.off)
            } else {
                // A dimmable light that is on shows the on text, the dot string, its intensity and
                // the percent string. A stored intensity of 0 is shown as 100, matching the value
                // the switch sends.
                if (light.properties?.isDimmable.toBool()) {
                    val intensity = light.properties?.intensity?.let {
                        if (it == 0) 100 else it
                    }
                    itemBinding.tvLightStatus.text = String.format(
                        Locale.getDefault(),
                        "%s %s %d%s",
                        getString(R.string.on),
                        getString(R.string.single_dot),
                        intensity,
                        getString(R.string.percent_sign)
                    )
                } else {
                    itemBinding.tvLightStatus.text = getString(R.string.on)
                }
            }

            // The switch is set on every refresh, so a failed command or an external change is
            // reflected on the next update.
            itemBinding.switchLight.isChecked = light.isOn()
        }

        private fun setupSeekbar() {
            // The listener is installed again on each bind, and it reads the light through the
            // holder's current adapter position.
            itemBinding.seekbarBrightness.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar, progress: Int, fromUser: Boolean
                ) {
                    // The position may be stale or out of range once `data` has been rebuilt, and
                    // the resulting IndexOutOfBoundsException is caught and ignored.
                    try {
                        val light = (data[adapterPosition] as Data.Device).light
                        // Progress changes made while the seek animation runs are ignored, so
                        // animating to a value sends no commands.
                        if (mSeekAnimation.isAnimating) return

                        // A value of 0 turns the light off. A non-zero value turns it on only when
                        // it is currently off. Other changes only update the stored intensity.
                        when (progress) {
                            0 -> {
                                turnOffState(light, adapterPosition)
                            }

                            else -> {
                                if (light.isOff()) {
                                    turnOnState(light, adapterPosition)
                                }
                            }
                        }
                        update(adapterPosition)
                        light.properties?.intensity = progress
                    } catch (e: IndexOutOfBoundsException) {
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // A touch stops any running animation, so the user's drag is handled as real
                    // input.
                    if (mSeekAnimation.isAnimating) {
                        mSeekAnimation.stop()
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val light = (data[absoluteAdapterPosition] as Data.Device).light
                    // A light without properties sends no brightness request.
                    val properties = light.properties ?: return
                    properties.intensity = seekBar.progress
                    // The final bar position goes into both the third and fourth attributes,
                    // alongside the current hue and saturation.
                    val attributes = LightControlService.LightAttributes(
                        properties.hue,
                        properties.saturation,
                        properties.intensity,
                        properties.intensity
                    )
                    lightControlService.setBrightness(
                        light, attributes, user
                    ) { result ->
                        val index = data.indexOfFirst {
                            it is Data.Device && it.light.id == light.id
                        }
                        // The row is found again by light id because the list may have been
                        // re-sorted or cleared while the request was in flight.
                        if (index < 0) return@setBrightness
                        // A non-null result replaces the light object in `data`, so later binds
                        // use the returned state.
                        if (result != null) {
                            (data[index] as Data.Device).light = result
                        }
                        // When this holder still shows the row, it is refreshed in place without a
                        // full rebind, which avoids restarting the seek animation. Otherwise the
                        // row at its new index is notified.
                        if (index == absoluteAdapterPosition) update(index) else notifyItemChanged(index)
                    }
                }
            })
        }
    }
}
