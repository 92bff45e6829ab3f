/*
 * Exposes final references to the eleven id-bearing views of fragment_payment_review: two buttons,
 * the wrapper layout, two guidelines, three text views and three info lines. It also provides the
 * static inflate and bind factories. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_payment_review.
 * Unlike the other bindings here, the root view itself is one of the public fields, clWrapper.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBInfoLineH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentReviewBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonCancel;

  @NonNull
  public final HBButton buttonSubmit;

  /**
   * The subclass fills this from slot 0, the layout's root, so it is the same view the binding is
   * rooted at.
   */
  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView labelDisclaimer;

  @NonNull
  public final TextView labelReviewPayment;

  @NonNull
  public final HBInfoLineH linePaymentAmount;

  @NonNull
  public final HBInfoLineH linePaymentFee;

  @NonNull
  public final HBInfoLineH linePaymentTotal;

  @NonNull
  public final TextView tvPaymentMethodDescription;

  /**
   * Parameters are in alphabetical field order, from buttonCancel to tvPaymentMethodDescription;
   * all eleven are stored once as final fields.
   */
  protected FragmentPaymentReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonCancel, HBButton buttonSubmit,
      ConstraintLayout clWrapper, Guideline glLeft, Guideline glRight, TextView labelDisclaimer,
      TextView labelReviewPayment, HBInfoLineH linePaymentAmount, HBInfoLineH linePaymentFee,
      HBInfoLineH linePaymentTotal, TextView tvPaymentMethodDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.clWrapper = clWrapper;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.labelDisclaimer = labelDisclaimer;
    this.labelReviewPayment = labelReviewPayment;
    this.linePaymentAmount = linePaymentAmount;
    this.linePaymentFee = linePaymentFee;
    this.linePaymentTotal = linePaymentTotal;
    this.tvPaymentMethodDescription = tvPaymentMethodDescription;
  }

  @NonNull
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding from the layout id; component may be null.
    return ViewDataBinding.<FragmentPaymentReviewBinding>inflateInternal(inflater, R.layout.fragment_payment_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentPaymentReviewBinding>inflateInternal(inflater, R.layout.fragment_payment_review, null, false, component);
  }

  public static FragmentPaymentReviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast holds only for a
    // fragment_payment_review view.
    return (FragmentPaymentReviewBinding)bind(component, view, R.layout.fragment_payment_review);
  }
}
