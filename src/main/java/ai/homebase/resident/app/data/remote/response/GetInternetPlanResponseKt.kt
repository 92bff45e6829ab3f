/*
 * Maps the plan response into domain models by walking down the nested DTOs: toInternetPlan calls
 * toSsid, and toSsid calls toTierType.
 */
@file:JvmName("GetInternetPlanResponseKt")

package ai.homebase.resident.app.data.remote.response

import ai.homebase.auxiliary.data.remote.model.toInternetTier
import ai.homebase.resident.app.domain.model.InternetPlan
import ai.homebase.resident.app.domain.model.Ssid
import ai.homebase.resident.app.domain.model.TierType

fun GetInternetPlanResponse.toInternetPlan(): InternetPlan {
    return InternetPlan(
        internetTier = internetTier.toInternetTier(),
        ssid = ssid.toSsid(),
        faqUrl = intercomSupportFaqUrl,
        enable = enable
    )
}

/**
 * Timestamps and tierTypeId are dropped here, and decryptedPassword is copied into the domain
 * field password.
 */
fun SsidDto.toSsid(): Ssid {
    return Ssid(
        id = id,
        name = name,
        tierType = tierType.toTierType(),
        unitId = unitId,
        password = decryptedPassword
    )
}

/**
 * Only id and name are kept; editable and the timestamps are discarded.
 */
fun TierTypeDto.toTierType(): TierType {
    return TierType(
        id = id,
        name = name
    )
}
