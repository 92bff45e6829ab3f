/*
 * Maps the numeric device type ids to named kinds, with Unknown as the result for any id that is
 * not listed.
 */
package ai.homebase.auxiliary.model

enum class DeviceType(val deviceTypeId: Int) {

    Light(1),
    Thermostat(2),
    Lock(3),
    Switch(6),
    Refrigerator(7),
    Washer(8),
    DishWasher(9),
    Dryer(10),
    Unknown(-1);

    companion object {

        /**
         * Switch ids count as lights too, so isLight(6) is true.
         */
        fun isLight(id: Int) =
            listOf(Light.deviceTypeId, Switch.deviceTypeId).contains(id)

        fun isType(id: Int, type: DeviceType) =
            fromDeviceTypeId(id) == type

        fun fromDeviceTypeId(value: Int) =
            when (value) {
                Light.deviceTypeId -> Light
                Thermostat.deviceTypeId -> Thermostat
                Lock.deviceTypeId -> Lock
                Switch.deviceTypeId -> Switch
                Refrigerator.deviceTypeId -> Refrigerator
                Washer.deviceTypeId -> Washer
                DishWasher.deviceTypeId -> DishWasher
                Dryer.deviceTypeId -> Dryer
                else -> Unknown
            }

        /**
         * The range 7 to 10 spans Refrigerator through Dryer; the check uses the raw id, not an
         * enum lookup.
         */
        fun isAppliance(id: Int) =
            id in 7..10

        fun byTypeId(id: Int) = values().find { it.deviceTypeId == id } ?: Unknown

    }

}
