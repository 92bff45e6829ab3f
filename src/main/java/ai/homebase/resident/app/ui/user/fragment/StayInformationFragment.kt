/*
 * Shows a tenant's stay details: lease start and end times, the building address, the rent due and
 * late-fee days, and the roommate list. setupUI starts one coroutine on the view lifecycle. It
 * reads the tenant from UserRoleService and fills the lease and address views. It then starts a
 * child coroutine that collects the balance state and registers an observer on the lease data, and
 * only after that triggers the balance and lease fetches. If the tenant has no unit, or the unit
 * has no lease, nothing is filled or fetched.
 */
package ai.homebase.resident.app.ui.user.fragment

import ai.homebase.auxiliary.domain.enums.LeaseType
import ai.homebase.auxiliary.extensions.formatTo
import ai.homebase.auxiliary.extensions.moneyFormat
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.extensions.android.obs
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.Result
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.map.FragmentNavMap
import ai.homebase.auxiliary.ui.mappers.ToolbarMap
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.payment.presentation.balance.fragment.PaymentLedgerFragment
import ai.homebase.payment.presentation.balance.vm.PaymentBalanceViewModel
import ai.homebase.resident.app.R
import ai.homebase.resident.app.ResidentManager
import ai.homebase.resident.app.databinding.FragmentStayInformationBinding
import ai.homebase.resident.app.di.FragmentComponent
import ai.homebase.resident.app.di.residentComponent
import ai.homebase.resident.app.ui.user.adapter.LeaseRoommateAdapter
import ai.homebase.resident.app.ui.user.vm.StayInformationViewModel
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible
import ai.homebase.view.services.ConstraintAnimationUtil

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.launch

class StayInformationFragment : BaseFragment<BaseVM, FragmentStayInformationBinding>() {

