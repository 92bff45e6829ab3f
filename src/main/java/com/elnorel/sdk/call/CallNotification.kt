package com.elnorel.sdk.call

/**
 * The intercom's call notification and the actions it offers.
 */
class CallNotification {
    @Suppress("EnumEntryName")
    enum class Action { elnorel_is_active_notification, call_accepted, open_door, call_ended, toggle_camera }
}
