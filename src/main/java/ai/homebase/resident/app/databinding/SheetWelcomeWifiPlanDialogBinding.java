/*
 * Declares the Wi-Fi plan welcome sheet's view fields and the entry points that inflate or bind
 * its layout. Every inflate goes through ViewDataBinding.inflateInternal with the sheet's layout
 * id, and every bind goes through ViewDataBinding.bind. Both return the concrete subclass cast to
 * this type, and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBButton;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the Wi-Fi plan welcome sheet: header art and texts, the primary and skip buttons.
 */
public abstract class SheetWelcomeWifiPlanDialogBinding extends ViewDataBinding {
  @NonNull
  public final HBButton buttonPrimary;

  @NonNull
  public final HBButton buttonSkip;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Subclasses supply the views already found in the layout and the count of observed fields. The
   * fields are final, so they stay fixed for the binding's life.
   */
  protected SheetWelcomeWifiPlanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBButton buttonPrimary, HBButton buttonSkip, ImageView ivHeader, TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSkip = buttonSkip;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static SheetWelcomeWifiPlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetWelcomeWifiPlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the inflated view to root; false uses root only for layout
    // params.
    return ViewDataBinding.<SheetWelcomeWifiPlanDialogBinding>inflateInternal(inflater, R.layout.sheet_welcome_wifi_plan_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SheetWelcomeWifiPlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetWelcomeWifiPlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is created detached and without a parent's layout params.
    return ViewDataBinding.<SheetWelcomeWifiPlanDialogBinding>inflateInternal(inflater, R.layout.sheet_welcome_wifi_plan_dialog, null, false, component);
  }

  public static SheetWelcomeWifiPlanDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetWelcomeWifiPlanDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, since the cast assumes the binding found for it
    // belongs to this sheet.
    return (SheetWelcomeWifiPlanDialogBinding)bind(component, view, R.layout.sheet_welcome_wifi_plan_dialog);
  }
}
