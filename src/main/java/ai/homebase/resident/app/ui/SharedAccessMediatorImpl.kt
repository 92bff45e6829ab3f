package ai.homebase.resident.app.ui

import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.user.debug.SharedAccessMediator
import ai.homebase.shared_access.presentation.ui.fragment.SharedAccessEntryFragment
import android.content.Context

/**
 * Starts the guest flow at its access-code entry screen, pushed on the host's back stack so back
 * returns to the screen that asked. A context that is not a FragmentNavMap starts nothing.
 */
class SharedAccessMediatorImpl : SharedAccessMediator {

    override fun startSharedAccess(context: Context) {
        val fragment = SharedAccessEntryFragment.newInstance(true)
        (context as? FragmentNavMap)?.addFragment(fragment, fragment.getTAG())
    }
}
