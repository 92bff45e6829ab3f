/*
 * Declares the calls a balance line item view accepts. These cover a title, tenant name and
 * profile, line item type and description, payment amount, fee and total, dates, and an error
 * display for asking a question.
 */
package ai.homebase.payment.presentation.balance;

public interface IBalanceLineItemFrag {
    void updateParentSettings(String title);
    void setCurrentView(int position);
    void setupTenantProfile(String firstName, String lastName);
    void setLineItemType(String typeString);
    void setTenantName(String tenantName);
    void setPaymentAmount(int amount);
    void setPaymentFee(int fee);
    void showAskAQuestionError();
    void setFeeDescription(String feeDescription);
    void setTotalPayment(int total);
    void setLineItemDesc(String itemDesc, String todo);
    void setLineItemDesc(String lineItemDesc);
    void setLineItemAmount(String lineItemAmount, int amount);
    void setPaymentAddedDate(String date, boolean showPaymentIsScheduled);
    void setPaymentAppliedOnDate(String date);
}
