/*
 * Holds final references to the six views of the fragment_climate_shortcut layout: two guidelines,
 * a title and three HBImageTextLineItem rows. The protected constructor is the only place the
 * fields are set, so a subclass must supply each view in parameter order. Instances come from the
 * inflate overloads, which resolve R.layout.fragment_climate_shortcut through
 * ViewDataBinding.inflateInternal, or from bind on an existing root. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBImageTextLineItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClimateShortcutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBImageTextLineItem lineAway;

  @NonNull
  public final HBImageTextLineItem lineHome;

  @NonNull
  public final HBImageTextLineItem lineNight;

  @NonNull
  public final TextView tvTitle;

  /**
   * lineAway comes before lineHome here, while the subclass's id table gives lineHome the lower
   * slot (4 against 5). Callers must therefore match these arguments by name, not by slot order.
   */
  protected FragmentClimateShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, HBImageTextLineItem lineAway,
      HBImageTextLineItem lineHome, HBImageTextLineItem lineNight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.lineAway = lineAway;
    this.lineHome = lineHome;
    this.lineNight = lineNight;
    this.tvTitle = tvTitle;
  }

  /**
   * Default-component form of the four-argument inflate.
   */
  @NonNull
  public static FragmentClimateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateShortcutBinding>inflateInternal(inflater, R.layout.fragment_climate_shortcut, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches; the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentClimateShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClimateShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClimateShortcutBinding>inflateInternal(inflater, R.layout.fragment_climate_shortcut, null, false, component);
  }

  /**
   * Expects the root view of fragment_climate_shortcut; the result is cast to this type.
   */
  public static FragmentClimateShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClimateShortcutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentClimateShortcutBinding)bind(component, view, R.layout.fragment_climate_shortcut);
  }
}
