/*
 * Shows a bottom-sheet welcome dialog for a resident's stay, in one form for an active stay and
 * another for an upcoming stay described by a PreLease. Each show method first calls setup, which
 * builds a new dialog and binding and stores them in the two fields. It then fills the header,
 * description and button, and shows the dialog. The button reads "next" when a callback is given
 * and "dismiss" when it is null. Clicking it goes through dismissStayWelcomeSheet, which acts on
 * whatever dialog the fields currently hold, so it closes the sheet from the latest show call.
 */
package ai.homebase.resident.app.ui.sheet

import ai.homebase.auxiliary.domain.enums.LeaseType
import ai.homebase.auxiliary.domain.model.PreLease
import ai.homebase.auxiliary.util.DateFormatUtil
import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.SheetStayWelcomeDialogBinding
import ai.homebase.view.ext.gone

import android.content.Context
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetDialog

class StayWelcomeSheetImpl : StayWelcomeSheet {
    //region Setup
    private var sheetDialog: BottomSheetDialog? = null
    private var sheetBinding: SheetStayWelcomeDialogBinding? = null

    /**
     * Must run before any binding access; it themes the dialog with SheetDialog and inflates the
     * binding without a parent.
     */
    private fun setup(context: Context) {
        sheetDialog = BottomSheetDialog(context, R.style.SheetDialog)
        sheetBinding = SheetStayWelcomeDialogBinding.inflate(
            LayoutInflater.from(context)
        )
    }
    //endregion


    // region Overrides
    override fun showActiveStayWelcomeSheet(
        context: Context,
        onNextSelected: (() -> Unit)?
    ) {
        setup(context)
        // setup has just assigned both fields, so these guards let the later !! uses hold.
        sheetDialog ?: return
        sheetBinding ?: return

        sheetDialog?.setContentView(sheetBinding!!.root)

        // Cuts the header image to the view's outline shape instead of letting it draw past it.
        sheetBinding!!.ivHeader.setClipToOutline(true)

        sheetBinding!!.tvHeader.text = context.getString(
            R.string.welcome_dialog_active_stay_title
        )

        sheetBinding!!.tvDescription.text = context.getString(
            R.string.welcome_dialog_stay_default_description
        )

        // The button label tells the user whether tapping leads somewhere: a non-null callback
        // gives "next", null gives "dismiss".
        val hasNext = onNextSelected != null
        if (hasNext) {
            sheetBinding!!.buttonNext.setButtonText(
                context.getString(R.string.text_next)
            )
        } else {
            sheetBinding!!.buttonNext.setButtonText(
                context.getString(R.string.text_dismiss)
            )
        }

        // The sheet is dismissed before the callback runs, so it closes even when the callback is
        // null.
        sheetBinding!!.buttonNext.setClickListener {
            dismissStayWelcomeSheet()
            onNextSelected?.invoke()
        }

        sheetDialog?.show()
    }

    override fun showUpcomingStayWelcomeSheet(
        context: Context,
        preLease: PreLease,
        onNextSelected: (() -> Unit)?
    ) {
        setup(context)
        sheetDialog ?: return
        sheetBinding ?: return

        sheetDialog?.setContentView(sheetBinding!!.root)

        // Date formatting
        val startDate = DateFormatUtil.getUserSessionFormat(preLease.startDate)
        // Both dates use the user session format; the start date goes into the title and the end
        // date only into the Standard description.
        val endDate = DateFormatUtil.getUserSessionFormat(preLease.endDate)

        // text
        sheetBinding!!.tvHeader.text = String.format(
            context.getString(R.string.welcome_dialog_upcoming_stay_title),
            startDate
        )
        // MonthToMonth has no end date to show, so it gets the default text; Standard inserts
        // endDate into the description; any other type hides the description.
        when (preLease.leaseType) {
            LeaseType.MonthToMonth -> {
                sheetBinding!!.tvDescription.text = context.getString(
                    R.string.welcome_dialog_stay_default_description
                )
            }
            LeaseType.Standard -> {
                sheetBinding!!.tvDescription.text = String.format(
                    context.getString(R.string.welcome_dialog_upcoming_stay_description),
                    endDate
                )
            }
            else -> {
                // Hiding is not undone here, but each call inflates a fresh binding, so the next
                // sheet starts from the layout's own visibility.
                sheetBinding!!.tvDescription.gone()
            }
        }

        val hasNext = onNextSelected != null
        if (hasNext) {
            sheetBinding!!.buttonNext.setButtonText(
                context.getString(R.string.text_next)
            )
        } else {
            sheetBinding!!.buttonNext.setButtonText(
                context.getString(R.string.text_dismiss)
            )
        }

        sheetBinding!!.buttonNext.setClickListener {
            dismissStayWelcomeSheet()
            onNextSelected?.invoke()
        }

        sheetDialog?.show()
    }

    override fun dismissStayWelcomeSheet() {
        sheetDialog?.dismiss()
    }
    //endregion

}
