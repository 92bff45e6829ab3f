/*
 * Shows one pager page per device category present. Four fragments registered at fixed slots 0 to
 * 3 (locks, climate, lights, appliances) act as slot keys, and updateDevices keeps those whose
 * category occurs in the device list, ordered by slot. Page ids are the slot numbers, so a
 * category keeps its id across updates, and containsItem lets the pager drop pages whose slot is
 * no longer active. createFragment reads the registered fragment at a position only for its type
 * and returns a fresh instance.
 */
package ai.homebase.resident.app.ui.home.iot.adapter

import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.iot.domain.model.Device
import ai.homebase.resident.app.ui.home.iot.fragment.ApplianceListFragment
import ai.homebase.resident.app.ui.home.iot.fragment.ClimateListFragment
import ai.homebase.resident.app.ui.home.iot.fragment.LightListFragment
import ai.homebase.resident.app.ui.home.iot.fragment.LockListFragment

import android.annotation.SuppressLint
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

@SuppressLint("NotifyDataSetChanged")
class ControlPagerAdapter(fragment: Fragment, devices: List<Device>) :
    FragmentStateAdapter(fragment) {

    var devices: List<Device> = devices
    /**
     * Holds the four slot instances for the adapter's lifetime; they are compared against and
     * never displayed.
     */
    private val registeredFragments: SparseArray<Fragment> = SparseArray()
    /**
     * The set is rebuilt in slot order on every update, so only pages for present types remain.
     */
    private var activeFragments = setOf<Fragment>()

    init {
        registeredFragments.clear()
        registeredFragments.put(0, LockListFragment.newInstance())
        registeredFragments.put(1, ClimateListFragment.newInstance())
        registeredFragments.put(2, LightListFragment.newInstance())
        registeredFragments.put(3, ApplianceListFragment.newInstance())
        updateDevices(this.devices)
    }

    fun updateData(devices: List<Device>) {
        updateDevices(devices)
        notifyDataSetChanged()
    }

    private fun updateDevices(newDevices: List<Device>) {
        devices = newDevices

        val deviceUtil = DeviceUtil(devices)
        val activeTypes = mutableMapOf<Int, Fragment>()

        if (deviceUtil.hasType(DeviceType.Lock)) {
            activeTypes[0] = registeredFragments[0]
        }

        // The climate slot is keyed on the Thermostat device type.
        if (deviceUtil.hasType(DeviceType.Thermostat)) {
            activeTypes[1] = registeredFragments[1]
        }

        if (deviceUtil.hasType(DeviceType.Light)) {
            activeTypes[2] = registeredFragments[2]
        }

        if (deviceUtil.hasAppliance()) {
            activeTypes[3] = registeredFragments[3]
        }

        // Pages are replaced by the currently active ones, so absent types are removed.
        activeFragments = activeTypes.toList().sortedBy { it.first }
            .map { it.second }
            .toSet()

        notifyDataSetChanged()
    }

    override fun getItemCount() = activeFragments.size

    /**
     * Example: with only locks and lights present, the active pages are [lock, light], so
     * positions 0 and 1 get ids 0 and 2.
     */
    override fun getItemId(position: Int): Long =
        slotOf(activeFragments.toList()[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        activeFragments.any { slotOf(it).toLong() == itemId }

    /**
     * Finds the registered instance and returns its slot key.
     */
    private fun slotOf(fragment: Fragment): Int =
        registeredFragments.keyAt(registeredFragments.indexOfValue(fragment))

    override fun createFragment(position: Int): Fragment {
        // The position indexes the slot-ordered pages, and a new instance of that page's type is
        // returned each time.
        return when (activeFragments.toList()[position]) {
            is LockListFragment -> LockListFragment.newInstance()
            is ClimateListFragment -> ClimateListFragment.newInstance()
            is LightListFragment -> LightListFragment.newInstance()
            else -> ApplianceListFragment.newInstance()
        }
    }
}
