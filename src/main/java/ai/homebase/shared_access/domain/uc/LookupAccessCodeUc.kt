/*
 * Forwards a user-entered access code to the "Login"-named shared access repository and returns
 * its lookup result unchanged.
 */
package ai.homebase.shared_access.domain.uc

import ai.homebase.auxiliary.domain.model.AccessCode
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.shared_access.domain.SharedAccessRepository

import javax.inject.Inject
import javax.inject.Named

class LookupAccessCodeUc @Inject constructor(@Named("Login") private val sharedAccessRepository: SharedAccessRepository) : BaseVM() {
	/**
	 * The string reaches the repository exactly as typed; no trimming or validation happens here.
	 */
	suspend operator fun invoke(accessCode: String): ResultWrapper<AccessCode> = sharedAccessRepository.lookupAccessCode(accessCode)
}
