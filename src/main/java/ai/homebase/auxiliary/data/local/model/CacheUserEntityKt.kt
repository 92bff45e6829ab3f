/*
 * Converts between a domain User and its cached row. toCacheUserEntity copies the tokens and flags
 * into columns and stores the whole User as Gson JSON. toUser reverses this by choosing the
 * concrete User subclass from actorType. Any parse failure is logged as breadcrumbs, with tokens
 * and JSON redacted, and returns null instead of throwing.
 */
@file:JvmName("CacheUserEntityKt")

package ai.homebase.auxiliary.data.local.model

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.domain.model.UserAdmin
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.essential.util.Logger

import com.google.gson.Gson

fun CacheUserEntity.toUser(): User? {
    return try {
        when (actorType) {
            ActorType.Resident -> Gson().fromJson(userJson, UserTenant::class.java)
            // Admin and Staff rows both parse as UserAdmin, so the subclass does not tell Staff
            // from Admin; actorType inside the JSON does.
            ActorType.Admin, ActorType.Staff -> Gson().fromJson(userJson, UserAdmin::class.java)
            ActorType.Visitor -> Gson().fromJson(userJson, UserVisitor::class.java)
        }
    } catch (e: Exception) {
        Logger.leaveBreadcrumb("Failed to parse CacheUserEntity")
        Logger.leaveBreadcrumb("UserId => ${this.id}")
        // Tokens and the serialized user (which holds session data) are kept out of the breadcrumb
        val redacted = this.copy(accessToken = "<redacted>", refreshToken = "<redacted>", userJson = "<redacted>")
        Logger.leaveBreadcrumb(Gson().toJson(redacted, CacheUserEntity::class.java))
        Logger.error(e)
        null
    }
}

/**
 * toJson(this) serializes by runtime class, so subclass fields of UserTenant, UserAdmin or
 * UserVisitor are kept for toUser to read back.
 */
fun User.toCacheUserEntity(isDefaultUser: Boolean, isCurrentUser: Boolean): CacheUserEntity {
    return CacheUserEntity(
        id = this.id,
        username = when (this.actorType) {
            ActorType.Resident -> this.email
            ActorType.Admin -> this.email
            ActorType.Visitor -> "Shared Access: ${this.email}"
            ActorType.Staff -> this.email
        },
        actorType = this.actorType,
        accessToken = this.sessionData.accessToken.token,
        refreshToken = this.sessionData.refreshToken.token,
        isDefaultUser = isDefaultUser,
        isCurrentUser = isCurrentUser,
        userJson = Gson().toJson(this)
    )
}
