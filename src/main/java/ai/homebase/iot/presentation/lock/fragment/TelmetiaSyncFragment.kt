package ai.homebase.iot.presentation.lock.fragment

import ai.homebase.auxiliary.interfaces.IPermissionControl
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.map.BottomMenuMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.iot.R
import ai.homebase.iot.databinding.FragmentTelmetiaSyncBinding
import ai.homebase.iot.domain.model.Device
import ai.homebase.iot.domain.model.Lock
import ai.homebase.iot.domain.model.enums.DeviceModel
import ai.homebase.iot.presentation.ext.getIotComponent
import ai.homebase.iot.presentation.lock.adapter.UserFobAdapter
import ai.homebase.iot.presentation.lock.fragment.splitscreen.SchlageDatabaseFragment
import ai.homebase.iot.presentation.lock.vm.TelmetiaSyncViewModel
import ai.homebase.iot.presentation.nav.DeviceNav
import ai.homebase.view.ext.gone

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Screen for one lock: shows its last sync date and key fob list from TelmetiaSyncViewModel, and
 * opens database, maintenance or firmware flows from its buttons; the host activity must implement
 * IPermissionControl, BottomMenuMap, DeviceNav, ToolbarMap and TitleMap, or the casts below throw.
 */
class TelmetiaSyncFragment : BaseFragment<BaseVM, FragmentTelmetiaSyncBinding>() {
    @Inject
    lateinit var appManager: ApplicationManager
    /**
     * Used only on the first access to telmetiaSyncViewModel, so injection in setupDagger must
     * come first.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val compositeDisposable = CompositeDisposable()

    /**
     * Lazy, so init(lock, user) runs once, on first use, which in setupUI is the update(lock) call
     * made from updateParentSettings; requireUser and the arguments must be ready by then.
     */
    private val telmetiaSyncViewModel: TelmetiaSyncViewModel by lazy {
        val user = appManager.requireUser()
        val vm = ViewModelProvider(this, vmFactory).get(TelmetiaSyncViewModel::class.java)
        vm.init(lock, user)
        vm
    }

    private val lock by lazy {
        // Throws if the fragment was built without newInstance, because the arguments or the
        // DEVICE_KEY entry would be missing.
        requireArguments().getParcelable<Lock>(DEVICE_KEY)!!
    }

    companion object {
        /**
         * Stores the device under DEVICE_KEY, where the lazy lock property reads it back as a
         * Lock.
         */
        fun newInstance(device: Device): TelmetiaSyncFragment {
            return TelmetiaSyncFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(DEVICE_KEY, device)
                arguments = bundle
            }
        }

        val TAG = TelmetiaSyncFragment::class.java.simpleName
        /**
         * Gives "TelmetiaSyncFragment:DEVICE", so the key is tied to the class name.
         */
        val DEVICE_KEY = TelmetiaSyncFragment::class.java.simpleName + ":DEVICE"

    }

    override fun setupDagger() {
        getIotComponent(this)
            .inject(this)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_telmetia_sync
    }

    override fun getViewModelClass(): Class<BaseVM> {
        return BaseVM::class.java
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        // Runs before the observers are registered, so the view model is created and asked to
        // update before any state is observed.
        updateParentSettings()
        self.emptyState.showLoader()

        // When Bluetooth permission is missing, the click does nothing; the database screen opens
        // with false here and true for the maintenance button.
        self.buttonUpdate.setClickListener {
            activity?.let { context ->
                if ((context as IPermissionControl).hasBluetoothPermissions()) {
                    val fragment = SchlageDatabaseFragment.newInstance(lock, false)
                    (context as BottomMenuMap).startMenuFragment(fragment, SchlageDatabaseFragment.TAG)
                }
            }
        }

        self.buttonMaintenance.setClickListener {
            activity?.let { context ->
                if ((context as IPermissionControl).hasBluetoothPermissions()) {
                    val fragment = SchlageDatabaseFragment.newInstance(lock, true)
                    (context as BottomMenuMap).startMenuFragment(fragment, SchlageDatabaseFragment.TAG)
                }
            }
        }

        self.buttonFirmware.setClickListener {
            activity?.let { context ->
                if ((context as IPermissionControl).hasBluetoothPermissions()) {
                    (context as DeviceNav).startFirmwareFlow(lock)
                }
            }
        }

        self.emptyState.setButtonClickListener {
            telmetiaSyncViewModel.update()
        }

        // A null sync date leaves the status line's secondary text as it was.
        telmetiaSyncViewModel.syncDate.observe(this, Observer {
            it?.let { self.hblStatus.setSecondaryText(it) }
        })

        telmetiaSyncViewModel.fobState.observe(this, Observer { state ->
            when(state) {
                is TelmetiaSyncViewModel.FobState.Loading -> {
                    // The list stays hidden until a non-empty Complete state arrives.
                    self.rvUserFobs.visibility = View.GONE
                    self.emptyState.showLoader()
                }
                is TelmetiaSyncViewModel.FobState.Complete -> {
                    // An empty result shows the empty state with no loader and returns early, so
                    // the list stays hidden and the fob count is not set.
                    if(state.fobs.isEmpty()){
                        self.emptyState.setImageIcon(ai.homebase.auxiliary.R.drawable.ic_key2)
                        self.emptyState.setPrimaryText(getString(R.string.no_keys_found))
                        self.emptyState.hideLoader(true)
                        return@Observer
                    }
                    // For example, three fobs give the formatted key-fob text with the number 3.
                    self.hblStatus.setPrimaryText(String.format(getString(R.string.formatted_int_key_fobs), state.fobs.size))
                    // The layout manager and adapter are rebuilt on every Complete state,
                    // replacing any earlier list.
                    self.rvUserFobs.layoutManager = LinearLayoutManager(context)
                    val adapter = UserFobAdapter(state.fobs)
                    self.rvUserFobs.adapter = adapter
                    self.rvUserFobs.visibility = View.VISIBLE

                    self.emptyState.hide()
                }
                is TelmetiaSyncViewModel.FobState.Error -> {
                    // The error view names the lock and hides the loader, so the empty state's
                    // button can call update() for another try.
                    self.emptyState.setImageIcon(ai.homebase.auxiliary.R.drawable.ic_key2)
                    self.emptyState.setPrimaryText(getString(R.string.something_went_wrong))
                    self.emptyState.setSecondaryText("Unable to retrieve key fobs associated with lock: ${lock.name}")
                    self.emptyState.hideLoader(true)
                }
            }
        })

        // Only the update and maintenance buttons depend on the model; the firmware button stays
        // visible for every model.
        when (DeviceModel.fromValue(lock.modelId)) {
            // When the model is of a reader, do not expose the following 2 buttons
            DeviceModel.BLE_Wallmount_Reader   ->  {
                self.buttonMaintenance.gone()
                self.buttonUpdate.gone()
            }
            // RCK hides the same two buttons as the wall-mount reader.
            DeviceModel.RCK   ->  {
                self.buttonMaintenance.gone()
                self.buttonUpdate.gone()
            }
            else -> { }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the disposable container each time the fragment pauses.
        compositeDisposable.clear()
    }

    override fun updateParentSettings() {
        // Returns without changes while the fragment has no activity.
        val outerContext = activity ?: return
        val activity = outerContext as ToolbarMap
        (activity as TitleMap).setViewTitle(lock.name)
        activity.setOptionsMenu(0)

        // Requests a fresh load for this lock; results reach the screen through the syncDate and
        // fobState observers.
        telmetiaSyncViewModel.update(lock)
    }
}
