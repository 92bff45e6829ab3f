/*
 * Holds typed references to the seven views of the cv_hb_pill layout: two ConstraintLayouts, three
 * ImageViews, a LoadingSpinner and a TextView. The static inflate overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal with the layout id; bind does the same through
 * ViewDataBinding.bind and casts the result. The fields are final and set once by the subclass
 * constructor, which locates the views before passing them in.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;
import ai.homebase.view.ui.LoadingSpinner;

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

public abstract class CvHbPillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LoadingSpinner progressbar;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters arrive in field declaration order, and a subclass must keep that order. clContent
   * and clParent share a type, as do the three ImageViews, so a swap would still compile but point
   * the fields at the wrong views.
   */
  protected CvHbPillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clParent, ImageView iconLeft, ImageView ivArrow,
      ImageView ivIcon, LoadingSpinner progressbar, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clParent = clParent;
    this.iconLeft = iconLeft;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.progressbar = progressbar;
    this.tvText = tvText;
  }

  @NonNull
  public static CvHbPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_pill, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it stays detached
    // while root still supplies layout parameters.
    return ViewDataBinding.<CvHbPillBinding>inflateInternal(inflater, R.layout.cv_hb_pill, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_pill, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbPillBinding>inflateInternal(inflater, R.layout.cv_hb_pill, null, false, component);
  }

  public static CvHbPillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbPillBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from cv_hb_pill; the layout id lets the base class build the
    // matching binding.
    return (CvHbPillBinding)bind(component, view, R.layout.cv_hb_pill);
  }
}
