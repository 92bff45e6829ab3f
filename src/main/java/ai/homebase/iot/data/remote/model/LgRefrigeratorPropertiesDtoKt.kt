/*
 * Converts the Gson refrigerator DTOs into the domain LgRefrigerator.RefrigeratorProperties. The
 * top-level mapper delegates to the filter and module mappers. Modules carry no type of their own,
 * so it passes each one the ModuleType that matches the field it came from. @file:JvmName fixes
 * the generated Java class name.
 */
@file:JvmName("LgRefrigeratorPropertiesDtoKt")

package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.LgRefrigerator

/**
 * An absent filter or compartment maps to null instead of failing, so a unit without a convertible
 * section yields convertible = null.
 */
fun LgRefrigeratorPropertiesDto.toLgRefrigeratorProperties(): LgRefrigerator.RefrigeratorProperties {
    return LgRefrigerator.RefrigeratorProperties(
        filter = this.filter?.toRefrigeratorFilter(),
        convertible = convertible?.toRefrigeratorModule(LgRefrigerator.RefrigeratorProperties.RefrigeratorModule.ModuleType.Convertible),
        freezer = freezer?.toRefrigeratorModule(LgRefrigerator.RefrigeratorProperties.RefrigeratorModule.ModuleType.Freezer),
        fridge = fridge?.toRefrigeratorModule(LgRefrigerator.RefrigeratorProperties.RefrigeratorModule.ModuleType.Fridge),
        powerSave = this.powerSave
    )
}

fun LgRefrigeratorPropertiesDto.FilterDto.toRefrigeratorFilter(): LgRefrigerator.RefrigeratorProperties.Filter {
    return LgRefrigerator.RefrigeratorProperties.Filter(
        filterStatus = this.filterStatus,
        filterType = this.filterType,
        lastReplaced = this.lastReplaced,
        operatingTime = this.operatingTime,
        units = this.units
    )
}

/**
 * Copies each field one to one and adds the type supplied by the caller. It does no checks between
 * the min, max and target temperatures.
 */
fun LgRefrigeratorPropertiesDto.RefrigeratorModuleDto.toRefrigeratorModule(type: LgRefrigerator.RefrigeratorProperties.RefrigeratorModule.ModuleType): LgRefrigerator.RefrigeratorProperties.RefrigeratorModule {
    return LgRefrigerator.RefrigeratorProperties.RefrigeratorModule(
        doorStatus = doorStatus,
        maxTemperature = maxTemperature,
        minTemperature = minTemperature,
        recommendedTemperature = recommendedTemperature,
        targetTemperature = targetTemperature,
        units = units,
        type = type
    )
}
