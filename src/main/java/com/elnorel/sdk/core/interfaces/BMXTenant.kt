/*
 * Read-only tenant view: numeric id, optional unit, panels and a door-open flag.
 */
package com.elnorel.sdk.core.interfaces

interface BMXTenant {
    val id: Long
    val unit: BMXUnit?
    val panels: List<BMXPanel>
    val isOpenDoorEnabled: Boolean
}
