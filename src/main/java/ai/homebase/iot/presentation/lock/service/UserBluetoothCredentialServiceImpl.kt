/*
 * Chooses which fetched Telmetia credential to use for a lock. Both public methods fetch
 * credentials for this lock for all Telmetia user ids known to userRoleService. Each then looks
 * for the credential owned by one chosen user, either the given telmetiaUser or the Telmetia user
 * of the lock's building. Credential is returned only if that credential lists the lock id and has
 * a valid payload. On any miss, AvailableCredentials carrying the whole fetched list is returned,
 * so callers get the list in every case.
 */
package ai.homebase.iot.presentation.lock.service

import ai.homebase.telmetia.cache.model.dto.TelmetiaCredential
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialWithDeviceUseCase
import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.lock.service.UserBluetoothCredentialServiceImpl.UserCredentialInfo.AvailableCredentials
import ai.homebase.iot.presentation.lock.service.UserBluetoothCredentialServiceImpl.UserCredentialInfo.Credential

import java.util.UUID

/**
 * Holds no state; the role service and the use case arrive as parameters on each call.
 */
class UserBluetoothCredentialServiceImpl : UserBluetoothCredentialService {

    override suspend fun getBuildingCredential(
        lock: Lock,
        userRoleService: UserRoleService,
        getTelmetiaCredentialWithDeviceUC: GetTelmetiaCredentialWithDeviceUseCase,
    ): UserCredentialInfo {
        val credentials = getCredentials(lock, userRoleService, getTelmetiaCredentialWithDeviceUC)
        // This returns the default empty list, which is the same result getUserCredential gives
        // for an empty fetch.
        if (credentials.isEmpty()) return AvailableCredentials()
        // The building is matched on lock.buildingId. With no such building, or no Telmetia user
        // on it, this falls back to the fetched list.
        val buildingUser = userRoleService.getBuildings().find { building ->
            building.id == lock.buildingId
        }?.telmetiaUser ?: return AvailableCredentials(credentials)
        // Ids are compared as UUIDs; UUID.fromString throws IllegalArgumentException if
        // buildingUser.id is not in UUID form.
        val buildingCredential =
            credentials.find { credential -> credential.userId == UUID.fromString(buildingUser.id) }
                ?: return AvailableCredentials(credentials)
        // Both checks must pass; a credential that matches the user but lacks this lock id still
        // falls back to the list.
        return if (!buildingCredential.containsLockId(lock.id) || !buildingCredential.isValidPayload()) {
            AvailableCredentials(credentials)
        } else Credential(buildingUser, buildingCredential, credentials)
    }

    override suspend fun getUserCredential(
        lock: Lock,
        userRoleService: UserRoleService,
        telmetiaUser: TelmetiaUser?,
        getTelmetiaCredentialWithDeviceUC: GetTelmetiaCredentialWithDeviceUseCase,
    ): UserCredentialInfo {
        val credentials = getCredentials(lock, userRoleService, getTelmetiaCredentialWithDeviceUC)
        if (credentials.isEmpty()) return AvailableCredentials(credentials)
        // A null user cannot be matched, so the fetched list is returned as is.
        if (telmetiaUser == null) return AvailableCredentials(credentials)
        // Example: with three fetched credentials where the second's userId equals
        // telmetiaUser.id, only that second credential goes on to the lock and payload checks.
        val userCredential =
            credentials.find { credential -> credential.userId == UUID.fromString(telmetiaUser.id) }
                ?: return AvailableCredentials(credentials)
        return if (!userCredential.containsLockId(lock.id) || !userCredential.isValidPayload()) {
            AvailableCredentials(credentials)
        } else Credential(telmetiaUser, userCredential, credentials)
    }

    /**
     * availableCredentials always holds the fetched list, or an empty list, for either subclass.
     */
    sealed class UserCredentialInfo(val availableCredentials: List<TelmetiaCredential>) {
        class AvailableCredentials(
            credentials: List<TelmetiaCredential> = emptyList(),
        ) : UserCredentialInfo(credentials)
        class Credential(
            val telmetiaUser: TelmetiaUser,
            val credential: TelmetiaCredential,
            credentials: List<TelmetiaCredential>,
        ) : UserCredentialInfo(credentials)
    }

    /**
     * Fetches credentials for this lock for every Telmetia user id known to userRoleService.
     */
    private suspend fun getCredentials(
        lock: Lock,
        userRoleService: UserRoleService,
        getTelmetiaCredentialWithDeviceUC: GetTelmetiaCredentialWithDeviceUseCase,
    ) = getTelmetiaCredentialWithDeviceUC(
        userRoleService.getAllTelmetiaUsers().map { it.id }, lock.id
    )
}
