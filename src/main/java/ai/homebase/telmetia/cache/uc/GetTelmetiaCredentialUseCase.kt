/*
 * Loads cached credentials by user id, one at a time or in batches, and converts them into
 * TelmetiaCredential models. The four invoke overloads take UUIDs or strings and route to
 * getCredential or getCredentials. Both report errors to Bugsnag and fall back to null or an empty
 * list.
 */
package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.dao.CredentialDao
import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

class GetTelmetiaCredentialUseCase @Inject constructor(telmetiaDatabase: TelmetiaDatabase) {
    private val credentialDao = telmetiaDatabase.credentialDao()

    suspend operator fun invoke(userId: UUID): TelmetiaCredential? {
        return getCredential(userId)
    }

    suspend operator fun invoke(userId: String): TelmetiaCredential? {
        return getCredential(UUID.fromString(userId))
    }

    suspend operator fun invoke(userIds: Set<UUID>): List<TelmetiaCredential> {
        // A set carries no duplicate ids, and the DAO receives them in the set's iteration order.
        return getCredentials(userIds.toList())
    }

    suspend operator fun invoke(userIds: List<String>): List<TelmetiaCredential> {
        // Strings are parsed outside the try, so one malformed entry throws to the caller and no
        // ids are fetched.
        return getCredentials(userIds.map { UUID.fromString(it) })
    }

    private suspend fun getCredential(userId: UUID): TelmetiaCredential? {
        try {
            val credentialData = credentialDao.getCredentialByUserId(userId)
            return TelmetiaCredential.fromCredentialWithLockIds(credentialData)
        } catch (ex: Exception) {
            Bugsnag.notify(ex)
        }
        return null
    }

    private suspend fun getCredentials(userIds: List<UUID>): List<TelmetiaCredential> {
        try {
            val credentialData = credentialDao.getCredentialByUserIds(userIds)
            // mapNotNull drops every null conversion, so the result can hold fewer entries than
            // the ids requested.
            return credentialData.mapNotNull { TelmetiaCredential.fromCredentialWithLockIds(it) }
        } catch (ex: Exception) {
            Bugsnag.notify(ex)
        }
        // A failure gives an empty list, which callers cannot tell apart from a lookup that found
        // no credentials.
        return emptyList()
    }
}
