/*
 * Declares no fields of its own, so only BaseResponse members are deserialized.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse

class GetBuildingDevicesResponse : BaseResponse()
