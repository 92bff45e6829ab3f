/*
 * Copies a REST User into a BMXUser at construction, replacing a null first name, last name,
 * display name, phone or email with an empty string; avatarUrl stays nullable and each tenant
 * becomes a TenantImpl.
 */
package com.elnorel.sdk.core.o

import com.elnorel.sdk.core.interfaces.BMXTenant
import com.elnorel.sdk.core.interfaces.BMXUser
import com.elnorel.sdk.core.rest.User

/**
 * Implementation of BMXUser interface
 * @param user User for which the implementation is created
 */
internal class UserImpl(user: User) : BMXUser {
    override val firstName: String = user.firstName ?: ""
    override val lastName: String = user.lastName ?: ""
    override val displayName: String = user.displayName ?: ""
    override val phoneNumber: String = user.phoneNumber ?: ""
    override val avatarUrl: String? = user.mediumUrl
    override val email: String = user.email ?: ""
    override val tenants: List<BMXTenant> = user.getTenants().map { TenantImpl(it) }
}
