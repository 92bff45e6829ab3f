/*
 * Lists the selectable notification settings with checkboxes and keeps the chosen combination as
 * one Int sum, currentSettings. Binding sets each checkbox from that sum. Tapping a row flips its
 * checkbox and adds or subtracts the setting's value, so a caller can read currentSettings back
 * after editing.
 */
package ai.homebase.auxiliary.notification.adapter

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.ItemNotificationSettingConfigureBinding
import ai.homebase.auxiliary.enums.NotificationSetting
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.essential.util.Logger

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class NotificationSettingsConfigureAdapter(
    var currentSettings: Int, private val blackList: List<NotificationSetting>
) : RecyclerView.Adapter<NotificationSettingsConfigureAdapter.ViewHolder>() {
    /**
     * Computed once at construction, so settings in blackList get no row. Later changes to data
     * show only after a notify call.
     */
    var data: List<NotificationSetting> =
        NotificationSetting.values().filter { !blackList.contains(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationSettingConfigureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    private enum class DataType(val resource: Int) {
        Item(R.layout.item_notification_setting_configure)
    }

    inner class ViewHolder(private val itemBinding: ItemNotificationSettingConfigureBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(position: Int) {
            // This local data shadows the list property and holds the row's setting.
            val data = data[position]

            itemBinding.tvTitle.text = getString(data.messageId)
            itemBinding.tvDescription.text = getString(data.descriptionId)

            // 1 checks only Push, 2 only Email, 3 every item, anything else none
            when (currentSettings) {
                1 -> itemBinding.checkbox.isChecked =
                    data == NotificationSetting.Push

                2 -> itemBinding.checkbox.isChecked =
                    data == NotificationSetting.Email

                3 -> itemBinding.checkbox.isChecked = true

                else -> itemBinding.checkbox.isChecked = false
            }

            itemBinding.root.setOnClickListener {
                itemBinding.checkbox.toggle()

                // Only this row's checkbox changes; other rows keep the state from their last
                // bind. From 1, checking a row whose value is 2 gives 3, and unchecking it returns
                // to 1.
                currentSettings =
                    if (itemBinding.checkbox.isChecked) currentSettings + data.value
                    else currentSettings - data.value

                // Logs each new sum at error level.
                Logger.error("Notification Value => $currentSettings")
            }
        }
    }
}
