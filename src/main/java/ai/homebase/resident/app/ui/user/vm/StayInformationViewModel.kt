/*
 * Loads the user's unit lease and publishes it through leaseData as a Result: InProgress when the
 * request starts, then Success with the lease or Failure with a localized message. The request
 * goes through UserService, and results are observed on the main thread so that the LiveData value
 * can be set directly. The subscription is kept in the compositeDisposable from BaseVM.
 */
package ai.homebase.resident.app.ui.user.vm

import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.model.Lease
import ai.homebase.auxiliary.network.api.UserService
import ai.homebase.auxiliary.network.response.GetUnitLeaseResponse
import ai.homebase.auxiliary.services.Result
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.resident.app.R
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class StayInformationViewModel @Inject constructor(
    private val userService: UserService,
    private val resources: Resources
) : BaseVM() {

    var leaseData: MutableLiveData<Result<Lease>> = MutableLiveData()

    fun getLease(user: User) {
        // Setting value rather than posting it means getLease must be called on the main thread.
        leaseData.value = Result.InProgress()

        compositeDisposable.add(
            userService
                .getUnitLease(user.actorId, user.actorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<GetUnitLeaseResponse>() {
                    override fun onSuccess(body: GetUnitLeaseResponse) {
                        super.onSuccess(body)
                        // A successful response whose unit has no lease is still reported as
                        // Failure, with the lease_is_null message.
                        leaseData.value =
                            body.unit.lease?.let { Result.Success(it) } ?: run {
                                Result.Failure(resources.getString(R.string.lease_is_null))
                            }
                    }

                    // Any request failure maps to the generic something_went_wrong message, so no
                    // detail from the error reaches leaseData.
                    override fun onFailure() {
                        leaseData.value =
                            Result.Failure(resources.getString(R.string.something_went_wrong))
                    }
                })
        )
    }
}
