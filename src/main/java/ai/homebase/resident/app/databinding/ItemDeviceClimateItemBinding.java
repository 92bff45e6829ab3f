/*
 * Holds typed references to the nine views of the item_device_climate_item layout, among them a
 * RelativeLayout wrapper and four text views. Its static methods either inflate a new tree from
 * that layout or bind an existing one. Each overload without a component fetches DataBindingUtil's
 * default component and forwards it, so every path reaches inflateInternal or the base bind with
 * the same layout id. A subclass sets the final fields once in the constructor, and they are not
 * reassigned afterwards.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that finds each view in the tree can build an instance; the static
 * methods are the entry point for callers.
 */
public abstract class ItemDeviceClimateItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClimateItemContainer;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final TextView textViewClimateDot;

  @NonNull
  public final TextView tvClimateMode;

  @NonNull
  public final TextView tvClimateName;

  @NonNull
  public final TextView tvClimateTemp;

  @NonNull
  public final View vBottomSeparator;

  protected ItemDeviceClimateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clClimateItemContainer, Guideline glLeft,
      Guideline glRight, RelativeLayout rlWrapper, TextView textViewClimateDot,
      TextView tvClimateMode, TextView tvClimateName, TextView tvClimateTemp, View vBottomSeparator) {
    // The base class is set up from the component, root and observed field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClimateItemContainer = clClimateItemContainer;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rlWrapper = rlWrapper;
    this.textViewClimateDot = textViewClimateDot;
    this.tvClimateMode = tvClimateMode;
    this.tvClimateName = tvClimateName;
    this.tvClimateTemp = tvClimateTemp;
    this.vBottomSeparator = vBottomSeparator;
  }

  @NonNull
  public static ItemDeviceClimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent); parent supplies layout params and the view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceClimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type with no cast at this call.
    return ViewDataBinding.<ItemDeviceClimateItemBinding>inflateInternal(inflater, R.layout.item_device_climate_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceClimateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceClimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view has no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ItemDeviceClimateItemBinding>inflateInternal(inflater, R.layout.item_device_climate_item, null, false, component);
  }

  public static ItemDeviceClimateItemBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view, defaultComponent) give the same
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceClimateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding, chosen from the
    // layout id passed here.
    return (ItemDeviceClimateItemBinding)bind(component, view, R.layout.item_device_climate_item);
  }
}
