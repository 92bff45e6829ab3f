/*
 * Turns a list of notifications into RecyclerView rows grouped under section headers taken from
 * the text_new, text_today, text_this_week, text_this_month, text_this_year and text_older
 * strings. The constructor sends the first notifications through sortData, which fills the flat
 * data list with HeaderData and ItemData rows. addData and onNewNotification later grow that same
 * list and report the inserted rows. getItemViewType maps each row class to a DataType ordinal,
 * onCreateViewHolder builds the matching holder, and each holder reads its row back from data by
 * position. headerMap and data change together: a title is added to headerMap in the same step
 * that adds its HeaderData row.
 */
package ai.homebase.auxiliary.notification.adapter

import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.databinding.ItemNotificationBinding
import ai.homebase.auxiliary.databinding.ItemNotificationHeaderBinding
import ai.homebase.auxiliary.databinding.ItemNotificationLoadingBinding
import ai.homebase.auxiliary.domain.enums.NotificationType
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.Notification
import ai.homebase.auxiliary.model.NotificationFilterData
import ai.homebase.auxiliary.model.isNew
import ai.homebase.auxiliary.transform.HBGlideCircleTransform
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.essential.uiScope
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.launch

/**
 * lastSeenAt is passed to isNew to split new notifications from older ones, and
 * notificationFilterData supplies the building names shown under each message.
 */
