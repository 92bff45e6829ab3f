/*
 * Converts the network light DTO into the domain Light.LightProperties by copying every field
 * under the same name.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.Light

/**
 * All eleven fields are passed by name, so a field added to either class must also be added here.
 */
fun LightPropertiesDto.toLightProperties(): Light.LightProperties = Light.LightProperties(
    brightness = brightness,
    bulbType = bulbType,
    dim = dim,
    hue = hue,
    intensity = intensity,
    kelvin = kelvin,
    name = name,
    onlineStatus = onlineStatus,
    power = power,
    saturation = saturation,
    isDimmable = isDimmable
)
