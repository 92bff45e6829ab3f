/*
 * Second step of the lock widget setup flow: for the building passed in by step 0, it loads the
 * user's locks through the view model and shows them with the selections saved in preferences. It
 * then hands the chosen locks, together with the building, to step 2. The empty-state view shows
 * the loader while loading and the failure state otherwise, and its button retries the load. Next
 * only proceeds when background Bluetooth permission is held and the list has loaded.
 */
package ai.homebase.lockwidget.ui

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.interfaces.IPermissionControl
import ai.homebase.auxiliary.model.widget.WidgetLockList
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.ApiResult
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.databinding.FragmentWidgetSetupStep1Binding
import ai.homebase.lockwidget.di.getAccessWidgetComponent
import ai.homebase.lockwidget.ui.adapter.LockWidgetStep1Adapter
import ai.homebase.lockwidget.ui.vm.LockWidgetSetupViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class LockWidgetSetupStep1Fragment : BaseFragment<LockWidgetSetupViewModel, FragmentWidgetSetupStep1Binding>() {

    companion object {
        private val TAG = LockWidgetSetupStep1Fragment::class.java.simpleName
        /**
         * Derived from TAG, so the key reads LockWidgetSetupStep1Fragment:COMMUNITY.
         */
        private val COMMUNITY_KEY = "$TAG:COMMUNITY"

        fun getTAG() = TAG

        fun newInstance(
            building: Building,
        ) = LockWidgetSetupStep1Fragment().apply {
            arguments = Bundle().apply {
                putParcelable(COMMUNITY_KEY, building)
            }
        }
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read lazily on first use; throws if the fragment was created without newInstance or if the
     * argument is not a Building.
     */
    private val community: Building by lazy { requireArguments()[COMMUNITY_KEY] as Building }

    override fun setupDagger() {
        getAccessWidgetComponent().inject(this)
    }

    override fun setupViewModel(): Boolean {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[LockWidgetSetupViewModel::class.java]
        return true
    }

    override fun getContentView(): Int {
        return R.layout.fragment_widget_setup_step1
    }

    override fun getTAG(): String {
        return LockWidgetSetupStep1Fragment.TAG
    }

    override fun setupUI() {
        self.emptyState.setButtonClickListener { fetchLocks() }
        self.buttonNext.setClickListener {
            // The host activity must implement IPermissionControl, or the cast throws.
            val hasBackgroundBTPermission =
                (requireActivity() as IPermissionControl).hasBackgroundBluetoothPermission()
            if (hasBackgroundBTPermission) {
                // Null until a load has succeeded and set the adapter; in that case the tap does
                // nothing.
                val selectedLocks = (self.rvLocks.adapter as? LockWidgetStep1Adapter)?.getSelectedLocks()
                selectedLocks?.let {
                    val fragment = LockWidgetSetupStep2Fragment.newInstance(
                        WidgetLockList(it), community
                    )
                    (activity as? FragmentNavMap)?.addFragment(
                        fragment,
                        this@LockWidgetSetupStep1Fragment,
                        fragment.getTAG()
                    )
                }
            }
        }
        // Initial load each time setupUI runs; the retry button repeats the same call.
        fetchLocks()
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.locks))
        (activity as? ToolbarMap)?.setNavigationIcon(R.drawable.homebase_navigation_back_black)
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    private fun fetchLocks() {
        // Each ApiResult delivered to the callback drives the view. A Success whose value is not a
        // WidgetLockList is treated like a Failure.
        viewModel.getUserLocks(appManager.requireUser(), community) { result ->
            when (result) {
                is ApiResult.InProgress -> renderLoading()
                is ApiResult.Failure -> renderFailure()
                is ApiResult.Success<*> -> {
                    when (val entity = result.value) {
                        is WidgetLockList -> {
                            renderSuccess(entity)
                        }
                        else -> {
                            renderFailure()
                        }
                    }
                }
            }
        }
    }

    private fun renderLoading() {
        self.emptyState.showLoader()
    }

    private fun renderFailure() {
        self.emptyState.hideLoader(true)
    }

    private fun renderSuccess(entity: WidgetLockList) {
        // May be null when nothing was saved; the adapter receives it as is.
        val userSelectedLocks = userPreferences.widgetLocks?.locks
        self.rvLocks.apply {
            layoutManager = LinearLayoutManager(this@LockWidgetSetupStep1Fragment.context)
            // A new adapter is built on every successful load, so any selection made before a
            // retry is replaced by the saved one.
            adapter = LockWidgetStep1Adapter(entity.locks, userSelectedLocks)
        }
        self.emptyState.hide()
    }

    override fun getViewModelClass(): Class<LockWidgetSetupViewModel> {
        return LockWidgetSetupViewModel::class.java
    }
}
