/*
 * Holds typed references to the four views of the cv_hb_modal_item layout: a ConstraintLayout
 * root, a LoadingSpinner, a TextView and a plain View. Callers get an instance through the static
 * inflate or bind methods. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the longer ones, which hand the layout id
 * to ViewDataBinding and cast the result. The concrete subclass supplies the views, so each field
 * is set once in the constructor and never changes afterwards.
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

public abstract class CvHbModalItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LoadingSpinner progressBar;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final View vBottom;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected CvHbModalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, LoadingSpinner progressBar, TextView tvItem, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.progressBar = progressBar;
    this.tvItem = tvItem;
    this.vBottom = vBottom;
  }

  @NonNull
  public static CvHbModalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_modal_item, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbModalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<CvHbModalItemBinding>inflateInternal(inflater, R.layout.cv_hb_modal_item, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbModalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_modal_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbModalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<CvHbModalItemBinding>inflateInternal(inflater, R.layout.cv_hb_modal_item, null, false, component);
  }

  public static CvHbModalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbModalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from cv_hb_modal_item; the layout id lets the base
    // class build the matching binding before the cast.
    return (CvHbModalItemBinding)bind(component, view, R.layout.cv_hb_modal_item);
  }
}
