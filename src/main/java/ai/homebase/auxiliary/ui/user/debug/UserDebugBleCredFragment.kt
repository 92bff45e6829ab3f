/*
 * Shows the cached Bluetooth credential for one user on a debug screen and lets the tester mark
 * its payload invalid or regenerate it. Both buttons show a loading state, run their work on the
 * IO scope, then call setInfo. setInfo reloads the credential data on the IO scope, then switches
 * to the UI scope to stop both spinners and fill the badge, payload and lock list. It is the only
 * place that stops loading, so each button path ends by calling it.
 */
package ai.homebase.auxiliary.ui.user.debug

import ai.homebase.telmetia.cache.uc.DeleteTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialDataUseCase
import ai.homebase.telmetia.cache.uc.GetTelmetiaCredentialUseCase
import ai.homebase.telmetia.cache.uc.InvalidatePayloadTelmetiaCredentialUseCase
import ai.homebase.auxiliary.R
import ai.homebase.auxiliary.UserPreferences
import ai.homebase.auxiliary.databinding.FragmentUserDebugBleCredBinding
import ai.homebase.auxiliary.domain.model.TelmetiaUser
import ai.homebase.auxiliary.extensions.android.getAuxComponent
import ai.homebase.auxiliary.services.BluetoothCredentialService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.essential.ioScope
import ai.homebase.essential.uiScope

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.launch

class UserDebugBleCredFragment : BaseFragment<BaseVM, FragmentUserDebugBleCredBinding>() {

    @Inject lateinit var bluetoothCredentialService: BluetoothCredentialService
    @Inject lateinit var invalidatePayloadTelmetiaCredential: InvalidatePayloadTelmetiaCredentialUseCase
    @Inject lateinit var deleteTelmetiaCredential: DeleteTelmetiaCredentialUseCase
    @Inject lateinit var getTelmetiaCredential: GetTelmetiaCredentialUseCase
    @Inject lateinit var getTelmetiaCredentialData: GetTelmetiaCredentialDataUseCase
    @Inject lateinit var userPreferences: UserPreferences

    companion object {
        val TAG: String = UserDebugBleCredFragment::class.java.simpleName

        /**
         * Stores the user as a Parcelable and the owner name as a String. The lazy properties
         * below read them back with hard casts, so a fragment built without these arguments throws
         * on first access.
         */
        fun newInstance(alUser: TelmetiaUser, ownerName: String): UserDebugBleCredFragment =
            UserDebugBleCredFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TELMETIA_USER_KEY, alUser)
                    putString(OWNER_NAME_KEY, ownerName)
                }
            }

        /**
         * TAG is declared earlier in the companion, so it is already set when these keys are built
         * from it.
         */
        private val TELMETIA_USER_KEY = "$TAG:TELMETIA_USER_KEY"
        private val OWNER_NAME_KEY = "$TAG:OWNER_NAME_KEY"
    }

    override fun setupDagger() {
        // Fills the lateinit @Inject fields, which throw if they are read before this runs.
        getAuxComponent().inject(this)
    }

    /**
     * Lazy, so the arguments are only read on first use, not when the fragment is constructed.
     */
    private val telmetiaUser: TelmetiaUser by lazy {
        requireArguments().get(TELMETIA_USER_KEY) as TelmetiaUser
    }

    private val ownerName: String by lazy {
        requireArguments().get(OWNER_NAME_KEY) as String
    }

    override fun getContentView(): Int = R.layout.fragment_user_debug_ble_cred

    override fun getTAG(): String = TAG
    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun setupUI() {
        self.run {
            buttonMarkInvalid.setClickListener {
                self.buttonMarkInvalid.startLoading()
                ioScope.launch {
                    // The payload is invalidated first, so the reload in setInfo shows its new
                    // state.
                    invalidatePayloadTelmetiaCredential(telmetiaUser.id)
                    setInfo()
                }
            }

            buttonRefresh.setClickListener {
                self.buttonRefresh.startLoading()
                refreshCachedCredential(telmetiaUser)
            }
        }
        setInfo()
    }

    private fun refreshCachedCredential(alUser: TelmetiaUser) {
        ioScope.launch {
            // Wraps the single user in a one-element list for the service, and refreshes the
            // display from the completion callback.
            listOfNotNull(alUser).let { users ->
                bluetoothCredentialService.generateTelmetiaMobileCredentials(users) {
                    setInfo()
                }
            }
        }
    }

    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
        (activity as? ToolbarMap)?.setViewTitle(ownerName, "Bluetooth Credential")
    }

    private fun setInfo() {
        // Returns without touching any views when the fragment has no context.
        context ?: return
        ioScope.launch {
            val cred = getTelmetiaCredentialData(telmetiaUser.id)
            // Data is fetched off the main thread, but views are changed only on the UI scope.
            uiScope.launch {
                self.run {
                    buttonRefresh.stopLoading()
                    buttonMarkInvalid.stopLoading()
                    lineBadgeNumber.setSecondaryText(
                        cred?.credential?.badgeNumber?.toString() ?: "Credential info not available"
                    )
                    linePayload.setSecondaryText(cred?.credential?.payload?.let {
                        // Gson encodes the payload as a JSON string, so it shows quoted and
                        // escaped.
                        Gson().toJson(it, String::class.java)
                    } ?: "Payload not cached..")

                    // A new layout manager is set on each call.
                    rlLockList.layoutManager = LinearLayoutManager(context)
                    val lockIds = cred?.lockIds?.map {
                                it.lockId.toString()
                            } ?: listOf("Credential info not available")
                    // A null credential shows one "not available" row, and an empty lock list
                    // shows the not-synced row. For example, lock IDs 12 and 40 give two rows,
                    // "12" and "40".
                    rlLockList.adapter = UserDebugBleCredAdapter(lockIds.ifEmpty {
                        listOf("This credential has not been sync'd to any locks")
                    })
                }
            }
        }
    }

}
