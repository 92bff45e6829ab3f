/*
 * Holds one light and its user for a control screen, sends on/off, intensity and attribute changes
 * to LightControlService, and publishes the results through LiveData. init must run first, because
 * device and user are lateinit and every other method reads them. Successful service results are
 * posted to light. turnOn, turnOff and setLightAttributes also replace device, so later calls
 * start from the returned state. A nonzero intensity change while the light is already on only
 * rewrites the lightIntensity label text.
 */
package ai.homebase.iot.presentation.light

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.iot.R
import ai.homebase.iot.domain.model.Light
import ai.homebase.iot.presentation.services.LightControlService
import ai.homebase.view.services.HapticService

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import java.util.Locale

import javax.inject.Inject

class LightViewModel @Inject constructor(
    private val deviceService: DeviceService,
    private val resources: Resources,
    private val lightControlService: LightControlService,
    internal val hapticService: HapticService
) : BaseVM() {
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var user: User
    private var isSettingColor: Boolean = false
    /**
     * Last nonzero intensity requested, seeded from the light's properties in init and shown in
     * the label.
     */
    private var intensityDelta = 0
    private val _lightIntensity: MutableLiveData<String> = MutableLiveData()
    val lightIntensity: MutableLiveData<String> get() = _lightIntensity
    private val _light: MutableLiveData<Light> = MutableLiveData()

    lateinit var device: Light
    val light: MutableLiveData<Light> get() = _light
    /**
     * Reads device, not the LiveData, so it reflects the last Light stored in device.
     */
    val isLightOn get() = device.isOn()

    fun init(light: Light, user: User) {
        device = light
        this.user = user
        this.light.value = light

        // Requires properties to be non-null; otherwise the !! throws.
        intensityDelta = device.properties!!.intensity
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun onLightIntensityChange(intensity: Int) {
        // Zero is treated as a switch-off request and leaves intensityDelta at its previous
        // nonzero value.
        if (intensity == 0) {
            lightControlService.turnOff(device, user, status = {
                when (it) {
                    is ApiResult.Success<*> -> {
                        val success = (it as ApiResult.Success<*>).value

                        // Only a Light payload is posted, and device is not replaced on this path;
                        // failures are ignored.
                        if (success is Light) {
                            light.value = success
                        }
                    }
                    else -> {}
                }
            })
        } else {
            // Stored before branching so the label and later reads see the new value.
            intensityDelta = intensity

            // When off, the call passes only device and user, and the label is not rewritten.
            if (device.isOff()) {
                lightControlService.turnOn(device, user, status = {
                    when (it) {
                        is ApiResult.Success<*> -> {
                            val success = (it as ApiResult.Success<*>).value
                            if (success is Light) {
                                light.value = success
                            }
                        }
                        else -> {}
                    }
                })
            } else {
                // Shows the newly chosen intensity: with 40 it reads "<on>
                // <dot> 40<percent>".
                lightIntensity.value = String.format(
                    Locale.getDefault(),
                    "%s %s %d%s",
                    resources.getString(R.string.on),
                    resources.getString(R.string.single_dot),
                    intensityDelta,
                    resources.getString(R.string.percent_sign)
                )
            }
        }
    }

    /**
     * Mutates the held Light in place and reposts the same object so observers refresh; no service
     * call is made.
     */
    fun onUpdateName(newName: String) {
        this.device.name = newName
        this.light.value = device
    }

    fun setLightAttributes(newAttributes: LightControlService.LightAttributes) {
        lightControlService.setBrightness(device, newAttributes, user) {
            light.value = it
            // The callback result is posted even when null, but only a non-null one replaces
            // device, so later calls keep using the previous light.
            if (it != null) {
                this.device = it
            }
        }
    }

    /**
     * The caller's status callback runs first for every result, before light and device are
     * updated; the single vibration follows only a successful Light payload.
     */
    fun turnOn(status: ((ApiResult) -> Unit)? = null) {
        lightControlService.turnOn(device, user, status = {
            status?.invoke(it)

            when (it) {
                is ApiResult.Success<*> -> {
                    val success = (it as ApiResult.Success<*>).value
                    if (success is Light) {
                        light.value = success
                        device = success

                        hapticService.doSingleVibrate()
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Same flow as turnOn: the caller's callback first, then on a Light success light and device
     * are updated and one vibration follows.
     */
    fun turnOff(status: ((ApiResult) -> Unit)? = null) {
        lightControlService.turnOff(device, user, status = {
            status?.invoke(it)

            when (it) {
                is ApiResult.Success<*> -> {
                    val success = (it as ApiResult.Success<*>).value
                    if (success is Light) {
                        light.value = success
                        device = success

                        hapticService.doSingleVibrate()
                    }
                }
                else -> {}
            }
        })
    }

}
