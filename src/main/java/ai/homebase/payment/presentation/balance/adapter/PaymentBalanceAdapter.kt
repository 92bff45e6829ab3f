/*
 * Flattens balance data into one list of header rows and line-item rows for a RecyclerView, and
 * binds each row to a matching view holder. The Upcoming constructor builds one header followed by
 * its items. The Applied constructor builds one header per set, newest first, each followed by its
 * items. The view type comes from each row's isHeader flag. Both holders read rows by position
 * from the shared list and report taps through the listener. A running sum of all item amounts is
 * shown only in an upcoming header.
 */
package ai.homebase.payment.presentation.balance.adapter

import ai.homebase.auxiliary.extensions.android.getColor
import ai.homebase.auxiliary.extensions.toDate
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.auxiliary.util.DateFormats
import ai.homebase.auxiliary.util.MoneyFormatUtil
import ai.homebase.payment.R
import ai.homebase.payment.databinding.ItemLedgerBalanceLineHeaderBinding
import ai.homebase.payment.databinding.ItemLedgerBalanceLineItemBinding
import ai.homebase.payment.domain.model.Applied
import ai.homebase.payment.domain.model.BalanceLineItem
import ai.homebase.payment.domain.model.Upcoming
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.invisible
import ai.homebase.view.ext.visible

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class PaymentBalanceAdapter : RecyclerView.Adapter<PaymentBalanceAdapter.BaseBalanceViewHolder> {

    /**
     * Assigned at the end of each constructor. The null-history constructor returns before
     * assigning it, but then the list is empty, so no row exists to be clicked.
     */
    private lateinit var mListener: ItemSelectedListener
    private var mBalanceLineItemList: ArrayList<BalanceLineItemBase> = arrayListOf()
    /**
     * Sum of the amount of every line item added by either constructor. Only a header built with
     * isUpcoming true displays it.
     */
    private var mScheduledCharges = 0
    /**
     * Only the Upcoming constructor sets this to true. When true, every item's amount text is
     * forced to gray during binding.
     */
    private var isUpcoming = false

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_HEADER = 1
    }

    /**
     * Constructs a PaymentBalanceAdapter from an Upcoming. Once constructed
     * the adapter is created from all of the BalanceLineItems contained
     * within the Upcoming object
     * @param upcoming the upcoming balance
     * @param listener callback for when user selects an item
     */
    constructor(upcoming: Upcoming, listener: ItemSelectedListener){
        mBalanceLineItemList = arrayListOf()
        isUpcoming = true
        // headerDate is read with the FullUTCInput pattern and reduced to a month-and-year label
        // for the single header.
        val monthYear = DateFormatUtil.getMonthYear(upcoming.headerDate, DateFormatUtil.FullUTCInput)
        // The header is added first, so position 0 is always a header here. Its total and
        // mScheduledCharges add up the same items: amounts 1000 and 250 give 1250 for both.
        mBalanceLineItemList.add(HeaderValue(true, monthYear, upcoming.date, upcoming.balanceLineItems))
        for (lineItem in upcoming.balanceLineItems) {
            mScheduledCharges += lineItem.amount
            mBalanceLineItemList.add(ItemValue(lineItem))
        }
        mListener = listener
    }

    /**
     * Used to construct a new PaymentBalanceAdapter from a list of Applied. Once
     * constructed the adapter is created from all the BalanceLineItems
     * contained within the Applied objects, newest first.
     * @param _history the balance history; null leaves the adapter empty
     * @param listener callback for when user selects an item
     */
    constructor(_history: List<Applied>?, listener: ItemSelectedListener){
        // A null history returns at once, leaving the list empty and getItemCount at 0.
        _history ?: return
        // Each date is parsed with the YearMonthDay pattern and the sets are ordered by epoch
        // millis, largest first. A set with a later date therefore appears above an earlier one.
        val history = _history.sortedByDescending {
            it.date.toDate(DateFormats.YearMonthDay.value).time
        }
        mBalanceLineItemList = arrayListOf()
        for (set in history) {
            // History headers pass isUpcoming false, so their scheduled total stays invisible. The
            // header text is set.header as given.
            mBalanceLineItemList.add(HeaderValue(false, set.header, set.date, set.balanceLineItems))
            for (lineItem in set.balanceLineItems) {
                // The sum keeps growing across every set, even though no history header displays
                // it.
                mScheduledCharges += lineItem.amount
                mBalanceLineItemList.add(ItemValue(lineItem))
            }
        }
        mListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // Position picks the row and its flag picks the layout. onCreateViewHolder maps
        // VIEW_TYPE_ITEM to an item holder and any other value to a header holder.
        return if (mBalanceLineItemList[position].isHeader) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return mBalanceLineItemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBalanceViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            ItemViewHolder(
                ItemLedgerBalanceLineItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        } else {
            HeaderViewHolder(
                ItemLedgerBalanceLineHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: BaseBalanceViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Rows default to items; only the HeaderValue constructor sets the flag to true.
     */
    private abstract inner class BalanceLineItemBase {
        var isHeader = false
    }

    private inner class HeaderValue : BalanceLineItemBase {

        var dateHeader: String
        var date: String?
        var amount: Int
        var isUpcoming = false

        /**
         * Sums the amounts of the given items into amount, for example 300 plus 200 gives 500.
         */
        constructor(isUpcoming: Boolean, dateHeader: String, date: String?, balanceLineItems: List<BalanceLineItem>) {
            this.isHeader = true
            this.isUpcoming = isUpcoming
            this.dateHeader = dateHeader
            this.date = date
            var amountCents = 0
            for (set in balanceLineItems) {
                amountCents += set.amount
            }
            this.amount = amountCents
        }
    }

    private inner class ItemValue : BalanceLineItemBase {
        var lineItem: BalanceLineItem

        constructor(balanceLineItem: BalanceLineItem) {
            isHeader = false
            lineItem = balanceLineItem
        }
    }

    interface ItemSelectedListener {
        fun onItemSelected(lineItem: BalanceLineItem)
        fun onOverflowSelected(date: String)
    }

    inner class ItemViewHolder(private val binding: ItemLedgerBalanceLineItemBinding) : BaseBalanceViewHolder(binding.root) {

        init {
            binding.parent.setOnClickListener {
                // Uses the position at click time rather than the one captured at bind. The cast
                // holds because this listener only exists on item holders.
                val balanceLineItem = mBalanceLineItemList[layoutPosition] as ItemValue
                val lineItem = balanceLineItem.lineItem
                mListener.onItemSelected(lineItem)
            }
        }

        override fun onBind(position: Int) {
            val itemValue = mBalanceLineItemList[position] as ItemValue
            val item = itemValue.lineItem

            binding.lineItemDate.text = item.description
            binding.lineItemName.text = item.title
            // Payments and credits are shown in green with a leading minus, for example "-"
            // followed by MoneyFormatUtil's text for 500.
            if (item.isPayment() || item.isCredit()) {
                binding.lineItemValue.setTextColor(getColor(R.color.homebase_green))
                binding.lineItemValue.text = String.format(Locale.getDefault(), "%s%s", "-", MoneyFormatUtil.format(item.amount))
            } else {
                // Scheduled charges use the lighter text color, and other charges the normal one.
                val colorResource = if (item.isScheduled) R.color.homebase_text_light else R.color.homebase_text
                binding.lineItemValue.setTextColor(getColor(colorResource))
                binding.lineItemValue.text = MoneyFormatUtil.format(item.amount)
            }
            // This runs after the colors above, so in the upcoming list every amount is gray.
            // Payments keep their minus sign.
            if (isUpcoming) {
                binding.lineItemValue.setTextColor(getColor(R.color.homebase_text_gray))
            }
            // If the next row is a header, this is the last item of its group and shows the group
            // separator instead. The final row of the list has no next row, so it keeps the
            // ordinary separator.
            if (position < itemCount - 1 && mBalanceLineItemList[position + 1].isHeader) {
                binding.separator.gone()
                binding.groupSeparator.visible()
            } else {
                binding.separator.visible()
                binding.groupSeparator.gone()
            }
        }
    }

    inner class HeaderViewHolder(val binding: ItemLedgerBalanceLineHeaderBinding) :
        BaseBalanceViewHolder(binding.root) {

        init{
            binding.ivOverflow.setOnClickListener {
                // A tap is only forwarded when the header has a date, which matches the icon being
                // hidden for a null date.
                val headerValue = mBalanceLineItemList[adapterPosition] as HeaderValue
                val id = headerValue.date
                if(id != null)
                    mListener.onOverflowSelected(id)
            }
        }

        override fun onBind(position: Int) {
            val headerValue = mBalanceLineItemList[position] as HeaderValue
            binding.typeHeader.text = headerValue.dateHeader
            binding.scheduledChargesHeader.visible()
            // Only the upcoming header shows the overall scheduled total. Others use invisible
            // rather than gone, so the header keeps its layout space.
            if (headerValue.isUpcoming) {
                binding.scheduledChargesHeader.text = MoneyFormatUtil.format(mScheduledCharges)
                binding.scheduledChargesHeader.visible()
            } else {
                binding.scheduledChargesHeader.invisible()
            }
            // With no date there is nothing to pass to onOverflowSelected, so the overflow icon is
            // removed.
            if(headerValue.date == null){
                binding.ivOverflow.gone()
            } else {
                binding.ivOverflow.visible()
            }
        }

    }

    /**
     * Lets onBindViewHolder hand binding to whichever holder type was created for the row.
     */
    abstract inner class BaseBalanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(position: Int)
    }
}
