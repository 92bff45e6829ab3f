/*
 * Copies each mobile access response field, in order, into a MobileAccessInfo domain object.
 */
@file:JvmName("MobileAccessInfoResponseKt")

package ai.homebase.telmetia.data.remote.response

import ai.homebase.telmetia.domain.model.MobileAccessInfo

fun MobileAccessInfoResponse.toMobileAccessInfo() =
    MobileAccessInfo(jwtId, integrationId, jwtAccess, badgeNumber, lockIdList)
