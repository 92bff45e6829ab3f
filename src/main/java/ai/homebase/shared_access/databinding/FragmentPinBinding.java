/*
 * Gives typed access to the views of the fragment_pin layout, one final field per view, including
 * the custom HBPinInput and a plain EditText. Callers get an instance from the static inflate and
 * bind factories, which all pass R.layout.fragment_pin to ViewDataBinding. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). FragmentPinBindingImpl maps the
 * inflated views and hands them to the protected constructor, which only stores them.
 */
package ai.homebase.shared_access.databinding;

import ai.homebase.shared_access.R;
import ai.homebase.view.ui.HBPinInput;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSeeHowItWorks;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final HBPinInput pinInput;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFaIcon;

  @NonNull
  public final TextView tvSeeHowItWorks;

  @NonNull
  public final TextView tvSubDescription;

  /**
   * Parameters follow alphabetical field order. clParent is the layout's root, and the subclass
   * passes it first from slot 0 of its bindings array.
   */
  protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout clSeeHowItWorks, EditText etPin, Guideline glLeft,
      Guideline glRight, ImageView ivLogo, HBPinInput pinInput, ProgressBar progressbar,
      TextView tvDescription, TextView tvFaIcon, TextView tvSeeHowItWorks,
      TextView tvSubDescription) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks;
    // FragmentPinBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clSeeHowItWorks = clSeeHowItWorks;
    this.etPin = etPin;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivLogo = ivLogo;
    this.pinInput = pinInput;
    this.progressbar = progressbar;
    this.tvDescription = tvDescription;
    this.tvFaIcon = tvFaIcon;
    this.tvSeeHowItWorks = tvSeeHowItWorks;
    this.tvSubDescription = tvSubDescription;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the LayoutInflater meaning of root and attachToRoot and supplies the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id fixed in this call decides the tree that
    // is built.
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached until the caller adds it.
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, null, false, component);
  }

  public static FragmentPinBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_pin layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentPinBinding)bind(component, view, R.layout.fragment_pin);
  }
}
