package ai.homebase.login.ui.login

import ai.homebase.auxiliary.domain.enums.AccessCodeState
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.util.UiText
import ai.homebase.login.ui.login.vm.WelcomeEvent
import ai.homebase.login.ui.login.vm.WelcomeViewState
import ai.homebase.shared_access.presentation.ui.vm.SharedAccessEntryEvent
import ai.homebase.view.services.KeyboardUtil
import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * The Next button shows its loader while the email or code is being looked up.
 */
internal class ViewStateCollector(private val fragment: WelcomeFragment) : FlowCollector<WelcomeViewState> {
    override suspend fun emit(value: WelcomeViewState) {
        if (value.isButtonNextLoading) fragment.startLoading() else fragment.stopLoading()
    }
}

/**
 * An email's status opens the screen it leads to; the event is then acknowledged.
 */
internal class WelcomeEventCollector(private val fragment: WelcomeFragment) : FlowCollector<WelcomeEvent?> {
    override suspend fun emit(value: WelcomeEvent?) {
        when (value) {
            is WelcomeEvent.EmailStatusEvent -> fragment.handleEmailStatus(value.email, value.status)
            null -> return
        }
        fragment.viewModel.onEventHandled()
    }
}

/**
 * A six-character code runs the guest flow: its session opens the door list, an upcoming or
 * deactivated code its error screen, a failure its error.
 */
internal class SharedAccessEventCollector(private val fragment: WelcomeFragment) : FlowCollector<SharedAccessEntryEvent> {
    override suspend fun emit(value: SharedAccessEntryEvent) {
        when (value) {
            is SharedAccessEntryEvent.AccessCodeSessionCreated -> fragment.onAccessCodeSessionCreated(value.accessCodeSession)
            is SharedAccessEntryEvent.AccessState -> fragment.showError(value.sharedAccessState.state, value.sharedAccessState.visitor)
            is SharedAccessEntryEvent.Error -> fragment.onEventError(value.message, value.httpCode)
        }
    }
}

/**
 * Next is enabled for an email matching [emailRegex] or for a six-character access code (no "@"),
 * the two inputs the view model accepts.
 */
internal class EmailTextWatcher(
    private val fragment: WelcomeFragment,
    private val emailRegex: Regex
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty().trim()
        if (emailRegex.matches(text) || (!text.contains("@") && text.length == 6)) {
            fragment.enableNextButton()
        } else {
            fragment.disableNextButton()
        }
    }
}

/**
 * Runs once the screen has settled: the keyboard opens on the focused field.
 */
internal fun setupUiDelayedAction(fragment: WelcomeFragment) {
    KeyboardUtil.show(fragment.activity)
}

/**
 * A code the server rejects (HTTP 400) opens the invalid-code screen; any other failure restores
 * the Next button and shows the message as a top banner.
 */
internal fun onEventErrorBody(code: Int, fragment: WelcomeFragment, message: UiText) {
    when (code) {
        400 -> fragment.showError(AccessCodeState.Invalid)
        else -> {
            fragment.stopLoading()
            (fragment.activity as? SnackBarMap)?.displayTopBanner(message.asString(fragment.requireContext()), true)
        }
    }
}
