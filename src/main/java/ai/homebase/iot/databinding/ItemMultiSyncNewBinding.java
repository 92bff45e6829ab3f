/*
 * Gives typed, final access to the seven views of item_multi_sync_new, including an inner
 * ConstraintLayout, two kinds of progress bar and a segmented stepper with its state text. The
 * static methods inflate or bind the layout through the library with this layout's id. The
 * library's concrete subclass then supplies each view to the protected constructor. Each field is
 * assigned once, so the references stay fixed for the life of the binding even as the views'
 * contents change.
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBPillButton;
import ai.homebase.view.ui.HBProgressBar;
import ai.homebase.view.ui.HBSegmentedProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of item_multi_sync_new. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class ItemMultiSyncNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final HBPillButton pillAction;

  @NonNull
  public final HBProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final HBSegmentedProgressBar stepper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStepperState;

  /**
   * Parameters arrive in field order. progressBar and progressBarHorizontal have different types,
   * but tvName and tvStepperState are both TextView, so swapping those two compiles and mislabels
   * them.
   */
  protected ItemMultiSyncNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParent, HBPillButton pillAction, HBProgressBar progressBar, ProgressBar progressBarHorizontal, HBSegmentedProgressBar stepper, TextView tvName, TextView tvStepperState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.pillAction = pillAction;
    this.progressBar = progressBar;
    this.progressBarHorizontal = progressBarHorizontal;
    this.stepper = stepper;
    this.tvName = tvName;
    this.tvStepperState = tvStepperState;
  }

  @NonNull
  public static ItemMultiSyncNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSyncNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiSyncNewBinding>inflateInternal(inflater, R.layout.item_multi_sync_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiSyncNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiSyncNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiSyncNewBinding>inflateInternal(inflater, R.layout.item_multi_sync_new, null, false, component);
  }

  public static ItemMultiSyncNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiSyncNewBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree inflated already, the library reads the binding for this layout id from it
    // instead of inflating.
    return (ItemMultiSyncNewBinding)bind(component, view, R.layout.item_multi_sync_new);
  }
}
