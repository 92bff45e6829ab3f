/*
 * Holds typed references to the views of the item_device_climate layout and offers static ways to
 * obtain them: inflate builds a new view tree from that layout, while bind wraps a view tree that
 * already exists. Each overload without a component fetches DataBindingUtil's default component
 * and forwards it, so every path ends in inflateInternal or the base class bind with the same
 * layout id. A subclass fills the ten final fields once, in the constructor, and they never change
 * afterwards.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.LoadingSpinner;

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

/**
 * Abstract, so an instance comes only from a subclass that knows where each view sits in the
 * inflated tree; callers reach it through the static methods below.
 */
public abstract class ItemDeviceClimateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClimateItemContainer;

  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline outterLeft;

  @NonNull
  public final Guideline outterRight;

  @NonNull
  public final LoadingSpinner progressBar;

  @NonNull
  public final TextView tvClimateName;

  @NonNull
  public final TextView tvClimateStatus;

  @NonNull
  public final View vBottomSeparator;

  protected ItemDeviceClimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClimateItemContainer, ConstraintLayout clWrapper, Guideline glLeft,
      Guideline glRight, Guideline outterLeft, Guideline outterRight, LoadingSpinner progressBar,
      TextView tvClimateName, TextView tvClimateStatus, View vBottomSeparator) {
    // The base class sizes its watchers for observable fields from the local field count, so it
    // must receive that count before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClimateItemContainer = clClimateItemContainer;
    this.clWrapper = clWrapper;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.outterLeft = outterLeft;
    this.outterRight = outterRight;
    this.progressBar = progressBar;
    this.tvClimateName = tvClimateName;
    this.tvClimateStatus = tvClimateStatus;
    this.vBottomSeparator = vBottomSeparator;
  }

  @NonNull
  public static ItemDeviceClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), so the parent supplies layout params but the new view is not attached to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type directly, with no cast at
    // this call.
    return ViewDataBinding.<ItemDeviceClimateBinding>inflateInternal(inflater, R.layout.item_device_climate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceClimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new view gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemDeviceClimateBinding>inflateInternal(inflater, R.layout.item_device_climate, null, false, component);
  }

  public static ItemDeviceClimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceClimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding, chosen from the
    // layout id given here.
    return (ItemDeviceClimateBinding)bind(component, view, R.layout.item_device_climate);
  }
}
