/*
 * Turns each user's mobile access information from the backend into a stored lock credential, and
 * enrolls the device with the mobile access SDK when the store asks for a fresh payload.
 * generateTelmetiaMobileCredentials walks the users on the IO scope and fetches each user's access
 * info through the user API with a Base64 JSON header. It builds a credential and hands it, with
 * the lock UUIDs, to the create-credential use case. The returned pending credential decides
 * whether the result callback gets null, the stored credential, or the payload-bearing credential
 * saved after enrollment. A shared isWaiting flag keeps one user in flight at a time.
 */
package ai.homebase.auxiliary.services

import ai.homebase.telmetia.TelmetiaConfiguration
import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.uc.CreateTelmetiaCredentialUseCase
import ai.homebase.telmetia.domain.bluetooth.interfaces.DeviceEnrollmentListener
import ai.homebase.telmetia.domain.bluetooth.network.TelmetiaRetrofitService
import ai.homebase.auxiliary.BaseApplication
import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.network.api.TelmetiaUserApi
import ai.homebase.auxiliary.network.response.MobileAccessInfo
import ai.homebase.auxiliary.util.CallbackWrapper
import ai.homebase.essential.ioScope
import ai.homebase.essential.util.Logger

import android.content.Context
import android.util.Base64

import com.telmetia.accesssdk.models.AlPayload
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Generate Bluetooth Credentials for Telmetia locks
 *
 * This class is important for setting up an TelmetiaUser's mobile entry
 * credentials
 */
