/*
 * Builds a RecyclerView list of building contacts: a single header row titled with the contact
 * string, then one row per BuildingResource that calls onItemSelected when tapped. The init block
 * flattens the input into data, with the header at index 0, so adapter position n maps to items[n
 * - 1]. getItemViewType turns each entry into a DataType ordinal, and onCreateViewHolder turns
 * that ordinal back into the enum to pick a holder. onBindViewHolder hands the position to the
 * holder, which reads data at that same position.
 */
package ai.homebase.resident.app.ui.user.adapter

import ai.homebase.auxiliary.domain.model.BuildingResource
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ItemMoreBinding
import ai.homebase.resident.app.databinding.ItemMoreHeaderBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class LocationContactAdapter(
    items: List<BuildingResource>,
    val onItemSelected: (BuildingResource) -> Unit
) : RecyclerView.Adapter<LocationContactAdapter.BaseVH>() {

    /**
     * Header always first: three resources give size 4, and an empty list still shows the header
     * alone.
     */
    private var data: List<BaseData> = emptyList()

    init {
        // The header goes in before the items; the position-to-item mapping depends on this order.
        data = data + BaseData.HeaderData
        items.forEach {
            data = data + BaseData.ItemData(it)
        }
    }

    /**
     * Ordinals serve as view types, so Header is 0 and Item is 1; reordering changes both ends
     * consistently since both use the enum.
     */
    private enum class DataType(@LayoutRes val resource: Int) {
        Header(R.layout.item_more_header),
        Item(R.layout.item_more)
    }

    sealed class BaseData {
        class ItemData(val item: BuildingResource) : BaseData()
        object HeaderData : BaseData()
    }

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The default does nothing; each subclass supplies its own binding.
         */
        open fun onBind(position: Int) {
        }
    }

    inner class HeaderVH(private val itemBinding: ItemMoreHeaderBinding) :
        BaseVH(itemBinding.root) {

        override fun onBind(position: Int) {
            itemBinding.tvHeader.text = getString(R.string.contact)
        }
    }

    inner class ItemVH(private val itemBinding: ItemMoreBinding) :
        BaseVH(itemBinding.root) {

        override fun onBind(position: Int) {
            // The cast holds because getItemViewType sends only non-header entries to ItemVH.
            val data = data[position] as BaseData.ItemData

            itemBinding.lineItem.setText(data.item.title)
            itemBinding.lineItem.setTextSecondary(data.item.description)
            itemBinding.lineItem.setIcon(data.item.resourceImageUrl)

            // The listener is set again on every bind, so a recycled row reports the resource it
            // now shows.
            itemBinding.root.setOnClickListener {
                onItemSelected.invoke(data.item)
            }
        }
    }

    override fun getItemViewType(position: Int) = when (data[position]) {
        is BaseData.HeaderData -> DataType.Header.ordinal
        else -> DataType.Item.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Indexing values() is only valid for the ordinals getItemViewType returns.
        return when (DataType.values()[viewType]) {
            DataType.Header -> HeaderVH(
                ItemMoreHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> ItemVH(
                ItemMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }
}
