/*
 * Shared string labels for app origin, manager and resident roles.
 */
package ai.homebase.auxiliary.const_

object ServiceConstant {

    const val APP_ORIGIN = "App Origin"
    const val MOBILE_MANAGER = "Mobile Manager"

    const val RESIDENT = "Resident"
}