    /**
     * Both view models are built lazily from the injected vmFactory and scoped to this fragment,
     * so they must not be read before setupDagger has run the injection.
     */
    private val stayInformationViewModel: StayInformationViewModel by lazy {
        ViewModelProvider(this, vmFactory)[StayInformationViewModel::class.java]
    }
    private val paymentBalanceViewModel: PaymentBalanceViewModel by lazy {
        ViewModelProvider(this, vmFactory)[PaymentBalanceViewModel::class.java]
    }
    /**
     * Holds one entry per day of the month, read by zero-based index. The first read throws if the
     * fragment has no context at that moment.
     */
    private val dayValues: Array<String> by lazy {
        context?.resources?.getStringArray(R.array.days_of_month)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    @Inject
    lateinit var appManager: ApplicationManager

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRoleService: UserRoleService

    @Inject
    lateinit var residentManager: ResidentManager

    lateinit var fragmentComponent: FragmentComponent

    override fun setupDagger() {
        residentComponent.inject(this)
    }

    override fun getContentView(): Int = R.layout.fragment_stay_information

    /**
     * The base class gets a plain BaseVM; this screen's data comes from the two lazily created
     * view models above.
     */
    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    override fun getTAG(): String = Companion.TAG

    override fun setupUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            val tenant = userRoleService.requireTenant()
            // These returns leave the whole coroutine, so with no unit or no lease the screen
            // keeps its layout defaults, and the collector, the observer and both fetches are
            // skipped.
            val unit = tenant.unit ?: return@launch
            val lease = unit.lease ?: return@launch
            self.tvStartDate.text = lease.startDate.toDate().formatTo(DateFormats.AbrvMonthDayYear.value)
            self.tvStartTime.text = lease.startDate.toDate().formatTo(DateFormats.HourMinuteToD.value)
            // Only standard leases show an end date and time. For any other lease type the end
            // block is hidden and the start fields are centred so they stand alone.
            if (lease.leaseType == LeaseType.Standard) {
                self.tvEndDate.text =
                    lease.endDate.toDate().formatTo(DateFormats.AbrvMonthDayYear.value)
                self.tvEndTime.text =
                    lease.endDate.toDate().formatTo(DateFormats.HourMinuteToD.value)
                self.clAccessEnd.visible()
            } else {
                self.tvStartDate.gravity = Gravity.CENTER
                self.tvStartTime.gravity = Gravity.CENTER
                self.labelAccessStart.gravity = Gravity.CENTER
                self.clAccessEnd.gone()
            }
            // The unit number appears in both address lines. With no building, both lines are
            // hidden rather than left with old text.
            tenant.building?.let {
                self.tvAddress1.visible()
                self.tvAddress2.visible()
                self.tvAddress1.text = String.format(
                        getString(R.string.formatted_str_comma_str),
                        it.buildingName,
                        unit.unitNumber)

                self.tvAddress2.text = String.format(
                    getString(R.string.formatted_address_unit_city_state_zip),
                    it.address1, unit.unitNumber, it.cityName, it.state, it.zip)

            } ?: kotlin.run {
                self.tvAddress1.gone()
                self.tvAddress2.gone()
            }


            // Runs as a child of the lifecycle coroutine, so collection stops when the view is
            // destroyed. Emissions without a balance are skipped.
            launch {
                paymentBalanceViewModel.balanceState.collect {
                    val balance = it.balance ?: return@collect
                    // Day of month as a zero-based index into dayValues
                    val dueDateDay = balance.balanceHeader.dueDate.toDate(DateFormats.YearMonthDay.value, TimeZone.getDefault())
                        .formatTo(DateFormats.Day.value).toInt() - 1
                    // The late date is turned into an index the same way as the due date. A late
                    // date on day 5 formats to "5", becomes index 4 and picks the fifth entry of
                    // dayValues.
                    val lateDateDay = balance.balanceHeader.lateDate.toDate(DateFormats.YearMonthDay.value, TimeZone.getDefault())
                        .formatTo(DateFormats.Day.value)
                        .toInt() - 1
                    self.lineDueDate.setSecondaryText(
                        String.format(
                            getString(R.string.formatted_str_of_the_month),
                            dayValues[dueDateDay]
                        )
                    )
                    self.lineLateFee.setSecondaryText(
                        String.format(
                            getString(R.string.formatted_str_daily_fee_starting_str_of_the_month),
                            balance.lateFeeSettings.feeAmount.moneyFormat(),
                            dayValues[lateDateDay]
                        )
                    )
                    // The listener is set again on every balance emission. It opens the ledger
                    // only when the activity implements FragmentNavMap, and does nothing
                    // otherwise.
                    self.lineTransactionHistory.setOnClickListener {
                        val ledgerFragment = PaymentLedgerFragment.newInstance(false, TAG)
                        (activity as? FragmentNavMap)?.addFragment(
                            ledgerFragment,
                            this@StayInformationFragment,
                            ledgerFragment.getTAG()
                        )
                    }
                    // The payments section is revealed with a constraint animation, and only once
                    // a balance has arrived.
                    ConstraintAnimationUtil(self.clParent)
                        .setVisibility(self.clPayments.id, View.VISIBLE)
                        .apply()
                }
            }

            // Only a Success result fills the roommate list. Other results leave clPeople as it
            // was. A null roommate list becomes an empty adapter.
            stayInformationViewModel.leaseData.obs(this@StayInformationFragment, Observer {
                if (it is Result.Success) {
                    val value = it.value
                    self.rvPeople.layoutManager = LinearLayoutManager(context)
                    self.rvPeople.adapter =
                        LeaseRoommateAdapter(value.roommates ?: emptyList())
                    self.clPeople.visible()
                }
            })

            // The balance is fetched with the lease's balanceId, and the lease with the current
            // user from appManager.
            paymentBalanceViewModel.fetchBalance(tenant, lease.balanceId)
            stayInformationViewModel.getLease(appManager.requireUser())
        }
    }

    /**
     * Sets the toolbar title and back icon, but only when the hosting activity implements
     * ToolbarMap.
     */
    override fun updateParentSettings() {
        (activity as? ToolbarMap)?.setViewTitle(getString(R.string.stay_information))
        (activity as? ToolbarMap)?.setNavigationIcon(ai.homebase.essential.R.drawable.ic_nav_back)
    }

    companion object {

        val TAG = StayInformationFragment::class.java.simpleName

        fun newInstance(): StayInformationFragment {
            return StayInformationFragment().apply {
                // The fragment is given an empty argument bundle; no values are passed in.
                arguments = Bundle()
            }
        }
    }
}
