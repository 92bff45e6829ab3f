/*
 * Signs up a visitor in two steps: it first resolves the typed code through the lookup use case,
 * then, only when that succeeds, passes the resolved access code to the repository's visitor
 * signup.
 */
package ai.homebase.shared_access.domain.uc

import ai.homebase.auxiliary.domain.model.UserVisitor
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.shared_access.domain.SharedAccessRepository

import javax.inject.Inject
import javax.inject.Named

class SignUpVisitorUc @Inject constructor(
	@Named("Login") private val sharedAccessRepository: SharedAccessRepository,
	private val lookupAccessCodeUc: LookupAccessCodeUc
) : BaseVM() {

	suspend operator fun invoke(userInputAccessCode: String): ResultWrapper<UserVisitor> {
		// Every failure branch returns without calling signup; GenericError and HttpError pass
		// through as the same instance, while NetworkError is returned as its singleton value.
		return when (val accessCode = lookupAccessCodeUc(userInputAccessCode)) {
			is ResultWrapper.Success -> sharedAccessRepository.signupVisitor(accessCode.value)
			is ResultWrapper.Failure.GenericError -> accessCode
			is ResultWrapper.Failure.HttpError -> accessCode
			is ResultWrapper.Failure.NetworkError -> ResultWrapper.Failure.NetworkError
		}
	}
}
