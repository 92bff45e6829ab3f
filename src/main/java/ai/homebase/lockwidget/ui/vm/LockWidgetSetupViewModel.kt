/*
 * Supplies the communities a user can choose for a lock widget, then loads that community's locks
 * as widget entries. getUserCommunities picks buildings by the user's actor type. getUserLocks
 * takes one of those buildings, queries the device repository in viewModelScope, then filters and
 * maps the devices. It reports progress, success or failure through the status callback. No state
 * is kept between calls.
 */
package ai.homebase.lockwidget.ui.vm

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.auxiliary.model.widget.WidgetLockList
import ai.homebase.auxiliary.model.widget.WidgetLockType
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.domain.repository.DeviceRepository
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class LockWidgetSetupViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val userRoleService: UserRoleService
) : BaseVM() {
    fun getUserCommunities(
        user: User?
    ): List<Building> {
        // Residents get at most one building, the tenant's, which is dropped if null. Admins get
        // their whole building list. A null user or any other actor type yields an empty list.
        return when (user?.actorType) {
            ActorType.Resident -> listOfNotNull(userRoleService.requireTenant().building)
            ActorType.Admin -> userRoleService.requireAdmin().buildings
            else -> emptyList()
        }
    }

    fun getUserLocks(
        user: User?,
        community: Building,
        status: (ApiResult) -> Unit
    ) {
        viewModelScope.launch {
            // A null user ends the coroutine before any status is sent, so the caller sees neither
            // InProgress nor a result.
            if (user == null) return@launch

            status(ApiResult.InProgress)

            val result = deviceRepository.getUnqualifiedDevices(
                user.id,
                user.actorId,
                user.actorType,
                community.id
            )
            if (result is ResultWrapper.Success) {
                val locks = result.value.filter {
                    // Only locks with both a hub type and a serial number are kept, and the serial
                    // check is what lets serialNumber be read with !! below.
                    it.deviceType == DeviceType.Lock && it.hubType != null && it.serialNumber != null
                }.map {
                    // The cast throws if a device reporting DeviceType.Lock is not a Lock
                    // instance.
                    val lock = it as Lock
                    WidgetLock(
                        name = lock.name,
                        serial = lock.serialNumber!!,
                        id = lock.id,
                        lockType = when {
                            lock.isSchlageLock() && lock.isWifiLock -> WidgetLockType.SchlageWifi
                            lock.isSchlageLock() -> WidgetLockType.Schlage
                            else -> WidgetLockType.Brivo
                        },
                        buildingId = community.id,
                        buildingName = community.buildingName
                    )
                }
                // When no device passes the filter, this still reports Success, carrying an empty
                // WidgetLockList.
                status(ApiResult.Success(WidgetLockList(ArrayList(locks))))
            } else {
                // Any non-Success result is reported as a Failure that carries no detail.
                status(ApiResult.Failure())
            }
        }
    }
}
