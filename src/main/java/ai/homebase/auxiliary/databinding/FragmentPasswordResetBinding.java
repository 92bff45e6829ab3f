/*
 * Holds typed, final references to the password-reset layout's views: three HBInputLine fields for
 * current, new and confirm, a CheckBox inside a FrameLayout row, an HBButton, two header TextViews
 * and two Guidelines. All ten are set once, through the protected constructor, by a subclass that
 * forwards the component, root and local field count to ViewDataBinding. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.fragment_password_reset, bind wraps an
 * existing root of that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBInputLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonSave;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout flLogoutAll;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HBInputLine hbilConfirmPass;

  @NonNull
  public final HBInputLine hbilCurrentPass;

  @NonNull
  public final HBInputLine hbilNewPass;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderSub;

  /**
   * The three HBInputLine parameters share a type and arrive in confirm, current, new order, so
   * the compiler cannot catch a swap among them; callers must keep this order.
   */
  protected FragmentPasswordResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonSave, CheckBox checkbox, FrameLayout flLogoutAll,
      Guideline guidelineLeft, Guideline guidelineRight, HBInputLine hbilConfirmPass,
      HBInputLine hbilCurrentPass, HBInputLine hbilNewPass, TextView tvHeader,
      TextView tvHeaderSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.checkbox = checkbox;
    this.flLogoutAll = flLogoutAll;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.hbilConfirmPass = hbilConfirmPass;
    this.hbilCurrentPass = hbilCurrentPass;
    this.hbilNewPass = hbilNewPass;
    this.tvHeader = tvHeader;
    this.tvHeaderSub = tvHeaderSub;
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_password_reset and returns the binding for that layout, typed by
    // the generic argument.
    return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false produce a detached tree with no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, null, false, component);
  }

  public static FragmentPasswordResetBinding bind(@NonNull View view) {
    // Passes the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_password_reset.
    return (FragmentPasswordResetBinding)bind(component, view, R.layout.fragment_password_reset);
  }
}
