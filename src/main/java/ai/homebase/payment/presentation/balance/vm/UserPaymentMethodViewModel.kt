/*
 * Holds the chosen funding source as LiveData; setSelectedSource drops any source that still needs
 * verification.
 */
package ai.homebase.payment.presentation.balance.vm

import ai.homebase.auxiliary.model.FundingSource
import ai.homebase.auxiliary.ui.base.BaseVM
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

internal class UserPaymentMethodViewModel @Inject constructor() : BaseVM() {
    val paymentMethod = MutableLiveData<FundingSource>()

    fun setSelectedSource(source: FundingSource?, overrideValue: Boolean = true) {
        // With overrideValue false the call does nothing and keeps any earlier selection; a null
        // source clears the selection.
        if (!overrideValue) return
        // A source that still needs verification is not selected
        val isVerified = source == null || !source.needsVerified()
        paymentMethod.value = if (isVerified) source else null
    }
}
