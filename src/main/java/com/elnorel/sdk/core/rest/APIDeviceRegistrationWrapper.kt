/*
 * Nests a registration body under a single device field.
 */
package com.elnorel.sdk.core.rest

class APIDeviceRegistrationWrapper(
    val device: APIDeviceRegistrationBody = APIDeviceRegistrationBody()
)
