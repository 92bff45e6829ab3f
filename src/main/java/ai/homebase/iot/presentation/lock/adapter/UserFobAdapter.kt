/*
 * Lists key fobs in a RecyclerView, showing one row per fob with its holder's name, actor type and
 * number. The list is sorted once when the adapter is built. A list assigned to data later is
 * shown in the order given.
 */
package ai.homebase.iot.presentation.lock.adapter

import ai.homebase.auxiliary.model.KeyFob
import ai.homebase.iot.databinding.ItemUserFobBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UserFobAdapter(data: List<KeyFob>) : RecyclerView.Adapter<UserFobAdapter.UserFobViewHolder>() {
  /**
   * Sorts by actorType first, then by fullName. For example, two fobs with the same actor type
   * appear alphabetically by name.
   */
  var data: List<KeyFob> = data.sortedWith(compareBy<KeyFob> { it.actorType }.thenBy{ it.fullName })
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserFobViewHolder {
    val itemBinding = ItemUserFobBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return UserFobViewHolder(itemBinding)
  }

  override fun getItemCount(): Int {
    return data.count()
  }

  override fun onBindViewHolder(holder: UserFobViewHolder, position: Int) {
    holder.onBind(position)
  }

  inner class UserFobViewHolder(private val itemBinding: ItemUserFobBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    fun onBind(position: Int) {
      // A position outside the list leaves the row unchanged.
      val current = data.getOrNull(position) ?: return
      itemBinding.tvUserName.text = current.fullName
      itemBinding.tvUserType.text = current.actorType.name
      itemBinding.tvFobNumber.text = current.getCustomFob()
    }
  }
}
