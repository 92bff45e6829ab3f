/*
 * Holds app-wide constant names and codes: SharedPreferences file names, request codes for the
 * camera permission, photo capture and image picking, and the Room database and table names. It
 * also holds nested string constants grouped under Dagger for network, Gson and string values.
 */
package ai.homebase.essential

class Config {
    companion object {
        const val USER_PREFERENCES_NAME = "USER_PREFERENCES_NAME"
        const val PUSHER_PREFERENCES_NAME = "PUSHER_PREFERENCES_NAME"

        /**
         * These are plain vals, not const. The values 1, 2 and 3 are distinct, so a result
         * callback can tell the three requests apart.
         */
        val PERMISSION_REQUEST_CAMERA_CODE = 1
        val ACTION_CAMERA_TAKE_REQUEST = 2
        val ACTION_PICK_IMAGE_REQUEST = 3
    }

    object Room {
        const val databaseName = "Homebase-Mobile-DB"

        object CachedUser {
            const val tableName = "cached_user"
            const val tableName2 = "cached_users"
        }

        object Device {
            const val tableName = "cached_devices"
        }
    }

    object Dagger {
        object Network {
            const val LOCK_SERVICE = "Custom"
            const val NO_RETRY = "NoRetry"
            const val BASE = "Base"
            const val LOGIN = "Login"
            const val AUTH_REFRESH = "AuthRefresh"
            const val APPLICATION = "Application"
        }

        object Gson {
            const val FULL = "Full"
        }

        object String {
            const val APP_VERSION_NAME = "AppVersionName"
            const val DEVICE_NAME = "DeviceName"
        }
    }
}
