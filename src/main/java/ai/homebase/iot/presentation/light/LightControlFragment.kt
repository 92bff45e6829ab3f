/*
 * Shows one light and lets the user switch it, dim it, open its activity log, report a problem or
 * rename it. The light arrives as a parcelable argument and is handed to a lazily created
 * LightViewModel together with the current user. Updates from that view model's LiveData and from
 * the activity-scoped DeviceControlViewModel all pass through refreshUi, which keeps the `light`
 * field and the views in step. The seek bar sends on/off or attribute commands mainly when a drag
 * ends. Changes are pushed back to the host activity through DeviceNav.
 */
package ai.homebase.iot.presentation.light

import ai.homebase.auxiliary.extensions.toBool
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.SeekBarAnimator
import ai.homebase.essential.delayAction
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentLightControlBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Light
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.iot.presentation.device.vm.DeviceViewModel
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.light.rename.DeviceRenameFragment
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.iot.presentation.services.LightControlService
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.HapticService

import android.app.AlertDialog
import android.os.Bundle
import android.widget.SeekBar

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import java.util.Locale

import javax.inject.Inject

import kotlin.collections.listOfNotNull

import kotlinx.coroutines.launch

class LightControlFragment : BaseFragment<DeviceViewModel, FragmentLightControlBinding>() {

    /**
     * Set from the arguments inside the setupUI coroutine, then replaced by refreshUi and by turn
     * on/off results; onResume, onPause and the seek bar read it, so they rely on that coroutine
     * having already run.
     */
    lateinit var light: Light
    /**
     * Created in setupUI, so it stays null until then; loadStateOn and loadStateOff skip animating
     * while it is null.
     */
    private var seekBarAnimator: SeekBarAnimator? = null
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch; while it is set,
     * onProgressChanged sends no on/off commands.
     */
    private var isTrackingTouch = false

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var lightControlService: LightControlService

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var hapticService: HapticService

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var unleashApi: UnleashApi

    /**
     * The first access in each fragment instance fetches the view model and calls init with the
     * argument light and the required user.
     */
    private val lightViewModel: LightViewModel by lazy {
        val user = appManager.requireUser()
        val light = requireArguments().get(LIGHT_KEY) as Light
        val lightViewModel =
            ViewModelProvider(this, vmFactory).get(LightViewModel::class.java).apply {
                init(light, user)
            }
        lightViewModel
    }

    /**
     * Scoped to the activity, so the deviceUpdated flow is shared with the other screens hosted by
     * that activity.
     */
    private val deviceControlViewModel: DeviceControlViewModel by lazy {
        val deviceControlViewModel =
            ViewModelProvider(requireActivity(), vmFactory).get(DeviceControlViewModel::class.java)
        deviceControlViewModel
    }

    companion object {
        private const val TAG = "LightControlFragment"
        private const val LIGHT_KEY = "$TAG:LIGHT"

        /**
         * The argument written here is the only source of the light; setupUI and lightViewModel
         * cast it straight back to Light.
         */
        fun newInstance(light: Light): LightControlFragment {
            val fragment = LightControlFragment()
            val mArgs = Bundle().apply {
                putParcelable(LIGHT_KEY, light)
            }
            fragment.arguments = mArgs
            return fragment
        }

        fun getTAG(): String = TAG
    }

    override fun setupDagger() {
        getIotComponent(this).inject(this)
    }

    override fun setupViewModel(): Boolean {
        // This DeviceViewModel is used here only for the swipe-to-refresh device reload.
        viewModel = ViewModelProvider(this, vmFactory).get(DeviceViewModel::class.java)
        return true
    }

    override fun getContentView(): Int = R.layout.fragment_light_control

    override fun getViewModelClass(): Class<DeviceViewModel> = DeviceViewModel::class.java

    override fun getTAG() = TAG

