/*
 * Turns a DeviceDto from the remote API into a domain Device subclass chosen by its device type
 * id. toDevice is the public entry point here; it picks a private converter for each type. Every
 * converter follows the same shape: it round-trips the loosely typed properties payload through
 * Gson into a type-specific properties DTO, copies the shared identity fields, and then maps that
 * DTO to domain properties. A failure while parsing properties gives a device without properties,
 * while any other exception escapes to toDevice, which logs the DTO and returns null.
 */
package ai.homebase.iot.data.remote.model

import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgAirConditioner
import ai.homebase.iot.domain.model.LgDishwasher
import ai.homebase.iot.domain.model.LgDryer
import ai.homebase.iot.domain.model.LgRefrigerator
import ai.homebase.iot.domain.model.LgWasher
import ai.homebase.iot.domain.model.Light
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.domain.model.Thermostat
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.domain.model.enums.ServiceProvider

import android.content.res.Resources

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Returns null, rather than throwing, when the type id maps to DeviceType.Unknown or when any
 * converter throws, so callers must treat null as a device to skip. Each branch only assigns
 * result, so the single return after the try sees either a built device or the initial null.
 */
fun DeviceDto.toDevice(): Device? {
    var result: Device? = null
    try {
        when (DeviceType.fromDeviceTypeId(deviceTypeId)) {
            DeviceType.Light -> {
                result = this.toLight()
            }
            DeviceType.Thermostat -> {
                result = this.toThermostat()
            }
            DeviceType.Lock -> {
                result = this.toLock()
            }
            // Switches reuse the Light model, but toLight recomputes deviceType from deviceTypeId.
            // A switch id therefore yields a Light whose deviceType is DeviceType.Switch, so
            // consumers can still tell the two apart.
            DeviceType.Switch -> {
                result = this.toLight()
            }
            DeviceType.Refrigerator -> {
                result = this.toLgRefrigerator()
            }
            DeviceType.Washer -> {
                result = this.toLgWasher()
            }
            DeviceType.DishWasher -> {
                result = this.toLgDishWasher()
            }
            DeviceType.Dryer -> result = this.toLgDryer()
            DeviceType.Unknown -> {
                Logger.info("DeviceTypeId => $deviceTypeId")
                // The exception is only created and handed to the logger, never thrown, so this
                // branch does not reach the catch below and result stays null.
                Logger.error(Resources.NotFoundException("Unknown device type returned from remote"))
            }
        }
    } catch (e: java.lang.Exception) {
        // Reached for anything thrown while building the device outside a converter's own
        // properties try, for example by the mapping to domain properties. The whole DTO is
        // written out as JSON so the failing payload shows in the log.
        Logger.info("Failed to parse remote device")
        Logger.info(Gson().toJson(this, DeviceDto::class.java))
        Logger.error(e)
    }
    return result
}

/**
 * Builds a Lock. The converters below repeat this pattern with their own properties DTO, so a
 * change to the shared field mapping has to be made in each of them.
 */
private fun DeviceDto.toLock(): Lock {
    var properties: LockPropertiesDto?
    try {
        // properties holds untyped JSON from the response. Serializing it back to a string and
        // parsing that as LockPropertiesDto lets Gson bind the per-type fields. A null payload
        // skips both steps and leaves properties null.
        properties = this.properties?.let {
            val json = Gson().toJson(it, JsonElement::class.java)
            json?.let {
                Gson().fromJson(
                    it,
                    LockPropertiesDto::class.java
                )
            }
        }
    } catch (e: Exception) {
        // A payload that does not fit LockPropertiesDto is logged and dropped here. The Lock is
        // still returned, just with null properties, instead of failing toDevice.
        Logger.error(e)
        properties = null
    }
    // serialNumber is a wrapper and only its value is carried over; a missing wrapper gives a null
    // serial number.
    val serialNumberValue = this.serialNumber?.value
    return Lock(
        id = this.id,
        buildingId = this.buildingId,
        deviceType = DeviceType.fromDeviceTypeId(this.deviceTypeId),
        hubType = this.hubType,
        spaceName = this.spaceName,
        label = this.label,
        serialNumber = serialNumberValue,
        name = this.name,
        deviceModel = DeviceModel.fromValue(this.deviceModelId),
        shouldDisplay = this.shouldDisplay,
        serviceProvider = ServiceProvider.fromId(this.serviceProviderId),
        properties = properties?.toLockProperties()
    )
}

