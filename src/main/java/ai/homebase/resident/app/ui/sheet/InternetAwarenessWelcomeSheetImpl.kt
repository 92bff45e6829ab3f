/*
 * Builds a new bottom sheet dialog and binding on every show call and fills in its text from the
 * stay status. Both buttons close the sheet, and the primary one calls onSelectPlan first. Only
 * the latest dialog is kept, so dismissInternetAwarenessSheet closes that one.
 */
package ai.homebase.resident.app.ui.sheet

import ai.homebase.resident.app.R
import ai.homebase.resident.app.databinding.SheetWelcomeWifiPlanDialogBinding
import ai.homebase.resident.app.ui.home.enums.StayStatus
import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog

class InternetAwarenessWelcomeSheetImpl : InternetAwarenessWelcomeSheet {
    /**
     * setup replaces this on each show, so an earlier dialog is no longer referenced.
     */
    private var sheetDialog: BottomSheetDialog? = null
    private var sheetBinding: SheetWelcomeWifiPlanDialogBinding? = null

    private fun setup(context: Context) {
        sheetDialog = BottomSheetDialog(context, R.style.SheetDialog)
        sheetBinding = SheetWelcomeWifiPlanDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun showInternetAwarenessSheet(
        context: Context,
        stayStatus: StayStatus,
        onSelectPlan: () -> Unit
    ) {
        setup(context)

        // setup has just assigned both fields, so these returns only unwrap the nullable types.
        val sheet = sheetDialog ?: return
        val binding = sheetBinding ?: return
        sheet.setContentView(binding.root)
        // Clips the header image to its view's outline.
        binding.ivHeader.clipToOutline = true
        binding.buttonPrimary.setOnClickListener {
            onSelectPlan()
            dismissInternetAwarenessSheet()
        }
        binding.buttonSkip.setOnClickListener {
            dismissInternetAwarenessSheet()
        }

        when(stayStatus) {
            StayStatus.Active -> setActiveDetails(context, binding)
            StayStatus.Upcoming -> setUpcomingDetails(context, binding)
            // NoStay returns before show(), so no sheet appears. Any other status falls to else
            // and shows the layout's default text.
            StayStatus.NoStay -> return
            else -> Unit
        }

        sheet.show()
    }

    override fun dismissInternetAwarenessSheet() {
        sheetDialog?.dismiss()
    }

    private fun setActiveDetails(context: Context, binding: SheetWelcomeWifiPlanDialogBinding) {
        binding.tvHeader.text = context.getString(R.string.welcome_dialog_active_wifi_plan_title)
        binding.tvDescription.text = context.getString(R.string.welcome_dialog_active_wifi_plan_description)
        binding.buttonPrimary.setButtonText(context.getString(R.string.welcome_dialog_active_wifi_plan_connect_now))
    }

    private fun setUpcomingDetails(context: Context, binding: SheetWelcomeWifiPlanDialogBinding) {
        binding.tvHeader.text = context.getString(R.string.welcome_dialog_upcoming_wifi_plan_title)
        binding.tvDescription.text = context.getString(R.string.welcome_dialog_upcoming_wifi_plan_description)
        binding.buttonPrimary.setButtonText(context.getString(R.string.welcome_dialog_upcoming_wifi_plan_choose_plan))
    }
}
