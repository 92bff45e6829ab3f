/*
 * Feeds ViewPager2 with the shortcut setup steps that fit the device. A thermostat gets steps 1
 * and 2, and an LG air conditioner gets steps 1 to 3. The page count follows the list size.
 */
package ai.homebase.iot.presentation.climate

import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.essential.util.Logger
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.LgAirConditioner
import ai.homebase.iot.domain.model.Thermostat
import ai.homebase.iot.presentation.climate.fragment.ShortcutSetupStep1
import ai.homebase.iot.presentation.climate.fragment.ShortcutSetupStep2
import ai.homebase.iot.presentation.climate.fragment.ShortcutSetupStep3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClimateShortcutSetupAdapter(fragment: Fragment, device: Device) : FragmentStateAdapter(fragment) {

    /**
     * Built once in the constructor, so this adapter hands out the same fragment instances on
     * every request.
     */
    private val fragments: ArrayList<BaseFragment<*, *>> = arrayListOf<BaseFragment<*, *>>().apply {
        // Any other device type leaves the list empty after logging, so itemCount is 0 and the
        // pager shows no pages.
        when (device) {
            is Thermostat -> {
                add(ShortcutSetupStep1.newInstance())
                add(ShortcutSetupStep2.newInstance())
            }
            is LgAirConditioner -> {
                add(ShortcutSetupStep1.newInstance())
                add(ShortcutSetupStep2.newInstance())
                add(ShortcutSetupStep3.newInstance())
            }
            else -> Logger.debug("Invalid device type")
        }
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        if (position < 0) {
            fragments[0]
        } else if (position > itemCount) {
            fragments[itemCount - 1]
        }
        // The result always comes from indexing the list directly with position; ViewPager2 asks
        // for positions 0 to itemCount - 1.
        return fragments[position]
    }
}
