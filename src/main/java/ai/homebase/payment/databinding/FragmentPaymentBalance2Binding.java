/*
 * Gives typed access to the thirteen named child views of the fragment_payment_balance2 layout: an
 * HBButton, a nested ConstraintLayout, an HBEmpty view, four HBDeviceLine views, an HBPillButton
 * and five TextViews. The subclass fills these final fields once from its scan of the tree; the
 * root is not among them and is reached through getRoot(). The short inflate and bind overloads
 * fill in DataBindingUtil's default component, and the long ones hand
 * R.layout.fragment_payment_balance2 to ViewDataBinding.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBEmpty;
import ai.homebase.view.ui.HBPillButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentBalance2Binding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonMakePayment;

  /**
   * clAutoPay is a nested container at slot 2 of the subclass's scan, not the layout root.
   */
  @NonNull
  public final ConstraintLayout clAutoPay;

  @NonNull
  public final HBEmpty empty;

  @NonNull
  public final HBDeviceLine linePaymentMethods;

  @NonNull
  public final HBDeviceLine linePaymentPolicy;

  @NonNull
  public final HBDeviceLine lineTransactionHistory;

  @NonNull
  public final HBDeviceLine lineUpcomingCharge;

  @NonNull
  public final HBPillButton pillActionEdit;

  @NonNull
  public final TextView tvAutoPayDescription;

  @NonNull
  public final TextView tvAutoPayHeader;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDescription;

  @NonNull
  public final TextView tvBalanceHeader;

  /**
   * The subclass passes views in exactly this parameter order. Four HBDeviceLine and five TextView
   * parameters share types, so swapping two of them still compiles but binds the wrong views.
   */
  protected FragmentPaymentBalance2Binding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonMakePayment, ConstraintLayout clAutoPay, HBEmpty empty, HBDeviceLine linePaymentMethods, HBDeviceLine linePaymentPolicy, HBDeviceLine lineTransactionHistory, HBDeviceLine lineUpcomingCharge, HBPillButton pillActionEdit, TextView tvAutoPayDescription, TextView tvAutoPayHeader, TextView tvBalance, TextView tvBalanceDescription, TextView tvBalanceHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMakePayment = buttonMakePayment;
    this.clAutoPay = clAutoPay;
    this.empty = empty;
    this.linePaymentMethods = linePaymentMethods;
    this.linePaymentPolicy = linePaymentPolicy;
    this.lineTransactionHistory = lineTransactionHistory;
    this.lineUpcomingCharge = lineUpcomingCharge;
    this.pillActionEdit = pillActionEdit;
    this.tvAutoPayDescription = tvAutoPayDescription;
    this.tvAutoPayHeader = tvAutoPayHeader;
    this.tvBalance = tvBalance;
    this.tvBalanceDescription = tvBalanceDescription;
    this.tvBalanceHeader = tvBalanceHeader;
  }

  @NonNull
  public static FragmentPaymentBalance2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBalance2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root and still returns this binding, not root.
    return ViewDataBinding.<FragmentPaymentBalance2Binding>inflateInternal(inflater, R.layout.fragment_payment_balance2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBalance2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBalance2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
    return ViewDataBinding.<FragmentPaymentBalance2Binding>inflateInternal(inflater, R.layout.fragment_payment_balance2, null, false, component);
  }

  public static FragmentPaymentBalance2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBalance2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentBalance2Binding)bind(component, view, R.layout.fragment_payment_balance2);
  }
}
