/*
 * Gives typed access to the views of fragment_lock_control_schlage, including an included warning
 * card that is exposed as its own CvLockWarningBinding rather than as a view. The static inflate
 * methods create the hierarchy from R.layout.fragment_lock_control_schlage, and the bind methods
 * wrap one that is already inflated. Both yield an instance of a concrete subclass, whose
 * constructor fills the final fields through the protected constructor here. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * the ViewDataBinding helpers.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentLockControlSchlageBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonLockSync;

  /**
   * This is a nested binding, not a view: the card's own views are reached through this object,
   * which is built from the included layout's root view.
   */
  @NonNull
  public final CvLockWarningBinding cvLockWarning;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBDeviceLine hbdlActivityLog;

  @NonNull
  public final HBDeviceLine hbdlDeviceModel;

  @NonNull
  public final HBDeviceLine hbdlHowToUse;

  @NonNull
  public final HBDeviceLine hbdlSupport;

  @NonNull
  public final HBDeviceLine hbdlSync;

  @NonNull
  public final HBDeviceLine hbdlWidgetAware;

  @NonNull
  public final ImageView ivDoor;

  /**
   * Like the other HBDeviceLine fields, this is only exposed; nothing here sets its content.
   */
  @NonNull
  public final HBDeviceLine lineBattery;

  @NonNull
  public final HBDeviceLine lineLastUpdate;

  @NonNull
  public final TextView sectionMore;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * ImageFilterView extends ImageView with filter properties such as saturation and rounding, and
   * those properties are available to callers through this field.
   */
  @NonNull
  public final ImageFilterView tvButton;

  @NonNull
  public final TextView tvLockName;

  @NonNull
  public final TextView tvLockStatus;

  @NonNull
  public final TextView tvSyncReminder;

  protected FragmentLockControlSchlageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonLockSync, CvLockWarningBinding cvLockWarning,
      Guideline guidelineLeft, Guideline guidelineRight, HBDeviceLine hbdlActivityLog,
      HBDeviceLine hbdlDeviceModel, HBDeviceLine hbdlHowToUse, HBDeviceLine hbdlSupport,
      HBDeviceLine hbdlSync, HBDeviceLine hbdlWidgetAware, ImageView ivDoor,
      HBDeviceLine lineBattery, HBDeviceLine lineLastUpdate, TextView sectionMore,
      SwipeRefreshLayout swipeRefresh, ImageFilterView tvButton, TextView tvLockName,
      TextView tvLockStatus, TextView tvSyncReminder) {
    // Parent setup comes first; then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLockSync = buttonLockSync;
    this.cvLockWarning = cvLockWarning;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbdlActivityLog = hbdlActivityLog;
    this.hbdlDeviceModel = hbdlDeviceModel;
    this.hbdlHowToUse = hbdlHowToUse;
    this.hbdlSupport = hbdlSupport;
    this.hbdlSync = hbdlSync;
    this.hbdlWidgetAware = hbdlWidgetAware;
    this.ivDoor = ivDoor;
    this.lineBattery = lineBattery;
    this.lineLastUpdate = lineLastUpdate;
    this.sectionMore = sectionMore;
    this.swipeRefresh = swipeRefresh;
    this.tvButton = tvButton;
    this.tvLockName = tvLockName;
    this.tvLockStatus = tvLockStatus;
    this.tvSyncReminder = tvSyncReminder;
  }

  @NonNull
  public static FragmentLockControlSchlageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload behaves like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockControlSchlageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; a non-null root still provides
    // layout parameters.
    return ViewDataBinding.<FragmentLockControlSchlageBinding>inflateInternal(inflater, R.layout.fragment_lock_control_schlage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockControlSchlageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockControlSchlageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<FragmentLockControlSchlageBinding>inflateInternal(inflater, R.layout.fragment_lock_control_schlage, null, false, component);
  }

  @Nullable
  public static FragmentLockControlSchlageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentLockControlSchlageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the helper builds for the view; the result may be null,
    // and the cast assumes the view was inflated from fragment_lock_control_schlage.
    return (FragmentLockControlSchlageBinding)bind(component, view, R.layout.fragment_lock_control_schlage);
  }
}
