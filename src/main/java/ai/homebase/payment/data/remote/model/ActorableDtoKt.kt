/*
 * Converts the Gson payload for a person into the domain Actorable, dropping both timestamp
 * fields.
 */
@file:JvmName("ActorableDtoKt")

package ai.homebase.payment.data.remote.model

import ai.homebase.payment.domain.model.Actorable

fun ActorableDto.toActorable(): Actorable =
    Actorable(
        id = id,
        firstName = firstName,
        lastName = lastName,
        imageLink = imageLink
    )
