/*
 * Image URL holder; equality compares mediumUrl by value.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json

data class Images(
    @field:Json(name = "medium_url") var mediumUrl: String? = null
)
