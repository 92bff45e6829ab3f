/*
 * Holds a response's five pagination links, each nullable and defaulting to null.
 */
package com.elnorel.sdk.core.rest

internal data class Pagination(
    var self: String? = null,
    var first: String? = null,
    var prev: String? = null,
    var next: String? = null,
    var last: String? = null
) {
    companion object {
        const val SIZE = 20
    }
}
