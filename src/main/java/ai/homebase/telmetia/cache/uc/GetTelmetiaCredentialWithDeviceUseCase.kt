/*
 * Looks up cached credentials for one or several users and keeps only those whose lock ids include
 * the requested lock. String overloads parse the ids, and the set overload converts to a list,
 * before delegating to two private helpers that read through the credential DAO. Database or
 * mapping failures are reported to Bugsnag and become null or an empty list.
 */
package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.dao.CredentialDao
import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

class GetTelmetiaCredentialWithDeviceUseCase @Inject constructor(
    telmetiaDatabase: TelmetiaDatabase
) {

    private val credentialDao: CredentialDao = telmetiaDatabase.credentialDao()

    suspend operator fun invoke(userId: UUID, lockId: UUID): TelmetiaCredential? {
        return getCredential(userId, lockId)
    }

    /**
     * UUID.fromString runs outside the helper's try, so a malformed id throws
     * IllegalArgumentException to the caller instead of returning null.
     */
    suspend operator fun invoke(userId: String, lockId: String): TelmetiaCredential? {
        val uuidUser = UUID.fromString(userId)
        val uuidLock = UUID.fromString(lockId)
        return getCredential(uuidUser, uuidLock)
    }

    suspend operator fun invoke(userIds: Set<UUID>, lockId: UUID): List<TelmetiaCredential> {
        return getCredentials(userIds.toList(), lockId)
    }

    suspend operator fun invoke(userIds: List<String>, lockId: String): List<TelmetiaCredential> {
        val uuidUsers = userIds.map { UUID.fromString(it) }
        val uuidLock = UUID.fromString(lockId)
        return getCredentials(uuidUsers, uuidLock)
    }

    private suspend fun getCredential(userId: UUID, lockId: UUID): TelmetiaCredential? {
        return try {
            val credential = TelmetiaCredential.fromCredentialWithLockIds(
                value = credentialDao.getCredentialByUserId(userId)
            )
            // A credential whose lockIds lack lockId yields null, e.g. lockIds {A, B} queried for
            // C.
            when {
                (credential != null && lockId in credential.lockIds) -> credential
                else -> null
            }
        } catch (e: Exception) {
            Bugsnag.notify(e)
            null
        }
    }

    private suspend fun getCredentials(
        users: List<UUID>,
        lockId: UUID
    ): List<TelmetiaCredential> {
        return try {
            credentialDao.getCredentialByUserIds(users)
                .mapNotNull { TelmetiaCredential.fromCredentialWithLockIds(value = it) }
                .filter { lockId in it.lockIds }
        } catch (e: Exception) {
            Bugsnag.notify(e)
            listOf()
        }
    }
}