/**
 * toDevice sends both DeviceType.Light and DeviceType.Switch here, so LightPropertiesDto has to
 * cover the properties sent for either type.
 */
private fun DeviceDto.toLight(): Light {
    var properties: LightPropertiesDto?
    try {
        properties = this.properties?.let {
            val json = Gson().toJson(it, JsonElement::class.java)
            json?.let {
                Gson().fromJson(
                    it,
                    LightPropertiesDto::class.java
                )
            }
        }
    } catch (e: Exception) {
        Logger.error(e)
        properties = null
    }
    val serialNumberValue = this.serialNumber?.value
    return Light(
        id = this.id,
        buildingId = this.buildingId,
        deviceType = DeviceType.fromDeviceTypeId(this.deviceTypeId),
        hubType = this.hubType,
        spaceName = this.spaceName,
        label = this.label,
        serialNumber = serialNumberValue,
        name = this.name,
        deviceModel = DeviceModel.fromValue(this.deviceModelId),
        shouldDisplay = this.shouldDisplay,
        serviceProvider = ServiceProvider.fromId(this.serviceProviderId),
        properties = properties?.toLightProperties()
    )
}

private fun DeviceDto.toThermostat(): Thermostat {
    var properties: ThermostatPropertiesDto?
    try {
        properties = this.properties?.let {
            val json = Gson().toJson(it, JsonElement::class.java)
            json?.let {
                Gson().fromJson(
                    it,
                    ThermostatPropertiesDto::class.java
                )
            }
        }
    } catch (e: Exception) {
        Logger.error(e)
        properties = null
    }
    val serialNumberValue = this.serialNumber?.value
    // Unlike the other converters, this one also carries devicePolicySettings. The DTO is mapped
    // to domain settings and only its thermostat list is kept, or null when the DTO has no
    // settings. An exception in that mapping is not caught here and makes toDevice return null.
    return Thermostat(
        id = this.id,
        buildingId = this.buildingId,
        deviceType = DeviceType.fromDeviceTypeId(this.deviceTypeId),
        hubType = this.hubType,
        spaceName = this.spaceName,
        label = this.label,
        serialNumber = serialNumberValue,
        name = this.name,
        deviceModel = DeviceModel.fromValue(this.deviceModelId),
        shouldDisplay = this.shouldDisplay,
        serviceProvider = ServiceProvider.fromId(this.serviceProviderId),
        devicePolicySettings = this.devicePolicySettings?.toDevicePolicySettings()?.thermostatPolicySettings,
        properties = properties?.toThermostatProperties()
    )
}

/**
 * Builds an LgAirConditioner the same way, with its properties parsed as
 * LgAirConditionerPropertiesDto.
 */
private fun DeviceDto.toLgAirConditioner(): LgAirConditioner {
    var properties: LgAirConditionerPropertiesDto?
    try {
        properties = this.properties?.let {
            val json = Gson().toJson(it, JsonElement::class.java)
            json?.let {
                Gson().fromJson(
                    it,
                    LgAirConditionerPropertiesDto::class.java
                )
            }
        }
    } catch (e: Exception) {
        Logger.error(e)
        properties = null
    }
    val serialNumberValue = this.serialNumber?.value
    return LgAirConditioner(
        id = this.id,
        buildingId = this.buildingId,
        deviceType = DeviceType.fromDeviceTypeId(this.deviceTypeId),
        hubType = this.hubType,
        spaceName = this.spaceName,
        label = this.label,
        serialNumber = serialNumberValue,
        name = this.name,
        deviceModel = DeviceModel.fromValue(this.deviceModelId),
        shouldDisplay = this.shouldDisplay,
        serviceProvider = ServiceProvider.fromId(this.serviceProviderId),
        properties = properties?.toLgAirConditionerProperties()
    )
}

/**
 * Handles DeviceType.DishWasher from toDevice. Its properties parse as LgDishWasherPropertiesDto
 * and fall back to null on failure, like the others.
 */
