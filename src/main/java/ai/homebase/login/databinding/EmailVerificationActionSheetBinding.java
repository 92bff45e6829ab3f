/*
 * Gives typed access to the views of the email_verification_action_sheet layout: two guidelines
 * and three HBModalItem views, held as public final fields set once in the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, all with R.layout.email_verification_action_sheet. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). DataBinderMapperImpl builds the concrete
 * object as EmailVerificationActionSheetBindingImpl.
 */
package ai.homebase.login.databinding;

import ai.homebase.login.R;
import ai.homebase.view.ui.HBModalItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmailVerificationActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final HBModalItem itemCancel;

  @NonNull
  public final HBModalItem itemResend;

  @NonNull
  public final HBModalItem itemSupport;

  /**
   * Only subclasses call this, passing views they have already located; _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected EmailVerificationActionSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, HBModalItem itemCancel,
      HBModalItem itemResend, HBModalItem itemSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.itemCancel = itemCancel;
    this.itemResend = itemResend;
    this.itemSupport = itemSupport;
  }

  @NonNull
  public static EmailVerificationActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailVerificationActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<EmailVerificationActionSheetBinding>inflateInternal(inflater, R.layout.email_verification_action_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static EmailVerificationActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailVerificationActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<EmailVerificationActionSheetBinding>inflateInternal(inflater, R.layout.email_verification_action_sheet, null, false, component);
  }

  public static EmailVerificationActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailVerificationActionSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns EmailVerificationActionSheetBindingImpl for this
    // layout; a view whose tag names another layout makes it throw IllegalArgumentException.
    return (EmailVerificationActionSheetBinding)bind(component, view, R.layout.email_verification_action_sheet);
  }
}
