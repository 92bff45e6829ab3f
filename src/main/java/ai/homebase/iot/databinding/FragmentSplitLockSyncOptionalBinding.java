/*
 * Abstract holder for fragment_split_lock_sync_optional with final fields for its continue and
 * update buttons. Construction goes through the static inflate and bind methods, which hand this
 * layout's id and a binding component to the library. The library builds the concrete subclass,
 * which passes both buttons in.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of fragment_split_lock_sync_optional. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentSplitLockSyncOptionalBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonContinue;

  @NonNull
  public final HBButton buttonUpdate;

  protected FragmentSplitLockSyncOptionalBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonContinue, HBButton buttonUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.buttonUpdate = buttonUpdate;
  }

  @NonNull
  public static FragmentSplitLockSyncOptionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, null if none was set, so
    // this overload behaves like passing that value to the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitLockSyncOptionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitLockSyncOptionalBinding>inflateInternal(inflater, R.layout.fragment_split_lock_sync_optional, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitLockSyncOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitLockSyncOptionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root gets no LayoutParams from a parent until it is added to one, and
    // nothing is attached.
    return ViewDataBinding.<FragmentSplitLockSyncOptionalBinding>inflateInternal(inflater, R.layout.fragment_split_lock_sync_optional, null, false, component);
  }

  public static FragmentSplitLockSyncOptionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitLockSyncOptionalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists rather than inflating a new one.
    return (FragmentSplitLockSyncOptionalBinding)bind(component, view, R.layout.fragment_split_lock_sync_optional);
  }
}
