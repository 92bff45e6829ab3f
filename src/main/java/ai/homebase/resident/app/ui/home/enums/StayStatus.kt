/*
 * Distinguishes three stay states: Active, Upcoming, and NoStay when none applies.
 */
package ai.homebase.resident.app.ui.home.enums

enum class StayStatus {
    Active,
    Upcoming,
    NoStay
}
