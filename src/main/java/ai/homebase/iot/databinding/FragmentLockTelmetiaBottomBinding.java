/*
 * Declares non-null references to the ten views of fragment_lock_telmetia_bottom, together with
 * the static ways to get a binding for that layout. The views include two buttons, a button-row
 * container, two progress bars and two text switchers. The inflate overloads differ only in
 * whether a parent, an attach flag and a component are given, and all of them end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_lock_telmetia_bottom. The bind overloads
 * wrap an existing tree through ViewDataBinding.bind. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.iot.databinding;

import ai.homebase.iot.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBPillButton;
import ai.homebase.view.ui.HBProgressBar;
import ai.homebase.view.ui.HBSegmentedProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of fragment_lock_telmetia_bottom. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class FragmentLockTelmetiaBottomBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonDismiss;

  @NonNull
  public final HBButton buttonRetry;

  @NonNull
  public final ConstraintLayout constraintLayoutButtons;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final HBPillButton pillErrorCode;

  /**
   * progressBar is the HBProgressBar type, while progressBarHorizontal below is a plain
   * ProgressBar, so the two names point to different view classes.
   */
  @NonNull
  public final HBProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final HBSegmentedProgressBar stepper;

  /**
   * Both text fields are TextSwitchers rather than TextViews, so new text goes through
   * TextSwitcher.setText or setCurrentText.
   */
  @NonNull
  public final TextSwitcher textViewLockDescription;

  @NonNull
  public final TextSwitcher textViewLockTitle;

  /**
   * Each argument is stored once in its matching final field. The subclass supplies them in this
   * parameter order and passes _localFieldCount on to the base class.
   */
  protected FragmentLockTelmetiaBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, HBButton buttonDismiss, HBButton buttonRetry, ConstraintLayout constraintLayoutButtons, ImageView ivType, HBPillButton pillErrorCode, HBProgressBar progressBar, ProgressBar progressBarHorizontal, HBSegmentedProgressBar stepper, TextSwitcher textViewLockDescription, TextSwitcher textViewLockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDismiss = buttonDismiss;
    this.buttonRetry = buttonRetry;
    this.constraintLayoutButtons = constraintLayoutButtons;
    this.ivType = ivType;
    this.pillErrorCode = pillErrorCode;
    this.progressBar = progressBar;
    this.progressBarHorizontal = progressBarHorizontal;
    this.stepper = stepper;
    this.textViewLockDescription = textViewLockDescription;
    this.textViewLockTitle = textViewLockTitle;
  }

  /**
   * With a null root nothing is attached, whatever attachToRoot says.
   */
  @NonNull
  public static FragmentLockTelmetiaBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockTelmetiaBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockTelmetiaBottomBinding>inflateInternal(inflater, R.layout.fragment_lock_telmetia_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates the layout detached, with no parent.
   */
  @NonNull
  public static FragmentLockTelmetiaBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockTelmetiaBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller adds the root to a parent later.
    return ViewDataBinding.<FragmentLockTelmetiaBottomBinding>inflateInternal(inflater, R.layout.fragment_lock_telmetia_bottom, null, false, component);
  }

  /**
   * For a view already inflated from fragment_lock_telmetia_bottom, using the default component.
   */
  public static FragmentLockTelmetiaBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockTelmetiaBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects this layout's binding class, which makes the cast valid.
    return (FragmentLockTelmetiaBottomBinding)bind(component, view, R.layout.fragment_lock_telmetia_bottom);
  }
}
