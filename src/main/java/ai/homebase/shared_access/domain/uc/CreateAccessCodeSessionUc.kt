/*
 * Declares an empty injectable use-case class with no members.
 */
package ai.homebase.shared_access.domain.uc

import javax.inject.Inject

class CreateAccessCodeSessionUc @Inject constructor()
