/*
 * Shows an error prompt for an access code, picking the icon, title and description from the
 * AccessCodeState passed in its arguments. For Deactivated and Upcoming, the description is
 * formatted with a date-time string. newInstance packs the state and the optional date into the
 * arguments bundle under TAG-prefixed keys. Lazy properties read them back when setupUI first uses
 * them, so the arguments must be set before the UI is built. For Active, all three views keep
 * their layout defaults, and the close button defers to the activity's back handling.
 */
package ai.homebase.shared_access.presentation.ui.fragment.splitscreen

import ai.homebase.auxiliary.domain.enums.AccessCodeState
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.shared_access.R
import ai.homebase.shared_access.databinding.FragmentAccessCodeErrorPromptBinding
import ai.homebase.shared_access.di.getAccessComponent

import android.os.Bundle

class AccessCodeErrorFragment : SplitScreenFragment<BaseVM, FragmentAccessCodeErrorPromptBinding>() {

    private val state: AccessCodeState by lazy {
        // requireArguments throws if no bundle was set, and the non-null cast fails if the state
        // key is missing.
        requireArguments()[KEY_STATE] as AccessCodeState
    }
    /**
     * Read only for Deactivated and Upcoming; a code with no date (or Invalid) reads as empty.
     */
    private val dateTime: String by lazy {
        requireArguments()[KEY_DATE_TIME] as? String ?: ""
    }

    override fun setupDagger() {
        getAccessComponent(this).inject(this)
    }

    override fun getContentView(): Int = R.layout.fragment_access_code_error_prompt

    override fun getTAG(): String {
        return Companion.TAG
    }

    override fun setupUI() {
        dismissVideoOnExit = false
        setupErrorIcon(state)
        setupTitle(state)
        setupDescription(state)
        self.buttonClose.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupErrorIcon(state: AccessCodeState) {
        val resourceId = when (state) {
            AccessCodeState.Invalid -> R.drawable.ic_access_code_invalid
            AccessCodeState.Deactivated -> R.drawable.ic_access_code_expired
            AccessCodeState.Upcoming -> R.drawable.ic_access_code_upcoming
            // Returning here leaves the header icon as the layout defines it. setupTitle and
            // setupDescription do the same.
            AccessCodeState.Active -> return
        }
        self.ivHeader.setImageResource(resourceId)
    }

    private fun setupTitle(state: AccessCodeState) {
        val resourceId = when (state) {
            AccessCodeState.Invalid -> R.string.access_prompt_header_invalid
            AccessCodeState.Deactivated -> R.string.access_prompt_header_expired
            AccessCodeState.Upcoming -> R.string.access_prompt_header_upcoming
            AccessCodeState.Active -> return
        }
        self.tvHeader.text = getString(resourceId)
    }

    private fun setupDescription(state: AccessCodeState) {
        val description = when (state) {
            AccessCodeState.Invalid -> getString(R.string.access_prompt_description_invalid)
            // The date fills the string's format argument. When newInstance got no date, it is
            // substituted as an empty string.
            AccessCodeState.Deactivated -> getString(R.string.access_prompt_description_expired, dateTime)
            AccessCodeState.Upcoming -> getString(R.string.access_prompt_description_upcoming, dateTime)
            AccessCodeState.Active -> return
        }
        self.tvDescription.text = description
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    companion object {
        val TAG: String = AccessCodeErrorFragment::class.java.simpleName
        /**
         * The keys take the class's simple name as a prefix, for example
         * "AccessCodeErrorFragment:STATE".
         */
        private val KEY_DATE_TIME = "$TAG:DATETIME"
        private val KEY_STATE = "$TAG:STATE"

        fun newInstance(state: AccessCodeState, dateTime: String? = null): AccessCodeErrorFragment {
            val fragment = AccessCodeErrorFragment()
            val bundle = Bundle()
            // A null date is stored as is. The lazy reader later maps it to an empty string.
            bundle.putString(KEY_DATE_TIME, dateTime)
            bundle.putSerializable(KEY_STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }
}
