package com.elnorel.sdk.core.rest

import moe.banana.jsonapi2.JsonApi

/**
 * A resource of type "unknown", read without attributes.
 */
@JsonApi(type = "unknown")
class Unknown : APIResource()
