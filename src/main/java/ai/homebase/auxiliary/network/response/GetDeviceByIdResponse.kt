/*
 * Maps the JSON devices array into a list of Config.Room.Device entries alongside BaseResponse
 * data.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse
import ai.homebase.essential.Config
import com.google.gson.annotations.SerializedName

data class GetDeviceByIdResponse(@SerializedName("devices") val deviceList: List<Config.Room.Device>) : BaseResponse()
