/*
 * Offers inflate and bind entry points for item_setup_step1_header; with no view fields, its
 * content is reached through getRoot(). The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to inflateInternal or the base bind.
 */
package ai.homebase.lockwidget.databinding;

import ai.homebase.lockwidget.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on the views of item_setup_step1_header. Each final field holds one view of that layout and is set
 * once, at construction.
 */
public abstract class ItemSetupStep1HeaderBinding extends ViewDataBinding {
  /**
   * Passes nothing but the root and the local field count, since this class holds no views.
   */
  protected ItemSetupStep1HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSetupStep1HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot false keeps root optional; it then only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupStep1HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetupStep1HeaderBinding>inflateInternal(inflater, R.layout.item_setup_step1_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetupStep1HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetupStep1HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached header: no parent, not attached.
    return ViewDataBinding.<ItemSetupStep1HeaderBinding>inflateInternal(inflater, R.layout.item_setup_step1_header, null, false, component);
  }

  public static ItemSetupStep1HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetupStep1HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, with view treated as the header layout's root.
    return (ItemSetupStep1HeaderBinding)bind(component, view, R.layout.item_setup_step1_header);
  }
}
