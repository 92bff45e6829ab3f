/*
 * Gives typed references to the views of the fragment_lock_control layout, so callers reach them
 * without calling findViewById. The static inflate methods create the hierarchy from
 * R.layout.fragment_lock_control, and the bind methods attach to a hierarchy that is already
 * inflated. Both return an instance of a concrete subclass, which fills the final view fields
 * through the protected constructor. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so both paths end in the
 * same ViewDataBinding helper.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentLockControlBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBDeviceLine hbdlActivityLog;

  @NonNull
  public final HBDeviceLine hbdlSupport;

  @NonNull
  public final HBDeviceLine hbdlWidgetAware;

  @NonNull
  public final ImageView ivDoor;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is an ImageView, so only image and click APIs apply to it and text setters are not
   * available.
   */
  @NonNull
  public final ImageView tvButton;

  @NonNull
  public final TextView tvLockName;

  @NonNull
  public final TextView tvLockStatus;

  protected FragmentLockControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, HBDeviceLine hbdlActivityLog,
      HBDeviceLine hbdlSupport, HBDeviceLine hbdlWidgetAware, ImageView ivDoor,
      SwipeRefreshLayout swipeRefresh, ImageView tvButton, TextView tvLockName,
      TextView tvLockStatus) {
    // The parent is set up with the root and a local field count before any view field is
    // assigned; the fields are final, so this constructor is the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbdlActivityLog = hbdlActivityLog;
    this.hbdlSupport = hbdlSupport;
    this.hbdlWidgetAware = hbdlWidgetAware;
    this.ivDoor = ivDoor;
    this.swipeRefresh = swipeRefresh;
    this.tvButton = tvButton;
    this.tvLockName = tvLockName;
    this.tvLockStatus = tvLockStatus;
  }

  @NonNull
  public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the four-argument one inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true; a
    // non-null root still supplies layout parameters when nothing is attached.
    return ViewDataBinding.<FragmentLockControlBinding>inflateInternal(inflater, R.layout.fragment_lock_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentLockControlBinding>inflateInternal(inflater, R.layout.fragment_lock_control, null, false, component);
  }

  @Nullable
  public static FragmentLockControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentLockControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build; the result may be null, as annotated,
    // and the cast assumes the view came from fragment_lock_control.
    return (FragmentLockControlBinding)bind(component, view, R.layout.fragment_lock_control);
  }
}
