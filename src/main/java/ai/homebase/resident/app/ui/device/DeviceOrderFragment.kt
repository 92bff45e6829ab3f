/*
 * Builds a drag-to-reorder list for one device type and saves the result to user preferences.
 * newInstance puts the type in the arguments, setupDagger fills the injected fields, and
 * setupViewModel takes the activity-scoped view model. setupUI seeds the adapter from the devices,
 * the hidden ids and any saved order. Saving writes the order, calls onDeviceOrderUpdated on the
 * shared view model and leaves the screen.
 */
package ai.homebase.resident.app.ui.device

import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.model.DeviceType
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.iot.presentation.DeviceControlViewModel
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.FragmentDeviceOrderBinding
import ai.homebase.resident.app.di.residentComponent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * Lets the user drag the locks or lights of the activity's DeviceControlViewModel into a new order.
 * Saving stores it as the lock or light order (the file and keys ResidentPreferences reads) and
 * sends the order-updated event, so the open list re-sorts itself.
 */
class DeviceOrderFragment : BaseFragment<DeviceControlViewModel, FragmentDeviceOrderBinding>() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userPreferences: UserPreferences

    private val deviceType: DeviceType by lazy {
        // Needs the arguments set by newInstance; without them requireArguments throws.
        requireArguments().getSerializable(DEVICE_TYPE_KEY) as DeviceType
    }

    companion object {
        val TAG: String = DeviceOrderFragment::class.java.simpleName
        /**
         * The key is prefixed with the class name, giving "DeviceOrderFragment:DEVICE_TYPE".
         */
        private val DEVICE_TYPE_KEY = "$TAG:DEVICE_TYPE"

        fun newInstance(deviceType: DeviceType): DeviceOrderFragment {
            return DeviceOrderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DEVICE_TYPE_KEY, deviceType)
                }
            }
        }
    }

    override fun getTAG(): String = TAG

    override fun getContentView(): Int = R.layout.fragment_device_order

    override fun getViewModelClass(): Class<DeviceControlViewModel> = DeviceControlViewModel::class.java

    override fun setupDagger() {
        residentComponent.inject(this)
    }

    override fun setupViewModel(): Boolean {
        // The device list and the order events live in the activity's shared view model.
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, vmFactory)[DeviceControlViewModel::class.java]
        return true
    }

    /**
     * Lock reads the lock order, and every other type falls back to the light order, the same rule
     * the save below uses.
     */
    private fun savedOrder() = if (deviceType == DeviceType.Lock) userPreferences.lockOrder else userPreferences.lightOrder

    override fun setupUI() {
        // deviceListOrder maps each device id to its saved priority and is null when there is no
        // saved order. hiddenLockIds is null when no hidden devices are stored.
        val adapter = DeviceOrderAdapter(
            devices = viewModel.getDevices(deviceType),
            hiddenLockIds = userPreferences.hiddenDevices?.deviceIds,
            deviceListOrder = savedOrder()?.order?.associate { it.deviceId to it.priority }
        )
        self.rvDevices.layoutManager = LinearLayoutManager(context)
        self.rvDevices.adapter = adapter
        // Only up and down drags are enabled and no swipe directions, so onSwiped never fires.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Moves the item in the adapter as the drag passes each row; returning true
                // confirms the move.
                adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(self.rvDevices)

        self.buttonSave.setButtonText(getString(R.string.device_order_save))
        self.buttonSave.setClickListener {
            val order = adapter.getDeviceOrder()
            if (deviceType == DeviceType.Lock) userPreferences.lockOrder = order else userPreferences.lightOrder = order
            // Sent after the preference write, so anything handling it can already read the new
            // order.
            viewModel.onDeviceOrderUpdated(deviceType)
            activity?.onBackPressed()
        }
    }
}
