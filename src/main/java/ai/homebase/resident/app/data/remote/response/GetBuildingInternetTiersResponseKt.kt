/*
 * Converts the building tiers response into the domain model, mapping each tier DTO in list order
 * and passing the FAQ link on as faqUrl.
 */
@file:JvmName("GetBuildingInternetTiersResponseKt")

package ai.homebase.resident.app.data.remote.response

import ai.homebase.auxiliary.data.remote.model.toInternetTier
import ai.homebase.resident.app.domain.model.BuildingInternetTiers

fun GetBuildingInternetTiersResponse.toBuildingInternetTiers() = BuildingInternetTiers(
    availableTiers = internetTiers.map { it.toInternetTier() },
    faqUrl = intercomSupportFaqUrl,
)
