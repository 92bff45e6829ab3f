/*
 * First step of the lock widget setup flow: it lists the current user's communities against the
 * widget locks already saved in preferences, and a tap on one opens step 1 for the chosen
 * building. Dagger fills the injected fields, the view model comes from the injected factory, and
 * setupUI binds the list. Moving on needs background Bluetooth permission; without it a tap does
 * nothing.
 */
package ai.homebase.lockwidget.ui

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.interfaces.IPermissionControl
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep0Binding
import ai.homebase.lockwidget.di.getAccessWidgetComponent
import ai.homebase.lockwidget.ui.adapter.LockWidgetStep0Adapter
import ai.homebase.lockwidget.ui.vm.LockWidgetSetupViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class LockWidgetSetupStep0Fragment :
    BaseFragment<LockWidgetSetupViewModel, FragmentWidgetSetupStep0Binding>() {

    companion object {
        private val TAG = LockWidgetSetupStep0Fragment::class.java.simpleName

        fun getTAG() = TAG

        /**
         * Takes no arguments, so the bundle is left empty.
         */
        fun newInstance() = LockWidgetSetupStep0Fragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fills the lateinit fields below; reading any of them before this runs throws.
     */
    override fun setupDagger() {
        getAccessWidgetComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[LockWidgetSetupViewModel::class.java]
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_widget_setup_step0
    }

    override fun getTAG(): String {
        return LockWidgetSetupStep0Fragment.TAG
    }

    override fun setupUI() {
        val buildings = viewModel.getUserCommunities(appManager.requireUser())
        // Falls back to an empty list when no widget locks have been saved yet.
        val userLocks = userPreferences.widgetLocks?.locks ?: emptyList()

        self.rvCommunities.apply {
            layoutManager = LinearLayoutManager(this@LockWidgetSetupStep0Fragment.context)
            // Tap handler: the host activity must implement IPermissionControl, or the cast
            // throws. If the permission is missing, the tap is ignored.
            adapter = LockWidgetStep0Adapter(buildings, userLocks) { selectedBuilding ->
                val hasBackgroundBTPermission =
                    (requireActivity() as IPermissionControl).hasBackgroundBluetoothPermission()

                if (hasBackgroundBTPermission) {
                    // Step 1 is added on top of this fragment through the host's FragmentNavMap. A
                    // host that does not implement it makes this a silent no-op.
                    val fragment = LockWidgetSetupStep1Fragment.newInstance(
                        selectedBuilding
                    )
                    (activity as? FragmentNavMap)?.addFragment(
                        fragment,
                        this@LockWidgetSetupStep0Fragment,
                        fragment.getTAG()
                    )
                }
            }
        }
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.widget_setup))
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    override fun getViewModelClass(): Class<LockWidgetSetupViewModel> {
        return LockWidgetSetupViewModel::class.java
    }
}
