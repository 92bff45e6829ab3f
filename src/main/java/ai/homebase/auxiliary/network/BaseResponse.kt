package ai.homebase.auxiliary.network

/** Base response for Network requests **/
open class BaseResponse()
