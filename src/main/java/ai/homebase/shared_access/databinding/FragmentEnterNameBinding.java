/*
 * Holds typed references to the six views of fragment_enter_name: an HBButton, an EditText, two
 * guidelines, the root ConstraintLayout and a header TextView. Inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.fragment_enter_name, and bind overloads go to the
 * base bind with the same id. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final fields once through the
 * protected constructor.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEnterNameBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSkipSubmit;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * Unlike the other views, this is the layout's root view itself, taken from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvHeader;

  /**
   * glLeft and glRight share a type, so their position in the call is the only thing that tells
   * them apart.
   */
  protected FragmentEnterNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonSkipSubmit, EditText edtName, Guideline glLeft, Guideline glRight,
      ConstraintLayout rootLayout, TextView tvHeader) {
    // View fields are assigned only after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSkipSubmit = buttonSkipSubmit;
    this.edtName = edtName;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rootLayout = rootLayout;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given, it supplies layout parameters; the view joins it only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the base class builds.
    return ViewDataBinding.<FragmentEnterNameBinding>inflateInternal(inflater, R.layout.fragment_enter_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Matches inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is returned without a parent.
    return ViewDataBinding.<FragmentEnterNameBinding>inflateInternal(inflater, R.layout.fragment_enter_name, null, false, component);
  }

  public static FragmentEnterNameBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from fragment_enter_name.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_enter_name.
    return (FragmentEnterNameBinding)bind(component, view, R.layout.fragment_enter_name);
  }
}