    override fun setupUI() {

        // The block waits until the view lifecycle reaches CREATED, and the child launch below is
        // cancelled along with it.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            light = requireArguments().get(LIGHT_KEY) as Light

            // The animator is built before the listeners are attached, so refreshUi calls from the
            // observers can animate the bar.
            seekBarAnimator = SeekBarAnimator(self.sbLightIntensity)
            self.swipeRefresh.apply {
                setupListeners()
                setOnRefreshListener {
                    val user = appManager.requireUser()
                    // The callback clears the spinner in both cases; a null device is treated as a
                    // failed reload and shows an error banner instead of redrawing.
                    viewModel.refreshDevice(
                        lightViewModel.device.id,
                        user.actorId,
                        user.actorType
                    ) { newDevice ->
                        self.swipeRefresh.isRefreshing = false
                        if (newDevice == null) {
                            val message = getString(R.string.failed_to_update_device)
                            (activity as? SnackBarMap)?.displayTopBanner(
                                message = message,
                                isError = true
                            )
                        } else {
                            refreshUi(newDevice)
                        }
                    }
                }
            }

            launch {
                // collect never returns, so it runs in its own launch; otherwise the rename
                // suggestion below would never be reached.
                deviceControlViewModel.deviceUpdated.collect {
                    if (it == null) return@collect
                    // Only react to updates of the light shown here
                    if (it.id != light.id) {
                        return@collect
                    }
                    // Only the name is taken from the update, then the whole screen is redrawn
                    // from the local light.
                    light.name = it.name
                    refreshUi(light)
                }
            }
            // The match ignores case, so a name such as "unnamed lamp" also triggers the dialog,
            // but only when the feature flag reports it released.
            if (light.name.contains("Unnamed", true) && unleashApi.isLevitonRenameDialogReleased())
                suggestRenameDeviceDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.also {
            // The tenant's single building is used as the title only if its id matches the light's
            // buildingId; otherwise the generic lights title is shown.
            val buildingName = listOfNotNull(userRoleService.requireTenant().building)
                .firstOrNull { l -> l.id == this.light.buildingId }?.buildingName ?: getString(
                R.string.fragment_title_lights
            )

            val activity = it as ToolbarMap
            activity.setViewTitle(buildingName)

            activity.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
            activity.setOptionsMenu(0)
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as DeviceNav).saveDevice(light)
    }

