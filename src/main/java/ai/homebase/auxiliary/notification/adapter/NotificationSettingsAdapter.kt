/*
 * Lists every NotificationType as a settings row showing its title and the current delivery
 * setting from one NotificationSettings object. Binding picks the stored Int for the row's type
 * and turns it into a NotificationSetting for the description text. On tap, the row hands the type
 * and that Int to onItemSelected.
 */
package ai.homebase.auxiliary.notification.adapter

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.ItemNotificationSettingBinding
import ai.homebase.auxiliary.domain.model.NotificationSettings
import ai.homebase.auxiliary.enums.NotificationSetting
import ai.homebase.auxiliary.enums.NotificationType
import ai.homebase.auxiliary.extensions.android.getString

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class NotificationSettingsAdapter(
    private val notificationSettings: NotificationSettings,
    private val onItemSelected: (NotificationType, value: Int) -> Unit
) : RecyclerView.Adapter<NotificationSettingsAdapter.ViewHolder>() {
    /**
     * Defaults to all enum entries in declaration order, one row each.
     */
    var data: List<NotificationType> = NotificationType.values().toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNotificationSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    private enum class DataType(val resource: Int) {
        Item(R.layout.item_notification_setting)
    }

    inner class ViewHolder(private val itemBinding: ItemNotificationSettingBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(position: Int) {
            val data = data[position]

            itemBinding.hbdlItem.setPrimaryText(getString(data.titleId))
            // The when is an expression over the enum, so adding a NotificationType will not
            // compile until a branch is added here.
            val value = when (data) {
                NotificationType.Stay -> notificationSettings.stayValue
                NotificationType.Payment -> notificationSettings.paymentsValue
                NotificationType.Device -> notificationSettings.devicesValue
                NotificationType.Access -> notificationSettings.accessValue
                NotificationType.ApplianceRec -> notificationSettings.applianceRecValue
                NotificationType.ApplianceAlert -> notificationSettings.applianceAlertValue
            }

            itemBinding.hbdlItem.setDescriptionText(getString(NotificationSetting.valueOf(value).messageId))

            // The value passed is the one read at bind time. A later change to the settings shows
            // only after this row is bound again.
            itemBinding.root.setOnClickListener {
                onItemSelected(data, value)
            }
        }
    }
}
