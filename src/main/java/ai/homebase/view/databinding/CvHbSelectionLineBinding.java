/*
 * Holds typed references to the six views of cv_hb_selection_line: a CheckBox, a ConstraintLayout
 * root, two plain Views and two TextViews. The overloads of inflate and bind that take no
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding and cast the returned binding. The subclass finds the
 * views, and the protected constructor stores them in final fields, so the references never change
 * for the life of the binding.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CvHbSelectionLineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  /**
   * separatorBottom and separatorTop share the type View, as do tvPrimary and tvSecondary, so
   * swapping either pair compiles but points each field at the other view.
   */
  protected CvHbSelectionLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ConstraintLayout clParent, View separatorBottom, View separatorTop,
      TextView tvPrimary, TextView tvSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clParent = clParent;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @NonNull
  public static CvHbSelectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_selection_line, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbSelectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it stays detached and
    // root is used only for layout parameters.
    return ViewDataBinding.<CvHbSelectionLineBinding>inflateInternal(inflater, R.layout.cv_hb_selection_line, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbSelectionLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_selection_line, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbSelectionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view whose root layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<CvHbSelectionLineBinding>inflateInternal(inflater, R.layout.cv_hb_selection_line, null, false, component);
  }

  public static CvHbSelectionLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbSelectionLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cv_hb_selection_line for the base class to return this binding type.
    return (CvHbSelectionLineBinding)bind(component, view, R.layout.cv_hb_selection_line);
  }
}