    private fun setupListeners() {

        // Observed with the fragment as owner; each new light redraws the screen and stores the
        // view model's device in the activity.
        lightViewModel.light.observe(this, { light ->
            if (light == null) return@observe

            refreshUi(light)
            saveDevice()
        })

        // The intensity description overwrites the status text that refreshUi wrote.
        lightViewModel.lightIntensity.observe(this, { description ->
            if (description == null) return@observe
            self.tvDeviceStatus.text = description
            saveDevice()
        })

        self.ivLight.setClickListener {
            val deviceStatus = lightViewModel.device

            // The callbacks only start the spinner on InProgress; it is stopped by loadStateOn or
            // loadStateOff once a refreshed light is drawn.
            if (lightViewModel.isLightOn) {
                lightViewModel.turnOff { status ->
                    if (status is ApiResult.InProgress)
                        self.ivLight.startLoading()
                }
            } else {
                lightViewModel.turnOn { status ->
                    if (status is ApiResult.InProgress)
                        self.ivLight.startLoading()
                }
            }
        }

        self.hbdlActivityLog.setOnClickListener {
            val deviceStatus = lightViewModel.device

            activity?.let {
                (it as DeviceNav).showActivityLog(deviceStatus)
            }
        }

        self.hbdlMaintenance.setOnClickListener {
            val deviceStatus = lightViewModel.device

            activity?.let {
                (it as DeviceNav).reportProblem()
            }
        }

        self.hbdlRenameDevice.setOnClickListener {
            val device = lightViewModel.device
            // Opening the rename screen does nothing when the host activity is not a
            // FragmentNavMap.
            DeviceRenameFragment.newInstance(device).also {
                (activity as? FragmentNavMap)?.startMenuFragment(it, it.getTAG())
            }
        }

        self.sbLightIntensity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                try {
                    val light = light

                    // Progress moves made by the animator are ignored so that redrawing the state
                    // never sends a command back.
                    if (seekBarAnimator != null && seekBarAnimator!!.isAnimating) {
                        return  // we're animating
                    }

                    // While the user drags, onStopTrackingTouch sends the command once on release.
                    if (!isTrackingTouch) when {
                        progress == 0 -> lightViewModel.turnOff()
                        light.isOff() -> lightViewModel.turnOn()
                    }

                    // The intensity is stored locally even during a drag so that
                    // onStopTrackingTouch can read it.
                    light.properties?.intensity = progress
                } catch (e: IndexOutOfBoundsException) {
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTrackingTouch = true
                // We're manually adjusting, so stop the animation
                if (seekBarAnimator?.isAnimating == true) {
                    // Stopping the animation keeps it from moving the thumb while the user holds
                    // it.
                    seekBarAnimator?.stop()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTrackingTouch = false
                val light = light

                // update saved light for later
                light.properties?.intensity = seekBar.progress

                // Without properties there is nothing to send, so the release is dropped after
                // saving progress.
                val p = light.properties ?: return

                // Keeps the current hue, saturation and brightness and sends only the new
                // intensity with them.
                val lightAttributes = LightControlService.LightAttributes(
                    hue = p.hue,
                    saturation = p.saturation,
                    brightness = p.brightness,
                    intensity = p.intensity
                )

                when {
                    // we have a request to turn off
                    lightViewModel.device.isOn() -> {

                        // Releasing at 0 on a lit light turns it off; a successful Light result
                        // replaces the field and redraws, a failure shows a banner and redraws the
                        // current field.
                        if (seekBar.progress == 0) {

                            lightViewModel.turnOff {
                                if (it is ApiResult.Success<*>) {
                                    it.value.let { i ->
                                        if (i !is Light)
                                            return@let
                                        this@LightControlFragment.light = i

                                        refreshUi(this@LightControlFragment.light)
                                    }
                                } else if (it is ApiResult.Failure) {
                                    (activity as SnackBarMap).displayTopBanner(
                                        "Something went wrong when updating your light settings",
                                        true
                                    )
                                    refreshUi(this@LightControlFragment.light)
                                }
                            }
                        } else {
                            // Change settings
                            lightViewModel.setLightAttributes(lightAttributes)
                        }
                    }
                    else -> {
                        // we have a request to switch on the device
                        if (seekBar.progress > 5)
                            lightViewModel.turnOn {
                                if (it is ApiResult.Success<*>) {
                                    when (val value = it.value) {
                                        is Light -> {
                                            this@LightControlFragment.light = value
                                            refreshUi(this@LightControlFragment.light)
                                        }
                                    }
                                } else if (it is ApiResult.Failure) {
                                    (activity as SnackBarMap).displayTopBanner(
                                        "Something went wrong when updating your light settings",
                                        true
                                    )
                                    refreshUi(this@LightControlFragment.light)
                                }
                            }
                    }
                }
            }
        })
    }

    internal fun refreshUi(device: Device) {
        // Devices that are not a Light are ignored, leaving the field and views as they were.
        val light = device as? Light ?: return
        this.light = light

        self.tvDeviceName.text = light.name

        // Only a true result shows the seek bar; false or a missing properties object hides it.
        when (light.properties?.isDimmable.toBool()) {
            true -> {
                self.sbLightIntensity.visible()
            }
            else -> self.sbLightIntensity.gone()
        }

        self.ivLight.visible()

        if (light.isOn()) loadStateOn(light) else loadStateOff(light)
    }

    private fun loadStateOn(light: Light) {
        val p = light.properties ?: return
        // For a dimmable light at intensity 75 the format "%s %s %d%s" gives the on text, a space,
        // the dot text, a space, then 75 directly followed by the percent sign.
        val statusText =
            if (p.isDimmable) String.format(
                Locale.getDefault(),
                "%s %s %d%s",
                getString(R.string.on),
                getString(R.string.single_dot),
                p.intensity,
                getString(R.string.percent_sign)
            )
            else getString(R.string.on)

        self.tvDeviceStatus.text = statusText
        self.ivLight.setStyleLight()
        self.ivLight.setButtonText(getString(R.string.turn_off))
        // The spinner is stopped through delayAction rather than at once.
        delayAction { self.ivLight.stopLoading() }

        // Moving the bar by animation makes onProgressChanged skip these changes, as the animator
        // reports isAnimating.
        seekBarAnimator?.start(p.intensity)
    }

    private fun loadStateOff(light: Light) {
        // Unlike the on state, the off state is drawn only once the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            self.tvDeviceStatus.text = getString(R.string.off)
            self.ivLight.setStyleDark()
            self.ivLight.setButtonText(getString(R.string.turn_on))
            delayAction { self.ivLight.stopLoading() }
            seekBarAnimator?.start(0)
        }
    }

    private fun saveDevice() {
        // Nothing is saved when the fragment is detached from its activity.
        val activity = activity ?: return
        // Fetch the current device from the ViewModel
        val receivedDevice = lightViewModel.device
        (activity as DeviceNav).saveDevice(receivedDevice)
    }

    /**
     * Offers to rename a light whose name still contains "Unnamed"; the positive button opens the
     * rename screen for the view model's device, the negative one only closes the dialog.
     */
    private fun suggestRenameDeviceDialog() {
        val dialogSuggestRename: AlertDialog.Builder =
            AlertDialog.Builder(
                context,
                ai.homebase.auxiliary.R.style.Homebase_Theme_AlertDialog
            )
        dialogSuggestRename.apply {
            setTitle(getString(R.string.rename_device_suggest_dialog_title))
            setMessage(getString(R.string.rename_device_suggest_dialog_message))
            setPositiveButton(R.string.go_to_rename_device) { _, _ ->
                val device = lightViewModel.device
                DeviceRenameFragment.newInstance(device).also {
                    (activity as? FragmentNavMap)?.startMenuFragment(it, it.getTAG())
                }
            }
            setNegativeButton(R.string.cancel, null)
            show()
        }
    }
}
