/*
 * Shows the signed-in user's notification feed settings as a list and saves changes through
 * NotificationSettingsVM. setupUI reads the settings from appManager.user, seeds an old and a new
 * copy, wires the save button, then starts collecting view-model events and view state. View state
 * toggles the save button's loading spinner and redraws the list, replacing the new copy. A
 * successful save writes the result onto the user and makes it the old copy, and a back press
 * writes the old copy back onto the user.
 */
package ai.homebase.auxiliary.notification.fragment

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentNotificationSettingsBinding
import ai.homebase.auxiliary.domain.model.NotificationSettings
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.notification.adapter.NotificationSettingsAdapter
import ai.homebase.auxiliary.notification.vm.NotificationSettingsEvent
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.appManager
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.view.ext.gone

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

class NotificationSettingsFragment : BaseFragment<NotificationSettingsVM, FragmentNotificationSettingsBinding>() {
    
    companion object {
        val TAG = NotificationSettingsFragment::class.java.simpleName
        
        fun newInstance() = NotificationSettingsFragment()
    }
    
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    
    /**
     * Last confirmed settings, written back to the user on back press; assigned only when the user
     * implements INotificationUser and has settings, hence the isInitialized check in
     * onChildBackPress.
     */
    private lateinit var oldNotificationSettings: NotificationSettings
    /**
     * Pending settings sent on save; overwritten each time view state carries settings.
     */
    private lateinit var newNotificationSettings: NotificationSettings
    
    override fun setupDagger() {
        getAuxComponent().inject(this)
    }
    
    override fun setupViewModel(): Boolean {
        viewModel = ViewModelProvider(this, vmFactory)[NotificationSettingsVM::class.java]
        return true
    }
    
    override fun getViewModelClass(): Class<NotificationSettingsVM> {
        return NotificationSettingsVM::class.java
    }
    
    override fun getContentView() = R.layout.fragment_notification_settings
    
    override fun getTAG() = TAG
    
    override fun setupUI() {
        // If the user is not an INotificationUser or has no feed settings, nothing below runs: the
        // save button gets no listener and neither collector starts.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val user = (appManager.user as? INotificationUser)?.notificationFeedSettings
            user?.let {
                oldNotificationSettings = it
                newNotificationSettings = it
                
                // The lambda reads newNotificationSettings at click time, so it sends whatever
                // settings the latest view state rendered.
                self.buttonSave.setClickListener {
                    viewModel.saveNotificationSettings(newNotificationSettings)
                }
                
                handleEvents()
                handleViewState()
            }
        }
    }
    
    private fun handleViewState() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewState.collect { viewState ->
                if (viewState.isSaving) {
                    self.buttonSave.startLoading()
                } else {
                    self.buttonSave.stopLoading()
                }
                
                viewState.notificationSettings?.let { renderUpdatedSettings(it) }
            }
        }
    }
    
    private fun handleEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.events.collect {
                // Null events return early, so onEventHandled is not called for them.
                it ?: return@collect
                
                when (it) {
                    is NotificationSettingsEvent.UpdateSuccess -> renderSaveSuccess(it.settings)
                    NotificationSettingsEvent.UpdateFailure -> renderSaveFailure()
                }
                // Called after every non-null event has been rendered.
                viewModel.onEventHandled()
            }
        }
    }
    
    override fun onChildBackPress() {
        super.onChildBackPress()
        // Without the check, reading the lateinit property before setupUI assigned it would throw
        // UninitializedPropertyAccessException.
        if (::oldNotificationSettings.isInitialized) saveNotificationSettings(oldNotificationSettings)
    }
    
    override fun updateParentSettings() {
        super.updateParentSettings()
        
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.fragment_title_notification_settings))
        (activity as? ToolbarMap)?.setOptionsMenu(R.menu.menu_notifications_edit_all)
    }
    
    internal fun renderSaveSuccess(settings: NotificationSettings) {
        self.progressbar.gone()
        saveNotificationSettings(settings)
        // Updated before navigating back, so a later back-press restore writes the saved settings
        // rather than the pre-save ones.
        oldNotificationSettings = settings
        (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.notification_settings_saved), false)
        activity?.onBackPressed()
    }
    
    internal fun renderSaveFailure() {
        self.progressbar.gone()
        (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.notification_settings_save_failed), true)
        // oldNotificationSettings is left unchanged here, so a back-press restore writes the
        // settings from before the failed save.
        activity?.onBackPressed()
    }
    
    internal fun renderUpdatedSettings(settings: NotificationSettings) {
        newNotificationSettings = settings
        // A new layout manager and adapter are attached on every render, rebuilding the whole
        // list.
        self.rv.layoutManager = LinearLayoutManager(context)
        self.rv.adapter = NotificationSettingsAdapter(settings) { type, humanizedType ->
            (activity as? FragmentNavMap)?.addFragment(
                fragment = NotificationConfigureSettingsFragment.newInstance(type, humanizedType),
                prevFragment = this@NotificationSettingsFragment,
                tag = NotificationConfigureSettingsFragment.TAG
            )
        }
    }
    
    /**
     * Does nothing unless the current user implements INotificationUser; otherwise sets its
     * notificationFeedSettings in place and passes the user to updateCurrentUser.
     */
    private fun saveNotificationSettings(settings: NotificationSettings) {
        val user = appManager.user
        if (user is INotificationUser) {
            user.notificationFeedSettings = settings
            appManager.updateCurrentUser(user)
        }
    }
}
