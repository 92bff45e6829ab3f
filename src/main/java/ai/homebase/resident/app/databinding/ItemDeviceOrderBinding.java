package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one row of the device order list: the device name on a background shaped by its neighbours.
 */
public abstract class ItemDeviceOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottomSeparator;

  protected ItemDeviceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlWrapper, TextView tvName, View vBottomSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlWrapper = rlWrapper;
    this.tvName = tvName;
    this.vBottomSeparator = vBottomSeparator;
  }

  @NonNull
  public static ItemDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceOrderBinding>inflateInternal(inflater, R.layout.item_device_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceOrderBinding>inflateInternal(inflater, R.layout.item_device_order, null, false, component);
  }

  public static ItemDeviceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceOrderBinding)bind(component, view, R.layout.item_device_order);
  }
}
