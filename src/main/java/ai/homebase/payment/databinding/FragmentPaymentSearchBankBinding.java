/*
 * Holds final references to the two id-bearing views of fragment_payment_search_bank: a web view
 * and a LoadingSpinner. It also provides the inflate and bind factories that create them. Each
 * factory without a component adds DataBindingUtil.getDefaultComponent() and forwards to one that
 * takes a component. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_payment_search_bank.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.LoadingSpinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentSearchBankBinding extends ViewDataBinding {
  @NonNull
  public final LoadingSpinner progressBar;

  @NonNull
  public final WebView webviewBank;

  /**
   * The progress bar precedes the web view because parameters follow alphabetical field order.
   */
  protected FragmentPaymentSearchBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingSpinner progressBar, WebView webviewBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webviewBank = webviewBank;
  }

  @NonNull
  public static FragmentPaymentSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class builds the concrete binding for this layout id; component may be null.
    return ViewDataBinding.<FragmentPaymentSearchBankBinding>inflateInternal(inflater, R.layout.fragment_payment_search_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stays detached.
    return ViewDataBinding.<FragmentPaymentSearchBankBinding>inflateInternal(inflater, R.layout.fragment_payment_search_bank, null, false, component);
  }

  public static FragmentPaymentSearchBankBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSearchBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_payment_search_bank.
    return (FragmentPaymentSearchBankBinding)bind(component, view, R.layout.fragment_payment_search_bank);
  }
}
