/*
 * Shows a fixed list of IntegrationType entries as tappable image cards in a RecyclerView. Each
 * entry's view type is its index in IntegrationType.values(), which onCreateViewHolder maps back
 * to choose a layout. Every type currently inflates the same item binding. A tap vibrates through
 * hapticService and passes an intro fragment and its tag to startIntegrationInfo, which leaves the
 * navigation to the caller.
 */
package ai.homebase.resident.app.ui.integrations.adapters

import ai.homebase.auxiliary.extensions.android.getDrawable
import ai.homebase.resident.app.databinding.ItemMoreIntegrationDisplayBinding
import ai.homebase.resident.app.ui.integrations.walmart.WalmartIntroFragment
import ai.homebase.view.services.HapticService
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class IntegrationDisplayAdapter(
    val integrations: List<IntegrationType>,
    val startIntegrationInfo: (fragment: Fragment, tag: String) -> Unit,
    val hapticService: HapticService
) : RecyclerView.Adapter<IntegrationDisplayAdapter.IntegrationVH>() {

    override fun getItemViewType(position: Int): Int {
        val integration = integrations[position]
        // The view type is the constant's index in values(). For example, an entry that is the
        // second constant gets view type 1.
        return IntegrationType.values().indexOf(integration)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegrationVH {
        // Reverses getItemViewType, so reordering the enum constants keeps both sides consistent.
        val integrationType = IntegrationType.values()[viewType]
        val itemBinding = when (integrationType) {
            IntegrationType.Walmart -> ItemMoreIntegrationDisplayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else -> ItemMoreIntegrationDisplayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        return IntegrationVH(itemBinding)
    }

    override fun onBindViewHolder(holder: IntegrationVH, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount() = integrations.size

    /**
     * An inner class, so it can read the adapter's integrations, hapticService and
     * startIntegrationInfo.
     */
    inner class IntegrationVH(private val itemBinding: ItemMoreIntegrationDisplayBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        init {
            // The listener is set once per holder. The position is read at click time, so a
            // recycled holder opens the entry it currently shows.
            itemBinding.root.setOnClickListener {
                hapticService.doSingleShortVibrate()
                val integrationType = integrations[adapterPosition]
                when (integrationType) {
                    IntegrationType.Walmart -> showWalmartIntegrationInformation()
                    else -> showWalmartIntegrationInformation()
                }
            }
        }

        private fun showWalmartIntegrationInformation() {
            // Builds a new fragment on every tap and hands it to the caller together with its tag.
            startIntegrationInfo(WalmartIntroFragment.newInstance(), WalmartIntroFragment.TAG)
        }

        fun onBind(position: Int) {
            val integration = integrations[position]
            // The image comes from the entry's displayDrawable, resolved through the imported
            // getDrawable helper.
            itemBinding.ivDisplay.setImageDrawable(getDrawable(integration.displayDrawable))
        }
    }
}
