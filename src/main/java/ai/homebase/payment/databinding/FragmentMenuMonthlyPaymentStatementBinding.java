/*
 * Gives typed access to the monthly payment statement menu's two HBModalItem rows, cancel and
 * statement. It also offers the static ways to create or attach the binding. The inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.fragment_menu_monthly_payment_statement. The
 * bind overloads pass that id to the superclass bind. DataBindingUtil.getDefaultComponent() fills
 * in the component when none is given. FragmentMenuMonthlyPaymentStatementBindingImpl finds both
 * rows by id and hands them to the protected constructor.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMenuMonthlyPaymentStatementBinding extends ViewDataBinding {
  @NonNull
  public final HBModalItem itemCancel;

  @NonNull
  public final HBModalItem itemStatement;

  /**
   * itemCancel and itemStatement come from bindings slots 1 and 2 of the subclass, in that order.
   */
  protected FragmentMenuMonthlyPaymentStatementBinding(Object _bindingComponent, View _root, int _localFieldCount, HBModalItem itemCancel, HBModalItem itemStatement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCancel = itemCancel;
    this.itemStatement = itemStatement;
  }

  /**
   * Delegates to the component overload with the default component. Whether the result is attached
   * to root follows attachToRoot.
   */
  @NonNull
  public static FragmentMenuMonthlyPaymentStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component is passed unchanged to inflateInternal together with the menu
   * layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentMenuMonthlyPaymentStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuMonthlyPaymentStatementBinding>inflateInternal(inflater, R.layout.fragment_menu_monthly_payment_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuMonthlyPaymentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching. The caller must place the returned root into
   * a container.
   */
  @NonNull
  @Deprecated
  public static FragmentMenuMonthlyPaymentStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuMonthlyPaymentStatementBinding>inflateInternal(inflater, R.layout.fragment_menu_monthly_payment_statement, null, false, component);
  }

  public static FragmentMenuMonthlyPaymentStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The superclass bind looks up the binding for the statement menu layout id. Casting the result
   * fails for a view inflated from another layout.
   */
  @Deprecated
  public static FragmentMenuMonthlyPaymentStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuMonthlyPaymentStatementBinding)bind(component, view, R.layout.fragment_menu_monthly_payment_statement);
  }
}
