/*
 * Base JSON:API resource that adds a numeric view of the string id.
 */
package com.elnorel.sdk.core.rest

import moe.banana.jsonapi2.Resource

open class APIResource : Resource() {

    val longId: Long
        get() {
            // For example, id "42" gives 42 and id "abc" gives -1.
            var id: Long = -1
            try {
                id = getId().toLong()
            } catch (e: NumberFormatException) {
                // non-numeric ids are reported as -1
            }
            return id
        }

}
