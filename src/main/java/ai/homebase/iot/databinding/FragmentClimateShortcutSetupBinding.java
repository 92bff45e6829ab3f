/*
 * Holds final references to the five views of fragment_climate_shortcut_setup: two guidelines, the
 * next and previous action texts and a ViewPager2. The protected constructor assigns each field
 * once from its arguments, so a subclass must provide every view in parameter order. Instances are
 * created by the inflate overloads, which pass R.layout.fragment_climate_shortcut_setup to
 * ViewDataBinding.inflateInternal, or by bind on an existing root. Forms without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentClimateShortcutSetupBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final TextView tvActionNext;

  @NonNull
  public final TextView tvActionPrev;

  @NonNull
  public final ViewPager2 vpClimateSetup;

  /**
   * tvActionNext precedes tvActionPrev here. The subclass passes slot 3 and then slot 4, which its
   * id table assigns to those same ids in the same order.
   */
  protected FragmentClimateShortcutSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, TextView tvActionNext,
      TextView tvActionPrev, ViewPager2 vpClimateSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.tvActionNext = tvActionNext;
    this.tvActionPrev = tvActionPrev;
    this.vpClimateSetup = vpClimateSetup;
  }

  /**
   * Default-component form of the four-argument inflate.
   */
  @NonNull
  public static FragmentClimateShortcutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateShortcutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateShortcutSetupBinding>inflateInternal(inflater, R.layout.fragment_climate_shortcut_setup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches; the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentClimateShortcutSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateShortcutSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateShortcutSetupBinding>inflateInternal(inflater, R.layout.fragment_climate_shortcut_setup, null, false, component);
  }

  /**
   * The view must be the root of fragment_climate_shortcut_setup for the cast to this type to
   * hold.
   */
  public static FragmentClimateShortcutSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClimateShortcutSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentClimateShortcutSetupBinding)bind(component, view, R.layout.fragment_climate_shortcut_setup);
  }
}
