/*
 * Holds typed references to the two guidelines and the header text of the item_device_header
 * layout. Its static methods inflate a new view tree from that layout or bind one that already
 * exists. Every overload without a component passes on DataBindingUtil's default component, so
 * each path reaches the base class with one layout id.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance comes only from a subclass that finds the three views and passes them
 * to the constructor.
 */
public abstract class ItemDeviceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView textViewHeader;

  protected ItemDeviceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLeft, Guideline glRight, TextView textViewHeader) {
    // The base class receives the component, root and observed field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.textViewHeader = textViewHeader;
  }

  @NonNull
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) forwards parent for layout params but does not
    // attach the new header to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast here.
    return ViewDataBinding.<ItemDeviceHeaderBinding>inflateInternal(inflater, R.layout.item_device_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view with no parent layout params.
    return ViewDataBinding.<ItemDeviceHeaderBinding>inflateInternal(inflater, R.layout.item_device_header, null, false, component);
  }

  public static ItemDeviceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, chosen by the item_device_header layout id.
    return (ItemDeviceHeaderBinding)bind(component, view, R.layout.item_device_header);
  }
}
