/*
 * Declares typed access to the ledger balance line item layout: two plain View fields,
 * groupSeparator and separator; three TextViews, lineItemDate, lineItemName and lineItemValue; and
 * a ConstraintLayout named parent. A subclass fills the final fields once through the protected
 * constructor. The static inflate and bind overloads all resolve to
 * R.layout.item_ledger_balance_line_item, and the short forms fill in DataBindingUtil's default
 * component.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLedgerBalanceLineItemBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View groupSeparator;

  @NonNull
  public final TextView lineItemDate;

  @NonNull
  public final TextView lineItemName;

  @NonNull
  public final TextView lineItemValue;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View separator;

  /**
   * Each argument is assigned to the field of the same name; two parameters share type View, so
   * their order must match what the subclass passes.
   */
  protected ItemLedgerBalanceLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View groupSeparator, TextView lineItemDate, TextView lineItemName, TextView lineItemValue, ConstraintLayout parent, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSeparator = groupSeparator;
    this.lineItemDate = lineItemDate;
    this.lineItemName = lineItemName;
    this.lineItemValue = lineItemValue;
    this.parent = parent;
    this.separator = separator;
  }

  @NonNull
  public static ItemLedgerBalanceLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLedgerBalanceLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root immediately; the binding is returned either
    // way.
    return ViewDataBinding.<ItemLedgerBalanceLineItemBinding>inflateInternal(inflater, R.layout.item_ledger_balance_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLedgerBalanceLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLedgerBalanceLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
    return ViewDataBinding.<ItemLedgerBalanceLineItemBinding>inflateInternal(inflater, R.layout.item_ledger_balance_line_item, null, false, component);
  }

  public static ItemLedgerBalanceLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLedgerBalanceLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLedgerBalanceLineItemBinding)bind(component, view, R.layout.item_ledger_balance_line_item);
  }
}
