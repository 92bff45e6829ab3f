/*
 * Collects the sign-up form fields, keeps the submit button's enabled and loading flags in step
 * with them, and runs the signup request. Each setter writes one field into internalState and then
 * re-checks the button. createAccount reads the same state and checks it field by field, sending a
 * CreateAccountEvent for the first problem it finds. On success it stores the email and the
 * verification data in the shared LoginDataContainer, which is also where the initial email comes
 * from.
 */
package ai.homebase.login.ui.register.vm

import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.network.ResultWrapper
import ai.homebase.auxiliary.network.api.UnleashApi
import ai.homebase.auxiliary.ui.base.EventViewModel
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.login.domain.helper.LoginDataContainer
import ai.homebase.login.domain.model.UserEmailVerificationInfo
import ai.homebase.login.domain.repository.UserRegistrationRepository
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CreateAccountViewModel @Inject constructor(
    private val userRegistrationRepository: UserRegistrationRepository,
    private val unleashApi: UnleashApi
): EventViewModel<CreateAccountEvent>(){
    /**
     * The instance from getInstance. init reads the email from it, and createAccount's success
     * branch writes the email, verification id and token back into it.
     */
    private val loginDataContainer = LoginDataContainer.getInstance()

    private val _viewState = MutableStateFlow(CreateAccountViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * A field counts as missing only when it is null, in both checkInputState and createAccount.
     * An empty string is not null, so it counts as set.
     */
    private val internalState = MutableStateFlow(CreateAccountInternalState())

    init {
        // Going through setEmail also runs checkInputState once, so the button starts in a state
        // that matches the prefilled email.
        setEmail(loginDataContainer.email)
    }

    /**
     * Passes the current birthdate, which may be null, so the picker can open on a value already
     * chosen.
     */
    fun onBirthdateSelected(){
        val birthdate = internalState.value.birthdate
        sendEvent(CreateAccountEvent.ShowDatePicker(birthdate))
    }

    fun setEmail(email: String) {
        updateInternalState(email = email)
        checkInputState()
    }

    fun setFirstName(firstName: String) {
        updateInternalState(firstName = firstName)
        checkInputState()
    }

    fun setLastName(lastName: String) {
        updateInternalState(lastName = lastName)
        checkInputState()
    }

    fun setPhoneNumber(phone: String) {
        updateInternalState(phone = phone)
        checkInputState()
    }

    fun setBirthdate(birthdate: String) {
        updateInternalState(birthdate = birthdate)
        checkInputState()
    }

    /**
     * Only toggles enabled; loading is reset here, but nothing changes while a signup is loading.
     * The birthdate flag is read on every check.
     */
    private fun checkInputState() {
        if (_viewState.value.isButtonLoading) return
        with(internalState.value) {
            // The birthdate is needed only when the remote flag requires it. With the flag off,
            // the four other non-null fields are enough to enable the button.
            if (email != null &&
                firstName != null &&
                lastName != null &&
                phone != null &&
                (birthdate != null || !unleashApi.isBirthdateRequired())
            ) {
                updateViewState(
                    isButtonEnabled = true,
                    isButtonLoading = false
                )
            } else {
                updateViewState(
                    isButtonEnabled = false,
                    isButtonLoading = false
                )
            }
        }
    }

    fun createAccount() {
        viewModelScope.launch {
            val payload = internalState.value
            // A missing email ends the launch with no event at all, while each of the other fields
            // sends its own Require event.
            val email = payload.email ?: return@launch

            val firstName = payload.firstName
            if (firstName == null) {
                sendEvent(CreateAccountEvent.RequireFirstName)
                return@launch
            }

            val lastName = payload.lastName
            if (lastName == null) {
                sendEvent(CreateAccountEvent.RequireLastName)
                return@launch
            }

            val phone = payload.phone
            if (phone == null) {
                sendEvent(CreateAccountEvent.RequirePhone)
                return@launch
            }

            // Stays null when the flag is off, so a birthdate the user picked is not sent in that
            // case.
            var birthdate: String? = null
            if (unleashApi.isBirthdateRequired()) {
                birthdate = payload.birthdate
                if (birthdate == null) {
                    sendEvent(CreateAccountEvent.RequireBirthdate)
                    return@launch
                }

                val providedBirthday = Calendar.getInstance().apply {
                    time = birthdate.toDate(DateFormats.YearMonthDayTime.value)
                }

                // The user has to be at least 13 years old
                val limitedBirthday = Calendar.getInstance().apply {
                    // The cutoff is now minus 13 years, with the same month, day and time of day.
                    this[Calendar.YEAR] = this[Calendar.YEAR] - 13
                }

                // A birthdate later than the cutoff means the user is under 13. For a cutoff at
                // noon on some day, a birthdate one day later fails and one day earlier passes.
                if (limitedBirthday.timeInMillis < providedBirthday.timeInMillis) {
                    sendEvent(CreateAccountEvent.BirthdayError)
                    return@launch
                }
            }

            // Setting loading before the call stops checkInputState from changing the button until
            // a result arrives.
            updateViewState(isButtonEnabled = false, isButtonLoading = true)
            when (val result = userRegistrationRepository.signup(
                email = email,
                firstName = firstName,
                lastName = lastName,
                phone = phone,
                birthdate = birthdate,
            )
            ) {
                is ResultWrapper.Success -> {
                    loginDataContainer.email = email
                    // result.value is cast to UserEmailVerificationInfo, and its id and token are
                    // stored next to the email.
                    loginDataContainer.emailVerificationId =
                        (result.value as UserEmailVerificationInfo).emailVerificationId
                    loginDataContainer.emailVerificationToken =
                        (result.value as UserEmailVerificationInfo).emailVerifyToken

                    updateViewState(isButtonEnabled = false, isButtonLoading = false)
                    sendEvent(CreateAccountEvent.CreateAccountSuccess)
                }

                is ResultWrapper.Failure -> {
                    // On both success and failure the button is left disabled until a setter calls
                    // checkInputState again.
                    updateViewState(isButtonEnabled = false, isButtonLoading = false)
                    sendEvent(CreateAccountEvent.CreateAccountFailure)
                }
            }
        }
    }

    /**
     * Each default reads the current value, so any argument left out keeps its field. The copy is
     * emitted from a launched coroutine, not set before this method returns.
     */
    private fun updateInternalState(
        email: String? = internalState.value.email,
        firstName: String? = internalState.value.firstName,
        lastName: String? = internalState.value.lastName,
        phone: String? = internalState.value.phone,
        birthdate: String? = internalState.value.birthdate,
    ) {
        viewModelScope.launch {
            internalState.emit(
                internalState.value.copy(
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    phone = phone,
                    birthdate = birthdate,
                )
            )
        }
    }

    /**
     * Uses the same default-and-emit pattern as updateInternalState, applied to the two button
     * flags.
     */
    private fun updateViewState(
        isButtonEnabled: Boolean = _viewState.value.isButtonEnabled,
        isButtonLoading: Boolean = _viewState.value.isButtonLoading,
    ) {
        viewModelScope.launch {
            _viewState.emit(
                viewState.value.copy(
                    isButtonEnabled = isButtonEnabled,
                    isButtonLoading = isButtonLoading
                )
            )
        }
    }
}
