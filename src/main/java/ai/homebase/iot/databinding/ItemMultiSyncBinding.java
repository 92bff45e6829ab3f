/*
 * Binding base for item_multi_sync, a layout with no views that carry ids, so the class holds no
 * view fields and callers reach only the root through getRoot. Its static inflate and bind methods
 * pass this layout's id to the library, which returns the concrete binding.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of item_multi_sync. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class ItemMultiSyncBinding extends ViewDataBinding {
  /**
   * The local field count is whatever the subclass passes; it is the number of observable fields
   * the library watches.
   */
  protected ItemMultiSyncBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMultiSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiSyncBinding>inflateInternal(inflater, R.layout.item_multi_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument overload with a null parent and false: the view is returned
    // unattached.
    return ViewDataBinding.<ItemMultiSyncBinding>inflateInternal(inflater, R.layout.item_multi_sync, null, false, component);
  }

  public static ItemMultiSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiSyncBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultiSyncBinding)bind(component, view, R.layout.item_multi_sync);
  }
}
