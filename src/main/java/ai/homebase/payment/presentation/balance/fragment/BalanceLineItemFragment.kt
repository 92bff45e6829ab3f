/*
 * Shows the details of one balance line item passed in as a Parcelable argument. In onCreateView,
 * the base view is created first. Then the lazily built presenter gets the line item and the
 * current tenant through init. The presenter fills the screen by calling back the
 * IBalanceLineItemFrag setters below. Those setters write into the binding views, so they are only
 * usable once the view exists. The toolbar title is re-applied from the line item on each resume.
 */
package ai.homebase.payment.presentation.balance.fragment

import ai.homebase.auxiliary.getAppManager
import ai.homebase.auxiliary.services.ApplicationManager
import ai.homebase.auxiliary.services.UserRoleService
import ai.homebase.auxiliary.ui.base.BaseFragment
import ai.homebase.auxiliary.ui.base.BaseVM
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.auxiliary.ui.mappers.TitleMap
import ai.homebase.auxiliary.util.MoneyFormatUtil
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentBalanceLineItemBinding
import ai.homebase.payment.di.getPaymentComponent
import ai.homebase.payment.domain.model.BalanceLineItem
import ai.homebase.payment.presentation.balance.IBalanceLineItemFrag
import ai.homebase.payment.presentation.balance.presenter.BalanceLineItemFragPres

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.Locale

import javax.inject.Inject

class BalanceLineItemFragment : BaseFragment<BaseVM, FragmentBalanceLineItemBinding>(),
    IBalanceLineItemFrag {

    @Inject lateinit var appManager: ApplicationManager

    /**
     * This is filled by setupDagger and read in onCreateView, where requireTenant supplies the
     * tenant passed to the presenter.
     */
    @Inject lateinit var userRoleService: UserRoleService

    /**
     * The presenter is built on first access, which is in onCreateView. It is bound to this view
     * and to the actor id of the signed-in user, and requireUser must succeed at that point.
     */
    private val mPresenter by lazy {
        BalanceLineItemFragPres(
            this,
            getAppManager().requireUser().actorId
        )
    }

    /**
     * requireNotNull throws if the fragment was created without arguments, so use newInstance. The
     * cast fails if the key holds no BalanceLineItem.
     */
    private val lineItem by lazy { requireNotNull(arguments).get(LINE_ITEM_KEY) as BalanceLineItem }

    override fun setupDagger() {
        getPaymentComponent().inject(this)
    }

    override fun getContentView(): Int = R.layout.fragment_balance_line_item

    override fun getTAG(): String = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val tenant = userRoleService.requireTenant()
        // init runs after super.onCreateView because the presenter's callbacks set text on views
        // that must already be inflated.
        mPresenter.init(lineItem, tenant)

        return view
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the item's title is shown again when the user returns from
        // another screen that changed the toolbar.
        updateParentSettings(lineItem.title)
    }

    override fun setCurrentView(view: Int) {
        // The presenter picks which child of the ViewSwitcher is shown by its index.
        self.viewSwitcher.displayedChild = view
    }

    override fun updateParentSettings(title: String) {
        (activity as? TitleMap)?.setViewTitle(title, null)
    }

    // ----- Setup UI ------------------------------------------------------------------------------------------------

    override fun setupUI() {
    }

    // ----- Show ---------------------------------------------------------------------------------------------------

    override fun showAskAQuestionError() {
        (activity as? SnackBarMap)?.displayTopBanner(getString(R.string.message_ask_question_failed), true)
    }

    // ----- Setters -------------------------------------------------------------------------------------------------

    override fun setTenantName(name: String) {
        self.textViewResidentName.text = name
    }

    override fun setFeeDescription(desc: String) {
        self.textViewSourceDescription.text = desc
    }

    override fun setPaymentFee(amount: Int) {
        // Amounts arrive as Int and are formatted only by MoneyFormatUtil, so every money field on
        // this screen uses the same format.
        self.textViewPaymentFee.text = MoneyFormatUtil.format(amount)
    }

    override fun setPaymentAmount(amount: Int) {
        self.textViewPaymentAmount.text = MoneyFormatUtil.format(amount)
    }

    override fun setTotalPayment(amount: Int) {
        self.textViewPaymentTotal.text = MoneyFormatUtil.format(amount)
    }

    override fun setPaymentAppliedOnDate(date: String) {
        // The result is the received label, the long dash string and the date, joined by single
        // spaces.
        self.textViewPaymentDate.text = String.format(
            Locale.getDefault(),
            "%s %s %s",
            getString(R.string.text_received),
            getString(R.string.long_dash),
            date
        )
    }

    override fun setPaymentAddedDate(date: String, visible: Boolean) {
        // When not visible, the view is set to GONE so it takes no layout space. Its old text is
        // left as it was.
        if (visible) {
            self.textViewPaymentAddedDate.text = String.format(
                Locale.getDefault(),
                "%s %s %s",
                getString(R.string.text_added),
                getString(R.string.long_dash),
                date
            )
            self.textViewPaymentAddedDate.visibility = View.VISIBLE
        } else {
            self.textViewPaymentAddedDate.visibility = View.GONE
        }
    }

    override fun setupTenantProfile(url: String, initials: String) {
        self.avatar.setup(initials, url, ai.homebase.essential.R.dimen.text_size_28sp)
    }

    override fun setLineItemAmount(prepend: String, amount: Int) {
        // Any non-empty prefix turns the amount green; an empty one uses the normal text colour.
        // For example, "+" with 1500 shows "+" directly before the formatted 1500.
        if (prepend.isNotEmpty()) {
            self.textViewLineItemAmount.setTextColor(resources.getColor(R.color.homebase_green))
        } else {
            self.textViewLineItemAmount.setTextColor(resources.getColor(R.color.homebase_text))
        }

        self.textViewLineItemAmount.text = String.format(
            Locale.getDefault(),
            "%s%s",
            prepend,
            MoneyFormatUtil.format(amount)
        )
    }

    override fun setLineItemType(type: String) {
        self.textViewLineItemType.text = type
    }

    override fun setLineItemDesc(desc: String) {
        self.textViewLineItemDescription.text = desc
    }

    /**
     * This overload writes the type and the description into the same description view, joined by
     * a long dash, instead of the type view.
     */
    override fun setLineItemDesc(
        type: String,
        desc: String
    ) {
        self.textViewLineItemDescription.text = String.format(
            Locale.getDefault(),
            "%s %s %s",
            type,
            getString(R.string.long_dash),
            desc
        )
    }

    override fun getViewModelClass(): Class<BaseVM> = BaseVM::class.java

    companion object {
        val TAG: String = BalanceLineItemFragment::class.java.simpleName

        val LINE_ITEM_KEY = "$TAG:ITEM"

        fun newInstance(item: BalanceLineItem): BalanceLineItemFragment {
            val fragment = BalanceLineItemFragment()

            val bundle = Bundle()
            // Stored as a Parcelable under LINE_ITEM_KEY, which is where the lazy lineItem
            // property reads it back.
            bundle.putParcelable(LINE_ITEM_KEY, item)
            fragment.arguments = bundle
            return fragment
        }
    }
}
