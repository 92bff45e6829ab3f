/*
 * Typed handles for the ten views of cv_hb_empty. These are an image, a Lottie animation and an
 * icon text, header and description texts, an action button, a progress bar, a footer frame, and
 * two ConstraintLayouts. The root, clParent, is exposed directly. Static inflate and bind
 * overloads route through ViewDataBinding's helpers, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Typed view handles for R.layout.cv_hb_empty.
 */
public abstract class CvHbEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final HBButton buttonAction;

  @NonNull
  public final ConstraintLayout clEmptyState;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HBProgressBar progressbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFontAwesomeIcon;

  @NonNull
  public final TextView tvHeader;

  /**
   * Arguments are assigned to fields one to one and never reassigned. The subclass supplies each
   * one by casting an element of its mapped array, so a wrong index shows up as a
   * ClassCastException at construction.
   */
  protected CvHbEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView,
      HBButton buttonAction,
      ConstraintLayout clEmptyState,
      ConstraintLayout clParent,
      FrameLayout flFooter,
      ImageView imageView,
      HBProgressBar progressbar,
      TextView tvDescription,
      TextView tvFontAwesomeIcon,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonAction = buttonAction;
    this.clEmptyState = clEmptyState;
    this.clParent = clParent;
    this.flFooter = flFooter;
    this.imageView = imageView;
    this.progressbar = progressbar;
    this.tvDescription = tvDescription;
    this.tvFontAwesomeIcon = tvFontAwesomeIcon;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static CvHbEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false and a non-null root, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_empty, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvHbEmptyBinding>inflateInternal(inflater, R.layout.cv_hb_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_empty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbEmptyBinding>inflateInternal(inflater, R.layout.cv_hb_empty, null, false, component);
  }

  /**
   * Uses the default component to wrap an already inflated cv_hb_empty tree.
   */
  public static CvHbEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding class bind creates, and the cast narrows it to this type.
    return (CvHbEmptyBinding)bind(component, view, R.layout.cv_hb_empty);
  }
}
