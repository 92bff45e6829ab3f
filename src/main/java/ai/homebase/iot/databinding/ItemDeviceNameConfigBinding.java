/*
 * Typed access to item_device_name_config, whose one exposed view is an HBSelectLine. The static
 * inflate and bind methods all pass this layout's id to the library. The non-deprecated ones fill
 * in DataBindingUtil's default component, then delegate to the deprecated overload that takes it.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBSelectLine;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of item_device_name_config. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class ItemDeviceNameConfigBinding extends ViewDataBinding {
  @NonNull
  public final HBSelectLine lineItem;

  protected ItemDeviceNameConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, HBSelectLine lineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineItem = lineItem;
  }

  @NonNull
  public static ItemDeviceNameConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies LayoutParams for the inflated root and, when attachToRoot is true, also
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceNameConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceNameConfigBinding>inflateInternal(inflater, R.layout.item_device_name_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceNameConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceNameConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceNameConfigBinding>inflateInternal(inflater, R.layout.item_device_name_config, null, false, component);
  }

  public static ItemDeviceNameConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceNameConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy from this layout rather than inflating a new one.
    return (ItemDeviceNameConfigBinding)bind(component, view, R.layout.item_device_name_config);
  }
}
