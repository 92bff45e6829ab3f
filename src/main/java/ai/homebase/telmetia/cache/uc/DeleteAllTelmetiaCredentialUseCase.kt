/*
 * Clears every cached credential, lock id and link between them, and reports any exception to
 * Bugsnag instead of throwing it.
 */
package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import com.bugsnag.android.Bugsnag
import javax.inject.Inject

open class DeleteAllTelmetiaCredentialUseCase @Inject constructor(
    telmetiaDatabase: TelmetiaDatabase
) {
    private val credentialDao = telmetiaDatabase.credentialDao()
    private val lockIdDao = telmetiaDatabase.lockIdDao()
    private val credentialLockIdRefDao = telmetiaDatabase.credentialLockIdRefDao()

    suspend operator fun invoke() {
        try {
            // The link rows go first, before the credential and lock-id rows they name.
            credentialLockIdRefDao.deleteAll()
            credentialDao.deleteAll()
            lockIdDao.deleteAll()
        } catch (e: Exception) {
            Bugsnag.notify(e)
        }
    }
}
