/*
 * Exposes the six views of the cv_hb_input_line layout, including the EditText and the label and
 * toggle TextViews, as typed final fields. It also offers static ways to inflate that layout or
 * bind to it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id,
 * and each bind overload ends in ViewDataBinding.bind. The shorter forms only add the default
 * component and, for the single-argument inflate, a null parent with no attaching. A subclass
 * locates the views and hands them to the protected constructor.
 */
package ai.homebase.view.databinding;

import ai.homebase.view.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view handles for R.layout.cv_hb_input_line.
 */
public abstract class CvHbInputLineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final EditText etLineInput;

  @NonNull
  public final TextView tvActionToggle;

  @NonNull
  public final TextView tvLineLabel;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * Passes the first three arguments to ViewDataBinding before assigning any view, and each view
   * parameter is stored in the field of the same name.
   */
  protected CvHbInputLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintParent,
      EditText etLineInput,
      TextView tvActionToggle,
      TextView tvLineLabel,
      View vBottom,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintParent = constraintParent;
    this.etLineInput = etLineInput;
    this.tvActionToggle = tvActionToggle;
    this.tvLineLabel = tvLineLabel;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @NonNull
  public static CvHbInputLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent() and goes to a @Nullable
    // parameter, so having no default component is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_input_line, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbInputLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only adds the layout to root when root is non-null. Either way, the binding's
    // root is the layout's top view.
    return ViewDataBinding.<CvHbInputLineBinding>inflateInternal(inflater, R.layout.cv_hb_input_line, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbInputLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the layout root receives no parent layout params until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_input_line, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbInputLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvHbInputLineBinding>inflateInternal(inflater, R.layout.cv_hb_input_line, null, false, component);
  }

  public static CvHbInputLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbInputLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands over this layout's id so the binding is built from views that have already been
    // inflated, and casts the result to this type.
    return (CvHbInputLineBinding)bind(component, view, R.layout.cv_hb_input_line);
  }
}
