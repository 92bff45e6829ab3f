/*
 * Shows one header row followed by one row per lock, each row displaying the lock's name, and lets
 * callers swap two lock rows and read the locks back in their current order. The `data` list is
 * the single source the adapter and its view holders share, so an adapter position is always an
 * index into it. View types are `DataType` ordinals, which `onCreateViewHolder` turns back into a
 * header or item holder.
 */
package ai.homebase.lockwidget.ui.adapter

import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.lockwidget.databinding.ItemSetupStep2Binding
import ai.homebase.lockwidget.databinding.ItemSetupStep2HeaderBinding
import ai.homebase.view.services.ScreenUtil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

class LockWidgetStep2Adapter(val locks: ArrayList<WidgetLock>) :
    RecyclerView.Adapter<LockWidgetStep2Adapter.BaseViewHolder>() {

    /**
     * Index 0 holds the header and the locks follow in constructor order, so an adapter position
     * maps directly to an index here.
     */
    var data = arrayListOf<Data>()

    init {
        data.add(Data.Header)
        data.addAll(locks.map { Data.Item(it) })
    }

    enum class DataType {Header, Item}

    /**
     * Swaps the two entries rather than shifting the rows between them, so it matches a real move
     * only for neighbours (from 2 to 3 swaps them). It does nothing if either index is the header,
     * and an index outside `data` throws.
     */
    fun moveItem(from: Int, to: Int) {

        if (data[from] is Data.Header) return
        if (data[to] is Data.Header) return

        Collections.swap(data, from, to)
        // Rebinding both rows lets `onBind` recompute the bottom margin, which depends on whether
        // a row is now last.
        notifyItemChanged(from)
        notifyItemChanged(to)
        notifyItemMoved(from, to)
    }

    /**
     * Returns a new list of locks in display order without the header; with no locks it is empty.
     */
    fun getOrderedDevices() = ArrayList(data.filterIsInstance<Data.Item>().map { it.lock })

    // ----------------------------------------------------------------------------------------

    sealed class Data {
        data class Item(val lock: WidgetLock) : Data()
        object Header : Data()
    }

    // ----------------------------------------------------------------------------------------

    override fun getItemViewType(position: Int) =
        if (data[position] is Data.Header) DataType.Header.ordinal else DataType.Item.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Reverses the ordinal from `getItemViewType`, so both stay consistent if the enum is
        // reordered.
        val dataType = DataType.values()[viewType]

        return when (dataType) {
            DataType.Header -> {
                val binding = ItemSetupStep2HeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = ItemSetupStep2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }
        }
    }

    inner class HeaderViewHolder(private val binding: ItemSetupStep2HeaderBinding) : BaseViewHolder(binding.root)

    inner class ItemViewHolder(private val binding: ItemSetupStep2Binding) : BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            super.onBind(position)
            // The cast holds because item holders are only created for `Data.Item` rows.
            val item = data[position] as Data.Item
            binding.tvName.text = item.lock.name
        }
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        open fun onBind(position: Int) {
            itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // Only the last row gets a 20 dp bottom margin; with 3 locks `data.size` is 4, so
                // position 3 gets it. Other rows are reset to 0 because holders are reused. With
                // no locks, the header is last and gets the margin.
                bottomMargin = if (position == data.size - 1) ScreenUtil.dpToPx(itemView.context, 20) else 0
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount() = data.size
}
