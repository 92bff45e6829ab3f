/*
 * Declares an empty marker interface, with no members, for appliance types.
 */
package ai.homebase.iot.domain.model.interfaces

interface IAppliance
