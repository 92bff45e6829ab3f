/*
 * Switches lights on and off and sets their color and brightness through LightRepository, then
 * writes the accepted values back into the caller's Light object. Each method sends its request in
 * ioScope and calls back in uiScope. turnOff and turnOn first report ApiResult.InProgress on the
 * calling thread. turnOn can hand off to setBrightness, so its final status may come from the
 * brightness request rather than the on request.
 */
package ai.homebase.iot.presentation.services

import ai.homebase.auxiliary.HBAnalytics
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.essential.ioScope
import ai.homebase.essential.uiScope
import ai.homebase.iot.domain.model.Light
import ai.homebase.iot.domain.repository.LightRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class LightControlService @Inject constructor(
        private val lightRepository: LightRepository
) {

    /**
     * Values sent together in one brightness request and copied into the light's properties on
     * success.
     */
    data class LightAttributes(
        val hue: Int,
        val saturation: Float,
        val brightness: Int,
        val intensity: Int
    )

    fun turnOff(
        light: Light,
        user: User,
        status: ((ApiResult) -> Unit)? = null
    ) {
        status?.invoke(ApiResult.InProgress)
        ioScope.launch {
            when (lightRepository.postLightOff(user, light.id)) {
                is ResultWrapper.Success -> {
                    HBAnalytics.Switch.onStatusChange(HBAnalytics.StatusOnOff.Off)
                    // Power is stored as 0 for off; if properties is null this write is skipped
                    // and Success is still reported.
                    light.properties?.power = 0
                    uiScope.launch {
                        status?.invoke(ApiResult.Success(light))
                    }
                }
                else -> {
                    uiScope.launch {
                        status?.invoke(ApiResult.Failure())
                    }
                }
            }
        }
    }

    fun turnOn(light: Light,
               user: User,
               newAttributes: LightAttributes? = null,
               status: ((ApiResult) -> Unit)? = null
    ) {
        status?.invoke(ApiResult.InProgress)
        ioScope.launch {
            when (lightRepository.postLightOn(user, light.id)) {
                is ResultWrapper.Success -> {
                    HBAnalytics.Switch.onStatusChange(HBAnalytics.StatusOnOff.On)
                    // Power is stored as 100 for on.
                    light.properties?.power = 100
                    // A nearly dark light or explicitly given attributes trigger a brightness update
                    if (light.properties?.let { it.intensity <= 5 || newAttributes != null } == true) {
                        // The fallback intensity copies the current brightness, or uses 80 when
                        // brightness is 0: brightness 40 gives intensity 40, and brightness 0
                        // gives 80.
                        val defaultAttributes = newAttributes ?: LightAttributes(
                            hue = light.properties!!.hue,
                            saturation = light.properties!!.saturation,
                            brightness = light.properties!!.brightness,
                            intensity = if (light.properties!!.brightness == 0) 80 else light.properties!!.brightness
                        )
                        // Intensity is written locally before the brightness request is sent, so
                        // it holds this value whatever the request returns.
                        light.properties!!.intensity = defaultAttributes.intensity

                        // setBrightness already calls back from uiScope, so status runs in the UI
                        // scope here too; a null light means the brightness request failed.
                        setBrightness(light, defaultAttributes, user) {
                            if (it == null) {
                                status?.invoke(ApiResult.Failure())
                            } else {
                                status?.invoke(ApiResult.Success(it))
                            }
                        }
                    } else {
                        // Without a brightness update, Success is reported right after the on request.
                        uiScope.launch {
                            status?.invoke(ApiResult.Success(light))
                        }
                    }
                }
                else -> {
                    uiScope.launch {
                        status?.invoke(ApiResult.Failure())
                    }
                }
            }
        }

    }

    fun setBrightness(light: Light,
                       attrs: LightAttributes,
                       user: User,
                       result: (Light?) -> Unit) {
        ioScope.launch {
            // With no properties nothing is sent and result is never called, so the caller gets no
            // callback at all.
            if (light.properties == null) return@launch
            when (lightRepository.postLightBrightness(user,
                light.id, attrs.hue, attrs.saturation, attrs.brightness, attrs.intensity)) {
                is ResultWrapper.Success -> {
                    HBAnalytics.Switch.onDimmerChange(HBAnalytics.StatusResult.Success)
                    // Local fields are overwritten only after the repository returned Success for
                    // these exact values.
                    light.properties!!.hue = attrs.hue
                    light.properties!!.saturation = attrs.saturation
                    light.properties!!.brightness = attrs.brightness
                    light.properties!!.intensity = attrs.intensity
                    uiScope.launch {
                        result(light)
                    }
                }
                else -> {
                    uiScope.launch {
                        // null signals failure; turnOn turns it into ApiResult.Failure.
                        result(null)
                    }
                }
            }
        }
    }
}
