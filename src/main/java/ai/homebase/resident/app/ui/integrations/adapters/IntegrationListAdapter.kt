/*
 * Shows integration activations in a RecyclerView as one header row followed by one row per
 * activation. The constructor builds the flat data list once, with the header at index 0, so input
 * element i appears at adapter position i + 1. Each row's view type is a DataType ordinal, and
 * onCreateViewHolder maps it back to choose a binding and holder. Binding is passed to each
 * holder's onBind, which reads data by position, and tapping an item row reports its activation
 * through onIntegrationSelected.
 */
package ai.homebase.resident.app.ui.integrations.adapters

import ai.homebase.auxiliary.domain.model.IntegrationActivation
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ItemIntegrationListBinding
import ai.homebase.resident.app.databinding.ItemIntegrationListHeaderBinding
import ai.homebase.resident.app.ui.integrations.adapters.IntegrationListAdapter.BaseData.HeaderData
import ai.homebase.resident.app.ui.integrations.adapters.IntegrationListAdapter.BaseData.ItemData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class IntegrationListAdapter(
    integrations: List<IntegrationActivation>,
    val onIntegrationSelected: (IntegrationActivation) -> Unit
) : RecyclerView.Adapter<IntegrationListAdapter.BaseVH>() {

    /**
     * The ordinal serves as the RecyclerView view type, so getItemViewType and onCreateViewHolder
     * agree only while both go through this enum.
     */
    enum class DataType(@LayoutRes val layoutId: Int) {
        Header(R.layout.item_integration_list_header),
        Item(R.layout.item_integration_list)
    }

    sealed class BaseData {
        class HeaderData(val integrationCount: Int) : BaseData()
        class ItemData(val integration: IntegrationActivation) : BaseData()
    }

    /**
     * The default onBind does nothing, and each holder subclass overrides it to fill its own
     * binding.
     */
    open class BaseVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {

        }
    }

    /**
     * Filled only in init, so getItemCount is integrations.size + 1; for example, three
     * activations give four rows.
     */
    val data = arrayListOf<BaseData>()

    init {
        // The header is added even for an empty input, which then shows a single header with a
        // count of 0.
        data.add(HeaderData(integrations.size))

        integrations.forEach {
            data.add(ItemData(it))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not HeaderData is treated as an item row.
        return when (data[position]) {
            is HeaderData -> DataType.Header.ordinal
            else -> DataType.Item.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // viewType comes from getItemViewType as an ordinal, so indexing values() recovers the
        // matching constant.
        val dataType = DataType.values()[viewType]

        val itemView = LayoutInflater.from(parent.context)
            .inflate(dataType.layoutId, parent, false)

        return when (dataType) {
            DataType.Header -> {
                ItemIntegrationListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run { HeaderVH(this) }
            }
            else -> {
                ItemIntegrationListBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    ItemVH(this)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = data.size

    inner class HeaderVH(private val itemBinding: ItemIntegrationListHeaderBinding) : BaseVH(itemBinding.root) {

        override fun onBind(position: Int) {
            // The cast holds because a HeaderVH is only created for positions whose entry is
            // HeaderData.
            val item = data[position] as HeaderData
            // A count of exactly 1 uses the singular string, and any other count, including 0, is
            // formatted into the plural one.
            itemBinding.title.text = if (item.integrationCount == 1) {
                getString(R.string.one_integration)
            } else {
                getString(R.string.formatted_int_integrations).format(item.integrationCount)
            }
        }
    }

    inner class ItemVH(private val itemBinding: ItemIntegrationListBinding) : BaseVH(itemBinding.root) {

        init {
            // Set once per holder, this listener reads the holder's position at click time,
            // because recycled holders are bound to different positions over their life.
            itemBinding.root.setOnClickListener {
                val item = data[adapterPosition]

                // Taps that land on a header entry are ignored.
                if (item is ItemData) {
                    onIntegrationSelected.invoke(item.integration)
                }
            }
        }

        override fun onBind(position: Int) {
            val item = data[position] as ItemData
            // The primary text is the same string resource on every row, so only the secondary
            // date text differs between rows.
            itemBinding.item.setText(getString(R.string.walmart_inhome))

            val date = item.integration.createdAt.toDate()
            itemBinding.item.setTextSecondary(date.formatTo(getString(R.string.formatted_authorized_date)))
        }
    }
}
