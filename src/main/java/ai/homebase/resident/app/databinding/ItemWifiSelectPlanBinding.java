/*
 * Declares the data-binding type for the item_wifi_select_plan layout, exposing its views as final
 * fields. The generated subclass in the same package fills these fields from its constructor and
 * handles rebinding. The static inflate and bind methods do not build views themselves. They hand
 * the layout id and a binding component to ViewDataBinding, and the overloads without a component
 * pass DataBindingUtil's default one. ViewDataBinding then creates the concrete binding registered
 * for this layout, and the result is cast to this type.
 */
package ai.homebase.resident.app.databinding;

import ai.homebase.resident.app.R;
import ai.homebase.view.ui.HBPillButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWifiSelectPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HBPillButton pill;

  @NonNull
  public final TextView tvPlanDescription;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * The trailing arguments are the views already found by the subclass, and the first three are
   * passed unchanged to ViewDataBinding. Each field is assigned once, so a binding stays tied to a
   * single view tree.
   */
  protected ItemWifiSelectPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, Guideline glLeft, Guideline glRight, ImageView ivIcon,
      HBPillButton pill, TextView tvPlanDescription, TextView tvPlanTitle, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivIcon = ivIcon;
    this.pill = pill;
    this.tvPlanDescription = tvPlanDescription;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemWifiSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given attach flag and returns the binding that
    // ViewDataBinding creates for this layout id.
    return ViewDataBinding.<ItemWifiSelectPlanBinding>inflateInternal(inflater, R.layout.item_wifi_select_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attach false, but reached through the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the inflated view has no parent LayoutParams and is not
    // attached.
    return ViewDataBinding.<ItemWifiSelectPlanBinding>inflateInternal(inflater, R.layout.item_wifi_select_plan, null, false, component);
  }

  public static ItemWifiSelectPlanBinding bind(@NonNull View view) {
    // Unlike the ViewBinding classes in this package, this does not search for views here;
    // ViewDataBinding matches the view to the layout id and builds the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiSelectPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding type registered for
    // R.layout.item_wifi_select_plan.
    return (ItemWifiSelectPlanBinding)bind(component, view, R.layout.item_wifi_select_plan);
  }
}
