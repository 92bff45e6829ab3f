/*
 * Exposes final references to the five id-bearing views of fragment_payment_settings: an add
 * button, an empty-state view, two guidelines and a RecyclerView. It also provides the static
 * factories that create them. The three-argument and one-argument inflate overloads add
 * DataBindingUtil.getDefaultComponent() and forward to overloads that call
 * ViewDataBinding.inflateInternal with R.layout.fragment_payment_settings. bind(view) adds the
 * same default and reaches ViewDataBinding.bind with that layout id.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmptyState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPaymentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAddSource;

  @NonNull
  public final HBEmptyState emptyState;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final RecyclerView rvFundingSources;

  /**
   * Views arrive in alphabetical field order, from buttonAddSource to rvFundingSources, and each
   * is assigned exactly once.
   */
  protected FragmentPaymentSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonAddSource, HBEmptyState emptyState, Guideline glLeft,
      Guideline glRight, RecyclerView rvFundingSources) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddSource = buttonAddSource;
    this.emptyState = emptyState;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rvFundingSources = rvFundingSources;
  }

  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding the base class creates; component may be null.
    return ViewDataBinding.<FragmentPaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_payment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false leave the inflated root detached, with no container layout parameters.
    return ViewDataBinding.<FragmentPaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_payment_settings, null, false, component);
  }

  public static FragmentPaymentSettingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_payment_settings.
    return (FragmentPaymentSettingsBinding)bind(component, view, R.layout.fragment_payment_settings);
  }
}
