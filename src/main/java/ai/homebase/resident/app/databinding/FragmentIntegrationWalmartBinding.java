/*
 * Holds final references to the sixteen views of the fragment_integration_walmart layout: a logo,
 * title, pill button, three check-and-grant text pairs, a separator, a manage section and a revoke
 * button. Instances come from inflating R.layout.fragment_integration_walmart or from binding a
 * view that has already been inflated. Either way, ViewDataBinding locates the views and passes
 * them to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take it as
 * Object.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIntegrationWalmartBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonRevoke;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final HBPillButton pillDescription;

  /**
   * Declared as a plain View, so it can only be handled through View methods.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAddressGrant;

  @NonNull
  public final TextView tvFACheck1;

  @NonNull
  public final TextView tvFACheck2;

  @NonNull
  public final TextView tvFACheck3;

  @NonNull
  public final TextView tvFullNameGrant;

  @NonNull
  public final TextView tvGrantDescription;

  @NonNull
  public final TextView tvLockAccessGrant;

  @NonNull
  public final TextView tvManageDescription;

  @NonNull
  public final TextView tvManageTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order of field name, so buttonRevoke comes first and
   * tvTitle last. tvFACheck1 to tvFACheck3 sort before tvFullNameGrant because uppercase A
   * precedes lowercase u. A subclass must pass the views in this order, whatever their position in
   * the layout.
   */
  protected FragmentIntegrationWalmartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HBButton buttonRevoke, Guideline glLeft, Guideline glRight,
      ImageView logo, HBPillButton pillDescription, View separator, TextView tvAddressGrant,
      TextView tvFACheck1, TextView tvFACheck2, TextView tvFACheck3, TextView tvFullNameGrant,
      TextView tvGrantDescription, TextView tvLockAccessGrant, TextView tvManageDescription,
      TextView tvManageTitle, TextView tvTitle) {
    // The base state (component, root, observable field count) is set before the sixteen fields.
    // After this, each field is final and cannot be rebound.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRevoke = buttonRevoke;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.logo = logo;
    this.pillDescription = pillDescription;
    this.separator = separator;
    this.tvAddressGrant = tvAddressGrant;
    this.tvFACheck1 = tvFACheck1;
    this.tvFACheck2 = tvFACheck2;
    this.tvFACheck3 = tvFACheck3;
    this.tvFullNameGrant = tvFullNameGrant;
    this.tvGrantDescription = tvGrantDescription;
    this.tvLockAccessGrant = tvLockAccessGrant;
    this.tvManageDescription = tvManageDescription;
    this.tvManageTitle = tvManageTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentIntegrationWalmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is true, the inflated hierarchy becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentIntegrationWalmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_integration_walmart and returns the binding typed
    // for it. A null root gives no parent layout params.
    return ViewDataBinding.<FragmentIntegrationWalmartBinding>inflateInternal(inflater, R.layout.fragment_integration_walmart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegrationWalmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentIntegrationWalmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, so the caller must add getRoot() to a parent
    // before the views appear.
    return ViewDataBinding.<FragmentIntegrationWalmartBinding>inflateInternal(inflater, R.layout.fragment_integration_walmart, null, false, component);
  }

  public static FragmentIntegrationWalmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentIntegrationWalmartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to views that are already inflated, with no new inflation. The cast converts the base
    // ViewDataBinding result to this type.
    return (FragmentIntegrationWalmartBinding)bind(component, view, R.layout.fragment_integration_walmart);
  }
}
