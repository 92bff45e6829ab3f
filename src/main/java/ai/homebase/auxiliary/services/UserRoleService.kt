/*
 * Resolves the current user's role and the buildings and Telmetia users tied to it. getUser caches
 * the first non-null user from ApplicationManager, so this instance does not see later changes to
 * that user. The require methods clear stored preferences and throw InvalidUserException on a role
 * mismatch, while the get methods return null instead. Building and Telmetia lookups branch on the
 * three roles and give an empty list for any other user.
 */
package ai.homebase.auxiliary.services

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.domain.model.User
import ai.homebase.auxiliary.domain.model.UserAdmin
import ai.homebase.auxiliary.domain.model.UserTenant
import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.exceptions.InvalidUserException
import javax.inject.Inject

class UserRoleService
@Inject
constructor(
    private val userPreferences: UserPreferences,
    private val applicationManager: ApplicationManager
) {
    // Once set, this cache is never replaced or cleared by this class.
    private var user: User? = null

    private fun getUser(): User? {
        return try {
            val latestUser = applicationManager.user
            if (user == null && latestUser != null) user = latestUser
            user
        } catch (e: Exception) {
            // An exception while reading the manager's user counts as no user, which the require
            // methods then reject as a wrong role.
            null
        }
    }

    fun requireTenant(): UserTenant {
        val user = getUser()
        if (user !is UserTenant) {
            // Preferences are wiped before throwing, so a role mismatch also loses stored values
            // such as currentBuilding.
            userPreferences.clear()
            // When there is no user at all, the message shows null as the actor type.
            throw InvalidUserException("User is not a Tenant: was ${user?.actorType}")
        }
        return user
    }

    fun getTenant(): UserTenant? = getUser() as? UserTenant

    fun requireAdmin(): UserAdmin {
        val user = getUser()
        if (user !is UserAdmin) {
            userPreferences.clear()
            throw InvalidUserException("User is not a Manager")
        }
        return user
    }

    fun getAdmin(): UserAdmin? = getUser() as? UserAdmin

    // Only this require method declares the exception for Java callers, although the other two
    // throw it as well.
    @Throws(InvalidUserException::class)
    fun requireVisitor(): UserVisitor {
        val user = getUser()
        if (user !is UserVisitor) {
            userPreferences.clear()
            throw InvalidUserException("User is not a Visitor")
        }
        return user
    }

    // A tenant has at most one building, so it yields at most one Telmetia user.
    fun getBuildingTelmetiaUsers(): List<TelmetiaUser> {
        val user = getUser()
        return when (user) {
            is UserTenant -> listOfNotNull(user.building?.telmetiaUser)
            is UserAdmin -> user.buildings.mapNotNull { building -> building.telmetiaUser }
            is UserVisitor -> user.buildings.mapNotNull { building -> building.telmetiaUser }
            else -> listOf()
        }
    }

    fun getBuildings(): List<Building> {
        val user = getUser()
        return when (user) {
            is UserTenant -> listOfNotNull(user.building)
            is UserAdmin -> user.buildings
            is UserVisitor -> user.buildings
            else -> listOf()
        }
    }

    fun getAllTelmetiaUsers(): List<TelmetiaUser> {
        val currentBuildingId = userPreferences.currentBuilding
        // If no building id matches the stored one, the sort below compares ids against null
        // instead.
        val building = getBuildings().find { it.id == currentBuildingId }
        val currentBuildingTelmetiaUser = building?.telmetiaUser

        // The user's own Telmetia user is appended and duplicates are kept. Sorting on a Boolean
        // puts false first, so the current building's user goes last; the stable sort keeps the
        // rest in order.
        return (getBuildingTelmetiaUsers() + listOfNotNull(getUser()?.telmetiaUser))
            .sortedBy { it.id == currentBuildingTelmetiaUser?.id }
    }
}