private fun DeviceDto.toLgDishWasher(): LgDishwasher {
    var properties: LgDishWasherPropertiesDto?
    try {
        properties = this.properties?.let {
            val json = Gson().toJson(it, JsonElement::class.java)
            json?.let {
                Gson().fromJson(
                    it,
                    LgDishWasherPropertiesDto::class.java
                )
            }
        }
    } catch (e: Exception) {
        Logger.error(e)
        properties = null
    }
    val serialNumberValue = this.serialNumber?.value
    return LgDishwasher(
        id = this.id,
        buildingId = this.buildingId,
        deviceType = DeviceType.fromDeviceTypeId(this.deviceTypeId),
        hubType = this.hubType,
        spaceName = this.spaceName,
        label = this.label,
        serialNumber = serialNumberValue,
        name = this.name,
        deviceModel = DeviceModel.fromValue(this.deviceModelId),
        shouldDisplay = this.shouldDisplay,
        serviceProvider = ServiceProvider.fromId(this.serviceProviderId),
        properties = properties?.toLgDishWasherProperties()
    )
}

/**
 * Handles DeviceType.Dryer. A dryer whose properties fail to parse is still returned, only with
 * null properties.
 */
private fun DeviceDto.toLgDryer(): LgDryer {
    var properties: LgDryerPropertiesDto?
    try {
        properties = this.properties?.let {
            val json = Gson().toJson(it, JsonElement::class.java)
            json?.let {
                Gson().fromJson(
                    it,
                    LgDryerPropertiesDto::class.java
                )
            }
        }
    } catch (e: Exception) {
        Logger.error(e)
        properties = null
    }
    val serialNumberValue = this.serialNumber?.value
    return LgDryer(
        id = this.id,
        buildingId = this.buildingId,
        deviceType = DeviceType.fromDeviceTypeId(this.deviceTypeId),
        hubType = this.hubType,
        spaceName = this.spaceName,
        label = this.label,
        serialNumber = serialNumberValue,
        name = this.name,
        deviceModel = DeviceModel.fromValue(this.deviceModelId),
        shouldDisplay = this.shouldDisplay,
        serviceProvider = ServiceProvider.fromId(this.serviceProviderId),
        properties = properties?.toLgDryerProperties()
    )
}

/**
 * Handles DeviceType.Refrigerator. Each call builds new Gson instances for the round trip, as
 * every converter here does.
 */
private fun DeviceDto.toLgRefrigerator(): LgRefrigerator {
    var properties: LgRefrigeratorPropertiesDto?
    try {
        properties = this.properties?.let {
            val json = Gson().toJson(it, JsonElement::class.java)
            json?.let {
                Gson().fromJson(
                    it,
                    LgRefrigeratorPropertiesDto::class.java
                )
            }
        }
    } catch (e: Exception) {
        Logger.error(e)
        properties = null
    }
    val serialNumberValue = this.serialNumber?.value
    return LgRefrigerator(
        id = this.id,
        buildingId = this.buildingId,
        deviceType = DeviceType.fromDeviceTypeId(this.deviceTypeId),
        hubType = this.hubType,
        spaceName = this.spaceName,
        label = this.label,
        serialNumber = serialNumberValue,
        name = this.name,
        deviceModel = DeviceModel.fromValue(this.deviceModelId),
        shouldDisplay = this.shouldDisplay,
        serviceProvider = ServiceProvider.fromId(this.serviceProviderId),
        properties = properties?.toLgRefrigeratorProperties()
    )
}

/**
 * Handles DeviceType.Washer. The common fields match the other converters, so id, buildingId and
 * the enum lookups behave the same for every appliance type.
 */
private fun DeviceDto.toLgWasher(): LgWasher {
    var properties: LgWasherPropertiesDto?
    try {
        properties = this.properties?.let {
            val json = Gson().toJson(it, JsonElement::class.java)
            json?.let {
                Gson().fromJson(
                    it,
                    LgWasherPropertiesDto::class.java
                )
            }
        }
    } catch (e: Exception) {
        Logger.error(e)
        properties = null
    }
    val serialNumberValue = this.serialNumber?.value
    return LgWasher(
        id = this.id,
        buildingId = this.buildingId,
        deviceType = DeviceType.fromDeviceTypeId(this.deviceTypeId),
        hubType = this.hubType,
        spaceName = this.spaceName,
        label = this.label,
        serialNumber = serialNumberValue,
        name = this.name,
        deviceModel = DeviceModel.fromValue(this.deviceModelId),
        shouldDisplay = this.shouldDisplay,
        serviceProvider = ServiceProvider.fromId(this.serviceProviderId),
        properties = properties?.toLgWasherProperties()
    )
}
