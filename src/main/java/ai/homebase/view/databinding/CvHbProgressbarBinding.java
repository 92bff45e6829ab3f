/*
 * Holds typed references to the three views of cv_hb_progressbar: a ConstraintLayout root, an
 * ImageView and a LoadingSpinner. Callers create it through the static inflate or bind methods.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which give ViewDataBinding the layout id and cast its result. All three fields are
 * final and are filled by the subclass constructor from views it has already located.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;
import ai.homebase.view.ui.LoadingSpinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CvHbProgressbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LoadingSpinner progressBar;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to watch; the views
   * follow in field order.
   */
  protected CvHbProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivResult, LoadingSpinner progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivResult = ivResult;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CvHbProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_progressbar, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false it stays detached, and
    // root is used only for layout parameters.
    return ViewDataBinding.<CvHbProgressbarBinding>inflateInternal(inflater, R.layout.cv_hb_progressbar, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_progressbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached with no parent to resolve its layout
    // parameters.
    return ViewDataBinding.<CvHbProgressbarBinding>inflateInternal(inflater, R.layout.cv_hb_progressbar, null, false, component);
  }

  public static CvHbProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cv_hb_progressbar for the base class to return this
    // binding type.
    return (CvHbProgressbarBinding)bind(component, view, R.layout.cv_hb_progressbar);
  }
}
