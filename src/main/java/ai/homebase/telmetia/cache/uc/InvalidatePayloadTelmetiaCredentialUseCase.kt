/*
 * Clears the stored payload of one user's cached credential by copying its entity with payload set
 * to null and upserting it back; when no credential exists nothing is written.
 */
package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.dao.CredentialDao
import ai.homebase.telmetia.cache.dao.base.upsert
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

open class InvalidatePayloadTelmetiaCredentialUseCase @Inject constructor(
    telmetiaDatabase: TelmetiaDatabase
) {

    private val credentialDao: CredentialDao = telmetiaDatabase.credentialDao()

    suspend operator fun invoke(userId: String) {
        try {
            // Parsing sits inside the try, so a malformed id is reported to Bugsnag and the call
            // returns without changing anything.
            val uuidUser = UUID.fromString(userId)
            credentialDao.getCredentialByUserId(uuidUser)?.also {
                val entity = it.credential.copy(payload = null)
                credentialDao.upsert(entity)
            }
        } catch (e: Exception) {
            Bugsnag.notify(e)
        }
    }
}
