package ai.homebase.iot.presentation.lock.service

import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialWithDeviceUseCase
import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.iot.domain.model.Lock

/**
 * Picks the Telmetia credential to use for a lock, taken from either the signed-in user or the
 * lock's building.
 */
interface UserBluetoothCredentialService {
    /**
     * Returns Credential only for a matching, valid credential. Otherwise it returns
     * AvailableCredentials.
     */
    suspend fun getUserCredential(
        lock: Lock,
        userRoleService: UserRoleService,
        telmetiaUser: TelmetiaUser?,
        getTelmetiaCredentialWithDeviceUC: GetTelmetiaCredentialWithDeviceUseCase,
    ): UserBluetoothCredentialServiceImpl.UserCredentialInfo

    suspend fun getBuildingCredential(
        lock: Lock,
        userRoleService: UserRoleService,
        getTelmetiaCredentialWithDeviceUC: GetTelmetiaCredentialWithDeviceUseCase,
    ): UserBluetoothCredentialServiceImpl.UserCredentialInfo
}
