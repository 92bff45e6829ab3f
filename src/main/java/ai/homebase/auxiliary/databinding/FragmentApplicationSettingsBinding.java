/*
 * Holds typed, final references to the application-settings layout's views: three dark-mode
 * HBSelectLine choices, two haptic ones, their two TextView labels and two Guidelines. The
 * protected constructor is the only place these fields are set, so a subclass must supply all nine
 * views in one call. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_application_settings, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBSelectLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentApplicationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final HBSelectLine darkModeOff;

  @NonNull
  public final HBSelectLine darkModeOn;

  @NonNull
  public final HBSelectLine darkModeSystem;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBSelectLine hapticOff;

  @NonNull
  public final HBSelectLine hapticOn;

  @NonNull
  public final TextView labelDarkMode;

  @NonNull
  public final TextView labelHaptic;

  /**
   * The views arrive in this parameter order, not layout order, and _localFieldCount goes straight
   * to ViewDataBinding; the Impl subclass passes 0.
   */
  protected FragmentApplicationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBSelectLine darkModeOff, HBSelectLine darkModeOn,
      HBSelectLine darkModeSystem, Guideline glLeft, Guideline glRight, HBSelectLine hapticOff,
      HBSelectLine hapticOn, TextView labelDarkMode, TextView labelHaptic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkModeOff = darkModeOff;
    this.darkModeOn = darkModeOn;
    this.darkModeSystem = darkModeSystem;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.hapticOff = hapticOff;
    this.hapticOn = hapticOn;
    this.labelDarkMode = labelDarkMode;
    this.labelHaptic = labelHaptic;
  }

  @NonNull
  public static FragmentApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_application_settings and returns the binding created for that
    // layout, typed through the generic argument.
    return ViewDataBinding.<FragmentApplicationSettingsBinding>inflateInternal(inflater, R.layout.fragment_application_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so no parent-based layout
    // parameters are applied.
    return ViewDataBinding.<FragmentApplicationSettingsBinding>inflateInternal(inflater, R.layout.fragment_application_settings, null, false, component);
  }

  public static FragmentApplicationSettingsBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplicationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_application_settings layout, because the result is
    // cast to this binding type.
    return (FragmentApplicationSettingsBinding)bind(component, view, R.layout.fragment_application_settings);
  }
}
