/*
 * Exposes the payment method create/select modal: a parent and a content ConstraintLayout, bank
 * and card HBModalItem rows, a close ImageView and an HBLoading indicator. The root view is itself
 * a public field, clParent, instead of being kept privately by the subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_modal_payment_method_create_select. Both bind overloads use the superclass
 * bind with that id. The overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBLoading;
import ai.homebase.view.ui.HBModalItem;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach the container, both rows, the close icon and the loading view through these final
 * fields.
 */
public abstract class FragmentModalPaymentMethodCreateSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is the layout's root view, the same view returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final HBModalItem itemBank;

  @NonNull
  public final HBModalItem itemCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HBLoading loadingState;

  /**
   * clParent receives bindings slot 0, the root. The other views come from slots 1 to 5 of
   * FragmentModalPaymentMethodCreateSelectBindingImpl.
   */
  protected FragmentModalPaymentMethodCreateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clParent, HBModalItem itemBank, HBModalItem itemCard, ImageView ivClose, HBLoading loadingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clParent = clParent;
    this.itemBank = itemBank;
    this.itemCard = itemCard;
    this.ivClose = ivClose;
    this.loadingState = loadingState;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree joins root or only takes its
   * layout parameters.
   */
  @NonNull
  public static FragmentModalPaymentMethodCreateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It passes the component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentModalPaymentMethodCreateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModalPaymentMethodCreateSelectBinding>inflateInternal(inflater, R.layout.fragment_modal_payment_method_create_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModalPaymentMethodCreateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates with no parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static FragmentModalPaymentMethodCreateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentModalPaymentMethodCreateSelectBinding>inflateInternal(inflater, R.layout.fragment_modal_payment_method_create_select, null, false, component);
  }

  public static FragmentModalPaymentMethodCreateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The cast holds only if the view's layout id maps to this binding class.
   */
  @Deprecated
  public static FragmentModalPaymentMethodCreateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModalPaymentMethodCreateSelectBinding)bind(component, view, R.layout.fragment_modal_payment_method_create_select);
  }
}
