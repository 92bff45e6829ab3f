/*
 * Exposes the views of the ledger balance header row as final fields and offers inflate and bind
 * to create or attach the binding. Every entry point goes through ViewDataBinding with
 * R.layout.item_ledger_balance_line_header. The versions without a component use DataBindingUtil's
 * default component, and those that take one are deprecated. The class is abstract, so the
 * protected constructor runs only from a subclass, which supplies the five views once.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLedgerBalanceLineHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivOverflow;

  @NonNull
  public final TextView scheduledChargesHeader;

  @NonNull
  public final TextView typeHeader;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass each view
   * at the matching position. _localFieldCount is passed on unchanged.
   */
  protected ItemLedgerBalanceLineHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, ImageView ivOverflow,
      TextView scheduledChargesHeader, TextView typeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivOverflow = ivOverflow;
    this.scheduledChargesHeader = scheduledChargesHeader;
    this.typeHeader = typeHeader;
  }

  @NonNull
  public static ItemLedgerBalanceLineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root lets the new view take layout parameters from root
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLedgerBalanceLineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLedgerBalanceLineHeaderBinding>inflateInternal(inflater, R.layout.item_ledger_balance_line_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLedgerBalanceLineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLedgerBalanceLineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no container layout parameters.
    return ViewDataBinding.<ItemLedgerBalanceLineHeaderBinding>inflateInternal(inflater, R.layout.item_ledger_balance_line_header, null, false, component);
  }

  public static ItemLedgerBalanceLineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLedgerBalanceLineHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the ledger balance header layout.
    return (ItemLedgerBalanceLineHeaderBinding)bind(component, view, R.layout.item_ledger_balance_line_header);
  }
}
