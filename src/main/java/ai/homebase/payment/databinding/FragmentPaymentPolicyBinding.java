/*
 * Gives typed, final references to the nine id-bearing views of the fragment_payment_policy
 * layout, plus static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_payment_policy. Both bind overloads end
 * in ViewDataBinding.bind with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The protected constructor is the only place the
 * view fields are set, so a subclass must resolve every view before calling it.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBDeviceLine;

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

public abstract class FragmentPaymentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView iconPaymentPolicy;

  @NonNull
  public final HBDeviceLine lineDailyLateFee;

  @NonNull
  public final HBDeviceLine lineLateDate;

  @NonNull
  public final HBDeviceLine lineOneTimeLateFee;

  @NonNull
  public final HBDeviceLine linePaymentDue;

  /**
   * Parameters follow alphabetical field order, not the slot order the subclass uses, so each view
   * must be matched to its parameter by name; the fields are final and are never reassigned.
   */
  protected FragmentPaymentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLeft, Guideline glRight, TextView headerDescription, TextView headerTitle,
      ImageView iconPaymentPolicy, HBDeviceLine lineDailyLateFee, HBDeviceLine lineLateDate,
      HBDeviceLine lineOneTimeLateFee, HBDeviceLine linePaymentDue) {
    // The root and the local field count go to the base class; the subclass in this document
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.headerDescription = headerDescription;
    this.headerTitle = headerTitle;
    this.iconPaymentPolicy = iconPaymentPolicy;
    this.lineDailyLateFee = lineDailyLateFee;
    this.lineLateDate = lineLateDate;
    this.lineOneTimeLateFee = lineOneTimeLateFee;
    this.linePaymentDue = linePaymentDue;
  }

  @NonNull
  public static FragmentPaymentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the base class build the concrete binding for this layout; component may
    // be null.
    return ViewDataBinding.<FragmentPaymentPolicyBinding>inflateInternal(inflater, R.layout.fragment_payment_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view gets no container layout parameters and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is the same as inflating without a container.
    return ViewDataBinding.<FragmentPaymentPolicyBinding>inflateInternal(inflater, R.layout.fragment_payment_policy, null, false, component);
  }

  public static FragmentPaymentPolicyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast to this type, which holds only when the view came from
    // fragment_payment_policy.
    return (FragmentPaymentPolicyBinding)bind(component, view, R.layout.fragment_payment_policy);
  }
}
