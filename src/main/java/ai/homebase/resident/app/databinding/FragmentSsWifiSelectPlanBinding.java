/*
 * Declares typed handles to the eighteen views of the wifi plan selection layout, plus the static
 * methods that produce the binding. Inflation goes through inflateInternal with
 * R.layout.fragment_ss_wifi_select_plan. Binding an existing view casts the result to this class.
 * Overloads without a component use DataBindingUtil's default. The protected constructor assigns
 * every public final field once, from views the concrete subclass pulls out of its mapped array.
 * Callers then reach the buttons, the list, the header animation and the text views through the
 * fields. No data is bound to them here; callers must set text, adapters and click handling
 * themselves.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBEmpty;
import ai.homebase.view.ui.HBImageTextLineItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentSsWifiSelectPlanBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonLearn;

  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final HBEmpty empty;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glLeftOutter;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glRightOutter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HBImageTextLineItem linePromo;

  /**
   * A Lottie animation view exposed as-is. Loading and playing an animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieHeader;

  /**
   * A RecyclerView with no adapter or layout manager assigned in this binding; whatever fills the
   * list must set both.
   */
  @NonNull
  public final RecyclerView rvWifiPlans;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFooterDescription;

  @NonNull
  public final TextView tvFooterTitle;

  @NonNull
  public final View vBackgroundOverflow;

  @NonNull
  public final View vHeaderGradient;

  /**
   * The subclass must pass views in exactly this parameter order. For example, glLeft comes before
   * glLeftOutter here even though their slots are 4 and 1. _localFieldCount is the number of
   * observable fields the parent tracks.
   */
  protected FragmentSsWifiSelectPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonLearn, HBButton buttonSave, HBEmpty empty,
      Guideline glLeft, Guideline glLeftOutter, Guideline glRight, Guideline glRightOutter,
      ImageView ivIcon, HBImageTextLineItem linePromo, LottieAnimationView lottieHeader,
      RecyclerView rvWifiPlans, ScrollView scrollView, TextView tvBuilding, TextView tvDescription,
      TextView tvFooterDescription, TextView tvFooterTitle, View vBackgroundOverflow,
      View vHeaderGradient) {
    // The parent must be set up first, so the root view and component are in place before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLearn = buttonLearn;
    this.buttonSave = buttonSave;
    this.empty = empty;
    this.glLeft = glLeft;
    this.glLeftOutter = glLeftOutter;
    this.glRight = glRight;
    this.glRightOutter = glRightOutter;
    this.ivIcon = ivIcon;
    this.linePromo = linePromo;
    this.lottieHeader = lottieHeader;
    this.rvWifiPlans = rvWifiPlans;
    this.scrollView = scrollView;
    this.tvBuilding = tvBuilding;
    this.tvDescription = tvDescription;
    this.tvFooterDescription = tvFooterDescription;
    this.tvFooterTitle = tvFooterTitle;
    this.vBackgroundOverflow = vBackgroundOverflow;
    this.vHeaderGradient = vHeaderGradient;
  }

  @NonNull
  public static FragmentSsWifiSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsWifiSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding cast to this class.
    return ViewDataBinding.<FragmentSsWifiSelectPlanBinding>inflateInternal(inflater, R.layout.fragment_ss_wifi_select_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSsWifiSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSsWifiSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the tree detached and without container layout params
    // until the caller places it.
    return ViewDataBinding.<FragmentSsWifiSelectPlanBinding>inflateInternal(inflater, R.layout.fragment_ss_wifi_select_plan, null, false, component);
  }

  public static FragmentSsWifiSelectPlanBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsWifiSelectPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding stored for view under this layout id, and narrows it to this
    // type.
    return (FragmentSsWifiSelectPlanBinding)bind(component, view, R.layout.fragment_ss_wifi_select_plan);
  }
}
