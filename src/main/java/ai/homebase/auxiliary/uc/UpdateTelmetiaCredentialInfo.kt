/*
 * Fetches mobile access info for a TelmetiaUser and stores it as a TelmetiaMobileCredential
 * together with its lock UUIDs. update and updateLockList both launch getMobileInfo on ioScope;
 * the request carries a Base64 JSON user header and, on success, saves a credential without a
 * payload. update then also enrolls the device through TelmetiaConfiguration and, when enrollment
 * succeeds, saves the credential again with the payload serialized as JSON. The
 * CompositeDisposable holds each in-flight observer until its request ends.
 */
package ai.homebase.auxiliary.uc

import ai.homebase.telmetia.TelmetiaConfiguration
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase
import ai.homebase.telmetia.domain.bluetooth.interfaces.DeviceEnrollmentListener
import ai.homebase.telmetia.domain.bluetooth.network.TelmetiaRetrofitService
import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.network.api.TelmetiaUserApi
import ai.homebase.auxiliary.network.response.MobileAccessInfo
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.ioScope
import ai.homebase.essential.util.Logger
import android.util.Base64
import com.telmetia.accesssdk.models.AlPayload
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class UpdateTelmetiaCredentialInfo @Inject constructor(
    val createTelmetiaCredential: CreateTelmetiaCredentialUseCase,
    private val telmetiaUserApi: TelmetiaUserApi
) {

    /**
     * Tracks pending request observers; each is removed in doFinally once its request completes or
     * fails.
     */
    private val disposable : CompositeDisposable = CompositeDisposable()

    /**
     * With updatePayload false, only the credential and lock list are stored and device enrollment
     * is skipped.
     */
    private fun getMobileInfo(alUser : TelmetiaUser, updatePayload: Boolean = true) {
        val observer = object : CallbackWrapper<MobileAccessInfo>() {
                    override fun onSuccess(body: MobileAccessInfo) {
                        ioScope.launch {
                            // Each lockList entry must be a valid UUID string, since
                            // UUID.fromString throws on any other value.
                            createTelmetiaCredential.invoke(generateCredentialFromResponse(body, alUser), body.lockList.map { UUID.fromString(it) })
                            if(updatePayload) {
                                generateMobileCredentialPayload(body, alUser)
                            }
                        }
                    }
                }
        // Added before subscribing, because the request may finish before subscribeWith returns
        disposable.add(observer)
        // Results are observed on the io scheduler, so onSuccess runs off the main thread before
        // it launches on ioScope.
        telmetiaUserApi.getMobileAccessInformation(generateUserHeader(alUser), alUser.id)
            .observeOn(Schedulers.io())
            .doFinally { disposable.delete(observer) }
            .subscribe(observer)
    }

    /**
     * Refreshes the stored credential and locks without re-enrolling; the request starts from
     * ioScope.
     */
    fun updateLockList(alUser : TelmetiaUser) {
        ioScope.launch {
            getMobileInfo(alUser, false)
        }
    }

    fun update(alUser: TelmetiaUser) {
        ioScope.launch {
            getMobileInfo(alUser)
        }
    }

    /**
     * Enrollment is asynchronous, and the credential is saved a second time only in onSuccess, now
     * with the payload.
     */
    fun generateMobileCredentialPayload(mobileInfo: MobileAccessInfo, alUser: TelmetiaUser) {
        Logger.info("BLE Credential :: Generating new payload")
        TelmetiaConfiguration.enrollMobileAccessDevice(mobileInfo.jwtId,
            mobileInfo.jwtAccess,
            mobileInfo.integrationId, object : DeviceEnrollmentListener {
                override fun onSuccess(payload: AlPayload) {
                    CoroutineScope(Dispatchers.IO).launch {
                        createTelmetiaCredential.invoke(generateCredentialFromResponse(mobileInfo, alUser, payload), mobileInfo.lockList.map { UUID.fromString(it) })
                    }
                }

                // Failures are only logged, with the user id and badge number left as breadcrumbs
                // first.
                override fun onError(throwable: Throwable) {
                    Logger.leaveBreadcrumb("Telmetia UserID[${alUser.id}]")
                    Logger.leaveBreadcrumb("Credential Badge #[${mobileInfo.badgeNumber}]")
                    Logger.error(throwable)
                }

                override fun resetBleCredential() {}
            })
    }

    /**
     * Builds the auth header from a UserAuthHeader of id and token: it is serialized with a plain
     * Gson, encoded as UTF-8, then Base64-encoded without line breaks.
     */
    private fun generateUserHeader(alUser: TelmetiaUser) : String {
        val header: TelmetiaRetrofitService.UserAuthHeader = TelmetiaRetrofitService.UserAuthHeader(alUser.id, alUser.accessToken.token)
        val headerJson: String = Gson().toJson(header, TelmetiaRetrofitService.UserAuthHeader::class.java)
        val headerBytes: ByteArray = headerJson.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(headerBytes, Base64.NO_WRAP)
    }

    /**
     * alUser.id must parse as a UUID, and without a payload the last field is null.
     */
    fun generateCredentialFromResponse(mobileInfo: MobileAccessInfo,
                                       alUser: TelmetiaUser,
                                       alPayload: AlPayload? = null) : TelmetiaMobileCredential {
        return TelmetiaMobileCredential(
            UUID.fromString(alUser.id),
            mobileInfo.jwtId,
            mobileInfo.jwtAccess,
            mobileInfo.integrationId,
            mobileInfo.badgeNumber,
            if (alPayload != null) Gson().toJson(alPayload, AlPayload::class.java) else null
        )
    }

}
