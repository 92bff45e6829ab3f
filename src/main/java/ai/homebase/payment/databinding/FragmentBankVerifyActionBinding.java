/*
 * Gives typed access to the nine tracked views of fragment_bank_verify_action: a button, three
 * ConstraintLayout containers, a descriptor EditText, two MoneyEditText deposit fields and two
 * TextViews. The protected constructor assigns each public final field once, from the view a
 * subclass passes at that position. The static inflate overloads create the layout, and the bind
 * overloads wrap an existing view. The overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.payment.presentation.MoneyEditText;
import ai.homebase.view.ui.HBButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBankVerifyActionBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonVerifyAmounts;

  @NonNull
  public final ConstraintLayout descriptorContainer;

  @NonNull
  public final EditText etDescriptor;

  @NonNull
  public final ConstraintLayout firstDepositContainer;

  @NonNull
  public final MoneyEditText moneyEditTextFirstDeposit;

  @NonNull
  public final MoneyEditText moneyEditTextSecondDeposit;

  @NonNull
  public final ConstraintLayout secondDepositContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleDescription;

  /**
   * Parameters are positional, and several share a type: the three containers, the two deposit
   * fields and the two TextViews. Reordering any of them still compiles but binds fields to the
   * wrong views, so callers must keep this order.
   */
  protected FragmentBankVerifyActionBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonVerifyAmounts, ConstraintLayout descriptorContainer, EditText etDescriptor, ConstraintLayout firstDepositContainer, MoneyEditText moneyEditTextFirstDeposit, MoneyEditText moneyEditTextSecondDeposit, ConstraintLayout secondDepositContainer, TextView tvDescription, TextView tvTitleDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyAmounts = buttonVerifyAmounts;
    this.descriptorContainer = descriptorContainer;
    this.etDescriptor = etDescriptor;
    this.firstDepositContainer = firstDepositContainer;
    this.moneyEditTextFirstDeposit = moneyEditTextFirstDeposit;
    this.moneyEditTextSecondDeposit = moneyEditTextSecondDeposit;
    this.secondDepositContainer = secondDepositContainer;
    this.tvDescription = tvDescription;
    this.tvTitleDescription = tvTitleDescription;
  }

  @NonNull
  public static FragmentBankVerifyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankVerifyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root supplies layout params; with attachToRoot true the inflated view is also added
    // to root.
    return ViewDataBinding.<FragmentBankVerifyActionBinding>inflateInternal(inflater, R.layout.fragment_bank_verify_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankVerifyActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankVerifyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form, with no parent and no attach.
    return ViewDataBinding.<FragmentBankVerifyActionBinding>inflateInternal(inflater, R.layout.fragment_bank_verify_action, null, false, component);
  }

  public static FragmentBankVerifyActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankVerifyActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentBankVerifyActionBinding)bind(component, view, R.layout.fragment_bank_verify_action);
  }
}
