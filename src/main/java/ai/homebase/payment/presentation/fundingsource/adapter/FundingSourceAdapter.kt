/*
 * Shows funding sources in a RecyclerView as a flat list where bank rows come first and card rows
 * second, each group under its own header row. The constructor list is turned into header and item
 * entries in data, and each view type is the ordinal of DataTypes, which onCreateViewHolder maps
 * back to a holder class. Each holder binds by reading data at its position. In bubble-select
 * mode, rows show a radio button that reflects mSelectedSource. Every row click is passed to
 * SourceSelectedListener.
 */
package ai.homebase.payment.presentation.fundingsource.adapter

import ai.homebase.auxiliary.enums.FundingSourceType
import ai.homebase.auxiliary.extensions.android.getColor
import ai.homebase.auxiliary.extensions.android.getDrawable
import ai.homebase.auxiliary.extensions.android.getString
import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.model.MicroDepositStatus
import ai.homebase.payment.R
import ai.homebase.payment.databinding.ItemPaymentSettingHeaderBinding
import ai.homebase.payment.databinding.ItemPaymentSettingSourceBinding
import ai.homebase.view.ext.gone
import ai.homebase.view.ext.visible

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class FundingSourceAdapter(
    val fundingSources: List<FundingSource>,
    private val selectionListener: SourceSelectedListener,
    private val isBubbleSelect: Boolean = false
) : RecyclerView.Adapter<FundingSourceAdapter.BaseViewHolder>() {

    /**
     * The source whose radio button is checked in bubble-select mode. It stays null until
     * setSelectedSource or a row click sets it.
     */
    private var mSelectedSource: FundingSource? = null
    /**
     * The flattened rows that the item count, the view types and both holders read. For example,
     * [card A, bank B, bank C] becomes [Header(Bank), B, C, Header(Card), A], so the count is 5.
     */
    private val data = ArrayList<BaseData>()

    init {
        setData(fundingSources)
    }

    sealed class BaseData {
        class Header(val type: FundingSourceType) : BaseData()
        class Item(val fundingSource: FundingSource) : BaseData()
    }

    enum class DataTypes {
        Header,
        Item
    }

    /**
     * The result is an ordinal, and onCreateViewHolder turns it back into a DataTypes value with
     * values()[viewType]. Both directions use the same enum, so they stay consistent.
     */
    override fun getItemViewType(position: Int): Int {
        val data = data[position]
        return when (data) {
            is BaseData.Header -> {
                DataTypes.Header.ordinal
            }
            is BaseData.Item -> {
                DataTypes.Item.ordinal
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = when (DataTypes.values()[viewType]) {
            DataTypes.Header -> {
                HeaderViewHolder(
                    ItemPaymentSettingHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            DataTypes.Item -> {
                ItemViewHolder(
                    ItemPaymentSettingSourceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Rebuilds the rows from scratch. Sources whose type is neither Bank nor Card get no row, and
     * a group with no members gets no header. The whole list is then redrawn.
     */
    fun setData(fundingSources: List<FundingSource>) {
        data.clear()
        val banks = fundingSources.filter { it.sourceType == FundingSourceType.Bank }
        val cards = fundingSources.filter { it.sourceType == FundingSourceType.Card }
        if (banks.isNotEmpty()) {
            data.add(BaseData.Header(FundingSourceType.Bank))
            data.addAll(banks.map {
                BaseData.Item(it)
            })
        }

        if (cards.isNotEmpty()) {
            data.add(BaseData.Header(FundingSourceType.Card))
            data.addAll(cards.map {
                BaseData.Item(it)
            })
        }
        notifyDataSetChanged()
    }

    /**
     * A null argument is ignored, so the current selection is kept. A non-null source is stored,
     * and the rows are rebuilt from the list given at construction so that every radio button is
     * bound again.
     */
    fun setSelectedSource(source: FundingSource?) {
        source ?: return
        mSelectedSource = source
        setData(fundingSources)
    }

    inner class ItemViewHolder(private val binding: ItemPaymentSettingSourceBinding) :
        BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // This cast holds because onCreateViewHolder creates an ItemViewHolder only for
            // positions whose view type came from a BaseData.Item.
            val data = data[position] as BaseData.Item
            val fundingSource = data.fundingSource

            // The radio button is made visible on every bind because holders are recycled.
            // setupBank may hide it again afterwards, which is why the bank and card setup runs
            // after this block.
            if (isBubbleSelect) {
                binding.radioButtonSelectedIcon.visible()
                binding.ivChevron.gone()
                // Rows are matched by id, not by object identity. A null selection leaves every
                // row unchecked.
                binding.radioButtonSelectedIcon.isChecked =
                    mSelectedSource != null && mSelectedSource?.id == fundingSource.id

                binding.parent.setOnClickListener {
                    // Unverified bank rows have their radio button hidden, so clicking one does
                    // not select it. The listener is still notified of the click.
                    if (binding.radioButtonSelectedIcon.visibility == View.VISIBLE) {
                        mSelectedSource = fundingSource
                        binding.radioButtonSelectedIcon.isChecked = true
                    }
                    selectionListener.onSourceSelected(fundingSource)
                }
            } else {
                binding.radioButtonSelectedIcon.gone()
                binding.parent.setOnClickListener {
                    selectionListener.onSourceSelected(fundingSource)
                }
            }

            // Every type other than Card is drawn as a bank, although setData only lets Bank and
            // Card rows through.
            when (fundingSource.sourceType) {
                FundingSourceType.Card -> {
                    setupCard(fundingSource)
                }
                else -> {
                    setupBank(fundingSource)
                }
            }
        }

        private fun setupCard(fundingSource: FundingSource) {
            binding.ivSourceIcon.setImageDrawable(getDrawable(R.drawable.ic_card_circle))

            // The card title combines the institution name and the display name through a string
            // resource pattern. The description shows the expiration date.
            binding.tvName.text = String.format(
                getString(R.string.formatted_card_name),
                fundingSource.institutionName,
                fundingSource.displayName
            )

            // The default pill is set in both branches because a recycled holder may still show
            // the state of its previous row.
            if (!fundingSource.isDefaultSource()) {
                binding.pillDefault.gone()
            } else {
                binding.pillDefault.visible()
            }

            binding.tvDescription.text =
                String.format(
                    getString(R.string.exp_formatted_str),
                    fundingSource.expirationDate
                )
            binding.tvDescription.setTextColor(getColor(R.color.homebase_text))
        }

        private fun setupBank(fundingSource: FundingSource) {
            binding.ivSourceIcon.setImageDrawable(getDrawable(R.drawable.ic_bank_circle))
            binding.tvName.text = fundingSource.displayName

            if (!fundingSource.isDefaultSource()) {
                binding.pillDefault.gone()
            } else {
                binding.pillDefault.visible()
            }

            // Only the status "verified" counts as connected. Every other status falls through to
            // the micro-deposit check.
            if (fundingSource.status == "verified") {
                binding.tvDescription.text = getString(R.string.connected)
                binding.tvDescription.setTextColor(getColor(R.color.homebase_text))
            } else {
                // Failed and AttemptsExceeded show the same awaiting text as the other
                // micro-deposit states, but in red instead of the normal text colour.
                when (fundingSource.microdepositStatus) {
                    MicroDepositStatus.Failed,
                    MicroDepositStatus.AttemptsExceeded -> {
                        binding.tvDescription.text = getString(R.string.awaiting_verification)
                        binding.tvDescription.setTextColor(getColor(R.color.homebase_text_red))
                    }
                    else -> {
                        binding.tvDescription.text = getString(R.string.awaiting_verification)
                        binding.tvDescription.setTextColor(getColor(R.color.homebase_text))
                    }
                }
            }

            // In bubble-select mode an unverified bank cannot be picked, so its radio button is
            // hidden. That hidden state is what the click handler checks.
            if (isBubbleSelect && fundingSource.status != "verified") {
                binding.radioButtonSelectedIcon.gone()
            }
        }
    }

    inner class HeaderViewHolder(private val binding: ItemPaymentSettingHeaderBinding) :
        BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // The same data list that getItemViewType read, so this cast to Header matches the
            // view type.
            val data = this@FundingSourceAdapter.data[position] as BaseData.Header

            when (data.type) {
                FundingSourceType.Bank -> {
                    binding.textViewPaymentSettingsHeaderTitle.text =
                        getString(R.string.funding_source_list_header_bank)
                    binding.textViewPaymentSettingsHeaderMessage.text = getString(R.string.payment_bank_fee_message)
                }
                FundingSourceType.Card -> {
                    binding.textViewPaymentSettingsHeaderTitle.text =
                        getString(R.string.funding_source_list_header_card)
                    binding.textViewPaymentSettingsHeaderMessage.text = getString(R.string.payment_card_fee_message)
                }
                else -> {}
            }
        }
    }

    /**
     * An inner class, so subclasses can read the adapter's data and selection state directly.
     */
    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(position: Int)
    }

    /**
     * Receives every row click in either mode, whether or not the row's radio button became
     * checked.
     */
    interface SourceSelectedListener {
        fun onSourceSelected(source: FundingSource)
    }
}
