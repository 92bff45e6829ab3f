/*
 * Contract for a space: building and space ids, optional hub, name.
 */
package ai.homebase.auxiliary.model.interfaces

import ai.homebase.auxiliary.model.HubX

interface ISpace {
    val spaceBuilding: Int
    val spaceId: Int
    val spaceHub: HubX?
    val name: String
}
