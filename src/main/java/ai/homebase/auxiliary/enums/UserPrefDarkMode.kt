/*
 * Dark mode preference, looked up by constant name with System as default.
 */
package ai.homebase.auxiliary.enums

enum class UserPrefDarkMode {
  On,
  Off,
  System;

  companion object {
    /**
     * Matches the exact, case-sensitive name, so "on" or any unknown name returns System.
     */
    fun fromName(name: String): UserPrefDarkMode {
      return UserPrefDarkMode.values().firstOrNull { it.name == name } ?: System
    }
  }
}
