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

/**
 * Pages come in slot order Lock, Climate, Light, Appliance, and only for device types that are
 * present.
 */
@SuppressLint("NotifyDataSetChanged")
class ControlPagerAdapter(fragment: Fragment, devices: List<Device>) :
    FragmentStateAdapter(fragment) {

    var devices: List<Device> = devices
    /**
     * One fragment per slot, created once and reused for every update.
     */
    private val registeredFragments: SparseArray<Fragment> = SparseArray()
    /**
     * The set keeps insertion order, so a page that turns active later is appended after the
     * existing pages. With only lights first and locks added later, the order is Light, Lock.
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

        // The climate page depends on DeviceType.Thermostat alone.
        if (deviceUtil.hasType(DeviceType.Thermostat)) {
            activeTypes[1] = registeredFragments[1]
        }

        if (deviceUtil.hasType(DeviceType.Light)) {
            activeTypes[2] = registeredFragments[2]
        }

        // Appliances are found by interface rather than by device type.
        if (deviceUtil.hasAppliance()) {
            activeTypes[3] = registeredFragments[3]
        }

        // Pages are only ever added to the already active ones, never removed.
        activeFragments = activeFragments + activeTypes.toList().sortedBy { it.first }
            .map { it.second }
            .toSet()

        notifyDataSetChanged()
    }

    override fun getItemCount() = activeFragments.size

    override fun createFragment(position: Int): Fragment {
        // The position indexes the insertion-ordered pages, and the same instance is returned each
        // time.
        return activeFragments.toList()[position]
    }
}
