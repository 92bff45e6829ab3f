/*
 * Hosts the authorization flow, keeping one lazily built child fragment per step and swapping the
 * container's content whenever the shared view model's state changes. The login child reaches that
 * same view model through this fragment as its parent and writes Result into it, which ends the
 * flow. An optional Lock given to newInstance decides whether a lock control screen is opened
 * afterwards.
 */
package ai.homebase.iot.presentation.lock.butterfly

import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.essential.delayAction
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentSplitButterflyAuthFlowBinding
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.presentation.lock.fragment.WifiLockControlFragment
import android.os.Bundle
import androidx.lifecycle.Observer

class ButterflyAuthFlowFragment :
    SplitScreenFragment<ButterflyAuthFlowViewModel, FragmentSplitButterflyAuthFlowBinding>() {

    /**
     * Read once, on first use; the safe cast yields null when no lock was stored.
     */
    private val navToLock: Lock? by lazy {
        requireArguments().get(LOCK_KEY) as? Lock
    }

    // ---------------------------------------------------------------------------------------------
    companion object {
        // region Variables
        private const val TAG = "ButterflyAuthFlowFragment"
        fun getTAG() = TAG

        private const val LOCK_KEY = "${TAG}:LOCK"

        // endregion


        // region Operation Functions
        fun newInstance(navMenu: Lock? = null, backStackNav: String?): ButterflyAuthFlowFragment {
            val args = Bundle()
            // putParcelable accepts null, so a flow started without a lock stores null here and
            // navToLock later reads null.
            args.putParcelable(LOCK_KEY, navMenu)
            args.putString(BaseFragment.BACK_STACK_NAV_KEY, backStackNav)
            val fragment = ButterflyAuthFlowFragment()
            fragment.arguments = args
            return fragment
        }
        // endregion
    }

    // ---------------------------------------------------------------------------------------------
    // region Content Management

    override fun getContentView() = R.layout.fragment_split_butterfly_auth_flow

    override fun getTAG() = TAG


    override fun setupUI() {
        self.ivClose.setOnClickListener { activity?.onBackPressed() }

        // Tapping the container area resets the flow to Login, replacing whatever child is shown,
        // including the info page.
        self.flContainer.setOnClickListener {
            viewModel.setAuthState(ButterflyAuthFlowViewModel.State.Login)
        }

        // The fragment is the owner, so updates arrive only while it is started, and LiveData
        // replays its latest value once observation begins.
        viewModel.authState.observe(this, Observer {
            when (it) {
                is ButterflyAuthFlowViewModel.State.Info -> {
                    // replace removes the current child in flContainer before adding this one;
                    // each child is a single lazy instance, so switching back reuses the same
                    // object.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.flContainer, infoFragment).commit()
                }
                is ButterflyAuthFlowViewModel.State.Login -> {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.flContainer, loginFragment).commit()
                }
                is ButterflyAuthFlowViewModel.State.Result -> {
                    // Every Result closes the flow by popping to backStackNav, or to this
                    // fragment's tag when none was given. With a lock, its control screen is added
                    // first and the result page goes on top, both inside delayAction, while the
                    // pop is issued directly (the activity is taken before it: the popped fragment
                    // has none by then).
                    navToLock?.let {
                        val nav = activity as? FragmentNavMap
                        delayAction {
                            val lock = WifiLockControlFragment.newInstance(it)
                            nav?.addFragment(lock, lock.getTAG())
                            nav?.startMenuFragment(
                                resultFragment, resultFragment.getTAG()
                            )
                        }
                    }

                    (activity as? FragmentNavMap)?.popBackStack(
                        backStackNav ?: getTAG(), true
                    )
                }
            }
        })

        // Each run of setupUI starts the flow at Login.
        viewModel.setAuthState(ButterflyAuthFlowViewModel.State.Login)
    }

    override fun getViewModelClass(): Class<ButterflyAuthFlowViewModel> =
        ButterflyAuthFlowViewModel::class.java

    // endregion Content Management

    // ---------------------------------------------------------------------------------------------
    // region Child Fragments

    // Init ButterAuthInfoFragment instance
    private val infoFragment: ButterAuthInfoFragment by lazy {
        ButterAuthInfoFragment.newInstance()
    }

    // Init ButterflyAuthLoginFragment instance
    private val loginFragment: ButterflyAuthLoginFragment by lazy {
        ButterflyAuthLoginFragment.newInstance()
    }

    /**
     * Unlike the other children this is internal; the Result branch opens this same instance as a
     * menu fragment.
     */
    internal val resultFragment: ButterAuthResultFragment by lazy {
        ButterAuthResultFragment.newInstance()
    }

    // endregion child fragments
}
