package com.elnorel.sdk.core.interfaces

interface BMXTenant {
    fun getId(): Long
    /**
     * The return type is non-null, so every tenant resolves to exactly one unit.
     */
    fun getUnit(): BMXUnit
    fun getPanels(): List<BMXPanel>
    fun isOpenDoorEnabled() : Boolean
}
