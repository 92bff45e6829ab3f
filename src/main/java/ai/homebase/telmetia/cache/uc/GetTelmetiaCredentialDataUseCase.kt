/*
 * Returns the stored credential together with its lock ids for one user, without converting it
 * into the TelmetiaCredential model. A failed lookup is reported to Bugsnag and gives null, just
 * as a missing user does.
 */
package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.dao.CredentialDao
import ai.homebase.telmetia.cache.model.entity.relation.CredentialWithLockIds
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

class GetTelmetiaCredentialDataUseCase @Inject constructor(telmetiaDatabase: TelmetiaDatabase) {
    private val credentialDao = telmetiaDatabase.credentialDao()

    suspend operator fun invoke(userId: UUID): CredentialWithLockIds? {
        return getCredentialData(userId)
    }

    suspend operator fun invoke(userId: String): CredentialWithLockIds? {
        // A malformed id string throws from UUID.fromString before the try, so the caller sees
        // that exception.
        return getCredentialData(UUID.fromString(userId))
    }

    private suspend fun getCredentialData(userId: UUID): CredentialWithLockIds? {
        try {
            return credentialDao.getCredentialByUserId(userId)
        } catch (ex: Exception) {
            Bugsnag.notify(ex)
        }
        return null
    }

}
