/*
 * Fills a RecyclerView with one row per roommate, showing the full name and an avatar. The list is
 * fixed when the adapter is built. The holder is an inner class, so bind reads the roommate
 * straight from that list by adapter position.
 */
package ai.homebase.resident.app.ui.user.adapter

import ai.homebase.auxiliary.model.Roommate
import ai.homebase.resident.app.databinding.ItemLeaseRoommateBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LeaseRoommateAdapter(
    private var roommates: List<Roommate>
) : RecyclerView.Adapter<LeaseRoommateAdapter.LeaseRoommateHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaseRoommateHolder {
        return LeaseRoommateHolder(
            ItemLeaseRoommateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LeaseRoommateHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = roommates.size

    /**
     * Declared inner so bind can index the outer roommates list.
     */
    inner class LeaseRoommateHolder(
        private val itemBinding: ItemLeaseRoommateBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            roommates[position].let { roommate ->
                itemBinding.tvName.text = roommate.fullName

                // Passes both the initials and the profile image to the avatar view's setup.
                itemBinding.avatar.setup(roommate.initials, roommate.profileImage)
            }
        }
    }
}
