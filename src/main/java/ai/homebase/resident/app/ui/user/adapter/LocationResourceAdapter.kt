/*
 * Builds a RecyclerView list of building resources: one header row titled with the resources
 * string, followed by a row per BuildingResource that passes it to onItemSelected on tap. In init,
 * the header is placed at index 0 of data and the items follow in input order, so position n shows
 * items[n - 1]. View types are DataType ordinals from getItemViewType, which onCreateViewHolder
 * maps back to the enum to choose HeaderVH or ItemVH. Binding looks up data by the same position.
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

class LocationResourceAdapter(
    items: List<BuildingResource>,
    val onItemSelected: (BuildingResource) -> Unit
) : RecyclerView.Adapter<LocationResourceAdapter.BaseVH>() {

    /**
     * Holds the header entry plus one entry per resource; two resources give size 3, and no
     * resources leaves just the header.
     */
    private var data: List<BaseData> = emptyList()

    init {
        // The header must come first so item positions sit one past their index in items.
        data = data + BaseData.HeaderData
        items.forEach {
            data = data + BaseData.ItemData(it)
        }
    }

    /**
     * Header and Item map to view types 0 and 1 by ordinal.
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
         * Empty by default; each holder fills its own views.
         */
        open fun onBind(position: Int) {
        }
    }

    inner class HeaderVH(private val itemBinding: ItemMoreHeaderBinding) :
        BaseVH(itemBinding.root) {

        override fun onBind(position: Int) {
            itemBinding.tvHeader.text = getString(R.string.resources)
        }
    }

    inner class ItemVH(private val itemBinding: ItemMoreBinding) :
        BaseVH(itemBinding.root) {

        override fun onBind(position: Int) {
            // Safe to cast only because the header position never gets an ItemVH.
            val data = data[position] as BaseData.ItemData

            itemBinding.lineItem.setText(data.item.title)
            itemBinding.lineItem.setIcon(data.item.resourceImageUrl)
            itemBinding.lineItem.setTextSecondary(data.item.description)

            // Rebinding replaces the click listener, so a recycled row reports the resource it now
            // shows.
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
        // viewType must be one of the ordinals from getItemViewType, or this index is out of
        // range.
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
