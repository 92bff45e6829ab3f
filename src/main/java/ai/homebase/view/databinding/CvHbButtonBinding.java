/*
 * Exposes the five views of the cv_hb_button layout as public final fields and offers static ways
 * to obtain an instance, either by inflating the layout or by wrapping a view that is already
 * inflated. The concrete object comes from ViewDataBinding's inflateInternal and bind, which build
 * the matching subclass. The overloads without a component forward to the component-taking ones,
 * passing DataBindingUtil's default component.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;
import ai.homebase.view.ui.LoadingSpinner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view handles for R.layout.cv_hb_button.
 */
public abstract class CvHbButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final LoadingSpinner progressBar;

  @NonNull
  public final TextView textViewButtonText;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final View viewButton;

  /**
   * Each handle is assigned exactly once, from arguments the subclass pulls out of its mapped view
   * array. Parameters run in alphabetical order, not layout order, so the subclass must pick array
   * indexes that match each position.
   */
  protected CvHbButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintParent,
      LoadingSpinner progressBar,
      TextView textViewButtonText,
      TextView tvSubText,
      View viewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintParent = constraintParent;
    this.progressBar = progressBar;
    this.textViewButtonText = textViewButtonText;
    this.tvSubText = tvSubText;
    this.viewButton = viewButton;
  }

  @NonNull
  public static CvHbButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_button, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvHbButtonBinding>inflateInternal(inflater, R.layout.cv_hb_button, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root view is detached and gets no
    // layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbButtonBinding>inflateInternal(inflater, R.layout.cv_hb_button, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from cv_hb_button, using the default component, instead of
   * inflating a new one.
   */
  public static CvHbButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CvHbButtonBinding)bind(component, view, R.layout.cv_hb_button);
  }
}
