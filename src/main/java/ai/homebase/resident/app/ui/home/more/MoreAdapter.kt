/*
 * Builds a RecyclerView list for one section of a "more" screen: one header row, then one row per
 * item, or for the Location type one row per item and building pair. The rows are fixed at
 * construction in data. getItemViewType tags each position with a DataType ordinal,
 * onCreateViewHolder turns that ordinal back into a header or item holder, and onBindViewHolder
 * hands binding to the holder's onBind. Taps on item rows go to onItemSelected, and taps on
 * location rows also record the row in lastLocationSelected.
 */
package ai.homebase.resident.app.ui.home.more

import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ItemMoreBinding
import ai.homebase.resident.app.databinding.ItemMoreHeaderBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MoreAdapter(
    items: List<AccountMoreItem>,
    adapterType: AdapterType,
    val onItemSelected: (AccountMoreItem) -> Unit,
    val locations: List<Building>? = null
) : RecyclerView.Adapter<MoreAdapter.BaseVH>() {

    /**
     * Stays null until a location row is tapped; it is set just before onItemSelected runs, so the
     * callback can read which building was chosen.
     */
    var lastLocationSelected: BaseData.LocationItemData? = null

    /**
     * Position 0 is always the header. For Location, every item is paired with every building, so
     * 2 items and 3 buildings give 1 + 6 = 7 rows; if locations is null or empty, only the header
     * remains. Other types add one ItemData per item.
     */
    private var data: List<BaseData> = arrayListOf<BaseData>().apply {
        add(BaseData.HeaderData(adapterType))
        items.forEach {
            if (adapterType == AdapterType.Location) {
                locations?.forEach { building ->
                    add(BaseData.LocationItemData(it, building))
                }
            } else
                add(BaseData.ItemData(it))
        }

    }

    /**
     * strId is the string resource that the header row shows for this section.
     */
    enum class AdapterType(val strId: Int) {
        Location(R.string.location),
        MyStay(R.string.my_stay),
        AccountSupport(R.string.account_and_support)
    }

    /**
     * The returned ordinal is mapped back through DataType.values() in onCreateViewHolder, so
     * reordering DataType changes which holder each row gets.
     */
    override fun getItemViewType(position: Int): Int = if (data[position] is BaseData.HeaderData) DataType.Header.ordinal else DataType.Item.ordinal

    abstract inner class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {

        }
    }

    inner class ItemVH(private val itemBinding: ItemMoreBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            val item = data[position]
            if (item is BaseData.ItemData) {
                itemBinding.lineItem.setIcon(item.item.imageId)
                itemBinding.lineItem.setText(getString(item.item.textId))
                itemBinding.root.setOnClickListener {
                    onItemSelected(item.item)
                }
            } else if (item is BaseData.LocationItemData) {
                itemBinding.lineItem.setIcon(item.item.imageId)
                itemBinding.lineItem.setText(item.building.buildingName)
                itemBinding.root.setOnClickListener {
                    lastLocationSelected = item
                    onItemSelected(item.item)
                }
            }
        }
    }

    inner class HeaderVH(private val itemBinding: ItemMoreHeaderBinding) : BaseVH(itemBinding.root) {
        override fun onBind(position: Int) {
            with(itemBinding) {
                // The cast holds because only HeaderData positions get the Header view type.
                val item = data[position] as BaseData.HeaderData
                tvHeader.text = getString(item.type.strId)
            }
        }
    }

    sealed class BaseData {
        class ItemData(val item: AccountMoreItem) : BaseData()
        class LocationItemData(val item: AccountMoreItem, val building: Building) : BaseData()
        class HeaderData(val type: AdapterType) : BaseData()
    }

    private enum class DataType(val resource: Int) {
        Header(R.layout.item_more_header),
        Item(R.layout.item_more),
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {

        val viewHolder = when (val type = DataType.values()[viewType]) {
            DataType.Header -> {
                ItemMoreHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let {
                    HeaderVH(it)
                }
            }

            else -> {
                val binding = ItemMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LayoutInflater.from(parent.context).inflate(type.resource, parent, false)
                ItemVH(itemBinding = binding)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }

}
