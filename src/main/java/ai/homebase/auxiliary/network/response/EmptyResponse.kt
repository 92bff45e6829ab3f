/*
 * Response with no payload fields beyond what BaseResponse provides.
 */
package ai.homebase.auxiliary.network.response

import ai.homebase.auxiliary.network.BaseResponse

class EmptyResponse : BaseResponse()
