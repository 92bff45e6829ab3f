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
            // Gson returns null for null or empty input, so this falls back to defaults. Malformed
            // JSON throws instead and is handled below.
            Gson().fromJson(this.userPreferencesStr, UserPreferences::class.java) ?: UserPreferences()
        } catch (ex: Exception) {
            Logger.info("UserPreferences invalid formatting")
            ex.printStackTrace()
            Logger.leaveBreadcrumb("UserPreferences failed to encode")
            Logger.leaveBreadcrumb(this.userPreferencesStr ?: "Null preferences")
            Logger.error(ex)

            // Bad preferences are logged and replaced with defaults, so they never stop the user
            // from mapping.
            UserPreferences()
        }

        return when (this.actorType) {
            ActorType.Admin, ActorType.Staff -> {
                // Re-serialising typedUser and reading it back is how the untyped payload becomes
                // the DTO that matches the actor type. A payload that does not fit the DTO throws
                // and reaches the outer catch.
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
            // A visitor needs an AccessCode, so it must go through the overload that takes one.
            ActorType.Visitor -> {
                // This should not be encountered as this function is not to be used
                throw Exception("AccessCode was not supplied when creating Visitor")
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    catch (ex: Exception) {
        // Records the user id and the whole DTO as JSON for diagnosis, then rethrows the same
        // exception so callers still see the failure.
        Logger.leaveBreadcrumb("UserId => ${this.id}")

        val json = Gson().toJson(this, UserDto::class.java)
        Logger.leaveBreadcrumb(json)

        // Only messages suppressed on the cause are logged. With no cause, nothing is added.
        ex.cause?.suppressedExceptions?.mapNotNull { it.message }?.forEach { message ->
            Logger.leaveBreadcrumb(message)
        }
        throw ex
    }
}

/**
 * Always uses default preferences here; userPreferencesStr is not read. Any actor type other than
 * Visitor throws.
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

private fun UserDto.toUserTenant(
    tenant: UserDto.UserTenantDto,
    sessionData: SessionData,
    userPreferences: UserPreferences
): UserTenant {
    // A null preLeases becomes an empty list rather than null.
    return UserTenant(
        userId = this.id,
        tenantUserId = tenant.id,
        type = this.actorType,
        emailAddress = this.email,
        phoneNumber = this.phoneNumber,
        intercomUserIdentifier = tenant.intercomUserIdentifier,
        telmetiaUser = tenant.telmetiaUser?.toTelmetiaUser(),
        sessionData = sessionData,
        userPreferences = userPreferences,
        notificationFeed = this.notificationFeed?.toNotificationFeed(),
        notificationSettings = this.notificationSettings?.toNotificationSettings(),
        firstName = tenant.firstName,
        lastName = tenant.lastName,
        imageLink = tenant.imageLink,
        verified = this.isEmailVerified.toBool(),
        leaseId = tenant.leaseId,
        leases = tenant.preLeases?.map { it.toPreLease() } ?: listOf(),
        building = tenant.building?.toBuilding(),
        unit = tenant.unit?.toUnit(),
    )
}

private fun UserDto.toUserAdmin(
    admin: UserDto.UserAdminDto,
    sessionData: SessionData,
    userPreferences: UserPreferences
): UserAdmin {
    // superAdminUser is always false from this mapping. A null intercom identifier becomes an
    // empty string. buildingId is the first building's id, or null when buildingList is empty.
    return UserAdmin(
        userId = id,
        adminUserId = admin.id,
        type = this.actorType,
        emailAddress = this.email,
        verified = isEmailVerified.toBool(),
        phoneNumber = this.phoneNumber,
        intercomUserIdentifier = admin.intercomUserIdentifier ?: "",
        telmetiaUser = admin.telmetiaUser?.toTelmetiaUser(),
        sessionData = sessionData,
        userPreferences = userPreferences,
        notificationFeed = this.notificationFeed?.toNotificationFeed(),
        notificationSettings = this.notificationSettings?.toNotificationSettings(),
        firstName = admin.firstName,
        lastName = admin.lastName,
        imageLink = admin.imageLink,
        superAdminUser = false,
        buildingList = admin.buildingList.map { it.toBuilding() },
        // TODO: Update AdminUser domain to NOT have buildingId (replace with buildingList)
        buildingId = admin.buildingList.map { it.toBuilding() }.firstOrNull()?.id
    )
}

private fun UserDto.toUserVisitor(
    visitor: UserDto.UserVisitorDto,
    sessionData: SessionData,
    userPreferences: UserPreferences,
    accessCode: AccessCode,
): UserVisitor {
    // The visitor's nickname is used as firstName.
    return UserVisitor(
        userId = id,
        visitorUserId = visitor.id,
        type = this.actorType,
        emailAddress = this.email,
        phoneNumber = this.phoneNumber,
        verified = isEmailVerified.toBool(),
        secretKey = "", // TODO: THIS SHOULD BE A USER FIELD
        telmetiaUser = visitor.telmetiaUser?.toTelmetiaUser(),
        sessionData = sessionData,
        userPreferences = userPreferences,
        firstName = visitor.nickname,
        building =  visitor.buildings.map { it.toBuilding() },
        accessCode = accessCode,
        lastActiveAt = visitor.lastActiveAt,
    )
}
