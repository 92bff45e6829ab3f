/*
 * Shows onboarding steps as dismissable bubbles in a RecyclerView, each row bound from the shared
 * nextSteps list. Tapping a row reports its step. Tapping the row's dismiss control removes the
 * step from that list and notifies the removal and its neighbours. After a delay it reports the
 * removed step, with whether the list is now empty, then rebinds every row.
 */
package ai.homebase.auxiliary.notification.adapter

import ai.homebase.auxiliary.databinding.ItemNotificationBubbleBinding
import ai.homebase.auxiliary.domain.model.OnboardingStep
import ai.homebase.essential.delayAction

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

/**
 * nextSteps is held by reference, so removals here also change the list the caller passed in.
 */
class NotificationOnboardingStepAdapter(
    var nextSteps: ArrayList<OnboardingStep>,
    val onItemSelected: (item: OnboardingStep) -> Unit,
    val onBubbleRemoved: (item: OnboardingStep, allDone: Boolean) -> Unit
) : RecyclerView.Adapter<NotificationOnboardingStepAdapter.NextStepVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextStepVH {
        val binding =
            ItemNotificationBubbleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NextStepVH(binding)
    }

    override fun getItemCount(): Int {
        return nextSteps.size
    }

    override fun onBindViewHolder(holder: NextStepVH, position: Int) {
        holder.onBind(position)
    }

    inner class NextStepVH(private val itemBinding: ItemNotificationBubbleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(position: Int) {
            val data = nextSteps[position]

            itemBinding.tvTitle.text = "${data.text} ›"
            itemBinding.tvSubtitle.text = data.subtext
            Glide.with(itemBinding.root.context).load(data.image).into(itemBinding.ivIcon)

            // The row's index is read when the dismiss control is tapped, so it matches the
            // current list.
            itemBinding.flDismissWrapper.setOnClickListener {
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    removeItem(currentPosition)
                }
            }

            itemBinding.root.setOnClickListener {
                // data is captured at bind time, so the step reported is the one last bound to
                // this row.
                onItemSelected(data)
            }
        }

        private fun removeItem(position: Int) {
            val removedItem = nextSteps[position]
            nextSteps.removeAt(position)
            notifyItemRemoved(position)

            // Rebinds the row before the gap and the row that moved into it. Removing index 2 of 4
            // refreshes index 1 and the former index 3, which is now index 2.
            if (position > 0) {
                notifyItemChanged(position - 1)
            }

            if (position < nextSteps.size) {
                notifyItemChanged(position)
            }

            // Reports the removal once the remove animation has had time to run
            delayAction(500) {
                // isEmpty is read when the delayed block runs, so removals made during the delay
                // are counted. The full rebind comes after the callback.
                onBubbleRemoved(removedItem, nextSteps.isEmpty())
                notifyDataSetChanged()
            }
        }
    }
}
