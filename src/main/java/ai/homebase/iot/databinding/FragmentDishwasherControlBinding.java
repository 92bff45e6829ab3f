/*
 * Gives typed access to the eighteen views of the fragment_dishwasher_control layout. They are
 * stored in final public fields by a constructor that FragmentDishwasherControlBindingImpl calls
 * after mapping the view tree. The root is swipeRefresh, which that subclass reads from slot 0,
 * and the other views come from slots 1 to 17. Instances are made by the inflate overloads, which
 * build a new tree, or by bind, which wraps an existing one. The overloads that omit the component
 * fill in DataBindingUtil's default and delegate to the deprecated forms that take one.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.presentation.cv.DeviceButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentDishwasherControlBinding extends ViewDataBinding {
  /**
   * actionButton is typed as DeviceButton rather than a platform widget, so callers reach it with
   * that type's own methods.
   */
  @NonNull
  public final DeviceButton actionButton;

  @NonNull
  public final ConstraintLayout constraintActivityLog;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintReportIssueWrapper;

  @NonNull
  public final ConstraintLayout constraintTimerWrapper;

  @NonNull
  public final TextView dot;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The three separators are typed only as View, so these fields expose no methods specific to any
   * widget.
   */
  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * This is the layout's root view. FragmentDishwasherControlBindingImpl fills it from slot 0 and
   * clears its marker tag through this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textViewActivityLog;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDeviceName;

  @NonNull
  public final TextView textViewDeviceStatus;

  @NonNull
  public final TextView textViewReportIssue;

  @NonNull
  public final TextView textViewTimer;

  /**
   * The parameters follow the same alphabetical order as the fields. Four ConstraintLayouts, two
   * Guidelines, three Views and seven TextViews share types, so an argument in the wrong place
   * still compiles but binds the wrong view.
   */
  protected FragmentDishwasherControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceButton actionButton, ConstraintLayout constraintActivityLog,
      ConstraintLayout constraintParent, ConstraintLayout constraintReportIssueWrapper,
      ConstraintLayout constraintTimerWrapper, TextView dot, Guideline guidelineLeft,
      Guideline guidelineRight, View separator2, View separator3, View separator4,
      SwipeRefreshLayout swipeRefresh, TextView textViewActivityLog, TextView textViewDescription,
      TextView textViewDeviceName, TextView textViewDeviceStatus, TextView textViewReportIssue,
      TextView textViewTimer) {
    // _localFieldCount is 0 when FragmentDishwasherControlBindingImpl calls this, because nothing
    // in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.constraintActivityLog = constraintActivityLog;
    this.constraintParent = constraintParent;
    this.constraintReportIssueWrapper = constraintReportIssueWrapper;
    this.constraintTimerWrapper = constraintTimerWrapper;
    this.dot = dot;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.swipeRefresh = swipeRefresh;
    this.textViewActivityLog = textViewActivityLog;
    this.textViewDescription = textViewDescription;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewDeviceStatus = textViewDeviceStatus;
    this.textViewReportIssue = textViewReportIssue;
    this.textViewTimer = textViewTimer;
  }

  @NonNull
  public static FragmentDishwasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. Otherwise root, when given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishwasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates R.layout.fragment_dishwasher_control and returns the binding typed
    // to this class.
    return ViewDataBinding.<FragmentDishwasherControlBinding>inflateInternal(inflater, R.layout.fragment_dishwasher_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDishwasherControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDishwasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentDishwasherControlBinding>inflateInternal(inflater, R.layout.fragment_dishwasher_control, null, false, component);
  }

  public static FragmentDishwasherControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDishwasherControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this class. The
    // view should come from fragment_dishwasher_control.
    return (FragmentDishwasherControlBinding)bind(component, view, R.layout.fragment_dishwasher_control);
  }
}
