/*
 * Holds typed references to the two guidelines and the header text of the
 * item_device_climate_header layout. It offers static methods that inflate a new tree from that
 * layout or bind one that already exists. Overloads without a component pass on DataBindingUtil's
 * default component, so every path reaches the base class with the same layout id.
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
 * Abstract, so instances come only from a subclass that locates the three views and passes them to
 * the constructor.
 */
public abstract class ItemDeviceClimateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView tvHeader;

  protected ItemDeviceClimateHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, TextView tvHeader) {
    // The base class is given the component, the root and its observed field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemDeviceClimateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) forwards parent and true, so the new header view is
    // added to parent as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceClimateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type without a cast here.
    return ViewDataBinding.<ItemDeviceClimateHeaderBinding>inflateInternal(inflater, R.layout.item_device_climate_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceClimateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceClimateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view with no parent layout params.
    return ViewDataBinding.<ItemDeviceClimateHeaderBinding>inflateInternal(inflater, R.layout.item_device_climate_header, null, false, component);
  }

  public static ItemDeviceClimateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceClimateHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is chosen by the item_device_climate_header layout id.
    return (ItemDeviceClimateHeaderBinding)bind(component, view, R.layout.item_device_climate_header);
  }
}
