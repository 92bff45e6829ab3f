/*
 * Wraps one panel of one tenant as a BMXPanel whose openDoor releases the door through the REST
 * API. openDoor reads the logged-in user from BMXCore, finds the tenant whose longId equals
 * tenantIdPartOf, checks the building's door flag, and fills a DoorReleaseRequest with that
 * tenant's unit and the panel matching id. It then enqueues the call, and DoorReleaseCallback
 * turns the Retrofit result into onSuccess or onFailure on the caller's RequestCallBack.
 * Validation errors are thrown synchronously, while network results arrive only through the
 * callback.
 */
package com.elnorel.sdk.core.o

import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.Log
import com.elnorel.sdk.core.RequestCallBack
import com.elnorel.sdk.core.interfaces.BMXPanel
import com.elnorel.sdk.core.rest.ApiOpenDoor
import com.elnorel.sdk.core.rest.DoorReleaseRequest
import moe.banana.jsonapi2.HasOne
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a data class, equality and hashCode cover name, id and tenantIdPartOf, and TenantImpl's
 * panel-list equality relies on this.
 */
internal data class DoorPanel(
    override val name: String,
    override val id: Long,
    private val tenantIdPartOf: Long
) : BMXPanel {

    /**
     * Open door
     * @param callBack notified with onSuccess if the door release succeeded, onFailure otherwise
     * @throws IllegalStateException if the user is not logged in or the tenant has no unit
     * @throws IllegalArgumentException if tenant, unit or panel are not correct
     * @throws IllegalAccessException if the open door feature is disabled on the building
     */
    @Throws(IllegalStateException::class, IllegalArgumentException::class, IllegalAccessException::class)
    override fun openDoor(callBack: RequestCallBack?) {
        // need to locate panel in the some tenant
        // validation
        val user = BMXCore.getInstance().apiUser
        checkNotNull(user) { "User is not logged in" }
        val tenantId: Long = tenantIdPartOf
        val panelId: Long = id
        require(tenantId >= 0) { "Invalid tenantId" }
        require(panelId >= 0) { "Invalid panelId" }
        // locate unit and panel of the tenant
        val doorReleaseRequest = DoorReleaseRequest("front_door_view")
        for (tenant in user.getTenants()) {
            if (tenant.longId == tenantId) {
                val building = tenant.getBuilding()
                // With no building the door-button check is skipped and the request goes ahead.
                if (building != null) {
                    if (!building.isDoorButtonEnabled) {
                        throw IllegalAccessException("Open Door feature is disabled on the building")
                    }
                }
                val unit = tenant.getUnit()
                checkNotNull(unit) { "Miss unit for tenant with id $tenantId" }
                doorReleaseRequest.unit = HasOne(unit)
                // find panel by id
                val panel = tenant.getPanels().firstOrNull { tempPanel -> tempPanel.longId == panelId }
                if (panel != null) {
                    doorReleaseRequest.panel = HasOne(panel)
                    break
                } else {
                    // The tenant matched but none of its panels has this id, so the search ends
                    // here rather than trying other tenants.
                    throw IllegalArgumentException("Invalid panelId")
                }
            }
        }
        // The unit is null here only if no tenant's longId equals tenantIdPartOf, because the loop
        // then assigns neither field.
        require(doorReleaseRequest.unit != null) { "Invalid unitId" }
        require(doorReleaseRequest.panel != null) { "Invalid panelId" }
        val netComponent = BMXCore.getInstance().netComponent!!
        val service = netComponent.retrofitJsonAPI.create(ApiOpenDoor::class.java)
        val doorRelease = service.doorReleaseRequest(doorReleaseRequest)
        Log.i("http/openDoor:", "started")
        // This is asynchronous: openDoor returns before the HTTP result, which reaches the caller
        // only through callBack.
        doorRelease.enqueue(DoorReleaseCallback("http/openDoor:", callBack))
    }

    override fun toString() = "PanelImpl(name=$name, id=$id, tenantIdPartOf=$tenantIdPartOf)"

    class DoorReleaseCallback(private val tag: String, private val callBack: RequestCallBack?) : Callback<DoorReleaseRequest> {
        override fun onFailure(call: Call<DoorReleaseRequest>?, e: Throwable?) {
            Log.e(tag, "http request finished with error: " + e?.message)
            // A null throwable or null message becomes the text "no internet".
            callBack?.onFailure(Exception(e?.message ?: "no internet"))
        }

        override fun onResponse(
            call: Call<DoorReleaseRequest>?,
            response: Response<DoorReleaseRequest>?
        ) {
            Log.i(tag, "http request finished: " + response?.code())
            // A null response or any non-2xx code counts as failure; for example, a 403 passes its
            // error body text to onFailure.
            if (response != null && response.isSuccessful) {
                this.callBack?.onSuccess()
            } else {
                val errorMassage: String? = response?.errorBody()?.string()
                Log.e(tag, "http request finished with error: $errorMassage")
                this.callBack?.onFailure(Exception(errorMassage))
            }
        }

    }
}
