/*
 * Shows one header followed by a checkbox row per lock, pre-checking rows whose lock appears in
 * currentWidgetLocks, and returns the checked locks through getSelectedLocks. Checked state lives
 * in each Data.Item rather than in the views: taps write into data and every bind reads back from
 * it, which keeps checkboxes right after rows are recycled. View types round-trip through DataType
 * ordinals, and BaseViewHolder gives only the last row a 20 dp bottom margin.
 */
package ai.homebase.lockwidget.ui.adapter

import ai.homebase.auxiliary.model.widget.WidgetLock
import ai.homebase.lockwidget.databinding.ItemSetupStep1Binding
import ai.homebase.lockwidget.databinding.ItemSetupStep1HeaderBinding
import ai.homebase.view.services.ScreenUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LockWidgetStep1Adapter(val locks: ArrayList<WidgetLock>, val currentWidgetLocks: ArrayList<WidgetLock>?) : RecyclerView.Adapter<LockWidgetStep1Adapter.BaseViewHolder>() {

    var data = ArrayList<Data>()

    init {
        data.add(Data.Header)
        for (lock in locks) {
            // TODO: O(n^2)
            val isChecked = currentWidgetLocks?.contains(lock) == true
            data.add(Data.Item(lock, isChecked))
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

        data class Item(val lock: WidgetLock, var isChecked: Boolean = false) : Data()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val dataType: DataType = DataType.values()[viewType]
        if (dataType == DataType.Header) {
            val binding = ItemSetupStep1HeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            return HeaderViewHolder(binding)
        } else {
            val binding = ItemSetupStep1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getSelectedLocks(): ArrayList<WidgetLock> {
        // Walks data in display order and skips the header, so selected locks come back in the
        // same order as the locks argument. With nothing checked, the result is an empty list.
        return ArrayList<WidgetLock>(data.filterIsInstance<Data.Item>().filter { it.isChecked }.map { it.lock })
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun onBind(position: Int) {
            val lp = itemView.layoutParams as RecyclerView.LayoutParams
            lp.bottomMargin = if (position == data.size - 1) ScreenUtil.dpToPx(itemView.context, 20) else 0
            itemView.layoutParams = lp
        }
    }

    inner class HeaderViewHolder(private val binding: ItemSetupStep1HeaderBinding) : BaseViewHolder(binding.root) {
    }

    inner class ItemViewHolder(private val binding: ItemSetupStep1Binding) : BaseViewHolder(binding.root) {

        init {
            // The listener is set once per holder and finds its row through adapterPosition at tap
            // time rather than through a captured position, so it stays correct as the holder is
            // rebound.
            binding.clParent.setOnClickListener {
                // The view is toggled first and its new state is then copied into data, so the
                // checkbox and the stored flag agree.
                binding.cbSelect.toggle()
                (this@LockWidgetStep1Adapter.data[this.adapterPosition] as LockWidgetStep1Adapter.Data.Item).isChecked = binding.cbSelect.isChecked
            }
        }

        override fun onBind(position: Int) {
            super.onBind(position)

            val item = this@LockWidgetStep1Adapter.data[position] as LockWidgetStep1Adapter.Data.Item
            binding.tvName.text = item.lock.name
            // Resetting the checkbox from data on each bind stops a recycled holder from showing
            // the previous row's state.
            binding.cbSelect.isChecked = item.isChecked
        }
    }

}
