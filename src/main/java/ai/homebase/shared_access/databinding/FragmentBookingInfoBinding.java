/*
 * Holds typed references to the twelve views of the fragment_booking_info layout. It creates them
 * either by inflating that layout or by attaching to a view tree already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in the base class bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The abstract class only stores the views: a subclass
 * supplies them through the protected constructor in its parameter order, and since the fields are
 * final they are fixed once construction ends.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBImageTextLineItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBookingInfoBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAction;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glLeftOutter;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glRightOutter;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final HBImageTextLineItem labelAccess;

  @NonNull
  public final HBImageTextLineItem labelBilling;

  @NonNull
  public final HBImageTextLineItem labelPrivateAccess;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvSpacePrice;

  /**
   * The views after _localFieldCount must arrive in exactly this order. A subclass that swaps two
   * views of the same type, such as glLeft and glLeftOutter, still compiles but puts the wrong
   * view in each field.
   */
  protected FragmentBookingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonAction, FrameLayout flFooter, Guideline glLeft, Guideline glLeftOutter,
      Guideline glRight, Guideline glRightOutter, ImageView ivHeader,
      HBImageTextLineItem labelAccess, HBImageTextLineItem labelBilling,
      HBImageTextLineItem labelPrivateAccess, TextView tvSpaceName, TextView tvSpacePrice) {
    // The base class receives the root view and the number of observable fields the layout
    // watches. The view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.flFooter = flFooter;
    this.glLeft = glLeft;
    this.glLeftOutter = glLeftOutter;
    this.glRight = glRight;
    this.glRightOutter = glRightOutter;
    this.ivHeader = ivHeader;
    this.labelAccess = labelAccess;
    this.labelBilling = labelBilling;
    this.labelPrivateAccess = labelPrivateAccess;
    this.tvSpaceName = tvSpaceName;
    this.tvSpacePrice = tvSpacePrice;
  }

  @NonNull
  public static FragmentBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflater still uses root to build layout parameters for the new
    // view, but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the base class inflates fragment_booking_info and returns the
    // binding created for it. The type argument only fixes the return type.
    return ViewDataBinding.<FragmentBookingInfoBinding>inflateInternal(inflater, R.layout.fragment_booking_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving the same result as the four-argument inflate
    // with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view has no parent and no layout parameters from one,
    // so the caller must add it to a container.
    return ViewDataBinding.<FragmentBookingInfoBinding>inflateInternal(inflater, R.layout.fragment_booking_info, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_booking_info; no new views are created.
   */
  public static FragmentBookingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses the layout id to pick which binding to build, and the cast assumes the
    // view belongs to fragment_booking_info.
    return (FragmentBookingInfoBinding)bind(component, view, R.layout.fragment_booking_info);
  }
}
