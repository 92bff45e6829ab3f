/*
 * Removes a user's cached credential from the local database, deleting its lock-id link rows
 * before the credential row itself. Any exception is reported to Bugsnag and swallowed, so callers
 * never see a failure.
 */
package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.dao.CredentialDao
import ai.homebase.telmetia.cache.dao.CredentialLockIdRefDao
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

open class DeleteTelmetiaCredentialUseCase @Inject constructor(telmetiaDatabase: TelmetiaDatabase) {
    private val credentialDao = telmetiaDatabase.credentialDao()
    private val credentialLockIdRefDao = telmetiaDatabase.credentialLockIdRefDao()

    suspend operator fun invoke(telmetiaUserId: UUID) {
        try {
            // A user with no stored credential has nothing to delete, so the method returns
            // quietly.
            val credential = credentialDao.getCredentialByUserId(telmetiaUserId) ?: return
            // Each lock id becomes a (userId, lockId) ref that keys a link row to delete.
            val refs = credential.lockIds.map { CredentialLockIdRef(telmetiaUserId, it.lockId) }
            credentialLockIdRefDao.delete(refs)
            credentialDao.deleteByUserId(telmetiaUserId)
        } catch (ex: Exception) {
            Bugsnag.notify(ex)
        }
    }
}
