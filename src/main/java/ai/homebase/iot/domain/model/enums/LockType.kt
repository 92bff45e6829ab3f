/*
 * Lock brands as plain constants with no attached code values.
 */
package ai.homebase.iot.domain.model.enums

enum class LockType {
    Schlage,
    Brivo,
    Kevo,
    SmartThings,
    ElnoRel,
    Other
}
