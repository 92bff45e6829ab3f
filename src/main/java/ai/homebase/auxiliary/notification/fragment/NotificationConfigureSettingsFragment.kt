/*
 * Shows the setting of one notification type as a list and, when the screen pauses, writes the
 * chosen value back into the notification settings. newInstance puts the type and starting value
 * into the arguments, and the lazy fields read them back. setupUI builds the adapter from that
 * starting value. onPause reads the adapter's current value and takes the settings from the parent
 * screen's view model or, failing that, from the current user. It then passes the updated result
 * to that view model.
 */
package ai.homebase.auxiliary.notification.fragment

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentRecyclerviewBinding
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.enums.NotificationType
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.extensions.android.getFragment
import ai.homebase.auxiliary.model.services.NotificationSettingService
import ai.homebase.auxiliary.notification.adapter.NotificationSettingsConfigureAdapter
import ai.homebase.auxiliary.notification.vm.NotificationSettingsVM
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class NotificationConfigureSettingsFragment :
    BaseFragment<BaseVM, FragmentRecyclerviewBinding>() {

    override fun getTAG(): String = NotificationConfigureSettingsFragment::class.java.simpleName

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Reads the bundle built by newInstance. requireNotNull throws if the fragment was created
     * without arguments, and the cast fails if the key holds another type.
     */
    private val notificationType: NotificationType by lazy {
        requireNotNull(arguments).let { it[Companion.TYPE_KEY] as NotificationType }
    }
    private val notificationTypeValue: Int by lazy {
        requireNotNull(arguments).let { it[Companion.VALUE_KEY] as Int }
    }
    // View model shared with the enclosing notification settings screen, if it is present
    private val notificationSettingsVm by lazy {
        // Looks up the parent screen by its tag. The result is null when that screen isn't found,
        // and onPause then uses the user's stored settings instead.
        this.getFragment(NotificationSettingsFragment.TAG)
            ?.let {
                // The found fragment is the ViewModelStoreOwner, so both screens share the view
                // model kept in that fragment's store.
                ViewModelProvider(it, viewModelFactory).get(NotificationSettingsVM::class.java)
            }
    }

    override fun setupDagger() {
        // Injection must run before notificationSettingsVm is first read, because it uses
        // viewModelFactory.
        getAuxComponent().inject(this)
    }

    override fun getContentView(): Int
        = R.layout.fragment_recyclerview

    override fun setupUI() {
        self.rv.layoutManager = LinearLayoutManager(context)
        // The adapter starts from the value passed in and is limited by the type's
        // blackListSetting.
        self.rv.adapter = NotificationSettingsConfigureAdapter(notificationTypeValue, notificationType.blackListSetting)
    }

    override fun updateParentSettings() {
        super.updateParentSettings()
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setViewTitle(getString(notificationType.titleId))
        (activity as? ToolbarMap)?.setOptionsMenu(0)
    }

    override fun onPause() {
        super.onPause()
        // If the adapter is missing or of another type, the original argument value is written
        // back unchanged.
        val notificationValue = (self.rv.adapter as? NotificationSettingsConfigureAdapter)?.currentSettings ?: notificationTypeValue
        // The parent view model is tried first, then the current user if it implements
        // INotificationUser. With neither, onPause returns without saving.
        val settings = notificationSettingsVm?.getSettings() ?: this.getAppManager().user.let { it as? INotificationUser }?.notificationFeedSettings ?: return
        // The result of updateValue goes to the parent view model. When no view model was found,
        // the result is not passed on.
        NotificationSettingService().updateValue(settings, notificationType, notificationValue).let {
            notificationSettingsVm?.updateSettings(it)
        }
    }

    override fun getViewModelClass(): Class<BaseVM>
        = BaseVM::class.java

    companion object {
        /**
         * The type is stored as Serializable and the value as Int, which matches the casts in the
         * lazy fields.
         */
        fun newInstance(type: NotificationType, value: Int) = NotificationConfigureSettingsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(TYPE_KEY, type)
                putInt(VALUE_KEY, value)
            }
        }
        val TAG: String  = NotificationConfigureSettingsFragment::class.java.simpleName
        val TYPE_KEY: String  = "$TAG:TYPE"
        val VALUE_KEY: String  = "$TAG:VALUE"
    }
}
