/*
 * Gives typed access to the five views of the fragment_split_device_options layout: two Guideline
 * views and three HBModalItem entries. A subclass supplies the views through the protected
 * constructor. Callers get an instance from the static inflate or bind methods. The component-free
 * overloads add the default component and forward to the deprecated ones, which pass
 * R.layout.fragment_split_device_options to ViewDataBinding.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplitDeviceOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBModalItem itemCancel;

  @NonNull
  public final HBModalItem itemReorder;

  @NonNull
  public final HBModalItem itemShowHide;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass in this package passes 0.
   * The views must come in parameter order, which follows the field names alphabetically rather
   * than the sViewsWithIds slot order. The three HBModalItem arguments share a type, so swapping
   * two of them compiles but points a field at the wrong item.
   */
  protected FragmentSplitDeviceOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, HBModalItem itemCancel,
      HBModalItem itemReorder, HBModalItem itemShowHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.itemCancel = itemCancel;
    this.itemReorder = itemReorder;
    this.itemShowHide = itemShowHide;
  }

  @NonNull
  public static FragmentSplitDeviceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitDeviceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, then returns the binding for the new root, so the returned object's
    // fields already point at the new views.
    return ViewDataBinding.<FragmentSplitDeviceOptionsBinding>inflateInternal(inflater, R.layout.fragment_split_device_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitDeviceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitDeviceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false: the root comes back
    // unattached and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentSplitDeviceOptionsBinding>inflateInternal(inflater, R.layout.fragment_split_device_options, null, false, component);
  }

  public static FragmentSplitDeviceOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitDeviceOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSplitDeviceOptionsBinding)bind(component, view, R.layout.fragment_split_device_options);
  }
}
