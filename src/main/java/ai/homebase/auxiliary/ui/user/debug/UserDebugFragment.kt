/*
 * Shows a debug list built from the signed-in user and the buildings from UserRoleService, and
 * navigates from its entries. setupUI wires the list's two callbacks. Picking a user pushes a BLE
 * credential screen through the host activity. The other action asks the activity to start shared
 * access. userRoleService must be injected by setupDagger before setupUI reads it.
 */
package ai.homebase.auxiliary.ui.user.debug

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentUserDebugBinding
import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap

import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class UserDebugFragment : BaseFragment<BaseVM, FragmentUserDebugBinding>() {

    /**
     * Filled by setupDagger; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var userRoleService: UserRoleService

    companion object {
        private const val TAG = "UserDebugFragment"

        fun getTAG() : String {
            return TAG
        }

        /**
         * The argument bundle stays empty, so no values are passed in.
         */
        fun newInstance() : UserDebugFragment {
            val args = Bundle()
            val fragment = UserDebugFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun setupDagger() {
        getAuxComponent().inject(this)
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    override fun getContentView(): Int {
        return R.layout.fragment_user_debug
    }

    /**
     * Returns the same tag as the companion getTAG, so both name this fragment the same way.
     */
    override fun getTAG() : String {
        return UserDebugFragment.TAG
    }

    override fun setupUI() {

        self.rlUserData.layoutManager = LinearLayoutManager(context)
        // The user and the building list are read once, when the UI is set up, and handed to the
        // adapter.
        self.rlUserData.adapter = UserDebugAdapter(getAppManager().requireUser(),
                userRoleService.getBuildings(),
                { user: TelmetiaUser?, ownerName: String ->
                    if (user != null) {
                        val fragment = UserDebugBleCredFragment.newInstance(user, ownerName)
                        // The host activity must implement FragmentNavMap, or this cast throws
                        // ClassCastException.
                        val navActivity = requireActivity() as FragmentNavMap
                        navActivity.addFragment(fragment, this@UserDebugFragment, fragment.getTAG())
                    } else {
                        Toast.makeText(context, "Invalid option", Toast.LENGTH_SHORT).show()
                    }
                },
                {
                    // A detached fragment has a null activity, so the action then does nothing. An
                    // attached activity must implement SharedAccessMediator, or the cast throws.
                    val activity = this.activity
                    if (activity != null) {
                        (activity as SharedAccessMediator).startSharedAccess(activity)
                    }

                })
        }

    /**
     * Safe casts mean a host without ToolbarMap leaves the toolbar unchanged.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setViewTitle("User Debug")
    }
}
