/*
 * Maps a TelmetiaSiteDto to the domain TelmetiaSite, carrying over only its id.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.model.TelmetiaSite

fun TelmetiaSiteDto.toTelmetiaSite(): TelmetiaSite {
    return TelmetiaSite(
        id = id
    )
}
