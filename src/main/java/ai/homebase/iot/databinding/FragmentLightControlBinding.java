/*
 * Declares non-null references to eight views of fragment_light_control and the static entry
 * points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_light_control. Both bind overloads go through ViewDataBinding.bind with the
 * same id. The library then builds the concrete subclass, which looks the views up and passes them
 * to the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.presentation.cv.DeviceButton;
import ai.homebase.view.ui.HBDeviceLine;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Typed handle on the views of fragment_light_control. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentLightControlBinding extends ViewDataBinding {
  @NonNull
  public final HBDeviceLine hbdlActivityLog;

  @NonNull
  public final HBDeviceLine hbdlMaintenance;

  @NonNull
  public final HBDeviceLine hbdlRenameDevice;

  @NonNull
  public final DeviceButton ivLight;

  @NonNull
  public final SeekBar sbLightIntensity;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  /**
   * The views arrive already cast, in the order of this parameter list, so a subclass must pass
   * them in exactly this order. _localFieldCount tells the base class how many observable fields
   * to track.
   */
  protected FragmentLightControlBinding(Object _bindingComponent, View _root, int _localFieldCount, HBDeviceLine hbdlActivityLog, HBDeviceLine hbdlMaintenance, HBDeviceLine hbdlRenameDevice, DeviceButton ivLight, SeekBar sbLightIntensity, SwipeRefreshLayout swipeRefresh, TextView tvDeviceName, TextView tvDeviceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbdlActivityLog = hbdlActivityLog;
    this.hbdlMaintenance = hbdlMaintenance;
    this.hbdlRenameDevice = hbdlRenameDevice;
    this.ivLight = ivLight;
    this.sbLightIntensity = sbLightIntensity;
    this.swipeRefresh = swipeRefresh;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true also adds the inflated tree to
   * it.
   */
  @NonNull
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLightControlBinding>inflateInternal(inflater, R.layout.fragment_light_control, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is not attached and takes no layout params from a parent.
   */
  @NonNull
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses null and false for parent and attach, the same as the one-argument form.
    return ViewDataBinding.<FragmentLightControlBinding>inflateInternal(inflater, R.layout.fragment_light_control, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_light_control.
   */
  public static FragmentLightControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLightControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library create this layout's binding, so the cast from
    // ViewDataBinding holds.
    return (FragmentLightControlBinding)bind(component, view, R.layout.fragment_light_control);
  }
}
