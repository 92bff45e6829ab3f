/*
 * Exposes the seven views of the cv_hb_info_line_horizontal layout as typed final fields, and
 * offers static ways to inflate that layout or bind to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind. The shorter overloads only fill in the component from
 * DataBindingUtil.getDefaultComponent(). The single-argument inflate also supplies a null parent
 * and no attaching. A subclass finds the views and passes them to the protected constructor, which
 * stores each one once.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;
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
 * Typed view handles for R.layout.cv_hb_info_line_horizontal.
 */
public abstract class CvHbInfoLineHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HBProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * The first three arguments go to ViewDataBinding unchanged before any view field is set, and
   * each view parameter maps one-to-one onto the field of the same name.
   */
  protected CvHbInfoLineHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintParent,
      ImageView ivIcon,
      HBProgressBar progressBar,
      TextView tvDescription,
      TextView tvPrimary,
      View vBottom,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintParent = constraintParent;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvPrimary = tvPrimary;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @NonNull
  public static CvHbInfoLineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload takes a @Nullable component, so a null default component is
    // accepted as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_info_line_horizontal, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbInfoLineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, nothing is
    // attached and the layout's own root view is returned inside the binding.
    return ViewDataBinding.<CvHbInfoLineHorizontalBinding>inflateInternal(inflater, R.layout.cv_hb_info_line_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbInfoLineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout's root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_info_line_horizontal, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbInfoLineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbInfoLineHorizontalBinding>inflateInternal(inflater, R.layout.cv_hb_info_line_horizontal, null, false, component);
  }

  public static CvHbInfoLineHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbInfoLineHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the library builds the binding from a view hierarchy that has
    // already been inflated, and the result is cast to this type.
    return (CvHbInfoLineHorizontalBinding)bind(component, view, R.layout.cv_hb_info_line_horizontal);
  }
}
