package com.elnorel.sdk.core

/**
 * Defines which API endpoints to target. Default is PROD
 */
@Keep
enum class EndpointType{ PROD, STAGING, SANDBOX}
