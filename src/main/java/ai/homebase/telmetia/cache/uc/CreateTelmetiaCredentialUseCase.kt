/*
 * Stores a user's credential in the local database and keeps that credential's set of lock ids in
 * step with the given list, then returns the stored result. It reads any cached credential for the
 * user and writes the new one only when needed. It then adds and removes lock-id links by diffing
 * against the cached list. Finally it re-reads the row, or returns null after reporting any
 * exception to Bugsnag.
 */
package ai.homebase.telmetia.cache.uc

import ai.homebase.telmetia.cache.TelmetiaDatabase
import ai.homebase.telmetia.cache.dao.base.upsert
import ai.homebase.telmetia.cache.model.dto.PendingTelmetiaCredential
import ai.homebase.telmetia.cache.model.entity.TelmetiaMobileCredential
import ai.homebase.telmetia.cache.model.entity.LockId
import ai.homebase.telmetia.cache.model.entity.ref.CredentialLockIdRef
import com.bugsnag.android.Bugsnag
import java.util.UUID
import javax.inject.Inject

open class CreateTelmetiaCredentialUseCase @Inject constructor(
    private val telmetiaDatabase: TelmetiaDatabase
) {
    private val credentialDao = telmetiaDatabase.credentialDao()
    private val lockIdDao = telmetiaDatabase.lockIdDao()
    private val credentialLockIdRefDao = telmetiaDatabase.credentialLockIdRefDao()

    suspend operator fun invoke(
        credential: TelmetiaMobileCredential,
        lockIds: List<UUID>
    ): PendingTelmetiaCredential? = try {
        val userId = credential.telmetiaUserId
        val cachedCredential = credentialDao.getCredentialByUserId(credential.telmetiaUserId)
        // cachedCredential is null when no row exists for this user, and the result is passed on
        // with the re-read row.
        val doRequireUpdate = doesRequireUpdate(
            newCred = credential,
            cachedCred = cachedCredential?.credential
        )
        if (doRequireUpdate) {
            credentialDao.upsert(credential)
        }
        // update lock list
        updateCredentialLockList(
            userId = userId,
            newCredLockIds = lockIds,
            cachedLockIds = cachedCredential?.lockIds?.map { it.lockId }
        )
        // re-get from database
        PendingTelmetiaCredential.fromCredentialWithLockIds(
            credentialDao.getCredentialByUserId(userId),
            doRequireUpdate
        )
    } catch (e: Exception) {
        Bugsnag.notify(e)
        null
    }

    private fun doesRequireUpdate(
        newCred: TelmetiaMobileCredential,
        cachedCred: TelmetiaMobileCredential?
    ): Boolean = if (cachedCred?.payload == null) {
        true
    } else when {
        newCred.badgeNumber != cachedCred.badgeNumber -> true
        else -> false
    }

    private suspend fun updateCredentialLockList(
        userId: UUID,
        newCredLockIds: List<UUID>,
        cachedLockIds: List<UUID>?
    ) {
        // A null list means no credential was cached, so every new id is linked; an empty list
        // takes the diff branch.
        if (cachedLockIds != null) {
            // Example: new [A, B] and cached [B, C] give A to add and C to remove.
            val lockIdsToAdd = newCredLockIds.minus(cachedLockIds).map { LockId(it) }
            val lockIdsToRemove = cachedLockIds.minus(newCredLockIds).map { LockId(it) }
            // add new lock ids and refs
            if (lockIdsToAdd.isNotEmpty()) {
                lockIdDao.upsert(lockIdsToAdd)
                val newRefs = lockIdsToAdd.map {
                    CredentialLockIdRef(userId = userId, lockId = it.lockId)
                }
                credentialLockIdRefDao.upsert(newRefs)
            }
            // remove lock ids and refs
            if (lockIdsToRemove.isNotEmpty()) {
                val refsToRemove = lockIdsToRemove.map {
                    CredentialLockIdRef(userId = userId, lockId = it.lockId)
                }
                // Only the link rows are deleted; the LockId rows themselves stay.
                credentialLockIdRefDao.delete(refsToRemove)
            }
        } else {
            val lockIdsToAdd = newCredLockIds.map { LockId(it) }
            lockIdDao.upsert(lockIdsToAdd)
            val newRefs = lockIdsToAdd.map {
                CredentialLockIdRef(userId = userId, lockId = it.lockId)
            }
            credentialLockIdRefDao.upsert(newRefs)
        }
    }
}
