/*
 * Describes one integration activation as Gson decodes it from JSON, with each property bound to
 * its snake_case key. The nested application object decodes into IntegrationApplicationDto,
 * unique_id decodes straight into the IntegrationActivationType enum, and activated arrives as an
 * integer. deletedAt is the only nullable field.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.enums.IntegrationActivationType

import com.google.gson.annotations.SerializedName

data class IntegrationActivationDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("activated")
    val activated: Int,
    @SerializedName("application")
    val application: IntegrationApplicationDto,
    @SerializedName("application_id")
    val applicationId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("grants")
    val grants: String,
    @SerializedName("lease_id")
    val leaseId: String,
    @SerializedName("unique_id")
    val uniqueId: IntegrationActivationType,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: String
)
