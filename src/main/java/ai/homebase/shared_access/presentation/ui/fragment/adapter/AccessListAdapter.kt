/*
 * Renders a list of locks as RecyclerView rows, each showing the lock name, the matching building
 * name and a rounded image. Each row's background is chosen from its neighbours, so consecutive
 * rows read as one grouped card. Taps on a row and on its key icon pass that row's lock to the two
 * callbacks. updateLockList only appends and notifies the new range at the end.
 */
package ai.homebase.shared_access.presentation.ui.fragment.adapter

import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.extensions.android.getDrawable
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.iot.domain.model.Lock
import ai.homebase.shared_access.R
import ai.homebase.shared_access.databinding.ItemDeviceAccessBinding
import ai.homebase.shared_access.presentation.UCMockImages
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class AccessListAdapter(
    var locks: List<Lock>,
    val buildings: List<Building>,
    val onLockInfoSelected: (Lock) -> Unit,
    val onLockAccessSelected: (Lock) -> Unit,
    private val mockImages: UCMockImages = UCMockImages()
) : RecyclerView.Adapter<AccessListAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val itemBinding: ItemDeviceAccessBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        init {
            itemBinding.rlWrapper.setOnClickListener {
                // The position is read at click time rather than captured at bind, so a recycled
                // holder reports the lock it currently shows.
                val lock = locks[absoluteAdapterPosition]
                onLockInfoSelected(lock)
            }
            itemBinding.ivKey.setOnClickListener {
                val lock = locks[absoluteAdapterPosition]
                onLockAccessSelected(lock)
            }
        }

        fun onBind(position: Int) {
            val lock = locks[position]
            setupBackground(position)

            itemBinding.tvLockName.text = getString(R.string.formatted_str_chevron).format(lock.name)
            // The first building whose id matches wins. No match, or a null name, hides the status
            // line instead of leaving stale text from a recycled row.
            val locationName = buildings.find { it.id == lock.buildingId }?.buildingName
            if (locationName == null) {
                itemBinding.tvLockStatus.gone()
            } else {
                itemBinding.tvLockStatus.visible()
                itemBinding.tvLockStatus.text = locationName
            }

            Glide.with(itemBinding.root.context)
                .load(mockImages.getLockImage(lock))
                .apply(RequestOptions().transform(RoundedCorners(10)))
                .into(itemBinding.ivDevice)
            // The download icon is hidden on every bind, whatever the lock.
            itemBinding.ivDownload.gone()
        }

        private fun setBackground(backgroundDrawable: Int, showBottomDivider: Boolean) {
            itemBinding.rlWrapper.background = getDrawable(backgroundDrawable)
            if (showBottomDivider) {
                itemBinding.vBottomSeparator.visible()
            } else {
                itemBinding.vBottomSeparator.gone()
            }
        }

        private fun setupBackground(position: Int) {
            // getOrNull yields null past either end of the list. For three locks, row 0 gets the
            // top shape with a divider, row 1 gets the middle shape with a divider and row 2 gets
            // the bottom shape without one. A single lock gets the single shape and no divider.
            val previousLock = locks.getOrNull(position - 1)
            val nextLock = locks.getOrNull(position + 1)
            when {
                previousLock == null && nextLock == null -> {
                    setBackground(R.drawable.i_background_gray_single, false)
                }
                previousLock == null -> setBackground(R.drawable.i_background_gray_top, true)
                nextLock == null -> setBackground(R.drawable.i_background_gray_bottom, false)
                else -> setBackground(R.drawable.i_background_gray_middle, true)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = locks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemDeviceAccessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    fun updateLockList(newLocks: List<Lock>) {
        // Only locks not already present are appended. Old [A,B] and new [B,C,A] give diff [C], so
        // locks becomes [A,B,C] with one insertion at index 2. Locks absent from newLocks are
        // kept, and the order of newLocks is ignored for existing items.
        val diffResult = newLocks - locks.toSet()
        val oldItemCount = locks.size
        locks = locks + diffResult
        notifyItemRangeInserted(oldItemCount, diffResult.size)
    }
}
