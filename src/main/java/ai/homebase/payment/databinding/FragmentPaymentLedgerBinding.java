/*
 * Exposes the ledger layout's single named child, the RecyclerView recyclerViewLedger, as a final
 * field set once by the subclass constructor from its scan of the tree. The static inflate and
 * bind overloads all resolve to R.layout.fragment_payment_ledger. The short forms supply
 * DataBindingUtil's default component and, for the inflater-only form, a null parent without
 * attaching.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentLedgerBinding extends ViewDataBinding {
  /**
   * Not the layout root; the root is a ConstraintLayout held privately by the subclass and reached
   * through getRoot().
   */
  @NonNull
  public final RecyclerView recyclerViewLedger;

  /**
   * Assigned only here, so the field refers to the same RecyclerView for the binding's whole life.
   */
  protected FragmentPaymentLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewLedger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLedger = recyclerViewLedger;
  }

  @NonNull
  public static FragmentPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding even when attachToRoot is true, where LayoutInflater alone would return
    // the parent.
    return ViewDataBinding.<FragmentPaymentLedgerBinding>inflateInternal(inflater, R.layout.fragment_payment_ledger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentLedgerBinding>inflateInternal(inflater, R.layout.fragment_payment_ledger, null, false, component);
  }

  public static FragmentPaymentLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentLedgerBinding)bind(component, view, R.layout.fragment_payment_ledger);
  }
}
