/*
 * Exposes the eight views of the cv_hb_iv_tv_line_item layout, which include two ImageViews, a
 * LinearLayout wrapper and two TextViews, as typed final fields. It also offers static ways to
 * inflate that layout or bind to it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads reach
 * ViewDataBinding.bind. The shorter overloads only add the default component and, for the
 * single-argument inflate, a null parent. A subclass finds the views and passes them to the
 * protected constructor.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view handles for R.layout.cv_hb_iv_tv_line_item.
 */
public abstract class CvHbIvTvLineItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llWrapper;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * The leading three arguments go to ViewDataBinding first. Each view argument is then kept in
   * the field with the same name, and ivChevron and ivIcon share a type, so their order matters.
   */
  protected CvHbIvTvLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent,
      ImageView ivChevron,
      ImageView ivIcon,
      LinearLayout llWrapper,
      TextView tvPrimary,
      TextView tvSecondary,
      View vBottom,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.llWrapper = llWrapper;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @NonNull
  public static CvHbIvTvLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() for the @Nullable component parameter, which
    // also accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_iv_tv_line_item, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbIvTvLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the inflated layout is attached to it only when attachToRoot is true
    // and root exists.
    return ViewDataBinding.<CvHbIvTvLineItemBinding>inflateInternal(inflater, R.layout.cv_hb_iv_tv_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbIvTvLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent layout params until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_iv_tv_line_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbIvTvLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbIvTvLineItemBinding>inflateInternal(inflater, R.layout.cv_hb_iv_tv_line_item, null, false, component);
  }

  public static CvHbIvTvLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbIvTvLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id so the binding is built over a hierarchy that is already inflated, and
    // casts the result.
    return (CvHbIvTvLineItemBinding)bind(component, view, R.layout.cv_hb_iv_tv_line_item);
  }
}
