/*
 * Lists the states an access code can be in, which AccessCode parcels by constant name.
 */
package ai.homebase.auxiliary.domain.enums

enum class AccessCodeState {
    Active,
    Deactivated,
    Upcoming,
    Invalid;
}
