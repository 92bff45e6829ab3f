/*
 * Gives typed access to the views of the item_booking layout: a parent ConstraintLayout, two
 * Guidelines, an ImageView, a plain View field named ivGradient, an HBPillButton and two
 * TextViews. Instances come from an inflate overload, usually with attachToRoot false when a list
 * adapter creates rows, or from bind on an existing root of this layout. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated ones.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBPillButton;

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

/**
 * Holds references only and declares no variable setters, so the caller fills each row's label,
 * room count, image and pill text.
 */
public abstract class ItemBookingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * The ImageView the caller loads the booking image into; the image source is set outside this
   * binding.
   */
  @NonNull
  public final ImageView ivBooking;

  /**
   * Typed as View, not ImageView, despite its prefix, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View ivGradient;

  @NonNull
  public final HBPillButton pillDescription;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRoomCount;

  /**
   * Fields are final and set once, and the parameter order is what any subclass must follow.
   */
  protected ItemBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, Guideline glLeft, Guideline glRight, ImageView ivBooking,
      View ivGradient, HBPillButton pillDescription, TextView tvLabel, TextView tvRoomCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivBooking = ivBooking;
    this.ivGradient = ivGradient;
    this.pillDescription = pillDescription;
    this.tvLabel = tvLabel;
    this.tvRoomCount = tvRoomCount;
  }

  /**
   * For a list row, pass the parent with attachToRoot false so the row takes the parent's layout
   * parameters but the list adds it.
   */
  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from its container.
   */
  @NonNull
  @Deprecated
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingBinding>inflateInternal(inflater, R.layout.item_booking, null, false, component);
  }

  /**
   * The view must be the root of an item_booking tree, such as a row being reused.
   */
  public static ItemBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookingBinding)bind(component, view, R.layout.item_booking);
  }
}
