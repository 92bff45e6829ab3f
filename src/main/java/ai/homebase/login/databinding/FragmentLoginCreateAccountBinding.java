/*
 * Abstract binding for the fragment_login_create_account layout: public final fields hold the
 * views, and static factories create or attach the binding. The inflate overloads all reach
 * inflateInternal with this layout id, and the non-deprecated ones substitute
 * DataBindingUtil.getDefaultComponent() for the component. bind does the same for a view that is
 * already inflated.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBDeviceLine;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonContinue;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * Declared as HBDeviceLine, unlike the three HBInputLine inputs, so it cannot be handled through
   * the same type as them.
   */
  @NonNull
  public final HBDeviceLine inputBirthday;

  @NonNull
  public final HBInputLine inputFirstName;

  @NonNull
  public final HBInputLine inputLastName;

  @NonNull
  public final HBInputLine inputPhone;

  @NonNull
  public final HBDeviceLine lineEmail;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderSub;

  /**
   * Assigns each view handed in; the fields are final, so the binding's set of views is fixed for
   * its lifetime.
   */
  protected FragmentLoginCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonContinue, Guideline glLeft, Guideline glRight,
      HBDeviceLine inputBirthday, HBInputLine inputFirstName, HBInputLine inputLastName,
      HBInputLine inputPhone, HBDeviceLine lineEmail, TextView tvHeader, TextView tvHeaderSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.inputBirthday = inputBirthday;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPhone = inputPhone;
    this.lineEmail = lineEmail;
    this.tvHeader = tvHeader;
    this.tvHeaderSub = tvHeaderSub;
  }

  @NonNull
  public static FragmentLoginCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root may still be given so that the inflated layout gets its layout
   * parameters from it.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_login_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_login_create_account, null, false, component);
  }

  public static FragmentLoginCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of fragment_login_create_account; the result of the generic bind is cast
   * to this type.
   */
  @Deprecated
  public static FragmentLoginCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginCreateAccountBinding)bind(component, view, R.layout.fragment_login_create_account);
  }
}
