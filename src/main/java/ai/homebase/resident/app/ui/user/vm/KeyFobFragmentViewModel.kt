/*
 * Fetches the fobs of a stay through LeaseApi and reports each stage to the callback passed in:
 * InProgress at once, then Success with the response or Failure. Results are observed on the
 * Android main thread, and the subscription is held in the compositeDisposable from BaseVM.
 */
package ai.homebase.resident.app.ui.user.vm

import ai.homebase.auxiliary.network.api.LeaseApi
import ai.homebase.auxiliary.network.response.StayFobResponse
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.auxiliary.util.CallbackWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class KeyFobFragmentViewModel @Inject constructor(private val leaseApi: LeaseApi) : BaseVM() {

    fun getFobsInStay(leaseId: String, result: (ApiResult) -> Unit) {
        // InProgress is reported synchronously, before the request is subscribed, so the caller
        // always sees it before Success or Failure.
        result(ApiResult.InProgress)
        compositeDisposable.add(
            leaseApi.getFobsInStay(leaseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<StayFobResponse>() {
                    override fun onSuccess(body: StayFobResponse) {
                        super.onSuccess(body)
                        result(ApiResult.Success(body))
                    }

                    override fun onFailure() {
                        super.onFailure()
                        result(ApiResult.Failure())
                    }
                })
        )
    }
}
