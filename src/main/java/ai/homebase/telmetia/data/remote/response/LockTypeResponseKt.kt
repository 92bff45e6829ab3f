/*
 * Converts lock type responses to domain LockType values, either singly or as a list.
 */
@file:JvmName("LockTypeResponseKt")

package ai.homebase.telmetia.data.remote.response

import ai.homebase.telmetia.domain.model.LockType

fun LockTypeResponse.toLockType(): LockType {
    return LockType(this.id, this.name, this.advertisementValue)
}

/**
 * Keeps the list order, and an empty input yields an empty list.
 */
fun List<LockTypeResponse>.toLockTypes(): List<LockType> {
    return this.map {
        it.toLockType()
    }
}
