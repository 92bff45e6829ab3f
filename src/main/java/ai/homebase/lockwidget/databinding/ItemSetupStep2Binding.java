/*
 * Exposes the single name text view of item_setup_step2, with inflate and bind entry points for
 * that layout. The overloads without a component read DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass R.layout.item_setup_step2 to inflateInternal or the
 * base bind.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of item_setup_step2. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class ItemSetupStep2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The text view must be passed in by a subclass, since this class does no lookup of its own.
   */
  protected ItemSetupStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSetupStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is optional and used only for layout parameters; with true,
    // the item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetupStep2Binding>inflateInternal(inflater, R.layout.item_setup_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached item with no parent.
    return ViewDataBinding.<ItemSetupStep2Binding>inflateInternal(inflater, R.layout.item_setup_step2, null, false, component);
  }

  public static ItemSetupStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, treating view as the root of item_setup_step2.
    return (ItemSetupStep2Binding)bind(component, view, R.layout.item_setup_step2);
  }
}
