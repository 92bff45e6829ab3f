package com.elnorel.sdk.core.interfaces

/**
 * A unit of a building.
 */
interface BMXUnit {
    val name: String
    val id: Long
}
