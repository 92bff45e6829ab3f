/*
 * Presenter that decides how one balance line item is shown and pushes its values into an
 * IBalanceLineItemFrag view. init must run first: it stores the item and picks the payment layout
 * or the general layout based on isPayment. onResume later reads the stored item's title, so
 * calling it before init fails on a null item. The userId given at construction decides whether
 * the tenant profile is shown.
 */
package ai.homebase.payment.presentation.balance.presenter;

import ai.homebase.auxiliary.domain.model.UserTenant;
import ai.homebase.payment.domain.model.BalanceLineItem;
import ai.homebase.payment.domain.model.Transactable;
import ai.homebase.payment.presentation.balance.IBalanceLineItemFrag;

public class BalanceLineItemFragPres {
    private BalanceLineItem mItem;
    private IBalanceLineItemFrag mView;
    private int userId;

    public BalanceLineItemFragPres(IBalanceLineItemFrag view, int userId) {
        this.mView = view;
        this.userId = userId;
    }

    public void init(BalanceLineItem item, UserTenant userTenant) {
        mItem = item;
        if (item.isPayment()) {
            initPaymentView(userTenant);
        } else {
            initGeneralView();
        }
    }

    public void onResume() {
        //update the parents action bar and menu options
        mView.updateParentSettings(mItem.getTitle());
    }

    public void onAskAQuestion() {
        mView.showAskAQuestionError();
    }

    private void initPaymentView(UserTenant userTenant) {
        // 0 = payment view
        mView.setCurrentView(0);

        if (mItem.getTransactable() != null) {
            Transactable transactable = mItem.getTransactable();

            if (transactable.getFee() != null && transactable.getFee().intValue() > 0) {
                mView.setPaymentFee(transactable.getFee());
            }

            mView.setFeeDescription(transactable.getSourceDetails());
            // A null fee counts as 0 here. For example, fee 2 and amount 100 give a total of 102;
            // with no fee the same amount gives 100.
            int fee = transactable.getFee() != null ? transactable.getFee().intValue() : 0;
            mView.setTotalPayment(mItem.getAmount() + fee);
        } else {
            mView.setTotalPayment(mItem.getAmount());
        }

        mView.setTenantName(mItem.getCreatedByName());
        mView.setPaymentAmount(mItem.getAmount());

        // Manual payments show the description where other payments show the applied-on date, and
        // they also show the date the transactable was received.
        if (mItem.isManualPayment()) {
            mView.setPaymentAppliedOnDate(mItem.getDescription());
            mView.setPaymentAddedDate(mItem.getTransactable().getDateReceived(), true);
        } else {
            mView.setPaymentAppliedOnDate(mItem.getAppliedOn());
        }

        // The tenant's image and initials appear only when the payment's tenant ID equals the
        // userId this presenter was built with. A missing transactable skips this step.
        if (mItem.getTransactable() != null && mItem.getTransactable().getTenantID() == this.userId) {
            mView.setupTenantProfile(userTenant.getImageLink(), userTenant.getInitials());
        }
    }

    private void initGeneralView() {
        // 1 = general line item view
        mView.setCurrentView(1);

        String isNegative = "";

        if(mItem.getAmount() < 0){ //if the number is negative we need to display the negative sign
            isNegative = "-";
        }
        // The sign is passed as a separate string. For an amount of -50 the view gets "-" and -50;
        // for 50 it gets "" and 50.
        mView.setLineItemAmount(isNegative,mItem.getAmount());
        mView.setLineItemType(mItem.getTitle());

        // Scheduled items show the applied-on date when there is one and fall back to the
        // description otherwise. Other items pass both the item type and the description to the
        // two-argument setter.
        if (mItem.isScheduled()) {
             if(mItem.getAppliedOn() == null){
                 mView.setLineItemDesc(mItem.getDescription());

             } else {
                 mView.setLineItemDesc(mItem.getAppliedOn());
             }

        } else {
            mView.setLineItemDesc(mItem.getItemType(), mItem.getDescription());
        }
    }
}
