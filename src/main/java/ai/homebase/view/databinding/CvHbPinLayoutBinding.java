/*
 * Holds typed references to the cv_hb_pin_layout views: one EditText and eight TextViews named
 * input1 to input8. Unlike the other bindings here, it exposes no field for the root view. The
 * static inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast the returned binding. The subclass looks up the views and
 * hands them to the protected constructor, which stores them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CvHbPinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView input1;

  @NonNull
  public final TextView input2;

  @NonNull
  public final TextView input3;

  @NonNull
  public final TextView input4;

  @NonNull
  public final TextView input5;

  @NonNull
  public final TextView input6;

  @NonNull
  public final TextView input7;

  @NonNull
  public final TextView input8;

  /**
   * The eight TextViews are positional, so passing them out of order still compiles but changes
   * which view each inputN field refers to.
   */
  protected CvHbPinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TextView input1, TextView input2, TextView input3, TextView input4,
      TextView input5, TextView input6, TextView input7, TextView input8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
  }

  @NonNull
  public static CvHbPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_pin_layout, viewGroup, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static CvHbPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned view is left
    // unattached; with true it is added to root.
    return ViewDataBinding.<CvHbPinLayoutBinding>inflateInternal(inflater, R.layout.cv_hb_pin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CvHbPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cv_hb_pin_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CvHbPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<CvHbPinLayoutBinding>inflateInternal(inflater, R.layout.cv_hb_pin_layout, null, false, component);
  }

  public static CvHbPinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CvHbPinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cv_hb_pin_layout, whose id is passed so the base class can create
    // the matching binding.
    return (CvHbPinLayoutBinding)bind(component, view, R.layout.cv_hb_pin_layout);
  }
}
