/*
 * Holds an optional list of region strings; UNKNOWN is the constant "na".
 */
package com.elnorel.sdk.core.rest

internal data class Regions(
        val regions: List<String>? = null
) {
    companion object {
        const val UNKNOWN = "na"
    }
}
