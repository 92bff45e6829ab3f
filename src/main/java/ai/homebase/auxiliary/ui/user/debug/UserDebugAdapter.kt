/*
 * Lists debug rows for one user: a BLE credential row for the user, one for each building, and a
 * final Shared Access row. Rows are stored as UserDebugData in items, and each view holder reads
 * its row by position and picks its labels and click action by type. The BLE rows report their
 * telmetiaUser and a label through onBLEItemSelected, and the Shared Access row calls
 * onSharedAccessEntry.
 */
package ai.homebase.auxiliary.ui.user.debug

import ai.homebase.auxiliary.databinding.ItemSimpleBinding
import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.domain.model.Building
import ai.homebase.auxiliary.domain.model.User
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UserDebugAdapter(
    user: User,
    buildings: List<Building>,
    private val onBLEItemSelected: (TelmetiaUser?, String) -> Unit,
    private val onSharedAccessEntry: () -> Unit,
) : RecyclerView.Adapter<UserDebugAdapter.ItemViewHolder>() {

    sealed class UserDebugData {
        class UserBLE(val value: User) : UserDebugData()
        class BuildingBLE(val value: Building) : UserDebugData()
        object SharedAccessEntry : UserDebugData()
    }

    /**
     * Position in this list is the adapter position. For a user with two buildings, user is 0,
     * buildings are 1 and 2, Shared Access is 3, and the count is 4.
     */
    private val items = arrayListOf<UserDebugData>()


    init {
        addUser(user = user)
        addBuildings(buildings = buildings)
        // Rows appended later through addUser or addBuildings land after this Shared Access row.
        items.add(UserDebugData.SharedAccessEntry)
    }

    /**
     * A null user adds no row.
     */
    fun addUser(user: User?) {
        if (user == null) return
        items.add(UserDebugData.UserBLE(value = user))
    }

    fun addBuildings(buildings: List<Building>) {
        buildings.forEach { building ->
            items.add(UserDebugData.BuildingBLE(value = building))
        }
    }

    /**
     * There is one view type, so every row inflates the same simple item layout without attaching
     * it, and the RecyclerView adds it itself.
     */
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
        /**
         * Each branch sets text, secondary text and the click listener, so a recycled holder keeps
         * nothing from the row it showed before.
         */
        fun onBind(position: Int) {
            val item = items[position]
            when (item) {
                is UserDebugData.UserBLE -> {
                    binding.root.setOnClickListener {
                        // User rows pass fullName as the label, and building rows pass
                        // buildingName, along with that item's telmetiaUser.
                        onBLEItemSelected(
                            item.value.telmetiaUser,
                            item.value.fullName
                        )
                    }
                    binding.lineItem.text = item.value.fullName
                    binding.lineItem.textSecondary = "BLE Credential"
                }
                is UserDebugData.BuildingBLE -> {
                    binding.lineItem.text = item.value.buildingName
                    binding.lineItem.textSecondary = "BLE Credential"
                    binding.root.setOnClickListener {
                        onBLEItemSelected(
                            item.value.telmetiaUser,
                            item.value.buildingName
                        )
                    }
                }
                is UserDebugData.SharedAccessEntry -> {
                    // The labels are fixed strings, and the click only calls the callback with no
                    // data.
                    binding.lineItem.text = "Shared Access"
                    binding.lineItem.textSecondary = "Pin codes"
                    binding.root.setOnClickListener {
                        onSharedAccessEntry()
                    }
                }
            }
        }
    }
}
