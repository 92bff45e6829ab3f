/*
 * Builds a setup list with one header row followed by one row per community, each row showing how
 * many of the given locks belong to that community. The init block flattens both inputs into data
 * once. getItemViewType maps each entry to a DataType ordinal, and onCreateViewHolder turns that
 * ordinal back into a header or item holder. Binding goes through BaseViewHolder.onBind, and
 * tapping an item's edit pill hands its Building to onCommunitySelected.
 */
package ai.homebase.lockwidget.ui.adapter

import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.lockwidget.R
import ai.homebase.lockwidget.databinding.ItemSetupStep0Binding
import ai.homebase.lockwidget.databinding.ItemSetupStep0HeaderBinding
import ai.homebase.view.services.ScreenUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LockWidgetStep0Adapter(communities: List<Building>, locks: List<WidgetLock>, val onCommunitySelected: (Building) -> Unit) : RecyclerView.Adapter<LockWidgetStep0Adapter.BaseViewHolder>() {

    /**
     * After init, position 0 holds the header, so the community at index k of the input sits at
     * position k + 1.
     */
    var data = ArrayList<Data>()

    init {
        data.add(Data.Header)
        for (community in communities) {
            // TODO: O(n^2)
            val count = locks.filter { it.buildingId == community.id }.count()
            data.add(Data.Item(community, count))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder reads this ordinal back through DataType.
        return if (data[position] is Data.Header) DataType.Header.ordinal
        else DataType.Item.ordinal
    }

    enum class DataType {
        Header,
        Item
    }

    sealed class Data {
        object Header : Data()

        data class Item(val community: Building, var communityLockCount: Int) : Data()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Any viewType other than Header's ordinal falls through to the item branch.
        val dataType: DataType = DataType.values()[viewType]
        if (dataType == DataType.Header) {
            val binding = ItemSetupStep0HeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            return HeaderViewHolder(binding)
        } else {
            val binding = ItemSetupStep0Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {
            val lp = itemView.layoutParams as RecyclerView.LayoutParams
            // With a header and 3 communities, data.size is 4, so only position 3 gets the margin.
            // Every other position is reset to 0, because a recycled holder may still carry a
            // margin from an earlier bind.
            lp.bottomMargin = if (position == data.size - 1) ScreenUtil.dpToPx(itemView.context, 20) else 0
            itemView.layoutParams = lp
        }
    }

    inner class HeaderViewHolder(private val binding: ItemSetupStep0HeaderBinding) : BaseViewHolder(binding.root) {
    }

    inner class ItemViewHolder(private val binding: ItemSetupStep0Binding) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            super.onBind(position)

            // The cast holds because only item-type positions are given an ItemViewHolder.
            val item = data[position] as Data.Item
            binding.tvCommunity.text = item.community.buildingName
            binding.tvLocks.text = String.format(getString(R.string.formatted_int_locks), item.communityLockCount)

            // The listener is replaced on every bind, so it captures the community for the current
            // position rather than one left over from a recycled binding.
            binding.pillEdit.setOnClickListener { onCommunitySelected(item.community) }
        }
    }

}
