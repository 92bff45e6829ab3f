/*
 * Supplies the home pager's fragments by position: Controls, Notification and More with devices,
 * or Notification and More without. It also lets the host refresh one page by position.
 */
package ai.homebase.resident.app.ui.home

import ai.homebase.auxiliary.ui.base.BaseViewPagerFragment
import ai.homebase.resident.app.ui.home.iot.ControlsFragment
import ai.homebase.resident.app.ui.home.more.MoreFragment
import ai.homebase.resident.app.ui.home.notification.NotificationFragment

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainFragmentViewPagerAdapter(
    private val fm: Fragment,
    private val hasDevices: Boolean
) : FragmentStateAdapter(fm) {

    /**
     * Must match the positions createFragment handles; any position past the last named one gets
     * More.
     */
    private val mTabCount: Int = if (hasDevices) 3 else 2

    private val registeredFragments = SparseArray<BaseViewPagerFragment<*, *>>()

    override fun createFragment(position: Int): Fragment {
        // Instances are cached by position, so updateItem can reach them; a repeated request
        // replaces the cached instance with a new fragment.
        val fragment: BaseViewPagerFragment<*, *> = if (hasDevices)
            when (position) {
                0 -> ControlsFragment.newInstance(0)
                1 -> NotificationFragment.newInstance()
                else -> MoreFragment.newInstance()
            }
        else
            when (position) {
                0 -> NotificationFragment.newInstance()
                else -> MoreFragment.newInstance()
            }
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun getItemCount(): Int = mTabCount

    fun updateItem(position: Int) {
        try {
            // Falls back to the fragment manager tag FragmentStateAdapter uses, 'f' plus the item
            // id. That id is the position here, since getItemId is not overridden. If neither
            // lookup finds the fragment, the update is skipped.
            val fragment = registeredFragments[position, null]
                ?: fm.childFragmentManager.findFragmentByTag("f${getItemId(position)}") as? BaseViewPagerFragment<*, *>
                ?: return
            fragment.apply {
                update()
                refreshUI()
                updateParentSettings()
            }
        } catch (e: IllegalStateException) { }
    }
}
