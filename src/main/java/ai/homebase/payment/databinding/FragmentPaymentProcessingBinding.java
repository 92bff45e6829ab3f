/*
 * Holds final references to the six id-bearing views of fragment_payment_processing: a button, two
 * guidelines, a progress bar and two text switchers. It also offers the inflate and bind factories
 * that create those references. The three-argument and one-argument inflate overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads. Those
 * overloads call ViewDataBinding.inflateInternal with R.layout.fragment_payment_processing. bind
 * follows the same two-step path into ViewDataBinding.bind.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentProcessingBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonClose;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBProgressBar progressbar;

  @NonNull
  public final TextSwitcher tvDescription;

  @NonNull
  public final TextSwitcher tvHeader;

  /**
   * Views arrive in alphabetical field order (buttonClose first, tvHeader last); the subclass must
   * pick the matching binding slot for each.
   */
  protected FragmentPaymentProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonClose, Guideline glLeft, Guideline glRight,
      HBProgressBar progressbar, TextSwitcher tvDescription, TextSwitcher tvHeader) {
    // The base class receives the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.progressbar = progressbar;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to construct; component may be
    // null.
    return ViewDataBinding.<FragmentPaymentProcessingBinding>inflateInternal(inflater, R.layout.fragment_payment_processing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as passing null and false to the four-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the inflated root.
    return ViewDataBinding.<FragmentPaymentProcessingBinding>inflateInternal(inflater, R.layout.fragment_payment_processing, null, false, component);
  }

  public static FragmentPaymentProcessingBinding bind(@NonNull View view) {
    // Use this for a view that already exists, such as one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentProcessingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_payment_processing.
    return (FragmentPaymentProcessingBinding)bind(component, view, R.layout.fragment_payment_processing);
  }
}
