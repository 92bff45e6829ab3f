/*
 * Two activity kinds, Login and Main, carrying no extra data.
 */
package ai.homebase.auxiliary.enums

enum class ActivityType {
  Login, 
  Main
}
