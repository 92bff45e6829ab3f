/*
 * Declares typed handles to the views of the split reorder devices layout, plus the static methods
 * that produce them. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_split_reorder_devices. Each bind overload wraps a view that is already
 * inflated and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass fills the five final fields through the
 * protected constructor, so callers read them directly once inflate or bind returns.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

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

public abstract class FragmentSplitReorderDevicesBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAction;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass passes views in this parameter order, which decides the field each view lands in.
   * _localFieldCount tells the parent how many observable fields it must track.
   */
  protected FragmentSplitReorderDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonAction, Guideline glLeft, Guideline glRight,
      ImageView ivPower, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivPower = ivPower;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentSplitReorderDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated tree is added
    // to root; when false, root only supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitReorderDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding cast to this class.
    return ViewDataBinding.<FragmentSplitReorderDevicesBinding>inflateInternal(inflater, R.layout.fragment_split_reorder_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitReorderDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitReorderDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no layout params from
    // a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSplitReorderDevicesBinding>inflateInternal(inflater, R.layout.fragment_split_reorder_devices, null, false, component);
  }

  public static FragmentSplitReorderDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitReorderDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for view against this layout id and narrows it from ViewDataBinding to this
    // type.
    return (FragmentSplitReorderDevicesBinding)bind(component, view, R.layout.fragment_split_reorder_devices);
  }
}
