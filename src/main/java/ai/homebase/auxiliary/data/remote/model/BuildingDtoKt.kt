/*
 * Maps the remote building DTOs onto domain Building models, and @file:JvmName fixes the JVM class
 * name that holds these top-level functions.
 */
@file:JvmName("BuildingDtoKt")

package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.extensions.toBool

/**
 * Each nullable nested DTO goes through a safe call, so a missing features, telmetiaUser or
 * telmetiaSite becomes null in Building rather than failing.
 */
fun BuildingDto.toBuilding() = Building(
    id = id,
    buildingName = buildingName,
    address1 = address1,
    address2 = address2,
    cityName = cityName,
    state = state,
    zip = zip,
    contactEmail = contactEmail,
    helpNumber = helpNumber,
    logoLink = logoLink,
    maintenanceNumber = maintenanceNumber,
    portfolioId = portfolioId,
    features = features?.toBuildingFeatures(),
    telmetiaUser = telmetiaUser?.toTelmetiaUser(),
    telmetiaSite = telmetiaSite?.toTelmetiaSite()
)

/**
 * Converts every Int flag with toBool, while id and buildingId are copied unchanged.
 */
fun BuildingDto.BuildingFeaturesDto.toBuildingFeatures() = Building.BuildingFeatures(
    id = id,
    aiEnabled = aiEnabled.toBool(),
    buildingId = buildingId,
    deviceEnabled = deviceEnabled.toBool(),
    internetEnabled = internetEnabled.toBool(),
    paymentsEnabled = paymentsEnabled.toBool(),
    vendorEnabled = vendorEnabled.toBool(),
    walmartEnabled = walmartEnabled.toBool()
)
