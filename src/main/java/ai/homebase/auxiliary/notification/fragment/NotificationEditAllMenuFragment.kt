/*
 * Shows a menu that turns every notification type fully on or fully off, or leaves them as they
 * are. Each button closes the menu through a back press. The on and off buttons call updateValue
 * for Access, Device, Payment and Stay on the settings of the current user. The on button uses
 * each type's max and the off button uses zero.
 */
package ai.homebase.auxiliary.notification.fragment

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.FragmentMenuNotificationEditAllBinding
import ai.homebase.auxiliary.domain.model.NotificationSettings
import ai.homebase.auxiliary.domain.model.interfaces.INotificationUser
import ai.homebase.auxiliary.enums.NotificationType
import ai.homebase.auxiliary.model.services.NotificationSettingService
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.getAppManager

class NotificationEditAllMenuFragment : SplitScreenFragment<BaseVM, FragmentMenuNotificationEditAllBinding>() {

    override fun getTAG(): String = NotificationEditAllMenuFragment::class.java.simpleName

    override fun getContentView(): Int
        = R.layout.fragment_menu_notification_edit_all

    override fun setupUI() {
        self.hbdlOn.setOnClickListener {
            // If the user doesn't implement INotificationUser, the tap does nothing and the menu
            // stays open.
            val currentSettings: NotificationSettings = settings ?: return@setOnClickListener
            NotificationSettingService().apply {
                // Each of the four types is set to its own max. The values returned by updateValue
                // are not used here.
                updateValue(currentSettings, NotificationType.Access, NotificationType.Access.max)
                updateValue(currentSettings, NotificationType.Device,NotificationType.Device.max)
                updateValue(currentSettings, NotificationType.Payment, NotificationType.Payment.max)
                updateValue(currentSettings, NotificationType.Stay, NotificationType.Stay.max)
            }
            // The menu closes only after all four updates have run.
            activity?.onBackPressed()
        }
        self.hbdlOff.setOnClickListener {
            val currentSettings: NotificationSettings = settings ?: return@setOnClickListener
            NotificationSettingService().apply {
                // Zero is written for each of the four types.
                updateValue(currentSettings, NotificationType.Access, 0)
                updateValue(currentSettings, NotificationType.Device,0)
                updateValue(currentSettings, NotificationType.Payment, 0)
                updateValue(currentSettings, NotificationType.Stay, 0)
            }
            activity?.onBackPressed()
        }
        self.hbdlCancel.setOnClickListener {
            // Cancel closes the menu without calling updateValue.
            activity?.onBackPressed()
        }
    }

    /**
     * The settings are resolved on the first tap that reads them. Later taps reuse the same object
     * while this fragment instance lives.
     */
    private val settings: NotificationSettings? by lazy {
        this.getAppManager().user.let { it as? INotificationUser }?.notificationFeedSettings
    }

    override fun getViewModelClass(): Class<BaseVM>
        = BaseVM::class.java

    companion object {
        /**
         * No arguments are needed, since the settings come from the current user.
         */
        fun newInstance() = NotificationEditAllMenuFragment()
        val TAG: String = NotificationEditAllMenuFragment::class.java.simpleName
    }
}
