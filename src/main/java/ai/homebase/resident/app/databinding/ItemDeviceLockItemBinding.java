/*
 * Abstract data-binding base for the item_device_lock_item row, exposing seven non-null typed
 * views to callers. Every inflate overload ends in inflateInternal with the item_device_lock_item
 * layout, and the bind overloads wrap a view that is already inflated. The concrete subclass
 * supplies the views through the protected constructor. The shorter overloads fill in the default
 * binding component and delegate to the deprecated forms that take it as an Object.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one lock row: name, status, the engage pill and the row container that opens the lock's control screen.
 */
public abstract class ItemDeviceLockItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccessItemContainer;

  @NonNull
  public final ImageView ivOverflow;

  @NonNull
  public final HBPillButton pillAction;

  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final TextView tvLockName;

  @NonNull
  public final TextView tvLockStatus;

  @NonNull
  public final View vBottomSeparator;

  /**
   * The subclass passes 0 as the local field count, and the views arrive in the slot order of its
   * id table, so the parameter order and that table must change together.
   */
  protected ItemDeviceLockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAccessItemContainer, ImageView ivOverflow, HBPillButton pillAction, RelativeLayout rlWrapper, TextView tvLockName, TextView tvLockStatus, View vBottomSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccessItemContainer = clAccessItemContainer;
    this.ivOverflow = ivOverflow;
    this.pillAction = pillAction;
    this.rlWrapper = rlWrapper;
    this.tvLockName = tvLockName;
    this.tvLockStatus = tvLockStatus;
    this.vBottomSeparator = vBottomSeparator;
  }

  @NonNull
  public static ItemDeviceLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build layout params from it, while attachToRoot decides
    // whether the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLockItemBinding>inflateInternal(inflater, R.layout.item_device_lock_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceLockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row gets no layout params from a parent until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceLockItemBinding>inflateInternal(inflater, R.layout.item_device_lock_item, null, false, component);
  }

  public static ItemDeviceLockItemBinding bind(@NonNull View view) {
    // Builds the binding over an existing view instead of inflating a new one; the default
    // component is filled in, as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceLockItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceLockItemBinding)bind(component, view, R.layout.item_device_lock_item);
  }
}
