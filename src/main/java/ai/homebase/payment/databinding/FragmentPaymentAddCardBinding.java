/*
 * Exposes the add-card layout's views as public final fields: an HBButton, the root
 * ConstraintLayout clParent and four EditText views. The subclass fills them once from a single
 * scan of the tree, so callers read the fields instead of searching by id. All inflate and bind
 * overloads resolve to R.layout.fragment_payment_add_card; the short ones fill in
 * DataBindingUtil's default component.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonPaymentAddCard;

  /**
   * Holds the tree's root view, the same object getRoot() returns for a binding built by the Impl
   * subclass.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etCardCVV;

  @NonNull
  public final EditText etCardMonth;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCardYear;

  /**
   * The fields are final and set only here, so a binding always refers to the views of the tree it
   * was built from; pointing it at a new tree means building a new binding.
   */
  protected FragmentPaymentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonPaymentAddCard, ConstraintLayout clParent, EditText etCardCVV, EditText etCardMonth, EditText etCardNumber, EditText etCardYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPaymentAddCard = buttonPaymentAddCard;
    this.clParent = clParent;
    this.etCardCVV = etCardCVV;
    this.etCardMonth = etCardMonth;
    this.etCardNumber = etCardNumber;
    this.etCardYear = etCardYear;
  }

  @NonNull
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPaymentAddCardBinding>inflateInternal(inflater, R.layout.fragment_payment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentAddCardBinding>inflateInternal(inflater, R.layout.fragment_payment_add_card, null, false, component);
  }

  public static FragmentPaymentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentAddCardBinding)bind(component, view, R.layout.fragment_payment_add_card);
  }
}
