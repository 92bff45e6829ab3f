/*
 * Exposes the save button, content container, device list, scroll view and the two text views of
 * the fragment_device_order layout as final typed fields. Callers get an instance either by
 * inflating R.layout.fragment_device_order or by binding a view that is already inflated. Both
 * paths pass through ViewDataBinding, which gives the found views to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated versions that accept it as Object.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDeviceOrderBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * The constructor parameters are in alphabetical order of field name, buttonSave through
   * tvHeader, so a subclass must pass its views in that order and not in layout order.
   */
  protected FragmentDeviceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonSave, ConstraintLayout clContent, RecyclerView rvDevices,
      NestedScrollView scrollView, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.clContent = clContent;
    this.rvDevices = rvDevices;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates. With attachToRoot set to true, the inflated views
    // become children of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_device_order and returns the binding for it. A
    // null root gives no parent layout params.
    return ViewDataBinding.<FragmentDeviceOrderBinding>inflateInternal(inflater, R.layout.fragment_device_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy is always returned detached here, so the caller must attach getRoot() before
    // it can be shown.
    return ViewDataBinding.<FragmentDeviceOrderBinding>inflateInternal(inflater, R.layout.fragment_device_order, null, false, component);
  }

  public static FragmentDeviceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDeviceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views that are already in place instead of inflating new ones. The cast narrows the
    // base ViewDataBinding.
    return (FragmentDeviceOrderBinding)bind(component, view, R.layout.fragment_device_order);
  }
}
