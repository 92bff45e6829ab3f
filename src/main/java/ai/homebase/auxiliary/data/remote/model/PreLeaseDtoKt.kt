/*
 * Maps the remote pre-lease DTO onto the domain PreLease, with @file:JvmName setting the Java
 * class name for these top-level functions.
 */
@file:JvmName("PreLeaseDtoKt")

package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.PreLease

/**
 * Only the internet tier is carried over, and a null tier stays null.
 */
fun PreLeaseDto.LeaseDataDto.toLeaseData(): PreLease.LeaseData =
    PreLease.LeaseData(
        internetTier = internetTier?.toInternetTier()
    )

/**
 * Copies each top-level field unchanged.
 */
fun PreLeaseDto.toPreLease(): PreLease =
    PreLease(
        id = id,
        unitId = unitId,
        adminId = adminId,
        startDate = startDate,
        endDate = endDate,
        createdAt = createdAt,
        ready = ready,
        state = state,
        leaseType = leaseType,
        isTemporaryAccess = isTemporaryAccess,
        createNow = createNow,
        synced = synced,
        automationLinkUnitId = automationLinkUnitId,
        leaseData = leaseData.toLeaseData()
    )
