/*
 * Shows the offered internet tiers as a list of selectable cards and tracks which one the user has
 * picked. Each card shows the monthly price, name, description and an icon loaded with Glide. Its
 * pill reads current plan for the tier matching currentTier and select plan otherwise, and it is
 * dark with a filled radio icon only for the selected tier. Selection starts at currentTier and
 * changes when a card is tapped. Callers read it back through selectedTier, which only the adapter
 * can set.
 */
package ai.homebase.resident.app.ui.wifi.adapter

import ai.homebase.auxiliary.extensions.android.getDrawable
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.extensions.moneyFormat
import ai.homebase.auxiliary.domain.model.InternetTier
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.ItemWifiSelectPlanBinding
import ai.homebase.view.ui.PillStyle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class InternetSelectionAdapter(
    private val availableTiers: List<InternetTier>,
    private val currentTier: InternetTier?
) : RecyclerView.Adapter<InternetSelectionAdapter.ViewHolderWifiPlan>() {
    /**
     * Tiers are matched by id, so the current tier's card starts out selected. A null currentTier
     * leaves no card selected until one is tapped.
     */
    var selectedTier: InternetTier? = currentTier
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderWifiPlan {
        return ViewHolderWifiPlan(
            ItemWifiSelectPlanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderWifiPlan, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        return availableTiers.size
    }

    inner class ViewHolderWifiPlan(private val binding: ItemWifiSelectPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val tier = availableTiers[position]

            binding.tvPrice.text = String.format(
                getString(R.string.formatted_str_slash_month),
                tier.cost.moneyFormat()
            )
            binding.tvPlanTitle.text = tier.name
            binding.tvPlanDescription.text = tier.description

            Glide.with(binding.root)
                .load(tier.internetTierImage.imageUrl)
                .into(binding.ivIcon)

            // Current plan and selection are independent. After another tier is tapped, the
            // current tier still reads current plan but switches to the light style with an empty
            // radio.
            val isCurrentPlan = tier.id == currentTier?.id
            val isSelected = tier.id == selectedTier?.id
            if (isCurrentPlan) {
                binding.pill.setText(getString(R.string.current_plan))
            } else {
                binding.pill.setText(getString(R.string.select_plan))
            }
            if (isSelected) {
                binding.pill.setPillStyle(PillStyle.Dark)
                binding.pill.setIconLeft(getDrawable(ai.homebase.view.R.drawable.ic_radio_filled))
            } else {
                binding.pill.setPillStyle(PillStyle.Light)
                binding.pill.setIconLeft(getDrawable(ai.homebase.view.R.drawable.ic_radio_empty))
            }

            // Every row is redrawn, not just this one, because the previously selected card
            // elsewhere in the list must also switch back to the empty radio.
            binding.clParent.setOnClickListener {
                selectedTier = tier
                notifyDataSetChanged()
            }
        }
    }
}
