/*
 * Maps the remote internet tier and its nested image into domain InternetTier objects, dropping
 * timestamps and internetTierImageId.
 */
@file:JvmName("InternetTierDtoKt")

package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.InternetTier

fun InternetTierDto.toInternetTier(): InternetTier = InternetTier(
    id = id,
    buildingId = buildingId,
    name = name,
    cost = cost,
    description = description,
    downSpeed = downSpeed,
    upSpeed = upSpeed,
    image = image,
    tierTypeId = tierTypeId,
    internetTierImage = internetTierImage.toInternetTierImage(),
)

/**
 * Keeps only id, identifier and imageUrl. The tier's own nullable image is copied separately
 * above.
 */
fun InternetTierDto.InternetTierImageDto.toInternetTierImage():
    InternetTier.InternetTierImage = InternetTier.InternetTierImage(
    id = id,
    identifier = identifier,
    imageUrl = imageUrl
)
