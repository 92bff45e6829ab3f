/*
 * Abstract data-binding class for the dialog_autopay_payment_type_selection layout. It exposes two
 * Guidelines and four HBModalItem rows as public fields, each set once in the constructor. The
 * overloads that take no component fill in DataBindingUtil's default component. They then forward
 * to the deprecated overloads, which pass the layout ID to ViewDataBinding's inflateInternal or
 * bind. The concrete binding that comes back is typed as this class.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAutopayPaymentTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBModalItem itemCancel;

  @NonNull
  public final HBModalItem itemFullBalance;

  @NonNull
  public final HBModalItem itemHeader;

  @NonNull
  public final HBModalItem itemMonthlyAmount;

  /**
   * Only stores views that a subclass has already found in the layout. _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields it should track.
   */
  protected DialogAutopayPaymentTypeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, HBModalItem itemCancel,
      HBModalItem itemFullBalance, HBModalItem itemHeader, HBModalItem itemMonthlyAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.itemCancel = itemCancel;
    this.itemFullBalance = itemFullBalance;
    this.itemHeader = itemHeader;
    this.itemMonthlyAmount = itemMonthlyAmount;
  }

  @NonNull
  public static DialogAutopayPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil currently holds, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutopayPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID and returns the matching binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogAutopayPaymentTypeSelectionBinding>inflateInternal(inflater, R.layout.dialog_autopay_payment_type_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutopayPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutopayPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // in a container itself.
    return ViewDataBinding.<DialogAutopayPaymentTypeSelectionBinding>inflateInternal(inflater, R.layout.dialog_autopay_payment_type_selection, null, false, component);
  }

  @NonNull
  public static DialogAutopayPaymentTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAutopayPaymentTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns a general ViewDataBinding for this layout ID, hence
    // the cast to this type.
    return (DialogAutopayPaymentTypeSelectionBinding)bind(component, view, R.layout.dialog_autopay_payment_type_selection);
  }
}
