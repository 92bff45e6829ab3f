/*
 * Shows a split-screen notice built from a date passed in its arguments, and closes through the
 * activity's back handling when the user taps the button.
 */
package ai.homebase.resident.app.ui.home.iot.fragment

import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentAccessEarlyBinding
import android.os.Bundle

class AccessStateSplitFragment : SplitScreenFragment<BaseVM, FragmentAccessEarlyBinding>() {

    /**
     * Read once, on first use in setupUI, from the bundle that newInstance fills under KEY_DATE.
     */
    private val date by lazy {
        requireNotNull(arguments)[KEY_DATE] as String
    }
    override fun getContentView() = R.layout.fragment_access_early

    override fun getTAG() = TAG

    override fun setupUI() {
        self.buttonGotIt.setOnClickListener {
            activity?.onBackPressed()
        }
        self.tvDescription.text = getString(R.string.access_prompt_description_upcoming, date)
    }

    override fun getViewModelClass() = BaseVM::class.java

    companion object {
        val TAG: String = AccessStateSplitFragment::class.java.simpleName
        val KEY_DATE = TAG + ":KEY_DATE"
        /**
         * Build instances through this factory so the date argument exists before setupUI reads
         * it.
         */
        fun newInstance(date: String) = AccessStateSplitFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_DATE, date)
            }
        }
    }
}
