/*
 * Maps the thermostat DTO onto the domain properties type field for field, with no conversion or
 * defaults.
 */
@file:JvmName("ThermostatPropertiesDtoKt")

package ai.homebase.iot.data.remote.model

import ai.homebase.iot.domain.model.Thermostat

/**
 * Passes the nullable fan, mode and units through as they are, so a null here stays null in the
 * domain object.
 */
fun ThermostatPropertiesDto.toThermostatProperties() =
    Thermostat.ThermostatProperties(
        coolTemperature = coolTemperature,
        fan = fan,
        heatTemperature = heatTemperature,
        mode = mode,
        name = name,
        onlineStatus = onlineStatus,
        state = state,
        temperature = temperature,
        thermostatType = thermostatType,
        units = units
    )
