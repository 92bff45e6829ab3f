/*
 * Abstract data-binding class for the fragment_auto_pay_confirm2 layout. It holds seventeen views
 * as public fields: an HBButton, three ConstraintLayout wrappers, two Guidelines, ten TextViews
 * and a plain separator View. It only stores what its constructor receives; a concrete subclass
 * finds the views. The overloads that take no component fill in DataBindingUtil's default
 * component. They then forward to deprecated overloads that pass the layout ID to
 * ViewDataBinding's inflateInternal or bind.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBButton;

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

public abstract class FragmentAutoPayConfirm2Binding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final ConstraintLayout constraintLayoutPaymentWrapper;

  @NonNull
  public final ConstraintLayout constraintLayoutTotalWrapper;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView labelPaymentDescription;

  @NonNull
  public final TextView textViewBalanceAfterPaymentLabel;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentTotal;

  @NonNull
  public final TextView tvSourceDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeparatorHeader;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. A subclass must pass each view in its matching position, because neighbouring
   * parameters often share a type, such as the ten TextViews, and a swap would still compile.
   */
  protected FragmentAutoPayConfirm2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonSave,
      ConstraintLayout constraintLayoutPaymentWrapper,
      ConstraintLayout constraintLayoutTotalWrapper, ConstraintLayout contentWrapper,
      Guideline guidelineLeft, Guideline guidelineRight, TextView labelPaymentDescription,
      TextView textViewBalanceAfterPaymentLabel, TextView tvDay, TextView tvDescription, TextView tvFee,
      TextView tvLegal, TextView tvPaymentAmount, TextView tvPaymentTotal,
      TextView tvSourceDescription, TextView tvTitle, View viewSeparatorHeader) {
    // Hands _localFieldCount to ViewDataBinding, which uses it to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.constraintLayoutPaymentWrapper = constraintLayoutPaymentWrapper;
    this.constraintLayoutTotalWrapper = constraintLayoutTotalWrapper;
    this.contentWrapper = contentWrapper;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.labelPaymentDescription = labelPaymentDescription;
    this.textViewBalanceAfterPaymentLabel = textViewBalanceAfterPaymentLabel;
    this.tvDay = tvDay;
    this.tvDescription = tvDescription;
    this.tvFee = tvFee;
    this.tvLegal = tvLegal;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentTotal = tvPaymentTotal;
    this.tvSourceDescription = tvSourceDescription;
    this.tvTitle = tvTitle;
    this.viewSeparatorHeader = viewSeparatorHeader;
  }

  @NonNull
  public static FragmentAutoPayConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPayConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns the concrete binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAutoPayConfirm2Binding>inflateInternal(inflater, R.layout.fragment_auto_pay_confirm2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoPayConfirm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflation with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPayConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is left unattached and gets no container layout
    // params.
    return ViewDataBinding.<FragmentAutoPayConfirm2Binding>inflateInternal(inflater, R.layout.fragment_auto_pay_confirm2, null, false, component);
  }

  @NonNull
  public static FragmentAutoPayConfirm2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoPayConfirm2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns a general ViewDataBinding for the layout ID, so the
    // result is cast to this class.
    return (FragmentAutoPayConfirm2Binding)bind(component, view, R.layout.fragment_auto_pay_confirm2);
  }
}
