/*
 * Exposes the edit pill button and two text views of item_setup_step0, with inflate and bind entry
 * points for that layout. The overloads without a component pull
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.item_setup_step0 to inflateInternal or to the base bind.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;
import ai.homebase.view.ui.HBPillButton;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of item_setup_step0. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class ItemSetupStep0Binding extends ViewDataBinding {
  @NonNull
  public final HBPillButton pillEdit;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvLocks;

  /**
   * Views arrive in the order pillEdit, tvCommunity, tvLocks, and a subclass must keep that order.
   * The last two share the TextView type, so a swap would still compile.
   */
  protected ItemSetupStep0Binding(Object _bindingComponent, View _root, int _localFieldCount, HBPillButton pillEdit, TextView tvCommunity, TextView tvLocks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pillEdit = pillEdit;
    this.tvCommunity = tvCommunity;
    this.tvLocks = tvLocks;
  }

  @NonNull
  public static ItemSetupStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and only lends layout parameters; with true, the
    // item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetupStep0Binding>inflateInternal(inflater, R.layout.item_setup_step0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached item with no parent, as inflate(inflater) does.
    return ViewDataBinding.<ItemSetupStep0Binding>inflateInternal(inflater, R.layout.item_setup_step0, null, false, component);
  }

  public static ItemSetupStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupStep0Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which layout the view is mapped as, and the base result is cast to this
    // type.
    return (ItemSetupStep0Binding)bind(component, view, R.layout.item_setup_step0);
  }
}
