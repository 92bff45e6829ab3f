/*
 * Base binding for fragment_split_dishwasher_operation that exposes its one action button as a
 * final HBButton field. The four inflate overloads and two bind overloads all reduce to
 * ViewDataBinding.inflateInternal or bind with this layout's id. The ones without a component
 * parameter fetch DataBindingUtil's default and delegate to the deprecated form that takes it.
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
 * Typed handle on the views of fragment_split_dishwasher_operation. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentSplitDishwasherOperationBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAction;

  /**
   * Only a subclass calls this, passing the button found in the layout; the field is final, so it
   * cannot be reassigned afterwards.
   */
  protected FragmentSplitDishwasherOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
  }

  @NonNull
  public static FragmentSplitDishwasherOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitDishwasherOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root as a child; with false, root only
    // supplies LayoutParams.
    return ViewDataBinding.<FragmentSplitDishwasherOperationBinding>inflateInternal(inflater, R.layout.fragment_split_dishwasher_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitDishwasherOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitDishwasherOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitDishwasherOperationBinding>inflateInternal(inflater, R.layout.fragment_split_dishwasher_operation, null, false, component);
  }

  public static FragmentSplitDishwasherOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitDishwasherOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding type registered for this layout's id.
    return (FragmentSplitDishwasherOperationBinding)bind(component, view, R.layout.fragment_split_dishwasher_operation);
  }
}
