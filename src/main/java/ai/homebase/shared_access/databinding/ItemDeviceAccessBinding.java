/*
 * Declares the typed view fields of the device-access list item and the static entry points that
 * create its binding. Each inflate overload ends in inflateInternal with
 * R.layout.item_device_access, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 * The fields are set once, in the constructor, which ItemDeviceAccessBindingImpl calls with views
 * taken from its mapBindings array.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceAccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivKey;

  /**
   * The item's root view; the concrete class supplies bindings[0] here rather than an id-mapped
   * slot.
   */
  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final TextView tvLockName;

  @NonNull
  public final TextView tvLockStatus;

  @NonNull
  public final View vBottomSeparator;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the concrete class uses 0.
   */
  protected ItemDeviceAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDevice, ImageView ivDownload, ImageView ivKey, RelativeLayout rlWrapper, TextView tvLockName, TextView tvLockStatus, View vBottomSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.ivDownload = ivDownload;
    this.ivKey = ivKey;
    this.rlWrapper = rlWrapper;
    this.tvLockName = tvLockName;
    this.tvLockStatus = tvLockStatus;
    this.vBottomSeparator = vBottomSeparator;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDeviceAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAccessBinding>inflateInternal(inflater, R.layout.item_device_access, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemDeviceAccessBinding>inflateInternal(inflater, R.layout.item_device_access, null, false, component);
  }

  public static ItemDeviceAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_device_access.
    return (ItemDeviceAccessBinding)bind(component, view, R.layout.item_device_access);
  }
}
