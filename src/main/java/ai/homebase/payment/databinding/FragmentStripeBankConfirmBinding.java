/*
 * Declares the typed view fields for the bank account confirmation screen and the static ways to
 * obtain them. A concrete subclass passes the views into the protected constructor once, and the
 * fields stay fixed for the life of the binding. inflate creates the view tree from the bank
 * confirmation layout, and bind attaches to a tree that already exists. In both cases
 * ViewDataBinding does the work; the overloads without a component fill in DataBindingUtil's
 * default component, and the overloads that take one are deprecated.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;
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

public abstract class FragmentStripeBankConfirmBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonConfirm;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBDeviceLine hbdlAccount;

  @NonNull
  public final HBDeviceLine hbdlBankInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToSMandate;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must match each
   * cast to its parameter position. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentStripeBankConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonConfirm, Guideline glLeft, Guideline glRight,
      HBDeviceLine hbdlAccount, HBDeviceLine hbdlBankInfo, ImageView ivClose, ImageView ivLogo,
      TextView tvDescription, TextView tvHeader, TextView tvTitle, TextView tvToSMandate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.hbdlAccount = hbdlAccount;
    this.hbdlBankInfo = hbdlBankInfo;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.tvToSMandate = tvToSMandate;
  }

  @NonNull
  public static FragmentStripeBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStripeBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStripeBankConfirmBinding>inflateInternal(inflater, R.layout.fragment_stripe_bank_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStripeBankConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStripeBankConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentStripeBankConfirmBinding>inflateInternal(inflater, R.layout.fragment_stripe_bank_confirm, null, false, component);
  }

  public static FragmentStripeBankConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStripeBankConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the bank confirmation layout.
    return (FragmentStripeBankConfirmBinding)bind(component, view, R.layout.fragment_stripe_bank_confirm);
  }
}
