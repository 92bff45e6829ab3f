/*
 * Declares the callbacks a funding-source screen offers: showing a card by brand or a bank by
 * name, each with its last four digits; opening the two delete dialogs; and reporting success or
 * failure of delete and set-default requests.
 */
package ai.homebase.payment.presentation.fundingsource;

import ai.homebase.auxiliary.model.FundingSource;
import ai.homebase.auxiliary.ui.mappers.ProgressBarMap;

public interface IFundingSourceFrag extends ProgressBarMap {

  void setSourceCard(String brand, String last4);

  void setSourceBank(String bankName, String last4);

  void showDeleteFundingSourceDialog();

  void showDeleteAutoPayFundingSourceDialog();

  void onDeletePaymentSourceSuccess();

  void setAsDefaultSource();

  void onDeletePaymentSourceFailure();

  void onSetDefaultSuccess();

  void onSetDefaultFailure();

  /**
   * Receives the id of the new default payment source so the settings that hold it can be brought
   * up to date.
   */
  void updateParentSettings(String defaultPaymentId);

  void updateDefaultSource(FundingSource newDefault);

}
