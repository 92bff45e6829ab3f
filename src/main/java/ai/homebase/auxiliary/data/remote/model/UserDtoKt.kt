/*
 * Turns a UserDto from the remote layer into the matching domain user: admin or staff, resident,
 * or visitor. The public overloads parse the preferences string. They re-read the loose typedUser
 * payload as the DTO class chosen by actorType, then hand both to a private builder. In that
 * builder, account-level fields come from the UserDto and role fields from the typed DTO. On any
 * mapping failure they leave breadcrumbs and rethrow.
 */
package ai.homebase.auxiliary.data.remote.model

import ai.homebase.auxiliary.domain.enums.ActorType
import ai.homebase.auxiliary.domain.model.AccessCode
import ai.homebase.auxiliary.domain.model.SessionData
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.domain.model.UserAdmin
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.extensions.toBool
import ai.homebase.auxiliary.model.UserPreferences
import ai.homebase.essential.util.Logger

import com.google.gson.Gson
import com.google.gson.JsonElement

fun UserDto.toUser(sessionData: SessionData): User {
    try {
        val userPreferences = try {
            // A null parse result falls back to default preferences. A malformed string throws and
            // is handled by the catch below.
            Gson().fromJson(this.userPreferencesStr, UserPreferences::class.java) ?: UserPreferences()
        } catch (ex: Exception) {
            Logger.info("UserPreferences invalid formatting")
            ex.printStackTrace()
            Logger.leaveBreadcrumb("UserPreferences failed to encode")
            Logger.leaveBreadcrumb(this.userPreferencesStr ?: "Null preferences")
            Logger.error(ex)

            // Bad preferences are logged but never fail the whole conversion; the user gets
            // default preferences instead.
            UserPreferences()
        }

        return when (this.actorType) {
            ActorType.Admin, ActorType.Staff -> {
                // typedUser is written to a JSON tree and parsed again as the admin DTO, so the
                // concrete shape is fixed by actorType rather than by the payload.
                toUserAdmin(
                    Gson().fromJson(
                        Gson().toJson(this.typedUser, JsonElement::class.java),
                        UserDto.UserAdminDto::class.java
                    ),
                    sessionData,
                    userPreferences
                )
            }
            ActorType.Resident -> {
                toUserTenant(
                    Gson().fromJson(
                        Gson().toJson(this.typedUser, JsonElement::class.java),
                        UserDto.UserTenantDto::class.java
                    ),
                    sessionData,
                    userPreferences
                )
            }
            // Visitors need an AccessCode, which this overload cannot supply; they go through the
            // overload that takes one.
            ActorType.Visitor -> {
                // This should not be encountered as this function is not to be used
                throw Exception("AccessCode was not supplied when creating Visitor")
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    catch (ex: Exception) {
        // Any mapping failure lands here, and preference errors are already handled above. The
        // user id and the whole DTO as JSON are recorded before the same exception is rethrown to
        // the caller.
        Logger.leaveBreadcrumb("UserId => ${this.id}")

        val json = Gson().toJson(this, UserDto::class.java)
        Logger.leaveBreadcrumb(json)

        // Adds the messages of exceptions suppressed under the cause, skipping those with no
        // message. Nothing is added when there is no cause.
        ex.cause?.suppressedExceptions?.mapNotNull { it.message }?.forEach { message ->
            Logger.leaveBreadcrumb(message)
        }
        throw ex
    }
}

/**
 * Visitor variant: preferences are always the defaults, and userPreferencesStr is not read. Any
 * non-visitor actorType is rejected.
 */
fun UserDto.toUser(sessionData: SessionData, accessCode: AccessCode): UserVisitor {
    try {
        val userPreferences = UserPreferences()

        return when (this.actorType) {
            ActorType.Visitor -> {
                toUserVisitor(
                    Gson().fromJson(
                        Gson().toJson(this.typedUser, JsonElement::class.java),
                        UserDto.UserVisitorDto::class.java
                    ),
                    sessionData,
                    userPreferences,
                    accessCode
                )
            }

            else -> throw Exception("Invalid UserType [${this.actorType.name}] as Visitor")
        }
    }
    catch (ex: Exception) {
        Logger.leaveBreadcrumb("UserId => ${this.id}")

        val json = Gson().toJson(this, UserDto::class.java)
        Logger.leaveBreadcrumb(json)

        ex.cause?.suppressedExceptions?.mapNotNull { it.message }?.forEach { message ->
            Logger.leaveBreadcrumb(message)
        }
        throw ex
    }
}

/**
 * preLeases falls back to an empty list when absent, while building and unit stay null.
 */
private fun UserDto.toUserTenant(
    tenant: UserDto.UserTenantDto,
    sessionData: SessionData,
    userPreferences: UserPreferences
): UserTenant {
    return UserTenant(
        id = this.id,
        actorId = tenant.id,
        actorType = this.actorType,
        email = this.email,
        phoneNumber = this.phoneNumber,
        intercomIdentifier = tenant.intercomUserIdentifier,
        telmetiaUser = tenant.telmetiaUser?.toTelmetiaUser(),
        sessionData = sessionData,
        userPreferences = userPreferences,
        notificationFeed = this.notificationFeed?.toNotificationFeed(),
        notificationFeedSettings = this.notificationSettings?.toNotificationSettings(),
        firstName = tenant.firstName,
        lastName = tenant.lastName,
        imageLink = tenant.imageLink,
        isVerified = this.isEmailVerified.toBool(),
        leaseId = tenant.leaseId,
        preLeases = tenant.preLeases?.map { it.toPreLease() } ?: listOf(),
        building = tenant.building?.toBuilding(),
        unit = tenant.unit?.toUnit(),
    )
}

/**
 * isSuperAdmin is always false here. A missing intercom identifier becomes an empty string.
 */
private fun UserDto.toUserAdmin(
    admin: UserDto.UserAdminDto,
    sessionData: SessionData,
    userPreferences: UserPreferences
): UserAdmin {
    return UserAdmin(
        id = id,
        actorId = admin.id,
        actorType = this.actorType,
        email = this.email,
        isVerified = isEmailVerified.toBool(),
        phoneNumber = this.phoneNumber,
        intercomIdentifier = admin.intercomUserIdentifier ?: "",
        telmetiaUser = admin.telmetiaUser?.toTelmetiaUser(),
        sessionData = sessionData,
        userPreferences = userPreferences,
        notificationFeed = this.notificationFeed?.toNotificationFeed(),
        notificationFeedSettings = this.notificationSettings?.toNotificationSettings(),
        firstName = admin.firstName,
        lastName = admin.lastName,
        imageLink = admin.imageLink,
        isSuperAdmin = false,
        buildings = admin.buildingList.map { it.toBuilding() },
        // TODO: Update AdminUser domain to NOT have buildingId (replace with buildingList)
        currentBuildingId = admin.buildingList.map { it.toBuilding() }.firstOrNull()?.id
    )
}

/**
 * Visitors get an empty intercom identifier and no notification feed or settings. Their buildings
 * and lastActiveAt come from the visitor DTO.
 */
private fun UserDto.toUserVisitor(
    visitor: UserDto.UserVisitorDto,
    sessionData: SessionData,
    userPreferences: UserPreferences,
    accessCode: AccessCode,
): UserVisitor {
    return UserVisitor(
        id = id,
        actorId = visitor.id,
        actorType = this.actorType,
        email = this.email,
        phoneNumber = this.phoneNumber,
        isVerified = isEmailVerified.toBool(),
        intercomIdentifier = "",
        telmetiaUser = visitor.telmetiaUser?.toTelmetiaUser(),
        sessionData = sessionData,
        userPreferences = userPreferences,
        nickname = visitor.nickname,
        buildings =  visitor.buildings.map { it.toBuilding() },
        accessCode = accessCode,
        lastActiveAt = visitor.lastActiveAt,
    )
}
