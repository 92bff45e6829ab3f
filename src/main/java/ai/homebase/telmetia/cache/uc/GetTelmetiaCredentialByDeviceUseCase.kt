/*
 * Finds the cached credential tied to a device in two steps: the credential-lock-id ref table maps
 * the device id to a user id, and that user's credential is then loaded. Both invoke overloads go
 * through getCredential. Errors are reported to Bugsnag and turn into null.
 */
package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.dao.CredentialDao
import ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

class GetTelmetiaCredentialByDeviceUseCase @Inject constructor(telmetiaDatabase: TelmetiaDatabase) {
    private val credentialDao = telmetiaDatabase.credentialDao()
    private val credentialLockIdRefDao = telmetiaDatabase.credentialLockIdRefDao()

    suspend operator fun invoke(deviceId: UUID): TelmetiaCredential? {
        return getCredential(deviceId)
    }

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string, and it runs outside
     * the try, so that error reaches the caller.
     */
    suspend operator fun invoke(deviceId: String): TelmetiaCredential? {
        return getCredential(UUID.fromString(deviceId))
    }

    private suspend fun getCredential(deviceId: UUID): TelmetiaCredential? {
        try {
            // If several refs match the device, only the first one returned chooses the user. If
            // none match, the result is null.
            val credentialLockIdRef = credentialLockIdRefDao.getAllByDeviceId(deviceId)
                .firstOrNull() ?: return null

            val credentialData = credentialDao.getCredentialByUserId(credentialLockIdRef.userId)
            return TelmetiaCredential.fromCredentialWithLockIds(credentialData)
        } catch (ex: Exception) {
            Bugsnag.notify(ex)
        }
        // Reached only after an exception has been caught and reported.
        return null
    }
}
