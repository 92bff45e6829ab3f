/*
 * Sends an unlock request for a lock on behalf of a user and publishes the outcome as a
 * WifiEngageResult on wifiEngageResult. startBrivoTask builds the request body from the user's
 * actor type, runs the call on the IO scheduler and delivers it on the main thread. onSuccess and
 * onFailure then map the response or the APIError to one result. The subscription is kept in the
 * compositeDisposable inherited from BaseVM.
 */
package ai.homebase.iot.presentation.lock.vm

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.network.api.DeviceService
import ai.homebase.auxiliary.network.requests.UserRequest
import ai.homebase.auxiliary.network.response.EmptyResponse
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.APIError
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.auxiliary.util.LiveEvent
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.domain.model.enums.LockType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject

class WifiEngageViewModel @Inject constructor(
    var deviceService: DeviceService
) : BaseVM() {

    /**
     * Set once per finished request, on the main thread, by the callbacks inside startBrivoTask.
     */
    val wifiEngageResult = LiveEvent<WifiEngageResult>()

    /**
     * Every result carries an HTTP status: Success always reports 200, and both failure kinds
     * carry the code taken from the APIError.
     */
    sealed class WifiEngageResult(val httpCode: Int) {
        object Success : WifiEngageResult(HttpURLConnection.HTTP_OK)

        class Failure(httpCode: Int) : WifiEngageResult(httpCode)

        class ButterflyAuthFailure(httpCode: Int) : WifiEngageResult(httpCode)
    }

    fun startBrivoTask(lock: Lock?, user: User?) {
        // A null lock or user returns before any request is made, so no result is emitted for that
        // call.
        lock ?: return
        user ?: return
        // Residents send their actorId as tenant_id. Every other actor type sends the same actorId
        // as admin_id.
        val request = if (user.actorType == ActorType.Resident) {
            UserRequest(tenantId = user.actorId)
        } else {
            UserRequest(adminId = user.actorId)
        }

        // Holding the disposable in the inherited compositeDisposable keeps the subscription
        // reachable by BaseVM instead of dropping it.
        compositeDisposable.add(
            deviceService.postUnlock(lock.id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<EmptyResponse>() {
                    override fun onSuccess(body: EmptyResponse) {
                        super.onSuccess(body)
                        wifiEngageResult.value = WifiEngageResult.Success
                    }

                    override fun onFailure(error: APIError) {
                        super.onFailure(error)
                        val httpCode = error.code
                        // For example, an ElnoRel lock failing with 428 yields
                        // ButterflyAuthFailure(428), while the same code from any other lock type
                        // yields Failure(428).
                        when {
                            lock.isLockType(LockType.ElnoRel) -> {
                                // 412, and 428 (Precondition Required, which has no
                                // HttpURLConnection constant), are reported as
                                // ButterflyAuthFailure only for ElnoRel locks. Any other code
                                // is a plain Failure.
                                if (error.code == HttpURLConnection.HTTP_PRECON_FAILED || error.code == 428) {
                                    wifiEngageResult.value = WifiEngageResult.ButterflyAuthFailure(httpCode)
                                } else {
                                    wifiEngageResult.value = WifiEngageResult.Failure(httpCode)
                                }
                            }
                            else -> wifiEngageResult.value = WifiEngageResult.Failure(httpCode)
                        }
                    }
                })
        )
    }



}
