/*
 * Holds typed, final references to the notification edit-all layout's views: a left and a right
 * Guideline and three HBDeviceLine rows named for on, off and cancel. A subclass supplies all five
 * views through the protected constructor, which forwards the component, root and local field
 * count to ViewDataBinding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_menu_notification_edit_all, while bind wraps an existing root view of that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMenuNotificationEditAllBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBDeviceLine hbdlCancel;

  @NonNull
  public final HBDeviceLine hbdlOff;

  @NonNull
  public final HBDeviceLine hbdlOn;

  /**
   * The three HBDeviceLine arguments come in cancel, off, on order after the two guidelines, so
   * the caller's arguments must follow this order, since the parameter types alone cannot catch a
   * swap among them.
   */
  protected FragmentMenuNotificationEditAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight,
      HBDeviceLine hbdlCancel, HBDeviceLine hbdlOff, HBDeviceLine hbdlOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbdlCancel = hbdlCancel;
    this.hbdlOff = hbdlOff;
    this.hbdlOn = hbdlOn;
  }

  @NonNull
  public static FragmentMenuNotificationEditAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, and with false root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuNotificationEditAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.fragment_menu_notification_edit_all, cast through
    // the generic argument.
    return ViewDataBinding.<FragmentMenuNotificationEditAllBinding>inflateInternal(inflater, R.layout.fragment_menu_notification_edit_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuNotificationEditAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuNotificationEditAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentMenuNotificationEditAllBinding>inflateInternal(inflater, R.layout.fragment_menu_notification_edit_all, null, false, component);
  }

  public static FragmentMenuNotificationEditAllBinding bind(@NonNull View view) {
    // Delegates with the same default component the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuNotificationEditAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout; a view from another layout yields a
    // different binding type.
    return (FragmentMenuNotificationEditAllBinding)bind(component, view, R.layout.fragment_menu_notification_edit_all);
  }
}
