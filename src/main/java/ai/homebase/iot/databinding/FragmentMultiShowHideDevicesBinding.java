/*
 * Holds typed references to the views of fragment_multi_show_hide_devices, centered on a device
 * list and a save button. The inflate methods create the hierarchy from
 * R.layout.fragment_multi_show_hide_devices, and the bind methods attach to one that already
 * exists. Both return a concrete subclass that sets the final fields through the protected
 * constructor. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMultiShowHideDevicesBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * Only the view is exposed; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvDescription;

  protected FragmentMultiShowHideDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonSave, Guideline glLeft, Guideline glRight,
      RecyclerView rvDevices, TextView tvBuildingName, TextView tvDescription) {
    // The parent is initialised first, and then each view field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rvDevices = rvDevices;
    this.tvBuildingName = tvBuildingName;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentMultiShowHideDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload matches the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiShowHideDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root, if non-null,
    // only informs layout parameters.
    return ViewDataBinding.<FragmentMultiShowHideDevicesBinding>inflateInternal(inflater, R.layout.fragment_multi_show_hide_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiShowHideDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiShowHideDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentMultiShowHideDevicesBinding>inflateInternal(inflater, R.layout.fragment_multi_show_hide_devices, null, false, component);
  }

  @Nullable
  public static FragmentMultiShowHideDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentMultiShowHideDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Picks the binding by layout id; the result may be null, and the cast assumes the view came
    // from fragment_multi_show_hide_devices.
    return (FragmentMultiShowHideDevicesBinding)bind(component, view, R.layout.fragment_multi_show_hide_devices);
  }
}
