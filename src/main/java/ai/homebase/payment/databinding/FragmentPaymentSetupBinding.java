/*
 * Declares the typed view references for the payment setup screen and the static entry points that
 * create them. A subclass fills the fields once through the constructor, and they never change
 * after that. Callers get a binding only through inflate or bind, which pass
 * R.layout.fragment_payment_setup to ViewDataBinding so the data binding library picks the
 * concrete subclass. The overloads without a component argument pass DataBindingUtil's default
 * component, and the overloads that take one are deprecated.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.payment.presentation.MoneyEditText;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentSetupBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonReview;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPaymentAmount;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final Guideline glBarrier;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView labelPaymentMethod;

  @NonNull
  public final MoneyEditText metInput;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView tvDueNow;

  @NonNull
  public final TextView tvPaymentMethodDescription;

  @NonNull
  public final TextView tvPaymentMethodDisclaimer;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments follow the alphabetical
   * order of the field names, not the order of views in the layout, so a subclass must cast each
   * array slot to the matching parameter position.
   */
  protected FragmentPaymentSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonReview, ConstraintLayout clContent, ConstraintLayout clPaymentAmount,
      ConstraintLayout clPaymentMethod, Guideline glBarrier, Guideline glLeft, Guideline glRight,
      ImageView ivChevron, ImageView ivIcon, TextView labelPaymentMethod,
      MoneyEditText metInput, View separator1, View separator4, TextView tvDueNow,
      TextView tvPaymentMethodDescription, TextView tvPaymentMethodDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReview = buttonReview;
    this.clContent = clContent;
    this.clPaymentAmount = clPaymentAmount;
    this.clPaymentMethod = clPaymentMethod;
    this.glBarrier = glBarrier;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.labelPaymentMethod = labelPaymentMethod;
    this.metInput = metInput;
    this.separator1 = separator1;
    this.separator4 = separator4;
    this.tvDueNow = tvDueNow;
    this.tvPaymentMethodDescription = tvPaymentMethodDescription;
    this.tvPaymentMethodDisclaimer = tvPaymentMethodDisclaimer;
  }

  @NonNull
  public static FragmentPaymentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSetupBinding>inflateInternal(inflater, R.layout.fragment_payment_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters until
    // something adds it to one.
    return ViewDataBinding.<FragmentPaymentSetupBinding>inflateInternal(inflater, R.layout.fragment_payment_setup, null, false, component);
  }

  public static FragmentPaymentSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads attach to a view that is already inflated. The library reads the tags on
    // that view to build the binding, and the cast assumes the view came from
    // fragment_payment_setup.
    return (FragmentPaymentSetupBinding)bind(component, view, R.layout.fragment_payment_setup);
  }
}
