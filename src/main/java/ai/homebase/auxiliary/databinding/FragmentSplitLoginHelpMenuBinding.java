/*
 * Gives typed access to the six views of the fragment_split_login_help_menu layout: two Guideline
 * views and four HBDeviceLine rows. The static inflate methods build the view tree from
 * R.layout.fragment_split_login_help_menu, and bind wraps a view already inflated from that
 * layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBDeviceLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplitLoginHelpMenuBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBDeviceLine hbdlCancel;

  @NonNull
  public final HBDeviceLine hbdlForgotEmail;

  @NonNull
  public final HBDeviceLine hbdlResetPassword;

  @NonNull
  public final HBDeviceLine hbdlSupport;

  /**
   * Assigns each view once to a final field. The four HBDeviceLine arguments share a type, so
   * passing two of them in swapped order compiles but points the fields at the wrong rows.
   */
  protected FragmentSplitLoginHelpMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight,
      HBDeviceLine hbdlCancel, HBDeviceLine hbdlForgotEmail, HBDeviceLine hbdlResetPassword,
      HBDeviceLine hbdlSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbdlCancel = hbdlCancel;
    this.hbdlForgotEmail = hbdlForgotEmail;
    this.hbdlResetPassword = hbdlResetPassword;
    this.hbdlSupport = hbdlSupport;
  }

  @NonNull
  public static FragmentSplitLoginHelpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitLoginHelpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the three-argument overload reaches it with the default component, so
    // a change here changes both.
    return ViewDataBinding.<FragmentSplitLoginHelpMenuBinding>inflateInternal(inflater, R.layout.fragment_split_login_help_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitLoginHelpMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplitLoginHelpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitLoginHelpMenuBinding>inflateInternal(inflater, R.layout.fragment_split_login_help_menu, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_split_login_help_menu and uses the default component,
   * just as the inflate overloads do.
   */
  public static FragmentSplitLoginHelpMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitLoginHelpMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSplitLoginHelpMenuBinding)bind(component, view, R.layout.fragment_split_login_help_menu);
  }
}
