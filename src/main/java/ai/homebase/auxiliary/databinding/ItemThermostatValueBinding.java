/*
 * Gives typed access to the views of the item_thermostat_value layout. The inflate overloads build
 * a new view tree from the layout, and the bind overloads wrap a view tree that already exists;
 * either way the result exposes the goal-value TextView as a field. Each overload without a
 * component argument forwards to the one that takes DataBindingUtil's default component.
 */
package ai.homebase.auxiliary.databinding;

import ai.homebase.auxiliary.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so the instances come from a concrete subclass that inflateInternal or bind creates
 * for this layout id.
 */
public abstract class ItemThermostatValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewThermostatGoalValue;

  protected ItemThermostatValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewThermostatGoalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned only here and marked non-null, so the layout must contain this text view.
    this.textViewThermostatGoalValue = textViewThermostatGoalValue;
  }

  @NonNull
  public static ItemThermostatValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThermostatValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemThermostatValueBinding)ViewDataBinding.<ItemThermostatValueBinding>inflateInternal(inflater, R.layout.item_thermostat_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThermostatValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThermostatValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached, so the caller must place
    // binding.getRoot() itself.
    return (ItemThermostatValueBinding)ViewDataBinding.<ItemThermostatValueBinding>inflateInternal(inflater, R.layout.item_thermostat_value, null, false, component);
  }

  public static ItemThermostatValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThermostatValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_thermostat_value, because the binding found for that layout id
    // is cast to this type.
    return (ItemThermostatValueBinding)bind(component, view, R.layout.item_thermostat_value);
  }
}
