/*
 * Lists each builder option appended to the current device name as a single-choice list and
 * reports the chosen option through onItemSelected. The adapter holds the selected position
 * itself. A click marks its own row selected at once and records the new position. It then asks
 * RecyclerView to rebind the previously selected row, which then shows as deselected because it no
 * longer matches. Finally it passes the option on.
 */
package ai.homebase.iot.presentation.light.rename

import ai.homebase.iot.databinding.ItemDeviceNameConfigBinding
import ai.homebase.iot.presentation.enums.DeviceRenameSelectState
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DeviceRenameAdapter(
    val state: DeviceRenameSelectState,
    private val currentDeviceName: String,
    private val builderOptions: List<String>,
   private val onItemSelected: (String) -> Unit
): RecyclerView.Adapter<DeviceRenameAdapter.ItemViewHolder>() {
    /**
     * Null until the first click, so no row starts out selected.
     */
    private var currentSelection: Int? = null
    inner class ItemViewHolder(
        val binding: ItemDeviceNameConfigBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(adapterPosition: Int) {
            val option = builderOptions[adapterPosition]
            // A "-" option adds no suffix to the shown name
            val suffix = if (option == "-") "" else option

            // With option "-" and name "Lamp" this shows "Lamp " with a trailing space, because
            // the space stays even when the suffix is empty.
            binding.lineItem.setPrimaryText("$currentDeviceName $suffix")
            if (currentSelection == null || currentSelection != adapterPosition) {
                binding.lineItem.deselect()
            } else {
                binding.lineItem.select()
            }
            binding.lineItem.setOnClickListener {
                val previousSelection = currentSelection
                currentSelection = adapterPosition
                binding.lineItem.select()
                // Clicking the already selected row rebinds that same row, which stays selected
                // since it still matches currentSelection.
                previousSelection?.let {
                    notifyItemChanged(previousSelection)
                }
                onItemSelected.invoke(option)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemDeviceNameConfigBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return builderOptions.size
    }

}
