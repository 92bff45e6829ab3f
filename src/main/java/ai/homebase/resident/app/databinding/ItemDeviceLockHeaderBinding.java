package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a lock list section header: its title and the overflow button that opens the device options.
 */
public abstract class ItemDeviceLockHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOverflow;

  @NonNull
  public final TextView tvTitle;

  protected ItemDeviceLockHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOverflow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOverflow = ivOverflow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDeviceLockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceLockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLockHeaderBinding>inflateInternal(inflater, R.layout.item_device_lock_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceLockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceLockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLockHeaderBinding>inflateInternal(inflater, R.layout.item_device_lock_header, null, false, component);
  }

  public static ItemDeviceLockHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceLockHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceLockHeaderBinding)bind(component, view, R.layout.item_device_lock_header);
  }
}
