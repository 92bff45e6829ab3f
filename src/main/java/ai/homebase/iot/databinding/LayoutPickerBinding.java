/*
 * Exposes the NumberPicker and title TextView of the layout_picker layout through the data-binding
 * framework. The non-deprecated inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads ask ViewDataBinding to inflate or bind
 * R.layout.layout_picker and return the concrete subclass the framework builds for it.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker dataPicker;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is protected, so instances come only from subclasses, which callers reach
   * through the static inflate and bind methods.
   */
  protected LayoutPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker dataPicker, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataPicker = dataPicker;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutPickerBinding>inflateInternal(inflater, R.layout.layout_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutPickerBinding>inflateInternal(inflater, R.layout.layout_picker, null, false, component);
  }

  @NonNull
  public static LayoutPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_picker, because the framework
    // builds the binding for the layout ID given here.
    return (LayoutPickerBinding)bind(component, view, R.layout.layout_picker);
  }
}
