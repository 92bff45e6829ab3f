/*
 * Registers an app-wide access SDK configuration built from a subscription key, and starts device
 * enrollment by handing JWT values, an integration ID and a listener to a BleCredentialService.
 */
package ai.homebase.telmetia

import ai.homebase.telmetia.domain.bluetooth.interfaces.DeviceEnrollmentListener
import ai.homebase.telmetia.domain.bluetooth.services.BleCredentialService
import android.app.Application
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.models.AlConfig
import java.util.UUID

object TelmetiaConfiguration {
    fun configureMobileAccessSDK(
        subscriptionKey: String,
        application: Application
    ) {
        // UUID.fromString throws IllegalArgumentException for a key not in UUID form, so setConfig
        // is then never reached.
        val mobileAccessSDK = AlConfig().setSubscriptionKey(UUID.fromString(subscriptionKey))
            .setApplication(application)
        AlSdkConfiguration.setConfig(mobileAccessSDK)
    }

    fun enrollMobileAccessDevice(
        jwtId: String,
        jwtAccess: String,
        integrationId: String,
        enrollmentListener: DeviceEnrollmentListener
    ) {
        // A new service is created per call; the listener is passed first, ahead of the IDs.
        BleCredentialService().startDeviceEnrollment(
            enrollmentListener,
            jwtId,
            jwtAccess,
            integrationId
        )
    }
}
