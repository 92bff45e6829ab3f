/*
 * Exposes four views of fragment_split_device_name_config as non-null fields: the action button,
 * the navigation image, the selector list and the description text. It also offers static helpers
 * to inflate the layout or bind an existing tree. All inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_split_device_name_config, and bind uses
 * ViewDataBinding.bind with the same id. The library then creates the concrete subclass that fills
 * these fields. Helpers without a component pass DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handle on the views of fragment_split_device_name_config. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentSplitDeviceNameConfigBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAction;

  @NonNull
  public final ImageView ivNav;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSelector;

  @NonNull
  public final TextView tvDescription;

  /**
   * The four views are stored in parameter order, which the subclass must follow when it casts its
   * slots.
   */
  protected FragmentSplitDeviceNameConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonAction, ImageView ivNav, RecyclerView rvSelector, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.ivNav = ivNav;
    this.rvSelector = rvSelector;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentSplitDeviceNameConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the tree unattached, regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitDeviceNameConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitDeviceNameConfigBinding>inflateInternal(inflater, R.layout.fragment_split_device_name_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitDeviceNameConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitDeviceNameConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitDeviceNameConfigBinding>inflateInternal(inflater, R.layout.fragment_split_device_name_config, null, false, component);
  }

  /**
   * The view must come from a tree inflated from fragment_split_device_name_config.
   */
  public static FragmentSplitDeviceNameConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitDeviceNameConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id picks this layout's binding.
    return (FragmentSplitDeviceNameConfigBinding)bind(component, view, R.layout.fragment_split_device_name_config);
  }
}
