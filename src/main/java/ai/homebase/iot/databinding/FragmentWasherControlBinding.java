/*
 * Exposes 27 views of the fragment_washer_control layout as public final fields: buttons, text
 * views, container layouts, two guidelines, five separators, an image, a swipe-to-refresh
 * container and a padding view. Callers create it through the inflate or bind overloads. Each
 * overload ends in a ViewDataBinding helper keyed by that layout id, which builds the concrete
 * subclass. The overloads without a component supply DataBindingUtil.getDefaultComponent(). The
 * fields are set once in the constructor and are final, so a binding stays tied to the single view
 * tree it was built from.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.iot.presentation.cv.DeviceButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentWasherControlBinding extends ViewDataBinding {
  /**
   * Typed as DeviceButton rather than a platform Button, so the subclass's cast fails if the view
   * at that id has another type.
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
  public final ConstraintLayout constraintMiniWasher;

  /**
   * Holds slot 1 of the subclass's id table. The layout root itself is swipeRefresh, not this
   * container.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintReportIssueWrapper;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageViewMiniWasherChevron;

  /**
   * separator1 to separator5 are plain Views, and their numbers do not follow the subclass's slot
   * order. For example, separator5 takes slot 22 and separator4 takes slot 25.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  /**
   * This is the layout root: the subclass fills it from slot 0 and then clears its tag.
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
  public final TextView textViewMiniWasherLabel;

  @NonNull
  public final TextView textViewMiniWasherStatus;

  @NonNull
  public final TextView textViewReportIssue;

  /**
   * A plain View, filled from slot 14 of the subclass's table.
   */
  @NonNull
  public final View viewForcedBottomPadding;

  /**
   * The three leading arguments go to ViewDataBinding. The 27 views follow in alphabetical order
   * of field name, not layout order, and the subclass's cast list must keep exactly this order.
   * Swapping two arguments of the same type, such as two TextViews, would still compile but would
   * put the wrong view in each field.
   */
  protected FragmentWasherControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceButton actionButton, Button buttonPowerOff, ConstraintLayout constraintActivityLog,
      ConstraintLayout constraintDeviceTimeRemaining, ConstraintLayout constraintHowToEnableRemote,
      ConstraintLayout constraintMiniWasher, ConstraintLayout constraintParent,
      ConstraintLayout constraintReportIssueWrapper, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView imageViewMiniWasherChevron, View separator1,
      View separator2, View separator3, View separator4, View separator5,
      SwipeRefreshLayout swipeRefresh, TextView textViewActivityLog, TextView textViewConnectionBanner,
      TextView textViewDeviceName, TextView textViewDeviceStatus,
      TextView textViewDeviceTimeRemaining, TextView textViewHowToEnableRemote,
      TextView textViewMiniWasherLabel, TextView textViewMiniWasherStatus,
      TextView textViewReportIssue, View viewForcedBottomPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.buttonPowerOff = buttonPowerOff;
    this.constraintActivityLog = constraintActivityLog;
    this.constraintDeviceTimeRemaining = constraintDeviceTimeRemaining;
    this.constraintHowToEnableRemote = constraintHowToEnableRemote;
    this.constraintMiniWasher = constraintMiniWasher;
    this.constraintParent = constraintParent;
    this.constraintReportIssueWrapper = constraintReportIssueWrapper;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewMiniWasherChevron = imageViewMiniWasherChevron;
    this.separator1 = separator1;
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
    this.textViewMiniWasherLabel = textViewMiniWasherLabel;
    this.textViewMiniWasherStatus = textViewMiniWasherStatus;
    this.textViewReportIssue = textViewReportIssue;
    this.viewForcedBottomPadding = viewForcedBottomPadding;
  }

  @NonNull
  public static FragmentWasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its layout id. root
    // and attachToRoot pass through unchanged.
    return ViewDataBinding.<FragmentWasherControlBinding>inflateInternal(inflater, R.layout.fragment_washer_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWasherControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWasherControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentWasherControlBinding>inflateInternal(inflater, R.layout.fragment_washer_control, null, false, component);
  }

  public static FragmentWasherControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWasherControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The layout id tells it which binding
    // class to build for view.
    return (FragmentWasherControlBinding)bind(component, view, R.layout.fragment_washer_control);
  }
}
