/*
 * Declares typed handles to the views of the fragment_climate layout, plus static entry points
 * that produce them. Callers either inflate the layout through one of four inflate overloads,
 * which all end in ViewDataBinding.inflateInternal with R.layout.fragment_climate, or wrap an
 * already inflated root through bind. The overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take one.
 * Every public field is final and assigned once by the protected constructor, so a subclass must
 * hand over each view when it is constructed.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.presentation.climate.cv.ClimateButton;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBImageLabel;
import ai.homebase.view.ui.HBInfoLineH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract, so only a subclass that locates the views can build an instance; each field below is a
 * direct reference to one view, resolved once and never reassigned.
 */
public abstract class FragmentClimateBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAuto;

  @NonNull
  public final HBButton buttonCool;

  @NonNull
  public final HBButton buttonHeat;

  @NonNull
  public final HBButton buttonOff;

  @NonNull
  public final ClimateButton climateButton;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBInfoLineH hbDeviceLineFanSpeed;

  @NonNull
  public final HBDeviceLine hbDeviceLineHumidity;

  @NonNull
  public final HBDeviceLine hbDeviceLineLog;

  @NonNull
  public final HBDeviceLine hbDeviceLineMaintenance;

  @NonNull
  public final HBDeviceLine lineThermostatSchedule;

  @NonNull
  public final HBInfoLineH lineThermostatShortcutSetup;

  @NonNull
  public final LinearLayout linearLayoutButtonContainer;

  @NonNull
  public final ConstraintLayout llShortcuts;

  @NonNull
  public final HBImageLabel shortcutAway;

  @NonNull
  public final HBImageLabel shortcutHome;

  @NonNull
  public final HBImageLabel shortcutNight;

  /**
   * In the subclass shown, this is the layout root itself, filled from slot 0 of the bindings
   * array, so it also holds every other view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewDeviceName;

  @NonNull
  public final TextView textViewDeviceStatus;

  @NonNull
  public final TextView tvClimateDisclaimer;

  @NonNull
  public final View viewDividerModeAuto;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments are
   * stored unchecked into the field of the same name, so callers must pass them in this exact
   * order; swapping two arguments of the same type, such as buttonCool and buttonHeat, would still
   * compile but would silently point each field at the other view.
   */
  protected FragmentClimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonAuto, HBButton buttonCool, HBButton buttonHeat, HBButton buttonOff,
      ClimateButton climateButton, ConstraintLayout constraintParent, Guideline guidelineLeft,
      Guideline guidelineRight, HBInfoLineH hbDeviceLineFanSpeed, HBDeviceLine hbDeviceLineHumidity,
      HBDeviceLine hbDeviceLineLog, HBDeviceLine hbDeviceLineMaintenance,
      HBDeviceLine lineThermostatSchedule, HBInfoLineH lineThermostatShortcutSetup,
      LinearLayout linearLayoutButtonContainer, ConstraintLayout llShortcuts,
      HBImageLabel shortcutAway, HBImageLabel shortcutHome, HBImageLabel shortcutNight,
      SwipeRefreshLayout swipeRefresh, TextView textViewDeviceName, TextView textViewDeviceStatus,
      TextView tvClimateDisclaimer, View viewDividerModeAuto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAuto = buttonAuto;
    this.buttonCool = buttonCool;
    this.buttonHeat = buttonHeat;
    this.buttonOff = buttonOff;
    this.climateButton = climateButton;
    this.constraintParent = constraintParent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbDeviceLineFanSpeed = hbDeviceLineFanSpeed;
    this.hbDeviceLineHumidity = hbDeviceLineHumidity;
    this.hbDeviceLineLog = hbDeviceLineLog;
    this.hbDeviceLineMaintenance = hbDeviceLineMaintenance;
    this.lineThermostatSchedule = lineThermostatSchedule;
    this.lineThermostatShortcutSetup = lineThermostatShortcutSetup;
    this.linearLayoutButtonContainer = linearLayoutButtonContainer;
    this.llShortcuts = llShortcuts;
    this.shortcutAway = shortcutAway;
    this.shortcutHome = shortcutHome;
    this.shortcutNight = shortcutNight;
    this.swipeRefresh = swipeRefresh;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewDeviceStatus = textViewDeviceStatus;
    this.tvClimateDisclaimer = tvClimateDisclaimer;
    this.viewDividerModeAuto = viewDividerModeAuto;
  }

  /**
   * Convenience form that supplies the default binding component and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_climate to inflateInternal, which inflates that layout and returns
   * its binding. The root view is attached to root only when attachToRoot is true; with a null
   * root there is no parent to attach to.
   */
  @NonNull
  @Deprecated
  public static FragmentClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateBinding>inflateInternal(inflater, R.layout.fragment_climate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches; the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentClimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateBinding>inflateInternal(inflater, R.layout.fragment_climate, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view should be the root of fragment_climate,
   * because the lookup is made for that layout id.
   */
  public static FragmentClimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type; it holds only when the binding found for the view is
    // of this type.
    return (FragmentClimateBinding)bind(component, view, R.layout.fragment_climate);
  }
}
