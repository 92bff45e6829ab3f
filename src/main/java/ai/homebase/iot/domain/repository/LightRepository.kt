package ai.homebase.iot.domain.repository

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.ResultWrapper

/**
 * Interface defining operations for managing the operational states and attributes
 * of a light device. Provides methods to control light brightness and state
 * (on/off).
 */
interface LightRepository {
    /**
     * Saturation is the only Float; hue, brightness and intensity are whole numbers.
     */
    suspend fun postLightBrightness(
        user: User,
        deviceId: String,
        hue: Int,
        saturation: Float,
        brightness: Int,
        intensity: Int
    ): ResultWrapper<Unit>

    /**
     * On and off are separate calls, each carrying no value on success.
     */
    suspend fun postLightOff(user: User, deviceId: String): ResultWrapper<Unit>
    suspend fun postLightOn(user: User, deviceId: String): ResultWrapper<Unit>
}
