/*
 * Shows a plain list of strings, one per row, using the same simple item layout. Each bind hides
 * the icon and chevron, and no click listener is set, so the rows are display only.
 */
package ai.homebase.auxiliary.ui.user.debug

import ai.homebase.auxiliary.databinding.ItemSimpleBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UserDebugBleCredAdapter(
    private val items: List<String>,
) : RecyclerView.Adapter<UserDebugBleCredAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            binding = ItemSimpleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position = position)
    }

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(val binding: ItemSimpleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            binding.lineItem.text = items[position]
            // These are hidden on every bind because a recycled view's earlier state is not
            // otherwise reset.
            binding.lineItem.hideIcon()
            binding.lineItem.hideChevron()
        }
    }
}
