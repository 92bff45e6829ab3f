/*
 * Declares two preference file names that are private to this file alone.
 */
package ai.homebase.auxiliary

private const val USER_PREFERENCES_NAME = "USER_PREFERENCES_NAME"
private const val PUSHER_PREFERENCES_NAME = "PUSHER_PREFERENCES_NAME"
