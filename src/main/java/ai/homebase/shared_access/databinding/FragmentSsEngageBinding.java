/*
 * Gives typed access to the views of the fragment_ss_engage layout: two HBButton controls, a
 * ProgressBar with a result ImageView, and two TextSwitcher views for the title and the
 * description. Callers get an instance from the static inflate and bind factories, which all pass
 * R.layout.fragment_ss_engage to ViewDataBinding and fill in DataBindingUtil.getDefaultComponent()
 * when no component is given. FragmentSsEngageBindingImpl maps the inflated views and hands them
 * to the protected constructor, which only stores them.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSsEngageBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAction;

  @NonNull
  public final HBButton buttonClose;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clTextWrapper;

  /**
   * The layout's root; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivProgressResult;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The TextSwitcher fields are typed as TextSwitcher, not TextView, so text set on them goes
   * through the switcher.
   */
  @NonNull
  public final TextSwitcher textViewLockDescription;

  @NonNull
  public final TextSwitcher textViewLockTitle;

  /**
   * Parameters follow alphabetical field order. buttonAction comes first even though it is mapped
   * to the highest slot, 10.
   */
  protected FragmentSsEngageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonAction, HBButton buttonClose, ConstraintLayout clButtons,
      ConstraintLayout clTextWrapper, ConstraintLayout constraintParent, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView ivProgressResult, ProgressBar progressBar,
      TextSwitcher textViewLockDescription, TextSwitcher textViewLockTitle) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks;
    // FragmentSsEngageBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.clButtons = clButtons;
    this.clTextWrapper = clTextWrapper;
    this.constraintParent = constraintParent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivProgressResult = ivProgressResult;
    this.progressBar = progressBar;
    this.textViewLockDescription = textViewLockDescription;
    this.textViewLockTitle = textViewLockTitle;
  }

  @NonNull
  public static FragmentSsEngageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the LayoutInflater meaning of root and attachToRoot and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSsEngageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so this layout id decides the tree that is built.
    return ViewDataBinding.<FragmentSsEngageBinding>inflateInternal(inflater, R.layout.fragment_ss_engage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSsEngageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSsEngageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that belongs to no container.
    return ViewDataBinding.<FragmentSsEngageBinding>inflateInternal(inflater, R.layout.fragment_ss_engage, null, false, component);
  }

  public static FragmentSsEngageBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_ss_engage layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSsEngageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentSsEngageBinding)bind(component, view, R.layout.fragment_ss_engage);
  }
}