class NotificationAdapter(
    val lastSeenAt: String,
    notifications: ArrayList<Notification>,
    val resources: Resources,
    val onItemSelected: (Notification) -> Unit,
    val notificationFilterData: NotificationFilterData? = null,
    private val requiresTopPadding: Boolean = false
) : RecyclerView.Adapter<NotificationAdapter.BaseVH>() {
    /**
     * Titles of the headers already placed in data, so no section header is inserted twice.
     */
    private var headerMap = LinkedHashSet<String>()
    /**
     * The rows in display order, headers mixed with items; every position the RecyclerView uses is
     * an index into this list.
     */
    private var data: ArrayList<BaseData> = ArrayList()

    init {
        sortData(notifications)
    }

    /**
     * The DataType ordinal is the view type, so onCreateViewHolder must branch on the same
     * ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is HeaderData -> DataType.Header.ordinal
            is LoaderData -> DataType.Loader.ordinal
            else -> DataType.Item.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
        return when (viewType) {
            DataType.Header.ordinal -> {
                val itemBinding = ItemNotificationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderVH(itemBinding)
            }

            DataType.Loader.ordinal -> {
                val itemBinding = ItemNotificationLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoaderVH(itemBinding)
            }

            else -> {
                val itemBinding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemVH(itemBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }

    /**
     * Counts only item rows whose isNew(lastSeenAt) is true, so a row added by onNewNotification
     * counts only if its notification passes isNew.
     */
    fun getNewNotificationCount(): Int {
        return data.filterIsInstance<ItemData>().count { it.notification.isNew(lastSeenAt) }
    }

    /**
     * Expects data to be non-empty, because last() throws on an empty list.
     */
    fun addData(notifications: ArrayList<Notification>) {
        if (data.last() is LoaderData) {
            data.removeAt(data.lastIndex)
        }

        // Notifications equal to ones already shown are dropped here, and sortData also skips any
        // whose id is already present.
        val value = data.filterIsInstance<ItemData>().map { it.notification }.toSet()
        val idsToSave = notifications.minus(value)

        // New rows are only ever appended. For example, if 10 rows remain after the loader is
        // removed and sortData adds one header and two items, this reports 3 rows inserted at
        // position 10.
        val initLayout = data.size

        sortData(ArrayList(idsToSave))
        val finalSize = data.size
        notifyItemRangeInserted(initLayout, finalSize - initLayout)
    }

    /**
     * Puts the notification at index 1, directly under the text_new header. This relies on that
     * header sitting at index 0 whenever it exists, which holds because sortData sorts new
     * notifications first.
     */
    fun onNewNotification(notification: Notification) {

        val title = resources.getString(R.string.text_new)

        if (!headerMap.contains(title)) {
            data.add(0, HeaderData(title))
            headerMap.add(title)
            // data changes at once, but the adapter is notified from a coroutine launched on
            // uiScope.
            uiScope.launch {
                notifyItemInserted(0)
            }
        }

        data.add(1, ItemData(notification))
        uiScope.launch {
            notifyItemInserted(1)
            // Rebinds the header so HeaderVH recomputes the new-notification count shown beside
            // it.
            notifyItemChanged(0)
        }
    }

    /**
     * Rows are only appended, so a header lands just before the first notification of its section
     * in sorted order. Each section's items follow it as long as the sort keeps sections
     * contiguous.
     */
    private fun sortData(notifications: ArrayList<Notification>) {
        // Ties on isNew are broken by createdAt parsed with DateFormatUtil.FullUTCInput, latest
        // first.
        notifications.sortedWith(
            // Sort by isNew first then date.
            compareByDescending<Notification> { it.isNew(lastSeenAt) }.thenByDescending {
                DateFormatUtil.FullUTCInput.parse(it.createdAt)
            }
        ).forEach { notification ->
            if (data.filterIsInstance<ItemData>().none { notification.id == it.notification.id }) {
                // Branches are checked in order, so a new notification goes under text_new even if
                // it is also from today.
                if (notification.isNew(lastSeenAt)) {
                    headerMap = addHeader(headerMap, resources.getString(R.string.text_new))
                    data.add(ItemData(notification))
                } else if (DateFormatUtil.isToday(notification.createdAt)) {
                    headerMap = addHeader(headerMap, resources.getString(R.string.text_today))
                    data.add(ItemData(notification))
                } else if (DateFormatUtil.isThisWeek(notification.createdAt)) {
                    headerMap = addHeader(headerMap, resources.getString(R.string.text_this_week))
                    data.add(ItemData(notification))
                } else if (DateFormatUtil.isThisMonth(notification.createdAt)) {
                    headerMap = addHeader(headerMap, resources.getString(R.string.text_this_month))
                    data.add(ItemData(notification))
                } else if (DateFormatUtil.isThisYear(notification.createdAt)) {
                    headerMap = addHeader(headerMap, resources.getString(R.string.text_this_year))
                    data.add(ItemData(notification))
                } else {
                    headerMap = addHeader(headerMap, resources.getString(R.string.text_older))
                    data.add(ItemData(notification))
                }
            }
        }
    }

    /**
     * Adds the HeaderData row at the end of data the first time a title is seen and returns the
     * same set.
     */
    private fun addHeader(map: LinkedHashSet<String>, header: String): LinkedHashSet<String> {
        map.apply {
            if (!contains(header)) {
                add(header)
                data.add(HeaderData(header))
            }
        }
        return map
    }

    /**
     * Only the ordinals serve as view types, and onCreateViewHolder inflates through view binding.
     */
    private enum class DataType(@LayoutRes val resource: Int) {
        Header(R.layout.item_notification_header),
        Item(R.layout.item_notification),
        Loader(R.layout.item_notification_loading),
    }

    inner class HeaderVH(private val itemBinding: ItemNotificationHeaderBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            val title = (data[position] as HeaderData).title
            itemBinding.tvHeader.text = title
            val newTitle = resources.getString(R.string.text_new)
            // Only the header whose title contains the text_new string shows a count.
            if (title.contains(newTitle)) {
                itemBinding.tvHeaderCount.visible()
                itemBinding.tvHeaderCount.text = getNewNotificationCount().toString()
            } else {
                itemBinding.tvHeaderCount.gone()
            }
        }
    }

    inner class LoaderVH(private val itemBinding: ItemNotificationLoadingBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            itemBinding.progressbar.startSpin()
        }
    }

    inner class ItemVH(private val itemBinding: ItemNotificationBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            val item = data[position] as ItemData
            itemBinding.tvMessage.text = item.notification.message
            // Info text appears only when the notification's buildingId matches a building in
            // notificationFilterData. It holds the unit number and building name when a unit
            // number exists, and the building name alone otherwise.
            notificationFilterData?.buildings?.firstOrNull {
                it.buildingId == item.notification.buildingId
            }?.buildingName?.let { building ->
                itemBinding.tvInfo.visible()
                item.notification.unit?.unitNumber?.let {  unit ->
                    itemBinding.tvInfo.text = getString(R.string.formatted_unit_number_building_name).format(unit, building)
                } ?: run {
                    itemBinding.tvInfo.text = building
                }
            } ?: run {
                itemBinding.tvInfo.gone()
            }

            var result = DateFormatUtil.getTimeSplit(
                item.notification.createdAt,
                itemBinding.root.resources
            )

            when (NotificationType.fromValue(item.notification.type)) {
                NotificationType.Payment -> {
                    // Nothing
                }
                else -> {
                    // For every type except Payment, the last two characters of the getTimeSplit
                    // text are cut off. The text must therefore be at least two characters long.
                    result = result.substring(0, result.length - 2)
                }
            }

            itemBinding.tvTime.text = result

            Glide.with(itemBinding.root.context)
                .load(item.notification.imageLink)
                .apply(RequestOptions.circleCropTransform())
                .transform(HBGlideCircleTransform())
                .into(itemBinding.ivIcon)

            itemBinding.root.setOnClickListener {
                onItemSelected(item.notification)
            }

            // Only the final row gets 20 pixels of bottom padding. Other rows are reset to 0
            // because recycled holders keep the padding from earlier binds.
            val bottomPadding = if (position == data.size - 1) {
                20
            } else {
                0
            }

            itemBinding.root.setPadding(0, 0, 0, bottomPadding)
        }
    }

    class HeaderData(val title: String) : BaseData()
    class LoaderData : BaseData()
    class ItemData(val notification: Notification) : BaseData()

    /**
     * Inner, so every holder can read the adapter's data list and resources.
     */
    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {}
    }

    /**
     * Two ItemData rows count as equal when their notification ids match, while headers and
     * loaders use identity equality.
     */
    abstract class BaseData {
        override fun equals(other: Any?): Boolean {
            return if (this is ItemData && other is ItemData) {
                this.notification.id == other.notification.id
            } else {
                super.equals(other)
            }
        }
    }
}
