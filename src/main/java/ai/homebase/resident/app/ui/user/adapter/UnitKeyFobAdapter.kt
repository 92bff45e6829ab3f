/*
 * Shows a list of key fobs in a RecyclerView, with one header row that states how many fobs there
 * are, followed by one row per fob. getItemViewType picks the header type only for position 0,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the position to
 * the holder's own onBind. Because the header takes slot 0, item holders shift every position back
 * by one before reading the shared fobs list.
 */
package ai.homebase.resident.app.ui.user.adapter

import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.StayFob
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ItemKeyfobListBinding
import ai.homebase.resident.app.databinding.ItemKeyfobListHeaderBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The fobs list is read directly by the inner holders, so the header count and the item rows
 * always come from the same list.
 */
class UnitKeyFobAdapter(val fobs: List<StayFob>) : RecyclerView.Adapter<UnitKeyFobAdapter.BaseVH>() {

    enum class DataType {
        Header,
        Item
    }

    abstract inner class BaseVH(view: View) : RecyclerView.ViewHolder(view) {
        open fun onBind(pos: Int) {}
    }

    inner class HeaderVH(private val itemBinding: ItemKeyfobListHeaderBinding) :
        BaseVH(itemBinding.root) {
        override fun onBind(pos: Int) {
            super.onBind(pos)
            // The singular string is used only for exactly one fob; any other size, including
            // zero, is formatted in, for example 3 fobs gives format(3).
            val text = if (fobs.size == 1) getString(R.string.one_key_fobs_assigned)
            else getString(R.string.formated_num_key_fobs_assigned).format(fobs.size)
            itemBinding.tvHeader.text = text
        }
    }

    inner class ItemVH(private val itemBinding: ItemKeyfobListBinding) :
        BaseVH(itemBinding.root) {
        override fun onBind(pos: Int) {
            super.onBind(pos)
            // Position 0 is the header row
            val item = pos - 1
            // For example, pos 1 reads fobs[0] and pos 3 reads fobs[2].
            itemBinding.tvFobNumber.text = fobs[item].cardNumber
            itemBinding.tvUserName.text = fobs[item].fullName
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, and onCreateViewHolder compares against the same
        // ordinal, so the two stay in step.
        return if (position == 0) DataType.Header.ordinal else DataType.Item.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return if (viewType == DataType.Header.ordinal) {
            val binding =
                ItemKeyfobListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

            HeaderVH(binding)
        } else {
            val binding = ItemKeyfobListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemVH(binding)
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the header, which is always present: 3 fobs give 4 rows, and an empty
        // list still gives 1 row.
        return fobs.size + 1
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.onBind(position)
    }
}
