/*
 * Builds the domain AccessCodeSession from a session DTO plus a caller-supplied visitor, keeping
 * id, createdAt, accessCodeId and name and dropping updatedAt and deletedAt.
 */
package ai.homebase.shared_access.data.mapper

import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.shared_access.data.remote.response.AccessCodeSessionDTO
import ai.homebase.shared_access.domain.model.AccessCodeSession

object AccessCodeSessionMapper {
    /**
     * The visitor is passed in because the DTO carries no visitor data.
     */
    fun map(accessCodeSessionDTO: AccessCodeSessionDTO, visitor: UserVisitor) =
        AccessCodeSession(
            id = accessCodeSessionDTO.id,
            createdAt = accessCodeSessionDTO.createdAt,
            accessCodeId = accessCodeSessionDTO.accessCodeId,
            name = accessCodeSessionDTO.name,
            visitor = visitor
        )
}
