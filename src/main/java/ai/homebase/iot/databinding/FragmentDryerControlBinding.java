/*
 * Gives typed access to the twenty-one views of the fragment_dryer_control layout, each stored
 * once by the constructor in a final public field. The class is abstract and its constructor
 * protected, so a subclass supplies the views in the constructor's parameter order, which matches
 * the fields' alphabetical order. Instances come from the inflate overloads, which build a fresh
 * tree from the layout resource, or from bind, which wraps a tree already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil's default and delegate to the
 * deprecated component-taking forms.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.presentation.cv.DeviceButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentDryerControlBinding extends ViewDataBinding {
  /**
   * actionButton is typed as DeviceButton, while buttonPowerOff is a plain Button, so only this
   * field exposes DeviceButton's own methods.
   */
  @NonNull
  public final DeviceButton actionButton;

  @NonNull
  public final Button buttonPowerOff;

  @NonNull
  public final ConstraintLayout constraintActivityLog;

  @NonNull
  public final ConstraintLayout constraintDeviceTimeRemaining;

  @NonNull
  public final ConstraintLayout constraintHowToEnableRemote;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintReportIssueWrapper;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The four separator fields are typed only as View and give callers no methods specific to any
   * widget.
   */
  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  /**
   * Typed as SwipeRefreshLayout, so callers can use its refresh listener and indicator methods
   * directly through this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewActivityLog;

  @NonNull
  public final TextView textViewConnectionBanner;

  @NonNull
  public final TextView textViewDeviceName;

  @NonNull
  public final TextView textViewDeviceStatus;

  @NonNull
  public final TextView textViewDeviceTimeRemaining;

  @NonNull
  public final TextView textViewHowToEnableRemote;

  @NonNull
  public final TextView textViewReportIssue;

  /**
   * Five ConstraintLayouts, two Guidelines, four Views and seven TextViews share types, so the
   * subclass must keep this exact order. A misplaced argument still compiles but binds the wrong
   * view to a field.
   */
  protected FragmentDryerControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceButton actionButton, Button buttonPowerOff,
      ConstraintLayout constraintActivityLog, ConstraintLayout constraintDeviceTimeRemaining,
      ConstraintLayout constraintHowToEnableRemote, ConstraintLayout constraintParent,
      ConstraintLayout constraintReportIssueWrapper, Guideline guidelineLeft,
      Guideline guidelineRight, View separator2, View separator3, View separator4, View separator5,
      SwipeRefreshLayout swipeRefresh, TextView textViewActivityLog,
      TextView textViewConnectionBanner, TextView textViewDeviceName, TextView textViewDeviceStatus,
      TextView textViewDeviceTimeRemaining, TextView textViewHowToEnableRemote,
      TextView textViewReportIssue) {
    // _localFieldCount tells the base class how many observed fields to keep listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonPowerOff = buttonPowerOff;
    this.constraintActivityLog = constraintActivityLog;
    this.constraintDeviceTimeRemaining = constraintDeviceTimeRemaining;
    this.constraintHowToEnableRemote = constraintHowToEnableRemote;
    this.constraintParent = constraintParent;
    this.constraintReportIssueWrapper = constraintReportIssueWrapper;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.swipeRefresh = swipeRefresh;
    this.textViewActivityLog = textViewActivityLog;
    this.textViewConnectionBanner = textViewConnectionBanner;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewDeviceStatus = textViewDeviceStatus;
    this.textViewDeviceTimeRemaining = textViewDeviceTimeRemaining;
    this.textViewHowToEnableRemote = textViewHowToEnableRemote;
    this.textViewReportIssue = textViewReportIssue;
  }

  @NonNull
  public static FragmentDryerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root, when given,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDryerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates R.layout.fragment_dryer_control and returns the binding already
    // typed to this class.
    return ViewDataBinding.<FragmentDryerControlBinding>inflateInternal(inflater, R.layout.fragment_dryer_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDryerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDryerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree stands alone and the
    // caller must attach it.
    return ViewDataBinding.<FragmentDryerControlBinding>inflateInternal(inflater, R.layout.fragment_dryer_control, null, false, component);
  }

  public static FragmentDryerControlBinding bind(@NonNull View view) {
    // Wraps an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDryerControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this class. The
    // view should come from fragment_dryer_control.
    return (FragmentDryerControlBinding)bind(component, view, R.layout.fragment_dryer_control);
  }
}
