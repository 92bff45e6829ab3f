/*
 * Holds typed references to twenty-two views of the fragment_balance_line_item layout, including
 * the root ConstraintLayout itself as the parent field. Its static inflate and bind factories all
 * resolve through the same layout id and return this abstract type. The concrete subclass passes
 * the views in through the protected constructor. Because the root is a public field here, callers
 * can reach it directly instead of going through getRoot, while every other field is a child of
 * it.
 */
package ai.homebase.payment.databinding;

import ai.homebase.payment.R;
import ai.homebase.view.ui.HBCUserAvatar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBalanceLineItemBinding extends ViewDataBinding {
  /**
   * Typed as the project's HBCUserAvatar, so callers use its own API without casting.
   */
  @NonNull
  public final HBCUserAvatar avatar;

  /**
   * Declared as a LinearLayout; callers should go by that type, since the field name does not name
   * its class.
   */
  @NonNull
  public final LinearLayout constraintLayoutPaymentWrapper;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageViewPaymentType;

  @NonNull
  public final LinearLayout linearLayoutBalanceWrapper;

  /**
   * This is the layout's root view, the same object the binding reports as its root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout relativeLayoutProfileImageWrapper;

  @NonNull
  public final TextView textViewBalanceAfterPaymentLabel;

  @NonNull
  public final TextView textViewLineItemAmount;

  @NonNull
  public final TextView textViewLineItemDescription;

  @NonNull
  public final TextView textViewLineItemType;

  @NonNull
  public final TextView textViewPaymentAddedDate;

  @NonNull
  public final TextView textViewPaymentAmount;

  @NonNull
  public final TextView textViewPaymentDate;

  @NonNull
  public final TextView textViewPaymentDescription;

  @NonNull
  public final TextView textViewPaymentFee;

  @NonNull
  public final TextView textViewPaymentTotal;

  @NonNull
  public final TextView textViewResidentName;

  @NonNull
  public final TextView textViewSourceDescription;

  /**
   * A plain View with no content beyond its own drawing, held as a typed reference like the rest.
   */
  @NonNull
  public final View viewSeparatorHeader;

  /**
   * A ViewSwitcher shows one of its two children at a time, so callers switch between them through
   * this reference.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * All twenty-two views are passed in alphabetical field order; the subclass picks each one from
   * a slot of its binding array, so reordering or adding a view means updating both this parameter
   * list and that slot mapping.
   */
  protected FragmentBalanceLineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBCUserAvatar avatar, LinearLayout constraintLayoutPaymentWrapper,
      Guideline guidelineLeft, Guideline guidelineRight, ImageView imageViewPaymentType,
      LinearLayout linearLayoutBalanceWrapper, ConstraintLayout parent,
      RelativeLayout relativeLayoutProfileImageWrapper, TextView textViewBalanceAfterPaymentLabel,
      TextView textViewLineItemAmount, TextView textViewLineItemDescription,
      TextView textViewLineItemType, TextView textViewPaymentAddedDate,
      TextView textViewPaymentAmount, TextView textViewPaymentDate,
      TextView textViewPaymentDescription, TextView textViewPaymentFee,
      TextView textViewPaymentTotal, TextView textViewResidentName,
      TextView textViewSourceDescription, View viewSeparatorHeader, ViewSwitcher viewSwitcher) {
    // The superclass takes the component, root and observed local field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.constraintLayoutPaymentWrapper = constraintLayoutPaymentWrapper;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewPaymentType = imageViewPaymentType;
    this.linearLayoutBalanceWrapper = linearLayoutBalanceWrapper;
    this.parent = parent;
    this.relativeLayoutProfileImageWrapper = relativeLayoutProfileImageWrapper;
    this.textViewBalanceAfterPaymentLabel = textViewBalanceAfterPaymentLabel;
    this.textViewLineItemAmount = textViewLineItemAmount;
    this.textViewLineItemDescription = textViewLineItemDescription;
    this.textViewLineItemType = textViewLineItemType;
    this.textViewPaymentAddedDate = textViewPaymentAddedDate;
    this.textViewPaymentAmount = textViewPaymentAmount;
    this.textViewPaymentDate = textViewPaymentDate;
    this.textViewPaymentDescription = textViewPaymentDescription;
    this.textViewPaymentFee = textViewPaymentFee;
    this.textViewPaymentTotal = textViewPaymentTotal;
    this.textViewResidentName = textViewResidentName;
    this.textViewSourceDescription = textViewSourceDescription;
    this.viewSeparatorHeader = viewSeparatorHeader;
    this.viewSwitcher = viewSwitcher;
  }

  @NonNull
  public static FragmentBalanceLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // supplies layout parameters to the new root view.
    return ViewDataBinding.<FragmentBalanceLineItemBinding>inflateInternal(inflater, R.layout.fragment_balance_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalanceLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.<FragmentBalanceLineItemBinding>inflateInternal(inflater, R.layout.fragment_balance_line_item, null, false, component);
  }

  public static FragmentBalanceLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalanceLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout instead of inflating a new one; the cast
    // holds because the lookup is keyed by this layout's id.
    return (FragmentBalanceLineItemBinding)bind(component, view, R.layout.fragment_balance_line_item);
  }
}
