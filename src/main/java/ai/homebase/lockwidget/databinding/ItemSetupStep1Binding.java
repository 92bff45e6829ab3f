/*
 * Exposes the selection check box, a ConstraintLayout and the name text of item_setup_step1, with
 * inflate and bind entry points for that layout. The inflate overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which send
 * R.layout.item_setup_step1 to inflateInternal. The bind overloads do the same through the base
 * bind.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of item_setup_step1. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class ItemSetupStep1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvName;

  /**
   * The three views have different types, so passing them in the wrong order fails to compile.
   */
  protected ItemSetupStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, ConstraintLayout clParent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clParent = clParent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSetupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and only supplies layout parameters for the item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetupStep1Binding>inflateInternal(inflater, R.layout.item_setup_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached item: no parent, not attached.
    return ViewDataBinding.<ItemSetupStep1Binding>inflateInternal(inflater, R.layout.item_setup_step1, null, false, component);
  }

  public static ItemSetupStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects how the view is mapped, and the result is cast to this type.
    return (ItemSetupStep1Binding)bind(component, view, R.layout.item_setup_step1);
  }
}