class BluetoothCredentialService @Inject constructor(
        private val appContext: Context,
        private val telmetiaUserApi: TelmetiaUserApi,
        private val createTelmetiaCredential: CreateTelmetiaCredentialUseCase
) {
    /**
     * Collects the API subscriptions made in retrieveInformationFor.
     */
    private val compositeDisposable = CompositeDisposable()

    fun configureMobileAccessSDK() {
        // The cast requires appContext to be the BaseApplication instance; any other Context
        // throws ClassCastException here.
        TelmetiaConfiguration.configureMobileAccessSDK(
            appContext.getString(ai.homebase.auxiliary.R.string.telmetia_subscription_key),
            appContext as BaseApplication
        )
    }

    /**
     * Generate Telmetia credentials for each user in the provided list of users. An TelmetiaUser must
     * have an UUID and token.
     */
    fun generateTelmetiaMobileCredentials(alUsers: List<TelmetiaUser>, result: ((TelmetiaCredential?) -> Unit)? = null) {
        // Returns at once because the work runs on ioScope; callers see outcomes only through
        // result.
        ioScope.launch {
            // We only want one thread generating credentials at a time. This avoids multiple simultaneous attempts by the Mobile SDK.
            var isWaiting = false

            alUsers.forEach loop@{ alUser ->
                // If still waiting for credential to be generated in the background
                while (isWaiting) {
                    // Polls rather than suspending on the callback, so the next user starts up to
                    // 5 seconds after the previous one finishes. For example, if three users each
                    // take 1 second, user two starts at about 5 seconds and user three at about
                    // 10.
                    delay(5000)
                }

                // isWaiting is cleared only inside the callback, so the next user starts only
                // after retrieveInformationFor reports a result for this one, null included.
                isWaiting = true
                retrieveInformationFor(alUser) {
                    result?.invoke(it)
                    isWaiting = false
                }
            }
        }
    }

    /**
     * Generate necessary Telmetia Mobile Credentials for an individual TelmetiaUser
     */
    private fun retrieveInformationFor(alUser: TelmetiaUser, result: ((TelmetiaCredential?) -> Unit)? = null) {
        // The header is the Base64 form of the JSON holding the user's id and access token.
        val header = generateUserHeader(alUser)

        compositeDisposable.add(
                telmetiaUserApi.getMobileAccessInformation(header, alUser.id)
                        .observeOn(Schedulers.io())
                        .subscribeWith(object : CallbackWrapper<MobileAccessInfo>() {
                            override fun onSuccess(response: MobileAccessInfo) {
                                // Generate a credential to store in App persistence for later use
                                ioScope.launch {
                                    // This first credential carries no SDK payload.
                                    val credential = generateCredentialFromResponse(response, alUser)
                                    // Every lockList entry must parse as a UUID, and alUser.id
                                    // must too in generateCredentialFromResponse; otherwise
                                    // UUID.fromString throws IllegalArgumentException.
                                    val pendingCredential = createTelmetiaCredential.invoke(credential, response.lockList.map { UUID.fromString(it) })

                                    // A null means there is nothing to report. shouldUpdate hands
                                    // delivery of the result to the enrollment callback. Any other
                                    // value is converted and returned as stored.
                                    if (pendingCredential == null) {
                                        result?.invoke(null)
                                    } else if (pendingCredential.shouldUpdate) {
                                        generateMobileCredentialPayload(response, alUser, result)
                                    } else {
                                        val telmetiaCredential = TelmetiaCredential.fromPendingTelmetiaCredential(pendingCredential)
                                        result?.invoke(telmetiaCredential)
                                    }
                                }
                            }

                            override fun onFailure() {
                                // Reports null so the waiting loop in
                                // generateTelmetiaMobileCredentials can move on to the next user.
                                super.onFailure()
                                result?.invoke(null)
                            }
                        })
        )
    }

    /**
     * Generate and cache a new encoded payload within the Telmetia Keychain
     */
    private fun generateMobileCredentialPayload(mobileInfo: MobileAccessInfo, alUser: TelmetiaUser, result: ((TelmetiaCredential?) -> Unit)? = null) {
        Logger.info("BLE Credential :: Generating new payload")

        // Enrollment uses the same JWT id, JWT access and integration id that the backend response
        // supplied.
        TelmetiaConfiguration.enrollMobileAccessDevice(
            mobileInfo.jwtId,
            mobileInfo.jwtAccess,
            mobileInfo.integrationId,
            object : DeviceEnrollmentListener {
                override fun onSuccess(payload: AlPayload) {
                    Logger.info("BLE Credential :: Payload Cached!")
                    CoroutineScope(Dispatchers.IO).launch {
                        val credential = generateCredentialFromResponse(mobileInfo, alUser, payload)

                        // Stores the credential again, now with the enrolled payload serialized as
                        // JSON.
                        val pendingCredential = createTelmetiaCredential.invoke(credential, mobileInfo.lockList.map { UUID.fromString(it) })
                        val telmetiaCredential = TelmetiaCredential.fromPendingTelmetiaCredential(pendingCredential)
                        Logger.error("New Credential payload:${pendingCredential != null}")
                        result?.invoke(telmetiaCredential)
                    }
                }

                // Does nothing and never calls result, so if the SDK takes this path the user loop
                // keeps waiting.
                override fun resetBleCredential() = Unit

                override fun onError(throwable: Throwable) {
                    // Breadcrumbs record the user and badge before the error is logged; the null
                    // result then releases the waiting loop.
                    Logger.leaveBreadcrumb("Telmetia UserID[${alUser.id}]")
                    Logger.leaveBreadcrumb("Credential Badge #[${mobileInfo.badgeNumber}]")
                    Logger.error(throwable)
                    result?.invoke(null)
                }
            }
        )
    }

    private fun generateUserHeader(alUser: TelmetiaUser): String {
        val userAuthHeader = TelmetiaRetrofitService.UserAuthHeader(
            alUser.id,
            alUser.accessToken.token
        )
        // NO_WRAP keeps the encoded value on one line with no newline characters, as an HTTP
        // header value needs.
        return Base64.encodeToString(Gson().toJson(userAuthHeader, TelmetiaRetrofitService.UserAuthHeader::class.java).toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Generate a cacheable Telmetia Credential from a mobile access response and an optional payload
     */
    private fun generateCredentialFromResponse(info: MobileAccessInfo, alUser: TelmetiaUser, payload: AlPayload? = null): TelmetiaMobileCredential {
        // payload is the Gson JSON of the AlPayload when one is given; on the first pass from
        // retrieveInformationFor it is null.
        return TelmetiaMobileCredential(
            telmetiaUserId = UUID.fromString(alUser.id),
            jwtId = info.jwtId,
            jwtAccess = info.jwtAccess,
            integrationId = info.integrationId,
            badgeNumber = info.badgeNumber,
            payload = if (payload != null) {
                Gson().toJson(payload, AlPayload::class.java)
            } else null
        )
    }
}
