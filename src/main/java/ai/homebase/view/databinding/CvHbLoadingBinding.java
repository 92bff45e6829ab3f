/*
 * Exposes the seven views of the cv_hb_loading layout as typed final fields: a Lottie animation,
 * two ConstraintLayouts, a progress bar and three TextViews. It also offers static ways to inflate
 * that layout or bind to it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and each bind overload ends in ViewDataBinding.bind. The shorter overloads
 * only fill in the default component and, for the single-argument inflate, a null parent. A
 * subclass collects the views and passes them to the protected constructor.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;
import ai.homebase.view.ui.HBProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Typed view handles for R.layout.cv_hb_loading.
 */
public abstract class CvHbLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clLoadingContent;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final HBProgressBar progressbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFontAwesomeIcon;

  @NonNull
  public final TextView tvHeader;

  /**
   * Sends the first three arguments to ViewDataBinding, then stores each view. The parameter order
   * follows the field names, not the view order in the layout.
   */
  protected CvHbLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      ConstraintLayout clLoadingContent,
      ConstraintLayout clParent,
      HBProgressBar progressbar,
      TextView tvDescription,
      TextView tvFontAwesomeIcon,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.clLoadingContent = clLoadingContent;
    this.clParent = clParent;
    this.progressbar = progressbar;
    this.tvDescription = tvDescription;
    this.tvFontAwesomeIcon = tvFontAwesomeIcon;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static CvHbLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() on to a @Nullable parameter, so a missing
    // default component is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_loading, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true and root is non-null. The
    // binding's root is always the inflated layout's top view.
    return ViewDataBinding.<CvHbLoadingBinding>inflateInternal(inflater, R.layout.cv_hb_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the loading layout's root gets no parent layout params until it is placed in
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_loading, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbLoadingBinding>inflateInternal(inflater, R.layout.cv_hb_loading, null, false, component);
  }

  public static CvHbLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies this layout's id so the binding is built from views that are already inflated, then
    // casts the result to this type.
    return (CvHbLoadingBinding)bind(component, view, R.layout.cv_hb_loading);
  }
}
