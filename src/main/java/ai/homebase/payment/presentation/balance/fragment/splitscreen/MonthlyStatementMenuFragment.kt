/*
 * Shows a split-screen menu that either downloads a monthly statement PDF for one balance,
 * statement date and user, or closes itself. newInstance stores those three values as fragment
 * arguments, and lazy properties read them back the first time the statement item is tapped.
 * setupDagger injects the view model factory, which setupViewModel then uses to obtain the view
 * model. A tap starts a loading state and asks the view model for the file. The result callback
 * returns to uiScope to open the PDF or to stop loading and show a banner.
 */
package ai.homebase.payment.presentation.balance.fragment.splitscreen

import ai.homebase.auxiliary.di.module.NetworkModule
import ai.homebase.auxiliary.getAppComponent
import ai.homebase.auxiliary.getAppModule
import ai.homebase.auxiliary.ui.base.SplitScreenFragment
import ai.homebase.auxiliary.ui.mappers.SnackBarMap
import ai.homebase.essential.uiScope
import ai.homebase.payment.R
import ai.homebase.payment.databinding.FragmentMenuMonthlyPaymentStatementBinding
import ai.homebase.payment.di.DaggerPaymentComponent
import ai.homebase.payment.presentation.balance.fragment.splitscreen.vm.MonthlyStatementViewModel
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class MonthlyStatementMenuFragment :
    SplitScreenFragment<MonthlyStatementViewModel, FragmentMenuMonthlyPaymentStatementBinding>() {
    companion object {
        private val TAG: String = MonthlyStatementMenuFragment::class.java.simpleName

        /**
         * Keys are prefixed with the class's simple name, giving for example
         * "MonthlyStatementMenuFragment:BALANCE".
         */
        private val BALANCE_KEY = "$TAG:BALANCE"
        private val DATE_KEY = "$TAG:STATEMENT_DATE"
        private val USER_ID = "$TAG:USER_ID"

        fun getTAG(): String {
            return TAG
        }

        /**
         * Return a new instance of this fragment for the given balance, statement date and user.
         */
        fun newInstance(balanceId: String, date: String, userId: Int): MonthlyStatementMenuFragment {
            val fragment = MonthlyStatementMenuFragment()
            val args = Bundle()
            args.putString(BALANCE_KEY, balanceId)
            args.putString(DATE_KEY, date)
            args.putInt(USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * requireNotNull throws when the fragment has no arguments bundle, and the cast fails when the
     * key is absent, so instances should come from newInstance.
     */
    private val balanceId by lazy { requireNotNull(arguments)[BALANCE_KEY] as String }
    private val date by lazy { requireNotNull(arguments)[DATE_KEY] as String }
    /**
     * The cast to Int works because newInstance stores the id with putInt.
     */
    private val userId by lazy { requireNotNull(arguments)[USER_ID] as Int }

    override fun setupDagger() {
        DaggerPaymentComponent.builder()
            .appComponent(getAppComponent())
            .appModule(getAppModule())
            .networkModule(NetworkModule())
            .build()
            .inject(this)
    }

    override fun setupViewModel(): Boolean {
        // The factory is the field injected by setupDagger, so that call must have run before this
        // one.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MonthlyStatementViewModel::class.java)
        return true
    }

    override fun getViewModelClass(): Class<MonthlyStatementViewModel> {
        return MonthlyStatementViewModel::class.java
    }

    override fun getContentView(): Int {
        return R.layout.fragment_menu_monthly_payment_statement
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun setupUI() {
        self.itemCancel.setClickListener {
            activity?.onBackPressed()
        }

        self.itemStatement.setClickListener {
            // The loading state stays on until the menu closes on success or a failure branch
            // calls stopLoading.
            self.itemStatement.startLoading()

            // The callback gets a null uri when no file was produced, which takes the else branch.
            viewModel.getMonthlyStatement(balanceId, date, userId, context, {
                uri ->
                uiScope.launch {
                    // Open the downloaded statement, or report the failure when no file was produced
                    if (uri != null) {
                        activity?.let {
                            try {
                                openFile(uri)
                                // The menu closes only after the viewer launched, so a failed
                                // launch leaves the user on this screen.
                                it.onBackPressed()
                            } catch (e: ActivityNotFoundException) {
                                // Reaching this catch means no installed app accepted the PDF view
                                // intent.
                                self.itemStatement.stopLoading()
                                (it as? SnackBarMap)?.displayTopBanner(
                                    getString(R.string.unable_to_download_pdf),
                                    true
                                )
                            }
                        }
                    } else {
                        self.itemStatement.stopLoading()
                        (activity as? SnackBarMap)?.displayTopBanner(
                            getString(R.string.unable_to_download_pdf),
                            true
                        )
                    }
                }
            })
        }
    }

    internal fun openFile(fileUri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "application/pdf")
        // The viewer starts in its own task; when no app can handle the intent, startActivity
        // throws the ActivityNotFoundException caught in setupUI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
