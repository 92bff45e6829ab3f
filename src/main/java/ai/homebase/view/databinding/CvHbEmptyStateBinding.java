/*
 * Typed handles for the eight views of cv_hb_empty_state. These are two action buttons, a loading
 * progress bar, an image, primary and secondary texts, an inner ConstraintLayout and the root
 * constraintParent. Callers get an instance by inflating the layout or binding an existing view.
 * Each path ends in ViewDataBinding's static helpers, which construct the concrete subclass for
 * this layout id.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view handles for R.layout.cv_hb_empty_state.
 */
public abstract class CvHbEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonAction;

  @NonNull
  public final HBButton buttonAction2;

  @NonNull
  public final ConstraintLayout clEmptyState;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final HBProgressBar hbProgressBarLoading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewEmptyStatePrimary;

  @NonNull
  public final TextView textViewEmptyStateSecondary;

  /**
   * Fields are set in parameter order, which is alphabetical. For example, buttonAction2 is second
   * here but lives in slot 6 of the subclass's array, so the subclass must pass bindings[6] in
   * this position.
   */
  protected CvHbEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonAction,
      HBButton buttonAction2,
      ConstraintLayout clEmptyState,
      ConstraintLayout constraintParent,
      HBProgressBar hbProgressBarLoading,
      ImageView imageView,
      TextView textViewEmptyStatePrimary,
      TextView textViewEmptyStateSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.buttonAction2 = buttonAction2;
    this.clEmptyState = clEmptyState;
    this.constraintParent = constraintParent;
    this.hbProgressBarLoading = hbProgressBarLoading;
    this.imageView = imageView;
    this.textViewEmptyStatePrimary = textViewEmptyStatePrimary;
    this.textViewEmptyStateSecondary = textViewEmptyStateSecondary;
  }

  @NonNull
  public static CvHbEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that adds DataBindingUtil's default component. The attachToRoot and root rules are
    // those of LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_empty_state, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvHbEmptyStateBinding>inflateInternal(inflater, R.layout.cv_hb_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_empty_state, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbEmptyStateBinding>inflateInternal(inflater, R.layout.cv_hb_empty_state, null, false, component);
  }

  /**
   * Wraps an existing cv_hb_empty_state tree using the default component.
   */
  public static CvHbEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CvHbEmptyStateBinding)bind(component, view, R.layout.cv_hb_empty_state);
  }
}
